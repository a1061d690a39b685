package io.pelvenor.host.server

import io.pelvenor.host.procedures.TicketDto
import kotlinx.serialization.Serializable

/** Mutually exclusive queue event payloads. */
@Serializable
sealed class QueueEventPayload {

    /**
     * Left empty so extensions can be declared on the companion. Subclasses are serialized under
     * their qualified class name, so renaming or moving one changes the JSON.
     */
    companion object

    /** A ticket has joined. */
    @Serializable
    data class Joined(val ticketId: String) : QueueEventPayload()

    /** A ticket has been updated. */
    @Serializable
    data class Updated(val ticket: TicketDto) : QueueEventPayload()

    /** A ticket has been cancelled. */
    @Serializable
    data class Cancelled(val ticketId: String) : QueueEventPayload()

    /** The queue has a new status. */
    @Serializable
    data class QueueStatus(val queueId: String, val status: String) : QueueEventPayload()
}
