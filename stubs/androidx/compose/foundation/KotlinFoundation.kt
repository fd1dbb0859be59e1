/** Stands for Compose foundation's Kotlin-facing modifiers and values (BorderStroke, background, border, clickable, Indication, ScrollState, verticalScroll, Canvas) for source-level Kotlin callers (hands on to the stand-in's q.n_2, q.t_2 and ViewElements). */
@file:JvmName("KotlinFoundation")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/** BorderStroke: the stand-in's border value (width in dp, packed colour). */
typealias BorderStroke = q.t_2

/** BorderStroke(width, color). */
fun BorderStroke(width: Dp, color: Color): BorderStroke = q.n_2.a(width.value, color.packed)

/** Indication (a ripple and the like): the stand-in draws none, it is only passed along. */
interface Indication

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = q.n_2.g(this, color.packed, shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    q.n_2.i(this, width.value, color.packed, shape)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    q.n_2.i(this, border.width, border.color, shape)

/** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick): a click on the view runs onClick. */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = q.n_2.k(this, interactionSource, indication, enabled, onClickLabel, role?.standIn(), onClick)

/** clickable(enabled, onClickLabel, role, onClick). */
fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = q.n_2.m(this, enabled, onClickLabel, role?.standIn(), onClick, 0)

/** ScrollState: the stand-in's q.x1_2. */
typealias ScrollState = q.x1_2

/** rememberScrollState(). */
@androidx.compose.runtime.Composable
fun rememberScrollState(initial: Int = 0): ScrollState =
    androidx.compose.runtime.inGroup("rememberScrollState") { c -> q.n_2.v(c) }

/** verticalScroll(state, enabled): the views do not scroll under the stand-in. */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = q.n_2.z(this, state, enabled, 0)

/** horizontalScroll(state, enabled). */
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = q.n_2.w(this, state, enabled, false)

/** Canvas(modifier, onDraw): an empty view of the modifier's size (no drawing under the stand-in). */
@androidx.compose.runtime.Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
    q.n_2.b(0, androidx.compose.runtime.currentComposer, onDraw, modifier)
}

/** OverscrollEffect: kept, not drawn. */
interface OverscrollEffect

/** rememberOverscrollEffect(): none under the stand-in. */
@androidx.compose.runtime.Composable
fun rememberOverscrollEffect(): OverscrollEffect? = null
