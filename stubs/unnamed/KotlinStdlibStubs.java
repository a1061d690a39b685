// Stands in for kotlin-stdlib's Random base under the fragments' name.
package unnamed;

abstract class c11 {
    c11(int unused) {
    }

    abstract int nextBits(int bitCount);

    abstract void nextBytes(byte[] array);

    abstract int nextInt();

    abstract long nextLong();
}
