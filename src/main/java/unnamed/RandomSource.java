/*
 * Adapts a java.util.Random from the subclass's random() to KotlinRandom; each draw calls random()
 * again.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends KotlinRandom {
    public RandomSource() {
        super(0);
    }

    public abstract Random random();

    // Upper bitCount bits of a random int, or 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 8, the shift is 24, keeping the top 8 bits, and -8 >> 31 is an all-ones
        // mask. For 0, the shift by 32 leaves the value whole, but the mask is 0.
        return random().nextInt() >>> 32 - bitCount & -bitCount >> 31;
    }

    @Override
    public final void nextBytes(byte[] array) {
        array.getClass();
        random().nextBytes(array);
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }
}
