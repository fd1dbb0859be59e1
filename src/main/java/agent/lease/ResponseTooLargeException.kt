package agent.lease

/**
 * A model response that grew past the receiver's cap: McaServiceHub.countResponseChars throws it
 * once a gateway stream passes 8388608 characters, and AgentSuspendTask turns it into a
 * MODEL_PROTOCOL_ERROR failure with this message.
 */
class ResponseTooLargeException(message: String) : RuntimeException(message)
