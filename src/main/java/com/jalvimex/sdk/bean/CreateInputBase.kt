/*
 * Creation input: a required model path, plus nullable config, compute unit and runtime id.
 */
package com.jalvimex.sdk.bean

interface CreateInputBase : InputPluginBase {
    val model_path: String
    val config: ModelConfig?
    override val compute_unit: String?
    override val runtime_id: String?
}
