package model

import app.inference.GenerationParams
import com.ralbetro.mca.GenerationProfileStore
import org.json.JSONObject

/**
 * The stored generation parameters read back (MainViewModel start-up, "mca_generation_params"):
 * "params_json" is GenerationProfileStore.toJson's form, read with its applyJson.
 */

/** The parameters stored as params JSON text, over the defaults. */
fun parseGenerationParams(json: String): GenerationParams =
    GenerationProfileStore.applyJson(JSONObject(json), GenerationParams())

/** params with every setting the runtime params JSON text names replaced by its value. */
fun applyRuntimeParams(json: String, params: GenerationParams): GenerationParams =
    GenerationProfileStore.applyJson(JSONObject(json), params)
