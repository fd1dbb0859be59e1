/*
 * Compute unit choices, each carrying its lowercase string form in value.
 */
package com.jalvimex.sdk.bean

enum class ComputeUnitValue(val value: String) {
    CPU("cpu"),
    GPU("gpu"),
    NPU("npu"),
    HYBRID("hybrid"),
}
