/*
 * Represents a flexible Kotlin type as a pair of SimpleType bounds, lower and upper. Nullability,
 * attribute changes and refinement each apply to both bounds and produce a new pair, through
 * KotlinTypeFactory or this constructor. The lower bound serves as the delegate. Rendering shows
 * "(lower..upper)" in debug mode and otherwise leaves the form to the renderer. substitutionResult
 * turns a substituted type back into a flexible one, pairing a plain SimpleType with its nullable
 * form and carrying over any enhancement.
 */
package unnamed;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FlexibleTypeImpl extends FlexibleType implements CustomTypeParameter {
    public FlexibleTypeImpl(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public final KotlinType refine(KotlinTypeRefiner refiner) {
        // The refiner is not used: a copy with the same bounds is returned, and a null bound
        // throws.
        return new FlexibleTypeImpl(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final UnwrappedType makeNullableAsSpecified(boolean newNullability) {
        // The requested nullability is applied to both bounds before the pair is rebuilt.
        return KotlinTypeFactory.flexibleType(this.lowerBound.makeNullableAsSpecified(newNullability), this.upperBound.makeNullableAsSpecified(newNullability));
    }

    @Override
    public final UnwrappedType refineUnwrapped(KotlinTypeRefiner refiner) {
        // Like refine, this ignores the refiner and copies the bounds.
        return new FlexibleTypeImpl(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final SimpleType getDelegate() {
        // The lower bound stands in wherever a single simple type is needed.
        return this.lowerBound;
    }

    @Override
    public final boolean isTypeParameter() {
        // True only when the lower bound's classifier is a type parameter and both bounds share
        // that constructor, as with T..T? for a parameter T.
        return this.lowerBound.constructor().declaration() instanceof TypeParameterDescriptor && Intrinsics.areEqual(this.lowerBound.constructor(), this.upperBound.constructor());
    }

    @Override
    public final String render(DescriptorPrinter renderer, DescriptorPrinter options) {
        // Debug mode prints both bounds plainly; otherwise the renderer chooses the flexible form
        // using the type's built-ins.
        boolean debug = options.options.getDebugMode();
        SimpleType upper = this.upperBound;
        SimpleType lower = this.lowerBound;
        if (debug) {
            return "(" + renderer.typeText(lower) + ".." + renderer.typeText(upper) + ")";
        } else {
            return renderer.renderFlexibleType(renderer.typeText(lower), renderer.typeText(upper), TypeUtilsKt.getBuiltIns(this));
        }
    }

    @Override
    public final String toString() {
        // Uses the bounds' own toString rather than a renderer, so the output does not depend on
        // any options.
        return "(" + this.lowerBound + ".." + this.upperBound + ")";
    }

    @Override
    public final UnwrappedType substitutionResult(KotlinType type) {
        // getClass() throws NullPointerException on a null type.
        type.getClass();
        UnwrappedType unwrapped = type.unwrap();
        UnwrappedType flexible;
        if (unwrapped instanceof FlexibleType) {
            flexible = unwrapped;
        } else {
            // Only a FlexibleType or a SimpleType is handled; anything else throws.
            if (!(unwrapped instanceof SimpleType)) {
                throw new NoWhenBranchMatchedException();
            }

            SimpleType simple = (SimpleType) unwrapped;
            // A plain SimpleType is paired with its own nullable form.
            flexible = KotlinTypeFactory.flexibleType(simple, simple.makeNullableAsSpecified(true));
        }

        // Enhancement on the unwrapped input is carried onto the result.
        return TypeWithEnhancementKt.inheritEnhancement(flexible, unwrapped);
    }

    @Override
    public final UnwrappedType replaceAttributes(TypeAttributes replacement) {
        // The replacement attributes go onto both bounds.
        return KotlinTypeFactory.flexibleType(this.lowerBound.replaceAttributes(replacement), this.upperBound.replaceAttributes(replacement));
    }
}
