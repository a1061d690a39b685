/*
 * Holds a KClass constant and computes its type as KClass<T> from the module's built-ins. T is
 * either a type that is already resolved, or a class literal that is resolved in the module and
 * then wrapped in Array once per nesting level.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Constant value holding either a resolved type or a class literal with its array nesting.
 */
public final class KClassConstantValue extends ConstantValue {

	@Override
	public final KotlinType getType(ModuleDescriptor module) {
		module.getClass();
		TypeAttributes.Companion.getClass();
		final TypeAttributes attributes = TypeAttributes.Empty;
		KotlinType argumentType;
		KotlinBuiltIns builtIns = module.getBuiltIns();
		builtIns.getClass();
		final ClassDescriptor descriptor = builtIns.getBuiltInClassByFqName(StandardNames.FqNames.kClass.toSafe());
		ValueHolder holder = (ValueHolder)this.value;

		// Only these two holder kinds are handled; any other subtype ends in
		// NoWhenBranchMatchedException.
		if (holder instanceof ResolvedValue) {
			argumentType = ((ResolvedValue)holder).value;
		} else if (holder instanceof ClassLiteralWrapper) {
			final ClassLiteralValue literal = ((ClassLiteralWrapper)holder).literal;
			ClassId classId = literal.classId;
			final int dimensions = literal.arrayNestedness;
			final ClassDescriptor classDescriptor = DescriptorResolver.resolveClass(module, classId);

			// A class that cannot be resolved yields an error type carrying the class id and the
			// nesting count, so the result is still a KClass type rather than an exception.
			if (classDescriptor == null) {
				final String[] args = new String[]{classId.toString(), String.valueOf(dimensions)};
				argumentType = ErrorValues.create(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, args);
			} else {
				final SimpleType defaultType = classDescriptor.getDefaultType();
				defaultType.getClass();

				// Type arguments become star projections before any wrapping, so a literal for
				// List with nesting 2 gives Array<Array<List<*>>>.
				UnwrappedType arrayType = TypeUtilsKt.replaceArgumentsWithStarProjections(defaultType);
				int i = 0;

				while (i < dimensions) {
					i++;
					arrayType = module.getBuiltIns().getArrayType(arrayType);
				}

				argumentType = arrayType;
			}
		} else {
			throw new NoWhenBranchMatchedException();
		}

		return KotlinTypeFactory.simpleNotNullType(attributes, descriptor, CollectionsKt.listOf(new TypeProjectionImpl(argumentType)));
	}

	public KClassConstantValue(ClassId classId, int dimensions) {
		super(new ClassLiteralWrapper(new ClassLiteralValue(classId, dimensions)));
	}

	public KClassConstantValue(Object value) {
		super(value);
	}
}
