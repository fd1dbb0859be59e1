/*
 * The DSH model adapter's size limits, worked out from ModelAdapter (the fields it reads and the
 * copies it makes for prompted and small local models) and ToolCallStreamParser. The default values
 * are not in the tree: maxToolCalls is the adapter's native-call limit (16); the others are below
 * the floors ModelAdapter raises them to for prompted tools (4,096 / 24,576 / 65,536) and the
 * argument limit is the gateway's (DshGatewayLimits.maxToolArgumentChars).
 */
package app.dsh2

data class DshAdapterLimits(
    val maxToolDescriptionChars: Int = 2_048,
    val maxToolParametersChars: Int = 16_384,
    val maxPromptedToolCatalogChars: Int = 32_768,
    val maxToolCalls: Int = 16,
    val maxToolArgumentsChars: Int = 1_048_576,
) {
    companion object {
        @JvmField
        val DEFAULT = DshAdapterLimits()
    }
}
