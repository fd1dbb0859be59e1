/** Stands for Compose UI's Kotlin-facing Modifier and Alignment values (Modifier, Alignment.Center ...) for source-level Kotlin callers (hands on to the stand-in's k1.n_2.a and k1.b_2). */
@file:JvmName("KotlinUi")
// The Java stand-in's interfaces Modifier and Alignment have no companion object; the value of the same name
// stands in for it (Kotlin 2.1 resolves `Modifier` in an expression to this property).
@file:Suppress("REDECLARATION", "CONFLICTING_OVERLOADS", "PACKAGE_OR_CLASSIFIER_REDECLARATION")

package androidx.compose.ui

/** Modifier (the companion): the empty modifier. */
val Modifier: Modifier
    get() = ModifierChain.`as`(k1.n_2.a)

/** Alignment (the companion): the alignment values, as k1.b_2 holds them. */
val Alignment: AlignmentValues
    get() = AlignmentValues

object AlignmentValues {
    val TopStart: BiasAlignment get() = k1.b_2.a
    val TopCenter: BiasAlignment get() = k1.b_2.s
    val TopEnd: BiasAlignment get() = k1.b_2.X
    val CenterStart: BiasAlignment get() = k1.b_2.Y
    val Center: BiasAlignment get() = k1.b_2.Z
    val CenterEnd: BiasAlignment get() = k1.b_2.o0
    val BottomStart: BiasAlignment get() = k1.b_2.p0
    val BottomCenter: BiasAlignment get() = k1.b_2.q0
    val BottomEnd: BiasAlignment get() = k1.b_2.r0
    val Top: BiasAlignment get() = k1.b_2.s0
    val CenterVertically: BiasAlignment get() = k1.b_2.t0
    val Bottom: BiasAlignment get() = k1.b_2.u0
    val Start: BiasAlignment get() = k1.b_2.v0
    val CenterHorizontally: BiasAlignment get() = k1.b_2.w0
    val End: BiasAlignment get() = k1.b_2.x0
}
