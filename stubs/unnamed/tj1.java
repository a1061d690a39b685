// Stands in for tj1, a merged helper class whose members stand for kotlin-reflect and coroutine helpers.
package unnamed;

import kotlin.coroutines.CoroutineContext;

final class tj1 {
    static gl1 I(gl1 type, gl1 origin) {
        return null;
    }

    static void H(CoroutineContext context, Throwable exception) {
    }
}
