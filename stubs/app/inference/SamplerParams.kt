/** Stands for LiteRT-LM's SamplerConfig (top-k, top-p, temperature, seed) under the app's name SamplerParams (extends the com.google.ai.edge.litertlm.SamplerConfig stand-in). */
package app.inference

import com.google.ai.edge.litertlm.SamplerConfig

data class SamplerParams(
    @JvmField val topK: Int,
    @JvmField val topP: Double,
    @JvmField val temperature: Double,
    @JvmField val seed: Int,
) : SamplerConfig(topK, topP, temperature, seed)
