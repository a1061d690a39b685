// Stands in for tj1, a merged helper class whose members stand for coroutine and serialization helpers.
package unnamed;

import kotlin.coroutines.CoroutineContext;

final class tj1 {
    static void H(CoroutineContext context, Throwable exception) {
    }

    static o81 p(String serialName, s81 kind, o81[] typeParameters) {
        return null;
    }
}
