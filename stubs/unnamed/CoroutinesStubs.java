// Stands in for kotlinx-coroutines' AbstractCoroutine as the fragments reach it (context as a field).
package unnamed;

import kotlin.coroutines.CoroutineContext;

class AbstractCoroutine {
    CoroutineContext context;

    AbstractCoroutine(CoroutineContext context, boolean active, boolean recursive) {
    }

    boolean handleJobException(Throwable exception) {
        return false;
    }
}
