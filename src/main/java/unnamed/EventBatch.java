/*
 * Holds a protobuf-lite message whose only known field is a repeated field 1 of Event messages,
 * plus any unknown fields kept as raw bytes. The stream constructor reads tags until end of input
 * or an end tag, collects each field-1 message into a list, and copies every other field into an
 * unknown-field buffer. Its finally block then freezes the list and builds unknownFields, so both
 * are set on every path. isInitialized and getSerializedSize each cache their result in a field
 * after the first call. writeTo emits the events in list order under field 1 and then the unknown
 * bytes unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch extends GeneratedMessageLite {
    public static final MessageParser PARSER = new MessageParser(11);
    public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte initialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public final ByteString unknownFields;
    public List events;

    static {
        // The shared default instance has no events.
        DEFAULT_INSTANCE.events = Collections.EMPTY_LIST;
    }

    public EventBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts on the shared empty list, so a message without field 1 allocates nothing; the
        // list is replaced on the first event.
        this.events = Collections.EMPTY_LIST;
        ByteOutput unknownFields = new ByteOutput();

        // Skipped fields are written through output into the ByteOutput buffer, which later
        // becomes unknownFields.
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFields, 1);

        // Bit 1 records that events now points at a private ArrayList, so only the first field-1
        // tag allocates and later tags append to the same list.
        int mutable_bitField0 = 0;
        boolean done = false;
        try {
            while (!done) {
                try {
                    // A tag of 0 means end of input and ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // field 1, length-delimited
                        if (tag == 10) {
                            if ((mutable_bitField0 & 1) != 1) {
                                this.events = new ArrayList();
                                mutable_bitField0 |= 1;
                            }
                            this.events.add(input.readMessage(Event.PARSER, extensionRegistry));
                            continue;
                        }
                        // skipField copies an unrecognized field into output and returns true;
                        // false ends parsing just as a zero tag does.
                        if (input.skipField(tag, output)) {
                            continue;
                        }
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, so a caller can still
                    // recover what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are rewrapped, so the constructor only throws
                    // InvalidProtocolBufferException and always attaches the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs even after a parse error; only a list allocated here is wrapped, since the
            // shared empty list is already unmodifiable.
            if ((mutable_bitField0 & 1) == 1) {
                this.events = Collections.unmodifiableList(this.events);
            }
            try {
                // Flushing moves buffered skipped bytes into the ByteOutput before it is built. A
                // flush failure is ignored, and the inner finally still assigns the final
                // unknownFields field.
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.build();
            }
        }
    }

    public EventBatch() {
        this.unknownFields = ByteString.EMPTY;
    }

    public EventBatch(EventListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = this.initialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }

        // An empty list counts as initialized; the first event whose isInitialized() is false
        // memoizes 0.
        for (int i = 0; i < this.events.size(); i++) {
            if (!((Event) this.events.get(i)).isInitialized()) {
                this.initialized = 0;
                return false;
            }
        }
        this.initialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // The cached size is never cleared, so the message is treated as fixed after the first
        // call.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }

        int size = 0;
        // Sum of CodedOutputStream.computeMessageSize(1, event) over all events plus the
        // unknown-field bytes, cached after the first call.
        for (int i = 0; i < this.events.size(); i++) {
            // For each event, computeMessageSize includes the field-1 tag and length prefix as
            // well as the event's own bytes.
            size += CodedOutputStream.computeMessageSize(1, (AbstractMessageLite) this.events.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        // A fresh builder starts with the shared empty list rather than null.
        EventListBuilder builder = new EventListBuilder(0);
        builder.events = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        EventListBuilder builder = new EventListBuilder(0);
        builder.events = Collections.EMPTY_LIST;
        // Fills the new builder from this message's content.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called to fill the size cache before writing; the return value is not needed.
        getSerializedSize();
        for (int i = 0; i < this.events.size(); i++) {
            // Each event is written as field 1 with a length prefix, in list order.
            output.writeMessage(1, (AbstractMessageLite) this.events.get(i));
        }
        // Unknown fields are written back after the events, so bytes the parser did not recognize
        // survive a round trip.
        output.writeRawBytes(this.unknownFields);
    }
}
