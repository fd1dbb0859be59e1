package app.video2

import org.json.JSONObject
import java.io.File

/**
 * Reads the execution JSON VideoGenerator builds for the worker into the attempt's VideoSpec.
 * Every key is required (JSONException otherwise, which the runner reports as INPUT_INVALID).
 */
internal fun parseVideoGenerationInput(json: String): VideoSpec {
    val config = JSONObject(json)
    return VideoSpec(
        File(config.getString("runDir")),
        File(config.getString("modelRoot")),
        config.getString("modelFingerprint"),
        config.getInt("width"),
        config.getInt("height"),
        config.getInt("frames"),
        config.getInt("fps"),
        config.getInt("steps"),
        config.getLong("seed"),
        config.getDouble("guidance"),
        config.getDouble("flowShift"),
        config.getString("sampler"),
    )
}
