/** Stands for Compose UI's Measurable, MeasureScope and Placeable (with Placeable.PlacementScope) under their real names for Kotlin callers (over the stand-in's h2.r0_2, h2.u0_2, h2.i1_2, h2.h1_2). */
package androidx.compose.ui.layout

import androidx.compose.ui.unit.LayoutDirection

interface Measurable : h2.r0_2

interface MeasureScope : h2.u0_2 {
    /** The stand-in lays out left to right. */
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
}

abstract class Placeable(width: Int, height: Int) : h2.i1_2(width, height) {
    abstract class PlacementScope : h2.h1_2()
}
