package access.capability;

/**
 * What a capability route answers to a loopback request. Worked out from CapabilityJsonResponse (a
 * status code and a JSON body), which implements it, and the route handlers (AgentTaskController,
 * BridgeHandler) that return it.
 */
public interface CapabilityResponse {
}
