package com.jalvimex.sdk.bean

/**
 * Base interface for input plugins.
 */
interface InputPluginBase {
    /**
     * Compute unit for model execution.
     */
    val compute_unit: String?

    /**
     * Runtime type identifier.
     */
    val runtime_id: String?
}
