/*
 * A model as an error text names it, worked out from its one caller: ChainedHandler's one-shot chat
 * (kind 1) builds it from the model file name to format an engine error. The label is the name
 * the model screens show (CheckSpec.displayModelName: file name without folder or weights suffix).
 */
package app.common

import app.agent3.CheckSpec

class Rect3(val displayName: String) {
    override fun equals(other: Any?): Boolean = this === other || (other is Rect3 && displayName == other.displayName)

    override fun hashCode(): Int = displayName.hashCode()

    override fun toString(): String = "Rect3(displayName=$displayName)"

    companion object {
        @JvmStatic
        fun fromName(modelName: String): Rect3 = Rect3(CheckSpec.displayModelName(modelName))
    }
}
