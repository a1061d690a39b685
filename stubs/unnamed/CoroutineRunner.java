// Stands in for kotlinx-coroutines' runBlocking as the bridge calls it: the real one declares
// InterruptedException, which Java callers would have to catch, so this rethrows it unchecked.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineRunner {
    /** runBlocking(block) on the calling thread. */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
