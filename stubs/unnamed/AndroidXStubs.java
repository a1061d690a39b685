// Stands in for AndroidX internals the fragments name: arch-core's iterable map entries, AppCompat's menu item wrapper and core's task helpers.
package unnamed;

import android.graphics.Typeface;
import android.view.MenuItem;

import java.util.Iterator;

class ChainedMapEntry {
}

class ChainedMapIterator implements Iterator {
    ChainedMapIterator(ChainedMapEntry start, ChainedMapEntry end, int unused) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}

class MenuItemWrapper {
    MenuItem wrap(MenuItem item) {
        return null;
    }
}

class TaskQueue {
    void scheduleNext() {
    }
}

class Payload {
}

class CallbackHost {
    void deliver(Payload payload) {
    }
}

class TypefaceHolder {
    void applyTypeface(Typeface typeface) {
    }
}
