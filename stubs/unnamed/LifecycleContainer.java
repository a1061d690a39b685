// Stand-in for AndroidX's ActivityResultRegistry.LifecycleContainer.
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final ActivityLifecycle lifecycle;
    /**
     * Lacks AndroidX's addObserver, which also registers with the lifecycle.
     */
    public final ArrayList<ResultObserver> observers = new ArrayList<>();

    public LifecycleContainer(ActivityLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    void clearObservers() {
        for (ResultObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
