/*
 * Holds an owner module, a computation function and a lazily created scope value that is built
 * through a storage object. The static block records the reflected property used for delegated
 * access to that scope, and it also creates shared ScopeDefaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LazyModuleScope {
    public static final KProperty[] properties;
    public static final ScopeDefaults defaults;
    public final OwnerDescriptor module;
    public final Function1<Object, Object> computation;
    public final LazyValue scope;

    static {
        // Describes a read-only property named scopeForOwnerModule whose getter returns a
        // MemberScope, and index 0 of properties refers to it.
        PropertyReference1Impl scopeProperty = new PropertyReference1Impl(LazyModuleScope.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0);
        properties = new KProperty[]{Reflection.property1(scopeProperty)};
        defaults = new ScopeDefaults(10);
    }

    public LazyModuleScope(OwnerDescriptor module, LazyStorage storage, Function1<Object, Object> computation) {
        this.module = module;
        this.computation = computation;
        // Module and computation are assigned before this is handed to the initializer, so the
        // initializer cannot see them unset.
        ScopeLambda scopeInitializer = new ScopeLambda(29, this);
        this.scope = new LazyValue(storage, scopeInitializer);
    }
}
