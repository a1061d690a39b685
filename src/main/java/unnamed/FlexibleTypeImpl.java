package unnamed;

import java.util.Objects;

/**
 * Built from lowerBound and upperBound; toString renders it as "(lower..upper)".
 */
public final class FlexibleTypeImpl extends n00 implements gp {
    public FlexibleTypeImpl(pa1 lowerBound, pa1 upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public final fj0 i0(lj0 refiner) {
        // lj0 is not the attributes type (that is sh1, which m0 applies to both bounds): a copy
        // with the same bounds is returned, and a null bound throws.
        return new FlexibleTypeImpl(Objects.requireNonNull(this.g), Objects.requireNonNull(this.h));
    }

    @Override
    public final gl1 k0(boolean newNullability) {
        // The nullability change is applied to both bounds alike.
        return v80.u(this.g.n0_2(newNullability), this.h.n0_2(newNullability));
    }

    @Override
    public final gl1 l0(lj0 refiner) {
        return new FlexibleTypeImpl(Objects.requireNonNull(this.g), Objects.requireNonNull(this.h));
    }

    @Override
    public final pa1 n0() {
        return this.g;
    }

    @Override
    public final boolean o() {
        return this.g.g0().q() instanceof qi1 && np1.d(this.g.g0(), this.h.g0());
    }

    @Override
    public final String o0(ts renderer, ts options) {
        boolean debug = options.a.l();
        pa1 upper = this.h;
        pa1 lower = this.g;
        // Debug output is "(L..U)" from the rendered bounds; otherwise the renderer combines both
        // strings.
        if (debug) {
            return "(" + renderer.U(lower) + ".." + renderer.U(upper) + ")";
        } else {
            return renderer.C(renderer.U(lower), renderer.U(upper), ni1.t(this));
        }
    }

    @Override
    public final String toString() {
        return "(" + this.g + ".." + this.h + ")";
    }

    @Override
    public final gl1 m(fj0 type) {
        type.getClass();
        gl1 unwrapped = type.j0();
        gl1 flexible;
        if (unwrapped instanceof n00) {
            flexible = unwrapped;
        } else {
            // Only n00 or pa1 is handled; anything else goes to ea.a() and returns null.
            if (!(unwrapped instanceof pa1)) {
                ea.a();
                return null;
            }

            pa1 simple = (pa1) unwrapped;
            // A plain pa1 is paired with its own n0_2(true) form.
            flexible = v80.u(simple, simple.n0_2(true));
        }

        return tj1.I(flexible, unwrapped);
    }

    @Override
    public final gl1 m0(sh1 replacement) {
        // The replacement is applied to both bounds.
        return v80.u(this.g.o0_2(replacement), this.h.o0_2(replacement));
    }
}
