// Stands in for kotlinx.serialization's internal decoders, JSON tree and descriptor builders under the fragments' names.
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

interface ValueDecoder {
}

interface StructDecoder {
}

class SerializationModule {
}

class ElementTypeInfo {
}

abstract class JsonElement {
}

class JsonArray extends JsonElement {
    List content;
}

abstract class AbstractJsonTreeDecoder {
    AbstractJsonTreeDecoder(Json json, JsonElement value) {
    }

    abstract JsonElement currentElement(String tag);

    abstract int decodeElementIndex(SerialDescriptor descriptor);

    abstract String elementName(SerialDescriptor descriptor, int index);

    abstract JsonElement q();
}

class DescriptorBuilder {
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
