package app.cash.sqldelight.driver.android;

import java.io.Serializable;

import unnamed.BindableStatement;
import unnamed.SingleArgFunction;

// Binds one argument: f selects the value's type, h holds the value and g its parameter index.
public final class a implements SingleArgFunction {
    public final int f;
    public final Serializable h;
    public final int g;

    /**
     * Arguments arrive as value, index, kind, which is not the field order f, h, g.
     */
    public a(Serializable value, int index, int kind) {
        this.f = kind;
        this.h = value;
        this.g = index;
    }

    @Override
    public final Object invoke(Object bindable) {
        return switch (f) {
            case 0 -> AndroidQuery.c((byte[]) h, g, (BindableStatement) bindable);
            case 1 -> AndroidQuery.d((Boolean) h, g, (BindableStatement) bindable);
            case 2 -> AndroidQuery.b((String) h, g, (BindableStatement) bindable);
            case 3 -> AndroidQuery.e((Double) h, g, (BindableStatement) bindable);
            // Kind 4 and any unknown kind land here, so h must then be a Long or the cast throws.
            default -> AndroidQuery.a((Long) h, g, (BindableStatement) bindable);
        };
    }
}
