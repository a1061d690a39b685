// Stands in for SLF4J's MDC adapter and its thread-local map.
package unnamed;

import java.util.Map;

interface ThreadLocalStore {
    void clear();

    void remove(String key);

    Map snapshotMap();

    void setMap(Map map);
}

class MapThreadLocal extends ThreadLocal {
    MapThreadLocal(int kind) {
    }
}
