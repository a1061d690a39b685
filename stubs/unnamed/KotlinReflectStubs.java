// Stands in for kotlin-reflect's descriptors, types, constant values, annotations, descriptor renderer, lazy scopes, storage lock, property references and field callers.
package unnamed;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

class DeclarationContainer {
}

class Identifier {
}

class QualifiedId {
    Object packageName() {
        return null;
    }
}

class VisibilityValue {
}

/**
 * Has no OPEN entry, which kotlin-reflect's Modality has between SEALED and ABSTRACT.
 */
enum ModalityValue {
    FINAL, SEALED, ABSTRACT
}

/**
 * Only two kinds; kotlin-reflect's ClassKind also has CLASS, ENUM_CLASS, ANNOTATION_CLASS and
 * OBJECT.
 */
enum ClassKindValue {
    INTERFACE, ENUM_ENTRY;

    /**
     * False for every kind, ENUM_ENTRY too, where kotlin-reflect's isSingleton is true for OBJECT
     * and ENUM_ENTRY.
     */
    boolean isSingleton() {
        return false;
    }
}

enum ModifierOption {
    INNER, DATA, INLINE, VALUE, FUN
}

enum AccessorMode {
}

enum LookupSource {
    FROM_JAVA_LOADER
}

class TypeConstructor {
    Collection supertypes() {
        return null;
    }

    ClassifierDeclaration declaration() {
        return null;
    }
}

class NamedDeclaration {
    Identifier getName() {
        return null;
    }
}

class ClassifierDeclaration {
    ClassifierDeclaration original() {
        return null;
    }
}

class ClassifierScope {
    ClassifierDeclaration findClassifier(Identifier name, LookupSource source) {
        return null;
    }
}

/**
 * Each query gives null or false, so kind and modality are missing, though a kotlin-reflect
 * ClassDescriptor reports both.
 */
class ClassDeclaration extends ClassifierDeclaration {
    Identifier getName() {
        return null;
    }

    ClassifierScope nestedScope() {
        return null;
    }

    ClassKindValue kind() {
        return null;
    }

    ModalityValue modality() {
        return null;
    }

    VisibilityValue getVisibility() {
        return null;
    }

    List contextReceivers() {
        return null;
    }

    List declaredTypeParameters() {
        return null;
    }

    boolean isInner() {
        return false;
    }

    boolean isData() {
        return false;
    }

    boolean isInline() {
        return false;
    }

    boolean isValue() {
        return false;
    }

    boolean isFun() {
        return false;
    }

    boolean isCompanionObject() {
        return false;
    }

    NamedDeclaration containingDeclaration() {
        return null;
    }

    ConstructorDeclaration primaryConstructor() {
        return null;
    }

    KotlinType defaultType() {
        return null;
    }

    TypeConstructor typeConstructor() {
        return null;
    }
}

class CallableDeclaration {
    List valueParameters() {
        return null;
    }
}

class FunctionDeclaration extends CallableDeclaration {
    List contextReceivers() {
        return null;
    }

    VisibilityValue getVisibility() {
        return null;
    }

    Collection overriddenDescriptors() {
        return null;
    }

    boolean isOperator() {
        return false;
    }

    boolean isInfix() {
        return false;
    }

    boolean isTailrec() {
        return false;
    }

    boolean isSuspend() {
        return false;
    }

    boolean isInline() {
        return false;
    }

    boolean isHiddenToOvercomeSignatureClash() {
        return false;
    }

    boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return false;
    }

    boolean hasSynthesizedParameterNames() {
        return false;
    }

    List getTypeParameters() {
        return null;
    }

    KotlinType getReturnType() {
        return null;
    }
}

class SimpleFunction extends FunctionDeclaration {
}

class ConstructorDeclaration extends FunctionDeclaration {
    boolean primary;

    ClassDeclaration constructedClass() {
        return null;
    }

    ClassDeclaration containingClass() {
        return null;
    }
}

class AccessorDeclaration extends FunctionDeclaration {
    PropertyBase correspondingProperty() {
        return null;
    }
}

class ValueParameterDeclaration {
    Object varargElementType;

    boolean declaresDefaultValue() {
        return false;
    }
}

class PropertyBase {
}

class PropertyDeclaration extends PropertyBase {
    boolean mutable;
    Object dispatchReceiver;
    Object extensionReceiver;

    Collection contextReceivers() {
        return null;
    }
}

class PropertyNoReceiver {
    PropertyNoReceiver(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class PropertyOneReceiver {
    PropertyOneReceiver(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class PropertyTwoReceivers {
    PropertyTwoReceivers(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class PropertyWithContext {
    PropertyWithContext(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class MutablePropertyNoReceiver {
    MutablePropertyNoReceiver(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class MutablePropertyOneReceiver {
    MutablePropertyOneReceiver(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class MutablePropertyTwoReceivers {
    MutablePropertyTwoReceivers(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class MutablePropertyWithContext {
    MutablePropertyWithContext(DeclarationContainer container, PropertyDeclaration property) {
    }
}

class FunctionHandle {
    FunctionHandle(DeclarationContainer container, FunctionDeclaration function) {
    }
}

class CopyAttribute {
}

class CopyTarget {
}

interface FunctionCopyBuilder {
    FunctionCopyBuilder setVisibility(VisibilityValue visibility);

    FunctionCopyBuilder selfE();

    FunctionCopyBuilder selfF();

    FunctionCopyBuilder selfG(List list);

    FunctionCopyBuilder selfI(CopyAttribute field);

    FunctionCopyBuilder selfJ();

    FunctionCopyBuilder selfLowerE();

    FunctionCopyBuilder setModality(ModalityValue modality);

    FunctionCopyBuilder selfN();

    FunctionCopyBuilder setReturnType(KotlinType type);

    FunctionCopyBuilder selfR();

    FunctionCopyBuilder setOwner(NamedDeclaration owner);

    FunctionCopyBuilder setKind(int memberKind);

    FunctionCopyBuilder selfV(CopyTarget target);

    FunctionCopyBuilder setName(Identifier name);

    FunctionCopyBuilder selfX();

    FunctionDeclaration build();
}

interface DescriptorVisitor {
}

interface NeighborSource {
    Iterable collectRelatedDescriptors(Object element);
}

interface LockHandle {
    void lock();

    void unlock();
}

class ClassMapper {
    ClassDeclaration map(ClassDeclaration descriptor) {
        return null;
    }
}

class JavaClassHandle {
    Class javaClass;

    JavaClassHandle(Class javaClass) {
    }

    QualifiedId qualifiedId() {
        return null;
    }

    Identifier name() {
        return null;
    }
}

class ClassResolver {
    ClassDeclaration resolve(Identifier name, JavaClassHandle javaClass) {
        return null;
    }
}

class PackageFragment {
    static Object[] PROPERTIES;
    Scope context;
    Object classesByName;

    static class Scope {
        ClassResolver classResolver;
    }
}

class FragmentProvider {
    Object fragmentsFor(Object packageName) {
        return null;
    }
}

class FragmentUtils {
    static List toList(Object fragments) {
        return null;
    }
}

class LazyValues {
    static Object get(Object value, Object property) {
        return null;
    }
}

class ClassRequest {
    QualifiedId classId;
}

class ClassEntry {
}

interface EntryLookup {
    ClassEntry findEntry(ClassRequest key);
}

class Provider {
}

class DelegatingProvider extends Provider {
    EntryLookup delegate;
}

class ProviderRegistry {
    void collectProviders(QualifiedId classId, List results) {
    }
}

class CollectionUtils {
    /**
     * Gives null even for a non-empty list; joinToString below gives null and joinTo appends
     * nothing, unlike the Kotlin standard functions.
     */
    static Object firstOrNull(List list) {
        return null;
    }

    static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        return null;
    }

    static void joinTo(Iterable items, StringBuilder out, String separator, String prefix, String postfix, Object transform, int mask) {
    }
}

class Transforms {
    static Object PARAMETER_TEXT;
}

class BuiltinNames {
    static Object UNIT;
}

class SpecialIdentifiers {
    static Identifier DEFAULT_COMPANION;
}

class TypeChecks {
    static boolean isType(KotlinType type, Object name) {
        return false;
    }

    /**
     * Every check answers false, so even Any itself is not seen as Any or as a default supertype,
     * unlike kotlin-reflect.
     */
    static boolean isAnyType(KotlinType type) {
        return false;
    }

    static boolean isDefaultSuperType(KotlinType type) {
        return false;
    }
}

class DescriptorChecks {
    static boolean isCompanion(ClassDeclaration descriptor) {
        return false;
    }
}

class PrinterOptions {
    static Object[] PROPERTIES;
    Option hideModifiers;
    Option fullModifiers;
    Option overriddenModifiers;
    Option hideReturnType;
    Option unitReturnType;
    Option sealedConstructorVisibility;
    Option alwaysConstructorKeyword;
    Option constructorTypeParameters;
    Option delegationCall;
    Option renderCompanionName;
    Option inlinePrimaryConstructor;
    Option hideSuperTypes;
    Option accessorMode;

    boolean getDebugMode() {
        return false;
    }

    static class Option {
        Object getValue(Object owner, Object property) {
            return null;
        }
    }
}

class PrinterLambda {
    PrinterLambda(DescriptorPrinter printer, int kind) {
    }
}

class DescriptorPrinter {
    PrinterOptions options;

    static void appendProperty(DescriptorPrinter printer, PropertyBase property, StringBuilder builder) {
    }

    static void appendSpace(StringBuilder builder) {
    }

    static ModalityValue defaultModality(ClassDeclaration descriptor) {
        return null;
    }

    boolean startsFromName() {
        return false;
    }

    boolean verbose() {
        return false;
    }

    Set modifiers() {
        return null;
    }

    String keyword(String keyword) {
        return null;
    }

    String nameText(Identifier name, boolean rootName) {
        return null;
    }

    String typeText(KotlinType type) {
        return null;
    }

    String renderFlexibleType(String lower, String upper, KotlinBuiltIns builtIns) {
        return null;
    }

    boolean appendVisibility(VisibilityValue visibility, StringBuilder builder) {
        return false;
    }

    void appendModality(ModalityValue modality, StringBuilder builder, ModalityValue defaultModality) {
    }

    void appendContextReceivers(StringBuilder builder, List receivers) {
    }

    void appendAnnotations(StringBuilder builder, Object annotated, Object target) {
    }

    void appendCommonModifiers(Object descriptor, StringBuilder builder) {
    }

    void appendModifier(StringBuilder builder, boolean value, String modifier) {
    }

    void appendName(Object descriptor, StringBuilder builder, boolean rootName) {
    }

    void appendOverrideModality(FunctionDeclaration function, StringBuilder builder) {
    }

    void appendMemberKind(FunctionDeclaration function, StringBuilder builder) {
    }

    void appendTrailingModifiers(FunctionDeclaration function, StringBuilder builder) {
    }

    void appendReceiver(FunctionDeclaration function, StringBuilder builder) {
    }

    void appendReceiverAfterName(FunctionDeclaration function, StringBuilder builder) {
    }

    void appendTypeParameters(StringBuilder builder, List typeParameters, boolean withSpace) {
    }

    void appendValueParameters(StringBuilder builder, List parameters, boolean synthesizedNames) {
    }

    void appendWhereClause(StringBuilder builder, List typeParameters) {
    }

    void appendCapturedParameters(ClassDeclaration descriptor, StringBuilder builder) {
    }
}

abstract class KotlinType {
    /**
     * Gives null, where a kotlin-reflect KotlinType unwraps to a non-null UnwrappedType.
     */
    UnwrappedType unwrap() {
        return null;
    }

    TypeConstructor constructor() {
        return null;
    }
}

abstract class UnwrappedType extends KotlinType {
}

class SimpleType extends UnwrappedType {
    SimpleType makeNullableAsSpecified(boolean nullable) {
        return null;
    }

    SimpleType replaceAttributes(TypeAttributes attributes) {
        return null;
    }
}

abstract class FlexibleType extends UnwrappedType {
    SimpleType lowerBound;
    SimpleType upperBound;

    /**
     * Stores neither bound, so lowerBound and upperBound stay null; kotlin-reflect's FlexibleType
     * keeps both.
     */
    FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
    }

    abstract KotlinType refine(KotlinTypeRefiner refiner);

    abstract UnwrappedType makeNullableAsSpecified(boolean nullable);

    abstract UnwrappedType refineUnwrapped(KotlinTypeRefiner refiner);

    abstract SimpleType getDelegate();

    abstract boolean isTypeParameter();

    abstract String render(DescriptorPrinter renderer, DescriptorPrinter options);

    abstract UnwrappedType replaceAttributes(TypeAttributes attributes);
}

interface CustomTypeParameter {
    UnwrappedType substitutionResult(KotlinType replacement);
}

class KotlinTypeRefiner {
}

class TypeParameterDescriptor extends ClassifierDeclaration {
}

class TypeAttributes {
    static Object Companion;
    static TypeAttributes Empty;
}

class TypeProjectionImpl {
    TypeProjectionImpl(KotlinType type) {
    }
}

final class KotlinTypeFactory {
    /**
     * Gives null, where kotlin-reflect builds a non-null type from the descriptor's constructor
     * and the arguments.
     */
    static KotlinType simpleNotNullType(TypeAttributes attributes, ClassDescriptor descriptor, List arguments) {
        return null;
    }

    /**
     * Gives null, where kotlin-reflect returns the lower bound when both bounds are equal and a
     * flexible type otherwise.
     */
    static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return null;
    }
}

final class TypeUtilsKt {
    static UnwrappedType replaceArgumentsWithStarProjections(SimpleType type) {
        return null;
    }

    /**
     * Gives null, where kotlin-reflect takes the built-ins from the type's constructor.
     */
    static KotlinBuiltIns getBuiltIns(KotlinType type) {
        return null;
    }
}

final class TypeWithEnhancementKt {
    static UnwrappedType inheritEnhancement(UnwrappedType type, KotlinType origin) {
        return null;
    }
}

final class StandardNames {
    static final class FqNames {
        /**
         * Left null; in kotlin-reflect it names kotlin.reflect.KClass.
         */
        static FqNameUnsafe kClass;
    }
}

class FqNameUnsafe {
    FqName toSafe() {
        return null;
    }
}

interface ModuleDescriptor {
    KotlinBuiltIns getBuiltIns();
}

class KotlinBuiltIns {
    ClassDescriptor getBuiltInClassByFqName(FqName fqName) {
        return null;
    }

    UnwrappedType getArrayType(UnwrappedType elementType) {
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

    /**
     * Drops its argument, so value stays null, unlike kotlin-reflect's ConstantValue.
     */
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
    /**
     * Gives null, where kotlin-reflect builds an error type of the given kind.
     */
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
    /**
     * Left null; kotlin-reflect's NO_SOURCE is a non-null singleton.
     */
    static SourceElement NO_SOURCE;
}

class LazyInitializer implements Function0<Object> {
    LazyInitializer(int kind, Object owner) {
    }

    @Override
    public Object invoke() {
        return null;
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

interface ReflectCall {
    Object call(Object[] args) throws IllegalAccessException;
}

class FieldAccessor {
    Object member;

    FieldAccessor(Field field, boolean notNull, boolean isStatic) {
    }

    /**
     * Checks nothing; kotlin-reflect's callers throw IllegalArgumentException when the argument
     * count differs from the arity.
     */
    void checkArguments(Object[] args) {
    }
}
