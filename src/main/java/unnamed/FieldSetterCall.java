/*
 * A reflective setter call that writes its first argument into the wrapped field on a fixed
 * receiver and always returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class FieldSetterCall extends FieldAccessor implements ReflectCall {

	public final Object receiver;

	public FieldSetterCall(Field field, boolean notNull, Object receiver) {
		super(field, notNull, false);
		this.receiver = receiver;
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException {
		// A null argument array throws NullPointerException here, before checkArguments runs.
		args.getClass();
		this.checkArguments(args);
		((Field)this.member).set(this.receiver, ArraysKt.first(args));
		return Unit.INSTANCE;
	}
}
