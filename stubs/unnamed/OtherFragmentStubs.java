// Stands in for types that library fragments name without showing which library they come from.
package unnamed;

interface TaggedValue {
}

class ValueSource {
}

class InstantValue {
}

abstract class Descriptor {
    abstract String getName();
}

class Metadata {
    String getName() {
        return null;
    }
}

class SingleElementCollection {
    Object element;

    static int readModCount(SingleElementCollection collection) {
        return 0;
    }

    static int currentModCount(SingleElementCollection collection) {
        return 0;
    }

    static int reportedModCount(SingleElementCollection collection) {
        return 0;
    }

    void clear() {
    }
}

class qo0 {
    Object b(Integer value) {
        return null;
    }
}

class bs0 {
    void h(Object value) {
    }
}

class as0 {
}
