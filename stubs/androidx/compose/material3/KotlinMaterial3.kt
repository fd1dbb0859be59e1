/** Stands for Material 3's Kotlin-facing API (MaterialTheme, ColorScheme, LocalContentColor, Button / OutlinedButton / TextButton and ButtonDefaults, FilterChip, Switch, Slider, Icon, CircularProgressIndicator, LinearProgressIndicator, AlertDialog, Text, Surface, Typography, ripple) for source-level Kotlin callers (hands on to the stand-in: s0.* values, Containers / TogglePolicy / IconPolicy nodes). */
@file:JvmName("KotlinMaterial3")

package androidx.compose.material3

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Containers
import androidx.compose.foundation.Indication
import androidx.compose.foundation.TextPolicy
import androidx.compose.foundation.TogglePolicy
import androidx.compose.foundation.border
import androidx.compose.foundation.Widgets
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.KotlinCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.scopedComposableOf
import androidx.compose.ui.AlignmentValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.packedColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ViewFactory
import androidx.compose.ui.node.ViewModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/** ColorScheme: the stand-in's s0.z0_2 with its colours under their Material names. */
class ColorScheme(val scheme: s0.z0_2) {
    val primary get() = packedColor(scheme.a)
    val onPrimary get() = packedColor(scheme.b)
    val primaryContainer get() = packedColor(scheme.c)
    val onPrimaryContainer get() = packedColor(scheme.d)
    val inversePrimary get() = packedColor(scheme.e)
    val secondary get() = packedColor(scheme.f)
    val onSecondary get() = packedColor(scheme.g)
    val secondaryContainer get() = packedColor(scheme.h)
    val onSecondaryContainer get() = packedColor(scheme.i)
    val tertiary get() = packedColor(scheme.j)
    val onTertiary get() = packedColor(scheme.k)
    val tertiaryContainer get() = packedColor(scheme.l)
    val onTertiaryContainer get() = packedColor(scheme.m)
    val background get() = packedColor(scheme.n)
    val onBackground get() = packedColor(scheme.o)
    val surface get() = packedColor(scheme.p)
    val onSurface get() = packedColor(scheme.q)
    val surfaceVariant get() = packedColor(scheme.r)
    val onSurfaceVariant get() = packedColor(scheme.s)
    val surfaceTint get() = packedColor(scheme.t)
    val inverseSurface get() = packedColor(scheme.u)
    val inverseOnSurface get() = packedColor(scheme.v)
    val error get() = packedColor(scheme.w)
    val onError get() = packedColor(scheme.x)
    val errorContainer get() = packedColor(scheme.y)
    val onErrorContainer get() = packedColor(scheme.z)
    val outline get() = packedColor(scheme.A)
    val outlineVariant get() = packedColor(scheme.B)
    val scrim get() = packedColor(scheme.C)
    val surfaceBright get() = packedColor(scheme.D)
    val surfaceContainer get() = packedColor(scheme.E)
    val surfaceContainerHigh get() = packedColor(scheme.F)
    val surfaceContainerHighest get() = packedColor(scheme.G)
    val surfaceContainerLow get() = packedColor(scheme.H)
    val surfaceContainerLowest get() = packedColor(scheme.I)
    val surfaceDim get() = packedColor(scheme.J)
}

/** Typography: the stand-in's s0.mb_2 with its fifteen text styles (u2.m0_2) under their Material names. */
class Typography(val typography: s0.mb_2) {
    val displayLarge: u2.m0_2 get() = typography.a
    val displayMedium: u2.m0_2 get() = typography.b
    val displaySmall: u2.m0_2 get() = typography.c
    val headlineLarge: u2.m0_2 get() = typography.d
    val headlineMedium: u2.m0_2 get() = typography.e
    val headlineSmall: u2.m0_2 get() = typography.f
    val titleLarge: u2.m0_2 get() = typography.g
    val titleMedium: u2.m0_2 get() = typography.h
    val titleSmall: u2.m0_2 get() = typography.i
    val bodyLarge: u2.m0_2 get() = typography.j
    val bodyMedium: u2.m0_2 get() = typography.k
    val bodySmall: u2.m0_2 get() = typography.l_3
    val labelLarge: u2.m0_2 get() = typography.m
    val labelMedium: u2.m0_2 get() = typography.n
    val labelSmall: u2.m0_2 get() = typography.o
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = ColorScheme(s0.s_2.t(currentComposer))

    val typography: Typography
        @Composable get() = Typography(s0.s_2.u(currentComposer))
}

/** LocalContentColor: the stand-in's local (s0.j1_2.a), whose value is kept boxed as r1.t_2 for its Java readers. */
val LocalContentColor: KotlinCompositionLocal<Color> = KotlinCompositionLocal(
    s0.j1_2.a,
    { v -> if (v is r1.t_2) packedColor(v.a) else Color.Unspecified },
    { c -> r1.t_2(c.packed) },
)

class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    fun containerColor(enabled: Boolean): Color = if (enabled) containerColor else disabledContainerColor

    fun contentColor(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor
}

/** ButtonElevation: kept, not drawn (no shadows under the stand-in). */
class ButtonElevation(val defaultElevation: Dp, val pressedElevation: Dp)

object ButtonDefaults {
    val ContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(24.dp, 8.dp, 24.dp, 8.dp)
    val TextButtonContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(12.dp, 8.dp, 12.dp, 8.dp)
    val shape: Shape get() = CircleShape

    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors {
        val scheme = MaterialTheme.colorScheme
        return ButtonColors(
            containerColor.orElse(scheme.primary),
            contentColor.orElse(scheme.onPrimary),
            disabledContainerColor.orElse(scheme.onSurface.copy(alpha = 0.12f)),
            disabledContentColor.orElse(scheme.onSurface.copy(alpha = 0.38f)),
        )
    }

    @Composable
    fun outlinedButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors {
        val scheme = MaterialTheme.colorScheme
        return ButtonColors(
            containerColor.orElse(Color.Transparent),
            contentColor.orElse(scheme.primary),
            disabledContainerColor.orElse(Color.Transparent),
            disabledContentColor.orElse(scheme.onSurface.copy(alpha = 0.38f)),
        )
    }

    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    fun buttonElevation(
        defaultElevation: Dp = 0.dp,
        pressedElevation: Dp = 0.dp,
        focusedElevation: Dp = 0.dp,
        hoveredElevation: Dp = 0.dp,
        disabledElevation: Dp = 0.dp,
    ): ButtonElevation = ButtonElevation(defaultElevation, pressedElevation)
}

private fun Color.orElse(other: Color): Color = if (isSpecified) this else other

/** A button-like container: a horizontal LinearLayout on its container colour; a click runs onClick. */
@Composable
private fun ButtonContainer(
    role: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    container: Color,
    contentColor: Color,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    Containers.emit(
        currentComposer, modifier.padding(contentPadding), true, onClick, enabled, container.packed, Containers.corner(shape), role,
        scopedComposableOf<Any?> { CompositionLocalProvider(LocalContentColor provides contentColor) { RowScope.content() } },
    )
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    ButtonContainer("Button", onClick, modifier, enabled, shape, colors.containerColor(enabled), colors.contentColor(enabled),
        contentPadding, content)
}

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    ButtonContainer("OutlinedButton", onClick, modifier, enabled, shape, colors.containerColor(enabled), colors.contentColor(enabled),
        contentPadding, content)
}

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    ButtonContainer("TextButton", onClick, modifier, enabled, shape, colors.containerColor(enabled), colors.contentColor(enabled),
        contentPadding, content)
}

/** SelectableChipColors: a chip's colours by enabled and selected. */
class SelectableChipColors(
    val containerColor: Color,
    val labelColor: Color,
    val leadingIconColor: Color,
    val disabledContainerColor: Color,
    val disabledLabelColor: Color,
    val selectedContainerColor: Color,
    val disabledSelectedContainerColor: Color,
    val selectedLabelColor: Color,
    val selectedLeadingIconColor: Color,
) {
    fun containerColor(enabled: Boolean, selected: Boolean): Color = when {
        !enabled -> if (selected) disabledSelectedContainerColor else disabledContainerColor
        selected -> selectedContainerColor
        else -> containerColor
    }

    fun labelColor(enabled: Boolean, selected: Boolean): Color = when {
        !enabled -> disabledLabelColor
        selected -> selectedLabelColor
        else -> labelColor
    }
}

/** SelectableChipElevation: kept, not drawn. */
class SelectableChipElevation(val elevation: Dp)

object FilterChipDefaults {
    val shape: Shape get() = RoundedCornerShape(8.dp)

    @Composable
    fun filterChipColors(
        containerColor: Color = Color.Transparent,
        labelColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledLabelColor: Color = Color.Unspecified,
        selectedContainerColor: Color = Color.Unspecified,
        disabledSelectedContainerColor: Color = Color.Unspecified,
        selectedLabelColor: Color = Color.Unspecified,
        selectedLeadingIconColor: Color = Color.Unspecified,
    ): SelectableChipColors {
        val scheme = MaterialTheme.colorScheme
        return SelectableChipColors(
            containerColor,
            labelColor.orElse(scheme.onSurfaceVariant),
            iconColor.orElse(scheme.primary),
            disabledContainerColor,
            disabledLabelColor.orElse(scheme.onSurface.copy(alpha = 0.38f)),
            selectedContainerColor.orElse(scheme.secondaryContainer),
            disabledSelectedContainerColor.orElse(scheme.onSurface.copy(alpha = 0.12f)),
            selectedLabelColor.orElse(scheme.onSecondaryContainer),
            selectedLeadingIconColor.orElse(scheme.onSecondaryContainer),
        )
    }

    /** filterChipBorder(...): the border of the chip's state. */
    @Composable
    fun filterChipBorder(
        enabled: Boolean,
        selected: Boolean,
        borderColor: Color = Color.Unspecified,
        selectedBorderColor: Color = Color.Transparent,
        disabledBorderColor: Color = Color.Unspecified,
        disabledSelectedBorderColor: Color = Color.Transparent,
        borderWidth: Dp = 1.dp,
        selectedBorderWidth: Dp = 0.dp,
    ): BorderStroke {
        val scheme = MaterialTheme.colorScheme
        val color = when {
            !enabled -> if (selected) disabledSelectedBorderColor else disabledBorderColor.orElse(scheme.onSurface.copy(alpha = 0.12f))
            selected -> selectedBorderColor
            else -> borderColor.orElse(scheme.outlineVariant)
        }
        return androidx.compose.foundation.BorderStroke(if (selected) selectedBorderWidth else borderWidth, color)
    }
}

/** FilterChip(...): a horizontal container on the chip's colour with the leading icon and label; a click runs onClick. */
@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = FilterChipDefaults.shape,
    colors: SelectableChipColors = FilterChipDefaults.filterChipColors(),
    elevation: SelectableChipElevation? = null,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val contentColor = colors.labelColor(enabled, selected)
    Containers.emit(
        currentComposer, modifier, true, onClick, enabled, colors.containerColor(enabled, selected).packed, Containers.corner(shape),
        "FilterChip",
        scopedComposableOf<Any?> {
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                leadingIcon?.invoke()
                label()
                trailingIcon?.invoke()
            }
        },
    )
}

/** Icon(imageVector, contentDescription, modifier, tint): a placeholder view. */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    s0.d4_2.b(imageVector, contentDescription, modifier, tint.packed, currentComposer, 0, 0)
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor), indeterminate: a spinning ProgressBar. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Transparent,
) {
    s0.c7_2.a(modifier, color.packed, strokeWidth.value, trackColor.packed, 0, 0f, currentComposer, 0, 0)
}

class SwitchColors(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
)

object SwitchDefaults {
    val IconSize: Dp = 16.dp

    @Composable
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified,
    ): SwitchColors {
        val scheme = MaterialTheme.colorScheme
        return SwitchColors(
            checkedThumbColor.orElse(scheme.onPrimary),
            checkedTrackColor.orElse(scheme.primary),
            uncheckedThumbColor.orElse(scheme.outline),
            uncheckedTrackColor.orElse(scheme.surfaceContainerHighest),
        )
    }
}

/** Switch(checked, onCheckedChange, ...): an Android Switch; a tap reports the new value (null: not interactive). */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    TogglePolicy.emit(currentComposer, TogglePolicy.SWITCH, checked, onCheckedChange, true, modifier,
        enabled && onCheckedChange != null)
}

class SliderColors(val thumbColor: Color, val activeTrackColor: Color, val inactiveTrackColor: Color)

object SliderDefaults {
    @Composable
    fun colors(
        thumbColor: Color = Color.Unspecified,
        activeTrackColor: Color = Color.Unspecified,
        inactiveTrackColor: Color = Color.Unspecified,
    ): SliderColors {
        val scheme = MaterialTheme.colorScheme
        return SliderColors(
            thumbColor.orElse(scheme.primary),
            activeTrackColor.orElse(scheme.primary),
            inactiveTrackColor.orElse(scheme.secondaryContainer),
        )
    }
}

/**
 * A slider node's policy: an Android SeekBar over valueRange (steps + 1 positions when stepped, else 1000); a move by
 * the user reports the value, the end of a touch onValueChangeFinished.
 */
class SliderPolicy(
    val value: Float,
    val valueRange: ClosedFloatingPointRange<Float>,
    val steps: Int,
    val enabled: Boolean,
    val onValueChange: (Float) -> Unit,
    val onValueChangeFinished: (() -> Unit)?,
) : h2.s0_2, ViewFactory, ViewModifier, LayoutNode.LeafPolicy {
    private val positions: Int get() = if (steps > 0) steps + 1 else 1000

    override fun createView(context: Context): View = SeekBar(context)

    override fun apply(view: View) {
        val bar = view as SeekBar
        bar.setOnSeekBarChangeListener(null)
        val span = valueRange.endInclusive - valueRange.start
        bar.max = positions - 1
        bar.progress = if (span <= 0f) 0 else Math.round((value - valueRange.start) / span * (positions - 1))
        bar.isEnabled = enabled
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    onValueChange(valueRange.start + span * progress / (positions - 1).coerceAtLeast(1))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onValueChangeFinished?.invoke()
            }
        })
    }

    override fun equals(other: Any?): Boolean = other is SliderPolicy && other.value == value && other.valueRange == valueRange &&
        other.steps == steps && other.enabled == enabled && other.onValueChange === onValueChange

    override fun hashCode(): Int = value.hashCode() * 31 + steps

    override fun toString(): String = "Slider($value in $valueRange)"
}

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = SliderDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    Widgets.node(currentComposer, SliderPolicy(value, valueRange, steps, enabled, onValueChange, onValueChangeFinished), modifier, null)
}

object AlertDialogDefaults {
    val containerColor: Color
        @Composable get() = MaterialTheme.colorScheme.surfaceContainerHigh
    val iconContentColor: Color
        @Composable get() = MaterialTheme.colorScheme.secondary
    val titleContentColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface
    val textContentColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val TonalElevation: Dp = 6.dp
    val shape: Shape get() = RoundedCornerShape(28.dp)
}

/**
 * AlertDialog(...): no dialog window under the stand-in (as Popup), so it shows in place as a vertical container on
 * its colour: icon, title, text, then a row of the dismiss and confirm buttons.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) {
    Containers.emit(
        currentComposer, modifier.padding(24.dp), false, null, true, containerColor.packed, Containers.corner(shape), "AlertDialog",
        scopedComposableOf<Any?> {
            if (icon != null) CompositionLocalProvider(LocalContentColor provides iconContentColor) { icon() }
            if (title != null) CompositionLocalProvider(LocalContentColor provides titleContentColor) { title() }
            if (text != null) CompositionLocalProvider(LocalContentColor provides textContentColor) { text() }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = AlignmentValues.CenterVertically) {
                dismissButton?.invoke()
                confirmButton()
            }
        },
    )
}

/** ripple(bounded, radius, color): an indication the stand-in passes along (nothing is drawn). */
fun ripple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication = Ripple(bounded)

private class Ripple(val bounded: Boolean) : Indication

/** Text(text, modifier, color, maxLines, style): a TextView; the colour is the given one, else the style's, else LocalContentColor. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: u2.m0_2 = u2.m0_2.d,
) {
    val shown = color.orElse(packedColor(style.color).orElse(LocalContentColor.current))
    TextPolicy.emit(currentComposer, text, modifier, shown.packed, g3.o_2.c, null, 1, maxLines, style)
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content): a container on its colour. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    val onColor = contentColor.orElse(LocalContentColor.current)
    val shown = if (border != null) modifier.border(border, shape) else modifier
    Containers.emit(
        currentComposer, shown, false, null, true, color.packed, Containers.corner(shape), "Surface",
        scopedComposableOf<Any?> { CompositionLocalProvider(LocalContentColor provides onColor) { content() } },
    )
}

/** LinearProgressIndicator(progress, ...): a horizontal ProgressBar at the progress read now. */
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    trackColor: Color = MaterialTheme.colorScheme.surfaceContainerHighest,
    strokeCap: StrokeCap = StrokeCap.Round,
    gapSize: Dp = 4.dp,
    drawStopIndicator: DrawScope.() -> Unit = {},
) {
    s0.c7_2.c(progress, modifier, color.packed, trackColor.packed, strokeCap.value, gapSize.value, drawStopIndicator,
        currentComposer, 0, 0)
}
