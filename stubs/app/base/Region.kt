/** Stands for Compose's Rect.Zero under the name app.base.Region.EMPTY (stand-in over the q1.c_2 Rect). */
package app.base

object Region {
    /** The empty rectangle at the origin. */
    @JvmField
    val EMPTY: q1.c_2 = q1.c_2(0f, 0f, 0f, 0f)
}
