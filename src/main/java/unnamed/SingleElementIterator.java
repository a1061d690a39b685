/*
 * Iterates a SingleElementCollection, returning its element field once and then stopping. A mod
 * count taken at construction is compared with the current count on next and remove, and any
 * difference raises ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleElementIterator implements Iterator {
    public boolean consumed;
    public final SingleElementCollection collection;
    public final int expectedModCount;

    public SingleElementIterator(SingleElementCollection collection) {
        this.collection = collection;
        expectedModCount = SingleElementCollection.readModCount(collection);
    }

    public final void checkModCount() {
        int modCount = SingleElementCollection.currentModCount(collection);
        if (modCount != expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + SingleElementCollection.reportedModCount(collection) + "; expected: " + expectedModCount);
        }
    }

    @Override
    public final boolean hasNext() {
        // hasNext does no mod-count check; only next and remove do.
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            // Because consumed is set before the check, a failing check still leaves hasNext
            // false.
            consumed = true;
            checkModCount();
            return collection.element;
        }
        // throws once the single element has been returned
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // remove does not look at consumed, so it also runs when next has not been called.
        checkModCount();
        collection.clear();
    }
}
