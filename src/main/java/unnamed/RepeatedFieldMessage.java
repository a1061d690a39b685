/*
 * A lite protocol buffer message with a repeated message field 1 (numbers) and a repeated int32
 * field 5 (values), written in packed form. The parsing constructor reads tags until the input
 * ends, keeps unrecognised fields as raw bytes and freezes both lists. getSerializedSize memoizes
 * both the total size and the packed payload length. writeTo depends on that second value for its
 * length prefix.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMessage extends GeneratedMessageLite {
    public static final MessageParser PARSER = new MessageParser(3);
    public static final RepeatedFieldMessage DEFAULT_INSTANCE;
    
    public List numbers;
    public List values;
    
    /**
     * Byte length of the packed values payload, filled in by getSerializedSize; it is -1 until
     * then.
     */
    public int valuesMemoizedSerializedSize = -1;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    
    public final ByteString unknownFields;
    
    static {
        // The no-argument constructor leaves both lists null, so the default instance sets them to
        // empty lists here.
        DEFAULT_INSTANCE = new RepeatedFieldMessage();
        DEFAULT_INSTANCE.numbers = Collections.emptyList();
        DEFAULT_INSTANCE.values = Collections.emptyList();
    }
    
    public RepeatedFieldMessage() {
        super();
        this.unknownFields = ByteString.EMPTY;
    }
    
    public RepeatedFieldMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        this.numbers = Collections.emptyList();
        this.values = Collections.emptyList();
        final ByteOutput byteOutput = new ByteOutput();
        final CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(byteOutput, 1);
        // Bit 0x1 means numbers has been replaced by a mutable ArrayList, and bit 0x2 means the
        // same for values. The empty lists set above reject add calls, and the finally block uses
        // these bits to wrap only lists built here.
        int mutableBits = 0;
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number times 8 plus the wire type: 10 = 1×8+2, 40 = 5×8+0 and
                // 42 = 5×8+2.
                final int tag = input.readTag();
                // A tag of 0 marks the end of input and stops the loop.
                if (tag != 0) {
                    // field 1: nested messages
                    if (tag == 10) {
                        if ((mutableBits & 0x1) != 0x1) {
                            this.numbers = new ArrayList();
                            mutableBits |= 0x1;
                        }
                        this.numbers.add(input.readMessage(RepeatedFieldNumber.PARSER, extensionRegistry));
                        continue;
                    }
                    // field 5: single int32 value
                    if (tag == 40) {
                        if ((mutableBits & 0x2) != 0x2) {
                            this.values = new ArrayList();
                            mutableBits |= 0x2;
                        }
                        this.values.add(input.readRawVarint32());
                        continue;
                    }
                    // field 5: packed int32 values
                    if (tag == 42) {
                        // The length prefix bounds the packed run. pushLimit makes
                        // getBytesUntilLimit count down to 0 at the run's end, and popLimit
                        // restores the outer limit.
                        final int oldLimit = input.pushLimit(input.readRawVarint32());
                        // An empty packed run leaves values as the empty list instead of
                        // allocating one. Unpacked and packed values join the same list in input
                        // order.
                        if ((mutableBits & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                            this.values = new ArrayList();
                            mutableBits |= 0x2;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.values.add(input.readRawVarint32());
                        }
                        input.popLimit(oldLimit);
                        continue;
                    }
                    // Unknown fields are copied into unknownFieldsOutput. skipField returns false
                    // on an end-group tag, which ends parsing the same way tag 0 does.
                    if (input.skipField(tag, unknownFieldsOutput)) {
                        continue;
                    }
                }
                done = true;
            }
        }
        catch (InvalidProtocolBufferException ex) {
            // The partly filled message is attached to the exception before it propagates.
            ex.unfinishedMessage = this;
            throw ex;
        }
        catch (IOException cause) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same
            // message and with the partial message attached.
            final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(cause.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        }
        finally {
            // Runs on both success and failure, so the lists are frozen and unknownFields is set
            // either way.
            if ((mutableBits & 0x1) == 0x1) {
                this.numbers = Collections.unmodifiableList(this.numbers);
            }
            if ((mutableBits & 0x2) == 0x2) {
                this.values = Collections.unmodifiableList(this.values);
            }
            try {
                unknownFieldsOutput.flush();
            }
            catch (IOException ignored) {}
            finally {
                this.unknownFields = byteOutput.build();
            }
        }
    }
    
    public RepeatedFieldMessage(final RepeatedBuilder repeatedBuilder) {
        super();
        this.unknownFields = repeatedBuilder.unknownFields;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        // There are no required fields to check, so the result is always true; this only records
        // 1.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // -1 means not yet computed; after the first call the stored value is returned.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int numbersSize = 0;
        for (int i = 0; i < this.numbers.size(); ++i) {
            // Each entry counts its tag, its length prefix and its body.
            numbersSize += CodedOutputStream.computeMessageSize(1, (AbstractMessageLite)this.numbers.get(i));
        }
        int valuesSize = 0;
        for (int j = 0; j < this.values.size(); ++j) {
            // Each value adds its varint size; a negative int32 takes 10 bytes.
            valuesSize += CodedOutputStream.computeInt32SizeNoTag((Integer)this.values.get(j));
        }
        // Example: values [1, 300] give valuesSize = 1 + 2 = 3. Adding 1 tag byte and 1 length byte
        // makes the field take 5 bytes.
        int size = numbersSize + valuesSize;
        // An empty values list adds no tag or length, which matches writeTo skipping them.
        if (!this.values.isEmpty()) {
            size = size + 1 + CodedOutputStream.computeInt32SizeNoTag(valuesSize);
        }
        // packed payload size, written ahead of the values in writeTo
        this.valuesMemoizedSerializedSize = valuesSize;
        return this.memoizedSerializedSize = size + this.unknownFields.size();
    }
    
    @Override
    public final MessageBuilder newBuilderForType() {
        final RepeatedBuilder repeatedBuilder = new RepeatedBuilder();
        repeatedBuilder.values = repeatedBuilder.numbers = Collections.emptyList();
        return repeatedBuilder;
    }
    
    @Override
    public final MessageBuilder toBuilder() {
        final RepeatedBuilder repeatedBuilder = new RepeatedBuilder();
        repeatedBuilder.values = repeatedBuilder.numbers = Collections.emptyList();
        // Starts from empty lists and then copies this message's contents in through mergeFrom.
        repeatedBuilder.mergeFrom(this);
        return repeatedBuilder;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect of filling valuesMemoizedSerializedSize, which is written below
        // as the packed length.
        this.getSerializedSize();
        for (int i = 0; i < this.numbers.size(); ++i) {
            // The write order here (numbers, then the packed values, then the unknown bytes)
            // matches the sum in getSerializedSize.
            codedOutputStream.writeMessage(1, (AbstractMessageLite)this.numbers.get(i));
        }
        if (this.values.size() > 0) {
            // Tag 42 fits in one byte, which is the 1 added in getSerializedSize.
            codedOutputStream.writeRawVarint32(42);
            codedOutputStream.writeRawVarint32(this.valuesMemoizedSerializedSize);
        }
        for (int j = 0; j < this.values.size(); ++j) {
            codedOutputStream.writeInt32NoTag((Integer)this.values.get(j));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }
}
