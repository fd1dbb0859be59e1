package com.ralbetro.mca

import org.json.JSONObject

/**
 * The tuning probe request's JSON form, worked out from its callers: app.prefs.WorkScheduler.runTuningProbe
 * (toJson, sent to the isolated service), TuningProbeWorkerStub (parse, requestKeys) and the cancel call,
 * which sends version 2 with the requestId. The keys are ProbeRequest's parameter names.
 */
object ProbeRequestParser {
    private const val VERSION = 2

    /** The keys a request carries besides "version". */
    @JvmField
    val requestKeys: Set<String> = linkedSetOf(
        "requestId",
        "kind",
        "transactionId",
        "calibrationIdentityKey",
        "modelId",
        "profileId",
        "resolvedLoadSignature",
        "committedExecutionSignature",
    )

    @JvmStatic
    fun toJson(request: ProbeRequest): String = JSONObject()
        .put("version", VERSION)
        .put("requestId", request.requestId)
        .put("kind", request.probeKind.name)
        .put("transactionId", request.transactionId)
        .put("calibrationIdentityKey", request.identityKey)
        .put("modelId", request.modelId)
        .put("profileId", request.profileId)
        .put("resolvedLoadSignature", request.resolvedLoadSignature)
        .put("committedExecutionSignature", request.committedExecutionSignature)
        .toString()

    /** The request of json; throws IllegalArgumentException for another version, a missing or blank key, or an unknown kind. */
    @JvmStatic
    fun parse(json: String): ProbeRequest {
        val root = JSONObject(json)
        require(root.optInt("version", -1) == VERSION) { "Unsupported tuning request version." }
        val values = requestKeys.associateWith { key ->
            root.optString(key).takeUnless { it.isBlank() } ?: throw IllegalArgumentException("Missing $key.")
        }
        val kind = ProbeKind.values().firstOrNull { it.name == values.getValue("kind") }
            ?: throw IllegalArgumentException("Unknown probe kind '${values.getValue("kind")}'.")
        return ProbeRequest(
            values.getValue("requestId"),
            kind,
            values.getValue("transactionId"),
            values.getValue("calibrationIdentityKey"),
            values.getValue("modelId"),
            values.getValue("profileId"),
            values.getValue("resolvedLoadSignature"),
            values.getValue("committedExecutionSignature"),
        )
    }
}
