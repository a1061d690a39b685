// Stands in for the protobuf-lite runtime and for the generated message types the fragments use.
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Each method in this file only returns 0, false or null, or does nothing, while protobuf-lite
 * computes sizes, builds, parses and writes. isInitialized here is always false, though protobuf
 * gives true when no required field is missing.
 */
class AbstractMessageLite {
    boolean isInitialized() {
        return false;
    }
}

abstract class GeneratedMessageLite extends AbstractMessageLite {
    int getSerializedSize() {
        return 0;
    }

    MessageBuilder newBuilderForType() {
        return null;
    }

    MessageBuilder toBuilder() {
        return null;
    }

    void writeTo(CodedOutputStream output) throws IOException {
    }
}

class MessageBuilder {
    ByteString unknownFields;

    MessageBuilder mergeFrom(GeneratedMessageLite message) {
        return null;
    }

    AbstractMessageLite build() {
        return null;
    }

    MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return null;
    }
}

class RepeatedBuilder extends MessageBuilder {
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
    /**
     * Null here, while protobuf's EMPTY is a zero-length ByteString.
     */
    static ByteString EMPTY;

    int size() {
        return 0;
    }

    ByteString concat(ByteString other) {
        return null;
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
    /**
     * Protobuf also returns 0 at end of input, so a tag loop ends at once.
     */
    int readTag() throws IOException {
        return 0;
    }

    Object readMessage(MessageParser parser, ExtensionRegistryLite registry) throws IOException {
        return null;
    }

    int readRawVarint32() throws IOException {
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

interface MessageLiteOrBuilder {
}

class EventListBuilder extends MessageBuilder {
    List events;

    EventListBuilder(int kind) {
    }

    void mergeFrom(EventBatch message) {
    }
}

class UninitializedMessageException extends RuntimeException {
}

class Event extends GeneratedMessageLite {
    static MessageParser PARSER;
}

enum MessageType {
    INV
}

class Config {
    static Config DEFAULT_INSTANCE;

    static ConfigBuilder newBuilder(Config prototype) {
        return null;
    }
}

class ConfigBuilder {
    void mergeFrom(Config other) {
    }

    Config buildPartial() {
        return null;
    }
}

class TypedMessage extends GeneratedMessageLite {
    static TypedMessage DEFAULT_INSTANCE;
    int bitField0_;
    MessageType type_;
    Config config_;
    int count_;
    ByteString unknownFields;

    TypedMessage(EventBatchBuilder builder) {
    }

    TypedMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    }
}
