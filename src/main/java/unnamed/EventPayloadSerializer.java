package unnamed;

import kotlinx.serialization.KSerializer;

import io.pelvenor.host.server.QueueEventPayload;

public final class EventPayloadSerializer {
    /**
     * Returns the payload's own sealed serializer, which its companion caches, so every call
     * returns the same instance.
     */
    public final KSerializer serializer() {
        return QueueEventPayload.Companion.serializer();
    }
}
