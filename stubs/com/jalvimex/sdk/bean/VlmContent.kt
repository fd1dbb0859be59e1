/** Stands for the jalvimex SDK's VlmContent, one part of a vision-language message (stand-in: its type, "text" or "image", and its text). */
package com.jalvimex.sdk.bean

data class VlmContent(
    var type: String,
    var text: String? = null,
)
