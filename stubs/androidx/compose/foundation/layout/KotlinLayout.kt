/** Stands for Compose foundation layout's Kotlin-facing API (Box, Column, Row, Spacer, Arrangement, size / padding / fill modifiers, scopes, PaddingValues, WindowInsets) for source-level Kotlin callers (hands on to the stand-in's w.* policies and modifiers; nodes through Widgets.node). */
@file:JvmName("KotlinLayout")

package androidx.compose.foundation.layout

import androidx.compose.foundation.Widgets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.AlignmentValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** RowScope: a Row's children's modifiers (weight, align); under the stand-in they set the child view's LayoutParams. */
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        Widgets.then(this, androidx.compose.foundation.LayoutElements.Weight(weight, fill))

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = Widgets.then(this, androidx.compose.foundation.LayoutElements.Align(alignment))

    companion object Scope : RowScope
}

/** ColumnScope: a Column's children's modifiers (weight, align). */
interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        Widgets.then(this, androidx.compose.foundation.LayoutElements.Weight(weight, fill))

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = Widgets.then(this, androidx.compose.foundation.LayoutElements.Align(alignment))

    companion object Scope : ColumnScope
}

/** BoxScope: a Box's children's modifiers (align, matchParentSize). */
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = Widgets.then(this, androidx.compose.foundation.LayoutElements.Align(alignment))

    fun Modifier.matchParentSize(): Modifier = w.w1_2.c(w.w1_2.e(this, 1f), 1f)

    companion object Scope : BoxScope
}

/** Arrangement: the stand-in's arrangements (w.i_2), each a Horizontal, Vertical or both as its name says. */
object Arrangement {
    /** An arrangement along a row; standIn is the stand-in's (a w.b_2). */
    interface Horizontal {
        val standIn: Any
    }

    /** An arrangement along a column; standIn is the stand-in's (a w.d_2). */
    interface Vertical {
        val standIn: Any
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    private class Value(override val standIn: Any) : HorizontalOrVertical

    val Start: Horizontal = Value(w.i_2.a)
    val End: Horizontal = Value(w.i_2.b)
    val Top: Vertical = Value(w.i_2.c)
    val Bottom: Vertical = Value(w.i_2.d)
    val Center: HorizontalOrVertical = Value(w.i_2.e)
    val SpaceEvenly: HorizontalOrVertical = Value(w.i_2.f)
    val SpaceBetween: HorizontalOrVertical = Value(w.i_2.g)
    val SpaceAround: HorizontalOrVertical = Value(w.i_2.h)

    fun spacedBy(space: Dp): HorizontalOrVertical = Value(w.i_2.g(space.value))
}

/** Box(modifier, contentAlignment, propagateMinConstraints, content): a FrameLayout. */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = AlignmentValues.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Widgets.node(currentComposer, w.o_2.d(contentAlignment, propagateMinConstraints), modifier) { BoxScope.content() }
}

/** Column(modifier, verticalArrangement, horizontalAlignment, content): a vertical LinearLayout. */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = AlignmentValues.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val c = currentComposer
    Widgets.node(c, w.u_2.a(verticalArrangement.standIn as w.d_2, horizontalAlignment, c, 0), modifier) { ColumnScope.content() }
}

/** Row(modifier, horizontalArrangement, verticalAlignment, content): a horizontal LinearLayout. */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = AlignmentValues.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val c = currentComposer
    Widgets.node(c, w.r1_2.a(horizontalArrangement.standIn as w.b_2, verticalAlignment, c, 0), modifier) { RowScope.content() }
}

/** Spacer(modifier): an empty view of the modifier's size. */
@Composable
fun Spacer(modifier: Modifier) {
    w.c_2.g(currentComposer, modifier)
}

/** PaddingValues(all), (horizontal, vertical), (start, top, end, bottom). */
fun PaddingValues(all: Dp): PaddingValues = w.n1_2(all.value, all.value, all.value, all.value)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    w.n1_2(horizontal.value, vertical.value, horizontal.value, vertical.value)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    w.n1_2(start.value, top.value, end.value, bottom.value)

fun Modifier.size(size: Dp): Modifier = w.w1_2.p(this, size.value)

fun Modifier.size(width: Dp, height: Dp): Modifier = w.w1_2.q(this, width.value, height.value)

fun Modifier.width(width: Dp): Modifier = w.w1_2.t(this, width.value)

fun Modifier.height(height: Dp): Modifier = w.w1_2.g(this, height.value)

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = w.w1_2.u(this, min.value, max.value)

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = w.w1_2.h(this, min.value, max.value)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = w.w1_2.e(this, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = w.w1_2.c(this, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = w.w1_2.c(w.w1_2.e(this, fraction), fraction)

fun Modifier.padding(all: Dp): Modifier = w.c_2.A(this, all.value)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    w.c_2.B(this, horizontal.value, vertical.value)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    w.c_2.D(this, start.value, top.value, end.value, bottom.value)

fun Modifier.padding(paddingValues: PaddingValues): Modifier = w.c_2.z(this, paddingValues)

/** WindowInsets: no insets under the stand-in (the host view sits inside the window's content area). */
class WindowInsets(val name: String) {
    companion object
}

val WindowInsets.Companion.safeDrawing: WindowInsets
    get() = WindowInsets("safeDrawing")

val WindowInsets.Companion.systemBars: WindowInsets
    get() = WindowInsets("systemBars")

/** windowInsetsPadding(insets): no insets under the stand-in (w.c_2.r). */
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = w.c_2.r(this)
