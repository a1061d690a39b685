// Stands in for kotlin-stdlib's Random base, AbstractCollection and lazy() and single() under the fragments' names.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

abstract class c11 {
    c11(int unused) {
    }

    abstract int nextBits(int bitCount);

    abstract void nextBytes(byte[] array);

    abstract int nextInt();

    abstract long nextLong();
}

class p {
}

final class cq1 {
    static Lazy q0(LazyThreadSafetyMode mode, Object initializer) {
        return null;
    }
}

final class y9 {
    static Object E0(Object[] array) {
        return null;
    }
}
