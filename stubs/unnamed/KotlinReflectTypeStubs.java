// Stands in for kotlin-reflect's types, constant values, annotations, lazy scopes and field callers.
package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

interface KotlinType {
}

class fj0 {
    gl1 j0() {
        return null;
    }

    fj0 g0() {
        return null;
    }

    Object q() {
        return null;
    }
}

abstract class gl1 extends fj0 implements KotlinType {
}

class pa1 extends gl1 {
    pa1 n0_2(boolean nullable) {
        return null;
    }

    pa1 o0_2(sh1 attributes) {
        return null;
    }
}

abstract class n00 extends gl1 {
    pa1 g;
    pa1 h;

    n00(pa1 lowerBound, pa1 upperBound) {
    }

    abstract fj0 i0(lj0 attributes);

    abstract gl1 k0(boolean nullable);

    abstract gl1 l0(lj0 attributes);

    abstract pa1 n0();

    abstract boolean o();

    abstract String o0(ts renderer, ts options);

    abstract gl1 m0(sh1 attributes);
}

interface gp {
    gl1 m(fj0 type);
}

class lj0 {
}

class qi1 {
}

class sh1 {
    static Object g;
    static sh1 h;
}

class ts {
    ts a;

    boolean l() {
        return false;
    }

    String U(pa1 type) {
        return null;
    }

    String C(String lower, String upper, Object builtIns) {
        return null;
    }
}

class SimpleType {
}

class TypeProjectionImpl {
    TypeProjectionImpl(KotlinType type) {
    }
}

final class v80 {
    static KotlinType i0(sh1 attributes, ClassDescriptor descriptor, List arguments) {
        return null;
    }

    static gl1 u(pa1 lowerBound, pa1 upperBound) {
        return null;
    }
}

final class ni1 {
    static gl1 S(SimpleType type) {
        return null;
    }

    static Object t(Object type) {
        return null;
    }
}

class nc1 {
    static nc1 Q;

    Object i() {
        return null;
    }
}

interface ModuleDescriptor {
    KotlinBuiltIns getBuiltIns();
}

class KotlinBuiltIns {
    ClassDescriptor j(Object name) {
        return null;
    }

    gl1 h(gl1 elementType) {
        return null;
    }
}

interface ClassDescriptor {
    SimpleType getDefaultType();
}

class ClassId {
}

class FqName {
}

abstract class ConstantValue {
    Object value;

    ConstantValue(Object value) {
    }

    abstract KotlinType getType(ModuleDescriptor module);
}

class ValueHolder {
}

class ResolvedValue extends ValueHolder {
    KotlinType value;
}

class ClassLiteralWrapper extends ValueHolder {
    ClassLiteralValue literal;

    ClassLiteralWrapper(ClassLiteralValue literal) {
    }
}

class ClassLiteralValue {
    ClassId classId;
    int arrayNestedness;

    ClassLiteralValue(ClassId classId, int arrayNestedness) {
    }
}

final class DescriptorResolver {
    static ClassDescriptor resolveClass(ModuleDescriptor module, ClassId classId) {
        return null;
    }
}

final class ErrorValues {
    static KotlinType create(ErrorTypeKind kind, String[] arguments) {
        return null;
    }
}

enum ErrorTypeKind {
    UNRESOLVED_KCLASS_CONSTANT_VALUE
}

interface AnnotationDescriptor {
    SourceElement getSource();

    FqName getFqName();

    Map getAllValueArguments();

    KotlinType getType();
}

class SourceElement {
    static SourceElement NO_SOURCE;
}

class LazyInitializer {
    LazyInitializer(int kind, Object owner) {
    }
}

class OwnerDescriptor {
}

class LazyStorage {
}

class LazyValue {
    LazyValue(LazyStorage storage, ScopeLambda initializer) {
    }
}

class ScopeLambda {
    ScopeLambda(int kind, Object owner) {
    }
}

class ScopeDefaults {
    ScopeDefaults(int capacity) {
    }
}

class PropertyLink {
    PropertyLink(Class owner, String name, String signature, int flags) {
    }
}

class ReflectionSupport {
    static ReflectionSupport INSTANCE;

    ReflectedProperty property(PropertyLink link) {
        return null;
    }
}

interface PropertyGetter {
}

interface ReflectCall {
    Object call(Object[] args) throws IllegalAccessException;
}

class FieldAccessor {
    Object member;

    FieldAccessor(Field field, boolean notNull, boolean isStatic) {
    }

    void checkArguments(Object[] args) {
    }
}
