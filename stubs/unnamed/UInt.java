// Stands in for kotlin-stdlib's boxed UInt as HostValidator reads it (its bits in data).
package unnamed;

final class UInt {
    final int data;

    UInt(int data) {
        this.data = data;
    }
}
