// Stands in for the protobuf-lite runtime (under its readable and its shortened names).
package unnamed;

import java.io.IOException;
import java.util.List;

class AbstractMessageLite {
}

abstract class GeneratedMessageLite extends AbstractMessageLite {
    abstract boolean isInitialized();

    abstract int getSerializedSize();

    abstract MessageBuilder newBuilderForType();

    abstract MessageBuilder toBuilder();

    abstract void writeTo(CodedOutputStream output) throws IOException;
}

class MessageBuilder {
}

class RepeatedBuilder extends MessageBuilder {
    ByteString unknownFields;
    List numbers;
    List values;

    void mergeFrom(RepeatedFieldMessage message) {
    }
}

class MessageParser {
    MessageParser(int kind) {
    }
}

class RepeatedFieldNumber {
    static MessageParser PARSER;
}

class ExtensionRegistryLite {
}

class ByteString {
    static ByteString EMPTY;

    int size() {
        return 0;
    }
}

class ByteOutput {
    ByteString build() {
        return null;
    }
}

class InvalidProtocolBufferException extends IOException {
    Object unfinishedMessage;

    InvalidProtocolBufferException(String message) {
        super(message);
    }
}

class CodedInputStream {
    int readTag() throws IOException {
        return 0;
    }

    Object readMessage(MessageParser parser, ExtensionRegistryLite registry) throws IOException {
        return null;
    }

    int l() throws IOException {
        return 0;
    }

    int pushLimit(int limit) throws IOException {
        return 0;
    }

    int getBytesUntilLimit() {
        return 0;
    }

    void popLimit(int limit) {
    }

    boolean skipField(int tag, CodedOutputStream output) throws IOException {
        return false;
    }
}

class CodedOutputStream {
    static CodedOutputStream newInstance(ByteOutput output, int bufferSize) {
        return null;
    }

    static int computeMessageSize(int field, AbstractMessageLite message) {
        return 0;
    }

    static int computeInt32SizeNoTag(int value) {
        return 0;
    }

    void flush() throws IOException {
    }

    void writeMessage(int field, AbstractMessageLite message) {
    }

    void writeRawVarint32(int value) {
    }

    void writeInt32NoTag(int value) {
    }

    void writeRawBytes(ByteString bytes) {
    }
}

class k0 {
    boolean a() {
        return false;
    }
}

class g50 extends k0 {
    boolean isInitialized() {
        return false;
    }

    int getSerializedSize() {
        return 0;
    }

    b50 newBuilder() {
        return null;
    }

    b50 toBuilder() {
        return null;
    }

    void writeTo(g8 output) {
    }
}

class b50 {
    ge f;

    b50 mergeFrom(g50 message) {
        return null;
    }

    k0 build() {
        return null;
    }

    b50 mergeFrom(tj input, gz registry) throws n80 {
        return null;
    }
}

interface wq0 {
}

class my0 extends b50 {
    List i;

    my0(int kind) {
    }

    void j(EventBatch message) {
    }
}

class ge {
    static ge f;

    int size() {
        return 0;
    }

    ge b(ge other) {
        return null;
    }
}

class ee {
    ge d() {
        return null;
    }
}

class g8 {
    static g8 k(ee output, int bufferSize) {
        return null;
    }

    static int e(int field, k0 message) {
        return 0;
    }

    void m() throws IOException {
    }

    void q(int field, k0 message) {
    }

    void t(ge bytes) {
    }
}

class tj {
    int o() throws IOException {
        return 0;
    }

    Object h(Object parser, gz registry) throws IOException {
        return null;
    }

    boolean r(int tag, g8 output) throws IOException {
        return false;
    }
}

class gz {
}

class zd0 {
    zd0(int kind) {
    }
}

class n80 extends IOException {
    Object f;

    n80(String message) {
        super(message);
    }
}

class vk extends RuntimeException {
}

class ry0 extends g50 {
    static Object p;
}

enum oz0 {
    INV
}

class rz0 {
    static rz0 z;

    static qz0 r(rz0 prototype) {
        return null;
    }
}

class qz0 {
    void i(rz0 other) {
    }

    rz0 g() {
        return null;
    }
}

class pz0 extends g50 {
    static pz0 m;
    int g;
    oz0 h;
    rz0 i;
    int j;
    ge f;

    pz0(EventBatchBuilder builder) {
    }

    pz0(tj input, gz registry) throws n80 {
    }
}
