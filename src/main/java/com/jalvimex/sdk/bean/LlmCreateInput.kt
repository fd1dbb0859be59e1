package com.jalvimex.sdk.bean

/**
 * Input parameters for creating an LLM service.
 *
 * @property model_path Path to the model directory or file.
 * @property tokenizer_path Path to the tokenizer file (optional).
 * @property config Model configuration.
 * @property runtime_id Runtime type identifier (optional).
 * @property compute_unit Compute unit for model execution (optional).
 */
data class LlmCreateInput(
    override val model_path: String,
    val tokenizer_path: String? = null,
    override val config: ModelConfig,
    override val runtime_id: String? = null,
    override val compute_unit: String? = null
) : CreateInputBase
