package unnamed;

/**
 * Presence bits in bitField0_: 1 for type_, 2 for config_, 4 for count_.
 */
public final class EventBatchBuilder extends MessageBuilder implements wq0 {
    public int bitField0_;
    public oz0 type_;
    public rz0 config_;
    public int count_;

    public static EventBatchBuilder create() {
        EventBatchBuilder builder = new EventBatchBuilder();
        builder.type_ = oz0.INV;
        builder.config_ = rz0.z;
        return builder;
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessageLite message) {
        mergeFrom((pz0) message);
        return this;
    }

    @Override
    public final Object clone() {
        // Copying through buildPartial carries the presence bits over, so unset fields stay unset.
        EventBatchBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    /**
     * Values are always copied, but only set fields get their presence bit in the result.
     */
    public final pz0 buildPartial() {
        pz0 result = new pz0(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        result.h = this.type_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.i = this.config_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.j = this.count_;
        result.g = to_bitField0_;
        return result;
    }

    @Override
    public final AbstractMessageLite build() {
        pz0 result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when the built message fails its isInitialized() check.
        throw new vk();
    }

    public final void mergeFrom(pz0 other) {
        // Merging the default instance changes nothing.
        if (other == pz0.m) {
            return;
        }
        if ((other.g & 1) == 1) {
            oz0 value = other.h;
            // A null type throws NullPointerException before any state changes.
            value.getClass();
            this.bitField0_ |= 1;
            this.type_ = value;
        }
        if ((other.g & 2) == 2) {
            rz0 config = other.i;
            // An existing non-default config is merged field by field; otherwise the incoming one
            // replaces it.
            if ((this.bitField0_ & 2) == 2 && this.config_ != rz0.z) {
                qz0 typeBuilder = rz0.r(this.config_);
                typeBuilder.i(config);
                this.config_ = typeBuilder.g();
            } else {
                this.config_ = config;
            }
            this.bitField0_ |= 2;
        }
        if ((other.g & 4) == 4) {
            int value2 = other.j;
            this.bitField0_ |= 4;
            this.count_ = value2;
        }
        this.unknownFields = this.unknownFields.concat(other.f);
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite gzVar) throws InvalidProtocolBufferException {
        pz0 parsed = null;
        try {
            parsed = new pz0(input, gzVar);
        } catch (InvalidProtocolBufferException e) {
            // Keep the partial message so the finally block merges it before the exception
            // propagates.
            parsed = (pz0) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
