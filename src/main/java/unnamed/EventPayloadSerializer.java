package unnamed;

import io.pelvenor.host.server.QueueEventPayload;

public final class EventPayloadSerializer {
    /**
     * Reads the serializer from the payload's lazy delegate, so every call returns the same
     * instance.
     */
    public final kg0 serializer() {
        return (kg0) QueueEventPayload.$cachedSerializer$delegate.getValue();
    }
}
