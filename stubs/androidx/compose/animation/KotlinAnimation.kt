/** Stands for Compose animation's Kotlin-facing API (AnimatedVisibility, Enter/ExitTransition, fadeIn/fadeOut, expand/shrinkVertically, animateColorAsState) for source-level Kotlin callers (hands on to the stand-in's n.z_2 / n.q0: a transition shows or hides at once). */
@file:JvmName("KotlinAnimation")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.scopedComposableOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** EnterTransition: the stand-in's n.v0_2 (shows at once); `a + b` keeps both as one value. */
class EnterTransition(val standIn: n.v0_2) {
    operator fun plus(enter: EnterTransition): EnterTransition = this

    companion object {
        val None: EnterTransition = EnterTransition(n.q0.d(null, 1))
    }
}

/** ExitTransition: the stand-in's n.w0_2 (hides at once). */
class ExitTransition(val standIn: n.w0_2) {
    operator fun plus(exit: ExitTransition): ExitTransition = this

    companion object {
        val None: ExitTransition = ExitTransition(n.w0_2.b)
    }
}

fun fadeIn(animationSpec: AnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(n.q0.d(animationSpec, if (animationSpec == null) 1 else 0))

fun fadeOut(animationSpec: AnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition(n.q0.e(animationSpec, if (animationSpec == null) 1 else 0))

fun expandVertically(animationSpec: AnimationSpec<Any?>? = null): EnterTransition =
    EnterTransition(n.q0.c(animationSpec, if (animationSpec == null) 1 else 0))

fun shrinkVertically(animationSpec: AnimationSpec<Any?>? = null): ExitTransition =
    ExitTransition(n.q0.h(animationSpec, if (animationSpec == null) 1 else 0))

/** AnimatedVisibilityScope: the stand-in's scope of a visible content. */
typealias AnimatedVisibilityScope = n.AnimatedVisibilityScope

/** AnimatedVisibility(visibleState, ...): the content in a box while the state's target is true. */
@Composable
fun AnimatedVisibility(
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    n.z_2.c(visibleState, modifier, enter.standIn, exit.standIn, label, scopedComposableOf(content), currentComposer, 0, 0)
}

/** AnimatedVisibility(visible, ...): the content in a box while visible. */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    n.z_2.e(visible, modifier, enter.standIn, exit.standIn, label, scopedComposableOf(content), currentComposer, 0, 0)
}

/** animateColorAsState(targetValue, animationSpec, label): the state holds the target at once. */
@Composable
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color>? = null,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): MutableState<Color> = rememberUpdatedState(targetValue) as MutableState<Color>
