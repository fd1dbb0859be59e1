package com.jalvimex.sdk.bean

/**
 * Represents a model available on the hub.
 *
 * @property name Model name identifier.
 * @property model_type Type of the model.
 * @property chipsets Supported chipsets.
 */
data class HubModel(
    val name: String,
    val model_type: ModelType,
    val chipsets: Array<String>
)
