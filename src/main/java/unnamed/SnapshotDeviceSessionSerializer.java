/*
 * kotlinx.serialization serializer for a session record made of five required strings: id,
 * deviceType, tokenHash, createdAt and updatedAt. deserialize reads the fields either in fixed
 * order or by index, tracks which ones arrived in a bit mask and rejects incomplete input.
 * serialize always writes all five in index order. The descriptor built once in the static block
 * fixes the names and indices that both directions and childSerializers must agree on.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import io.pelvenor.host.replication.SnapshotDeviceSession;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SnapshotDeviceSessionSerializer implements GeneratedSerializer {
    public static final SnapshotDeviceSessionSerializer INSTANCE = new SnapshotDeviceSessionSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // 5 is the element count, and each addElement with false marks its field as required with
        // no default.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.pelvenor.host.replication.SnapshotDeviceSession", INSTANCE, 5);
        desc.addElement("id", false);
        desc.addElement("deviceType", false);
        desc.addElement("tokenHash", false);
        desc.addElement("createdAt", false);
        desc.addElement("updatedAt", false);
        descriptor = desc;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id;
        String deviceType;
        String tokenHash;
        String createdAt;
        String updatedAt;
        int seenMask;
        // Sequential mode, when the decoder offers it, reads all five fields in index order with
        // no index lookups, so every bit is set at once: 31 = 1+2+4+8+16.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0);
            deviceType = composite.decodeStringElement(descriptor, 1);
            tokenHash = composite.decodeStringElement(descriptor, 2);
            createdAt = composite.decodeStringElement(descriptor, 3);
            updatedAt = composite.decodeStringElement(descriptor, 4);
            seenMask = 31;
        } else {
            createdAt = null;
            updatedAt = null;
            tokenHash = null;
            deviceType = null;
            id = null;
            // Each decoded element sets bit 1 << index. A field absent from the input leaves its
            // bit clear and its value null, and the mask is checked before the constructor.
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                // Indices may arrive in any order; a repeated index overwrites the earlier value
                // and leaves the mask unchanged.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        deviceType = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        tokenHash = composite.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        createdAt = composite.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        updatedAt = composite.decodeStringElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs before the completeness check, so missing fields are reported only
        // after the whole object has been consumed.
        composite.endStructure(descriptor);
        // For example, if only id, deviceType and createdAt are seen, the mask is 1|2|8 = 11.
        // Since 11 & 31 is not 31, the exception is thrown with the seen and required masks, which
        // identify tokenHash and updatedAt as missing.
        if ((seenMask & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, descriptor);
        }
        return new SnapshotDeviceSession(id, deviceType, tokenHash, createdAt, updatedAt);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        SnapshotDeviceSession snapshotDeviceSession = (SnapshotDeviceSession) value;
        // A null value throws NullPointerException here, before anything is written.
        snapshotDeviceSession.getClass();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, snapshotDeviceSession.getId());
        output.encodeStringElement(descriptor, 1, snapshotDeviceSession.getDeviceType());
        output.encodeStringElement(descriptor, 2, snapshotDeviceSession.getTokenHash());
        output.encodeStringElement(descriptor, 3, snapshotDeviceSession.getCreatedAt());
        output.encodeStringElement(descriptor, 4, snapshotDeviceSession.getUpdatedAt());
        output.endStructure(descriptor);
    }
}
