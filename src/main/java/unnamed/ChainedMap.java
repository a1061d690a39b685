/*
 * Keeps an ordered chain of entries running from head to tail, with a size count and a HashMap
 * index, and gives value equality, hashing and text over that order. Every walk, including the
 * ones inside equals, hashCode and toString, goes through iterator(). That method starts a
 * ChainedMapIterator at head and tail and records it in activeIterators.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ChainedMap implements Iterable {
    public ChainedMapEntry head;
    public ChainedMapEntry tail;
    /**
     * Keys are held weakly, so an iterator drops out of this map once nothing else references it.
     */
    public final WeakHashMap activeIterators = new WeakHashMap();
    public int size = 0;
    public final HashMap index;

    public ChainedMap() {
        this.index = new HashMap();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof ChainedMap) {
                ChainedMap other = (ChainedMap) obj;
                // A different size settles inequality without walking either chain.
                if (this.size != other.size) {
                    return false;
                } else {
                    Iterator iterator = this.iterator();
                    Iterator otherIterator = other.iterator();

                    while (iterator.hasNext() && otherIterator.hasNext()) {
                        Object entry = iterator.next();
                        Object otherEntry = otherIterator.next();
                        // Two null entries count as equal. Otherwise the left entry's equals
                        // decides, and a null on the left only matches a null on the right.
                        if (!(entry == null && otherEntry == null) && (entry == null || !entry.equals(otherEntry))) {
                            return false;
                        }
                    }

                    // Both walks must end together; with equal sizes this is the expected outcome.
                    return !iterator.hasNext() && !otherIterator.hasNext();
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();

        int hash;
        // The hash is a plain sum of entry hashes, so order does not affect it; entries hashing to
        // 3 and 5 give 8 in either order, which stays consistent with the ordered equals.
        for (hash = 0; iterator.hasNext(); hash += iterator.next().hashCode()) {
        }

        return hash;
    }

    @Override
    public final Iterator iterator() {
        ChainedMapIterator iterator = new ChainedMapIterator(this.head, this.tail, 0);
        this.activeIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            // Entries are joined with ", ", so two entries a and b print as "[a, b]" and an empty
            // chain prints "[]".
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }

        return sb.append("]").toString();
    }
}
