// Stands in for kotlin-stdlib's Random base (kotlin.random.Random) as RandomSource extends it.
package unnamed;

abstract class KotlinRandom {
    KotlinRandom(int unused) {
    }

    abstract int nextBits(int bitCount);

    abstract void nextBytes(byte[] array);

    abstract int nextInt();

    abstract long nextLong();
}
