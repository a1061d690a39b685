// Stands in for androidx.fragment's host controller and fragment manager.
package unnamed;

import java.util.List;

class HostController {
    FragmentRegistry manager;
}

class FragmentRegistry {
    Object host;
    Object config;
    boolean stateSaved;
    boolean stopped;
    Store store;

    static class Store {
        List activeFragments() {
            return null;
        }
    }
}
