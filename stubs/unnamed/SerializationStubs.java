// Stands in for kotlinx.serialization's internal decoders, JSON tree and descriptor builders under the fragments' names.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

class ElementTypeInfo {
}

abstract class AbstractJsonTreeDecoder {
    AbstractJsonTreeDecoder(Json json, JsonElement value) {
    }

    abstract JsonElement currentElement(String tag);

    abstract int decodeElementIndex(SerialDescriptor descriptor);

    abstract String elementName(SerialDescriptor descriptor, int index);

    abstract JsonElement getValue();
}

class DescriptorBuilder {
    /**
     * Adds nothing here, while kotlinx.serialization's builder records the element name and
     * descriptor.
     */
    static void addElement(DescriptorBuilder builder, String name, DeferredDescriptor descriptor) {
    }
}

class DeferredDescriptor {
    DeferredDescriptor(DescriptorFactory factory) {
    }
}

class DescriptorFactory {
    DescriptorFactory(int kind) {
    }
}
