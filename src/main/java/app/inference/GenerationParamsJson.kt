package app.inference

import org.json.JSONObject

/**
 * Generation parameters from their JSON form (ModelAgentRunner merges a profile's default, model and
 * override layers into one object and reads it over the defaults): the keys present replace the
 * base's values, as ContextSummaryHelper reads stored options.
 */
object GenerationParamsJson {
    @JvmStatic
    fun merge(json: JSONObject, base: GenerationParams): GenerationParams =
        ContextSummaryHelper.parseOptionsObject(json, base)

    /** The "params_json" text of params (LocalImageSupport.encodeGenerationParams), as AgentRunService stores it. */
    @JvmStatic
    fun encode(params: GenerationParams): String = com.ralbetro.mca.LocalImageSupport.encodeGenerationParams(params)
}
