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

class JsonNode {
}

final class JsonText {
    static void appendQuoted(StringBuilder builder, String value) {
    }
}

class JsonConfigBuilder {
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

class o81 {
    String d(int index) {
        return null;
    }

    o81 i(int index) {
        return null;
    }

    String b() {
        return null;
    }
}

class s81 {
    static s81 g;
}

class gd1 {
    static o81 b;
}

class gw0 {
    gw0 a;

    Object p() {
        return null;
    }
}

class lx {
    static lx f;
}

class ui {
    lx b;

    static void a(ui builder, String name, o81 descriptor) {
    }
}
