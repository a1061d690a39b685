package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that clears a PrinterStore; runs to completion without suspending. */
public final class ClearPrinterAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PrinterStore store;

    /** completion is the continuation of a suspend lambda; null when the action is only created. */
    public ClearPrinterAction(PrinterStore store, Continuation<? super Unit> completion) {
        this.store = store;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        store.status = null;
        return Unit.INSTANCE;
    }
}
