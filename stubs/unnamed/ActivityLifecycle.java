// Stand-in for AndroidX's LifecycleRegistry: the activity's state, passed on to its observers.
package unnamed;

import java.util.ArrayList;

public final class ActivityLifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<ResultObserver> observers = new ArrayList<>();

    public void addObserver(ResultObserver observer) {
        // A duplicate observer is added twice here, where LifecycleRegistry keeps one entry per
        // observer.
        observers.add(observer);
        observer.onStateChanged(state);
    }

    void removeObserver(ResultObserver observer) {
        observers.remove(observer);
    }

    void moveTo(LifecycleState next) {
        state = next;
        for (ResultObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(next);
        }
    }
}
