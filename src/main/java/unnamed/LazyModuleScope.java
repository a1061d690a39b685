package unnamed;

public final class LazyModuleScope {
    public static final ReflectedProperty[] properties;
    public static final ScopeDefaults defaults;
    public final OwnerDescriptor module;
    public final UnaryFunction computation;
    public final LazyValue scope;

    static {
        // Reflection metadata for the scopeForOwnerModule property, held as entry 0 of properties.
        PropertyLink scopeProperty = new PropertyLink(LazyModuleScope.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0);
        ReflectionSupport reflection = ReflectionSupport.INSTANCE;
        properties = new ReflectedProperty[]{reflection.property(scopeProperty)};
        defaults = new ScopeDefaults(10);
    }

    public LazyModuleScope(OwnerDescriptor module, LazyStorage storage, UnaryFunction computation) {
        this.module = module;
        this.computation = computation;
        // The scope is held in a LazyValue over the given storage. ScopeLambda kind 29 receives
        // this instance, so the initializer can use module and computation.
        ScopeLambda scopeInitializer = new ScopeLambda(29, this);
        this.scope = new LazyValue(storage, scopeInitializer);
    }
}
