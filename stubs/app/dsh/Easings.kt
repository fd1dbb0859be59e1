/** Stands for Compose's LinearEasing under the name app.dsh.Easings.fast (hands on to androidx.compose.animation.core's LinearEasing stand-in). */
package app.dsh

object Easings {
    @JvmField
    val fast: Any = androidx.compose.animation.core.LinearEasing
}
