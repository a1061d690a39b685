package app.cash.sqldelight.driver.android;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import unnamed.BindableStatement;

// Binds one argument: kind selects the value's type, value holds the value and index its parameter
// index.
public final class ArgumentBinder implements Function1<Object, Object> {
    public final int kind;
    public final Serializable value;
    public final int index;

    /**
     * Arguments arrive as value, index, kind, which is not the field order kind, value, index.
     */
    public ArgumentBinder(Serializable value, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke(Object bindable) {
        return switch (kind) {
            case 0 -> AndroidQuery.bindBytes((byte[]) value, index, (BindableStatement) bindable);
            case 1 -> AndroidQuery.bindBoolean((Boolean) value, index, (BindableStatement) bindable);
            case 2 -> AndroidQuery.bindString((String) value, index, (BindableStatement) bindable);
            case 3 -> AndroidQuery.bindDouble((Double) value, index, (BindableStatement) bindable);
            // Kind 4 and any unknown kind land here, so value must then be a Long or the cast throws.
            default -> AndroidQuery.bindLong((Long) value, index, (BindableStatement) bindable);
        };
    }
}
