/*
 * Builds and merges TypedMessage values that have three optional fields, type_, config_ and
 * count_, with presence tracked in bitField0_. create fills in defaults, the mergeFrom overloads
 * copy only the fields the source marks as set, and buildPartial copies values and presence bits
 * into a new message. build adds an isInitialized check on top of buildPartial. Stream input is
 * parsed into a TypedMessage and merged, even when parsing fails partway.
 */
package unnamed;

public final class EventBatchBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    /**
     * Presence bits: 1 for type_, 2 for config_, 4 for count_.
     */
    public int bitField0_;
    public MessageType type_;
    public Config config_;
    public int count_;

    public static EventBatchBuilder create() {
        EventBatchBuilder builder = new EventBatchBuilder();
        // Defaults let unset fields read as MessageType.INV and the default Config.
        builder.type_ = MessageType.INV;
        builder.config_ = Config.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessageLite message) {
        mergeFrom((TypedMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        // Copies through a built snapshot; the merge only takes fields whose presence bits are
        // set.
        EventBatchBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    public final TypedMessage buildPartial() {
        TypedMessage result = new TypedMessage(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        // Values are copied whether or not their bit is set; the bits alone decide which fields
        // count as present.
        result.type_ = this.type_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.config_ = this.config_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.count_ = this.count_;
        result.bitField0_ = to_bitField0_;
        return result;
    }

    @Override
    public final AbstractMessageLite build() {
        // buildPartial does no validation, so the check happens here.
        TypedMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when the built message fails its isInitialized() check.
        throw new UninitializedMessageException();
    }

    public final void mergeFrom(TypedMessage other) {
        // Merging the default instance changes nothing; this test compares references only.
        if (other == TypedMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0_ & 1) == 1) {
            MessageType value = other.type_;
            // getClass() throws NullPointerException on a null type before the builder changes.
            value.getClass();
            this.bitField0_ |= 1;
            this.type_ = value;
        }
        if ((other.bitField0_ & 2) == 2) {
            Config config = other.config_;
            // A config is merged field by field only when this builder already has a non-default
            // config; otherwise the incoming config replaces it. Example: if this builder has bit
            // 2 clear, the other config is taken as is.
            if ((this.bitField0_ & 2) == 2 && this.config_ != Config.DEFAULT_INSTANCE) {
                ConfigBuilder configBuilder = Config.newBuilder(this.config_);
                configBuilder.mergeFrom(config);
                this.config_ = configBuilder.buildPartial();
            } else {
                this.config_ = config;
            }
            this.bitField0_ |= 2;
        }
        if ((other.bitField0_ & 4) == 4) {
            this.bitField0_ |= 4;
            this.count_ = other.count_;
        }
        // Unknown fields accumulate across merges instead of being replaced.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        TypedMessage parsed = null;
        try {
            parsed = new TypedMessage(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message is kept so the finally block merges whatever was read before the
            // exception is rethrown.
            parsed = (TypedMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // parsed stays null when the constructor threw some other exception, and then nothing
            // is merged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
