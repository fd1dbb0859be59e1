package events

/**
 * An event of a chat image request (AgentTaskController.updateRequest hands it to
 * LocalImageSupport.update). No code builds one and none of its members is read.
 */
class RequestEvent
