package app.device2

import app.inference.CanonicalParameterSet
import app.inference.ExecutionProfile
import org.json.JSONObject

/**
 * The native launch config (a session's nativeLoadParamsJson) for running a model under profile:
 * its load-bound, hot-execution and model-behaviour values in that order (as
 * BackendAdapter.profileToJson joins them), then the device options the load params carry
 * (projector path, compute unit, fallback policy), then the native arguments as advanced_json (the
 * parsed object, or the raw text when it is not a JSON object; left out when blank).
 */
fun buildLaunchConfig(profile: ExecutionProfile, deviceOptions: JSONObject, nativeArgs: String): String {
    val root = JSONObject()
    for (values in listOf<CanonicalParameterSet>(
        profile.resolvedLoadBoundValues, profile.hotExecutionValues, profile.modelBehaviorValues,
    )) {
        copyFields(root, values.toJson())
    }
    copyFields(root, deviceOptions)
    if (nativeArgs.isNotBlank()) {
        root.put("advanced_json", runCatching { JSONObject(nativeArgs) }.getOrElse { nativeArgs })
    }
    return root.toString()
}

private fun copyFields(target: JSONObject, source: JSONObject) {
    val keys = source.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        target.put(key, source.get(key))
    }
}
