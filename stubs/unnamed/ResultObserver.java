// Stand-in for AndroidX's ActivityResultRegistry lifecycle observer: results reach the callback while STARTED.
package unnamed;

public final class ResultObserver {
    final ResultRegistry registry;
    final String key;
    final ResultCallback callback;
    final ResultContract contract;

    public ResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            registry.unregister(key);
        } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
            registry.started.put(key, this);
            ResultContract.Result pending = registry.pending.remove(key);
            if (pending != null) {
                // Delivered as stored, without contract.parseResult, which AndroidX applies to
                // pending results.
                callback.onActivityResult(pending);
            }
        } else {
            registry.started.remove(key);
        }
    }
}
