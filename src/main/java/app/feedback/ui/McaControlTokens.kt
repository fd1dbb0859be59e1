/*
 * The app's control tokens that McaControlsKt.kt reads under their Kotlin names, each pointing at the value the
 * compiled screens of this package use: McaDimens (corner shapes, icon size), ContainerColors (the 0.5 dp border and
 * its outlineVariant colour at 0.45 / 0.22), IconPlates.LocalIconPlateStyle (the interaction source an icon plate
 * draws its own indication from), IconPlateSprings and the 160 ms colour tween (ComposerBar's colour animations),
 * and the slider's step haptics (valueToStep, HapticFeedbackHelper's tick).
 */
@file:JvmName("McaControlTokens")

package app.feedback.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.KotlinCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packedColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The controls' corner shapes: small (compact buttons), medium (buttons), large (dialogs). */
object McaShapes {
    val Small: Shape get() = McaDimens.SIZE_10
    val Medium: Shape get() = McaDimens.SIZE_12
    val Large: Shape get() = McaDimens.SIZE_20
}

/** A control's outline width (ContainerColors.borderBrush's 0.5 dp). */
val McaBorderWidth: Dp = ContainerColors.halfAlpha.dp

/** The outline colour: outlineVariant at 0.45 when enabled, 0.22 when not (ContainerColors.containerAlphaColor). */
@Composable
fun mcaBorderColor(enabled: Boolean): Color = packedColor(ContainerColors.containerAlphaColor(enabled, currentComposer, 0))

/** An icon button's icon size (McaDimens.iconSize, 20 dp). */
val McaIconSize: Dp = McaDimens.iconSize.dp

/** From this icon size on (the Material 24 dp), an icon inside a larger button draws its own indication. */
val McaIconIndicationThreshold: Dp = IconPlateSizes.iconXLargeSize.dp

/** The colour change of a control (the 160 ms tween the controls' colour animations use). */
val McaColorSpec: AnimationSpec<Color> get() = SpinnerDefaults.spinnerSpec

/** The press scale's spring (IconPlateSprings.snappySpring: damping 1, stiffness 1100). */
val McaPressSpring: AnimationSpec<Float> get() = IconPlateSprings.snappySpring

/** A list entry's reveal spring (IconPlateSprings.smoothSpring: damping 0.9, stiffness 380). */
val McaRevealSpring: AnimationSpec<Float> get() = IconPlateSprings.smoothSpring

/** The interaction source handed to an icon button's content when that content draws its own indication (IconPlates' local). */
val LocalMcaIconInteractionSource: KotlinCompositionLocal<MutableInteractionSource?> =
    KotlinCompositionLocal(IconPlates.LocalIconPlateStyle, { it as? MutableInteractionSource })

/** A dropdown menu's look: how long its fade-in takes. */
enum class McaMenuStyle(val durationMillis: Int) {
    Default(120),
}

/**
 * Ticks the haptic once each time a slider's value crosses into another step (valueToStep); a continuous slider
 * (steps 0) has one step and never ticks. sync takes the value as the caller set it, so only moves tick.
 */
class SliderHapticTracker(
    value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
) {
    private var lastStep: Int = valueToStep(value, valueRange, steps)

    fun sync(value: Float) {
        lastStep = valueToStep(value, valueRange, steps)
    }

    fun onValueChange(value: Float, haptic: HapticFeedbackHelper) {
        val step = valueToStep(value, valueRange, steps)
        if (step != lastStep) {
            lastStep = step
            haptic.performTickHaptic()
        }
    }
}
