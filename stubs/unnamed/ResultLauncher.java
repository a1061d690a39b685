// Stand-in for AndroidX's ActivityResultLauncher.
package unnamed;

public final class ResultLauncher {
    final ResultRegistry registry;
    final String key;
    final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
