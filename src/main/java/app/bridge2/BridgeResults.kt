/*
 * The names BridgeHandler (the /clipboard and /notify capability routes) gives its results, worked
 * out from its handle and failure: a route failure is the capability failure of access.capability;
 * a clipboard read answers TextValue, DiagnosisSummary (nothing to read) or AgentRecipe (refused);
 * a posted notification is PostedNotification, under the name CheckSpec.
 */
package app.bridge2

import org.json.JSONObject

typealias CapabilityFailure = access.capability.CapabilityFailure

typealias CheckSpec = PostedNotification

/** A clipboard read that found no clip, or one without items: answered as empty content. */
object DiagnosisSummary : ResultValue

/** A clipboard read the system refused, with the failure the route answers. */
class AgentRecipe(val failure: CapabilityFailure) : ResultValue

/** The failure as a route's "error" object: its code, capability, message and retry hint. */
fun CapabilityFailure.toJson(): JSONObject = JSONObject()
    .put("code", code.name())
    .put("capability", capability.name)
    .put("message", message)
    .put("retryable", retryable)
