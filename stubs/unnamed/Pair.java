// Stands in for kotlin-stdlib's Pair as HostValidator reads it (fields first and second).
package unnamed;

final class Pair {
    final Object first;
    final Object second;

    Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
