/*
 * Wraps Material 3 controls (buttons, a filter chip, a dialog, an icon button, a slider, a switch
 * and a popup menu) in a shared look. The shared pieces are a common border width, a press
 * animation that shrinks the control and haptic feedback on use. Each interactive control gets its
 * HapticFeedbackHelper from rememberLifecycleView, which is keyed on the current View. Most
 * controls pass their interaction source through pressScaleModifier, so one stream of press events
 * drives both the Material ripple and the scale. Color arguments go through colorOrDefault, where
 * Color.Unspecified means "use the theme color". animateProgressValue and withAnimatedScale3 add a
 * staggered fade-and-slide reveal, and McaProgressDialog ties back handling to the activity's back
 * dispatcher.
 */
@file:JvmName("McaControlsSource")

package app.feedback.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import app.feedback.ui.ButtonRole
import app.feedback.ui.ButtonVariant as McaButtonStyle
import app.feedback.ui.PageBackCallback as PredictiveBackCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

/**
 * Chooses shape, padding and colors from the ordinals of variant and style, then renders the
 * matching Material button with shared haptics, press scaling and an optional loading spinner.
 */
@Composable
fun McaButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: McaButtonStyle,
    variant: ButtonRole = ButtonRole.Regular,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    shape: Shape? = null,
    pressScale: Boolean = true,
    haptics: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    contentPadding: PaddingValues? = null,
    icon: (@Composable () -> Unit)? = null,
    loadingColor: Color = containerColor,
    content: @Composable RowScope.() -> Unit,
) {
    // Falls back to a remembered source so pressScaleModifier and the Material button observe the
    // same presses; a caller-supplied source also lets the caller watch them.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val haptic = rememberLifecycleView()
    // Loading counts as disabled, so a loading button neither runs onClick nor plays haptics.
    val isEnabled = enabled && !loading
    // Variant ordinal 0 gives the medium shape and ordinal 1 the small one; any other ordinal
    // throws NoWhenBranchMatchedException unless an explicit shape is passed.
    val buttonShape = shape ?: when (variant.ordinal) {
        0 -> McaShapes.Medium
        1 -> McaShapes.Small
        else -> throw NoWhenBranchMatchedException()
    }
    val colorScheme = MaterialTheme.colorScheme
    // The text style (ordinal 2) uses the tighter text button padding.
    val padding = contentPadding ?: when (style.ordinal) {
        2 -> ButtonDefaults.TextButtonContentPadding
        else -> ButtonDefaults.ContentPadding
    }
    // Explicit colors win. Otherwise style ordinal 0 is filled primary, 1 is outlined on
    // translucent surfaceVariant, 2 is text, 3 is outlined with containerColor passed through as
    // given, and 4 is filled error. Each Unspecified argument falls back through colorOrDefault.
    var buttonColors = colors ?: when (style.ordinal) {
        0 -> ButtonDefaults.buttonColors(
            containerColor = colorOrDefault(containerColor, colorScheme.primary),
            contentColor = colorOrDefault(contentColor, colorScheme.onPrimary),
        )
        1 -> ButtonDefaults.outlinedButtonColors(
            containerColor = colorOrDefault(containerColor, contentAlphaColor(true)),
            contentColor = colorOrDefault(contentColor, colorScheme.primary),
            disabledContainerColor = contentAlphaColor(false),
        )
        2 -> ButtonDefaults.textButtonColors(
            contentColor = colorOrDefault(contentColor, colorScheme.primary),
        )
        3 -> ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            contentColor = colorOrDefault(contentColor, colorScheme.primary),
        )
        4 -> ButtonDefaults.buttonColors(
            containerColor = colorOrDefault(containerColor, colorScheme.error),
            contentColor = colorOrDefault(contentColor, colorScheme.onError),
        )
        else -> throw NoWhenBranchMatchedException()
    }
    // While loading the button is disabled but keeps its regular colors.
    if (enabled && loading) {
        // Copies the enabled colors into the disabled slots. Because isEnabled is false while
        // loading, Material would otherwise draw the disabled colors during the spinner. This path
        // rebuilds the colors with buttonColors for every style, keeping only the container and
        // content colors.
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = buttonColors.containerColor,
            contentColor = buttonColors.contentColor,
            disabledContainerColor = buttonColors.containerColor,
            disabledContentColor = buttonColors.contentColor,
        )
    }
    // The scale only reacts while isEnabled, so a loading or disabled button does not shrink on
    // press.
    val scaledModifier = if (pressScale) modifier.pressScaleModifier(source, isEnabled) else modifier
    val buttonModifier = scaledModifier.then(
        if (loading) {
            // While loading, accessibility services see the button as an indeterminate progress
            // bar.
            Modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
        } else {
            Modifier
        }
    )
    // The confirm haptic plays before onClick, and only when the button is enabled and not
    // loading.
    val handleClick = {
        if (isEnabled && haptics) haptic.performConfirmHaptic()
        onClick()
    }
    // An optional icon comes first, followed by an 8 dp gap before the caller's content.
    val buttonContent: @Composable RowScope.() -> Unit = {
        if (icon != null) {
            icon()
            Spacer(Modifier.width(8.dp))
        }
        content()
    }
    // The spinner uses loadingColor, which defaults to containerColor. If that is Unspecified, as
    // it is by default, colorOrDefault picks LocalContentColor, which is the button's content
    // color inside the button.
    val loadingContent: @Composable RowScope.() -> Unit = {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = colorOrDefault(loadingColor, LocalContentColor.current),
                strokeWidth = 2.dp,
            )
            Spacer(Modifier.width(8.dp))
        }
        buttonContent()
    }
    // Choosing between the two lambdas keeps the non-loading tree free of the spinner and its
    // spacer.
    val finalContent = if (loading) loadingContent else buttonContent
    // Styles 0 and 4 share the filled Button. Its elevation is zero both at rest and when pressed,
    // so the press shows only through the ripple and the scale.
    when (style.ordinal) {
        0, 4 -> Button(
            onClick = handleClick,
            modifier = buttonModifier,
            enabled = isEnabled,
            shape = buttonShape,
            colors = buttonColors,
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            contentPadding = padding,
            interactionSource = source,
            content = finalContent,
        )
        // The default outline uses enabled rather than isEnabled, so a loading button keeps its
        // enabled border color.
        1 -> OutlinedButton(
            onClick = handleClick,
            modifier = buttonModifier,
            enabled = isEnabled,
            shape = buttonShape,
            colors = buttonColors,
            border = border ?: BorderStroke(McaBorderWidth, mcaBorderColor(enabled)),
            contentPadding = padding,
            interactionSource = source,
            content = finalContent,
        )
        // The text style still draws a faint outline, outlineVariant at 55% alpha, unless a border
        // is supplied.
        2 -> TextButton(
            onClick = handleClick,
            modifier = buttonModifier,
            enabled = isEnabled,
            shape = buttonShape,
            colors = buttonColors,
            border = border ?: BorderStroke(
                McaBorderWidth,
                if (enabled) colorScheme.outlineVariant.copy(alpha = 0.55f) else mcaBorderColor(false),
            ),
            contentPadding = padding,
            interactionSource = source,
            content = finalContent,
        )
        // Style 3 passes border as given, so a null border leaves this OutlinedButton without an
        // outline.
        3 -> OutlinedButton(
            onClick = handleClick,
            modifier = buttonModifier,
            enabled = isEnabled,
            shape = buttonShape,
            colors = buttonColors,
            border = border,
            contentPadding = padding,
            interactionSource = source,
            content = finalContent,
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Wraps FilterChip with an internal interaction source, optional press scaling and a confirm
 * haptic that plays before onClick. The shadow is removed, and the border keeps McaBorderWidth in
 * both states. An unselected chip uses the disabled border color and a selected chip uses primary
 * at 38% alpha.
 */
@Composable
fun McaDimens(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = FilterChipDefaults.shape,
    colors: SelectableChipColors = FilterChipDefaults.filterChipColors(),
    pressScale: Boolean = true,
    haptics: Boolean = true,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val haptic = rememberLifecycleView()
    val chipModifier = if (pressScale) modifier.pressScaleModifier(interactionSource, enabled) else modifier
    val handleClick = {
        if (haptics) haptic.performConfirmHaptic()
        onClick()
    }
    // Both border widths are the same, so selecting the chip changes only the border color, not
    // the chip's size.
    val border = FilterChipDefaults.filterChipBorder(
        enabled = enabled,
        selected = selected,
        borderColor = mcaBorderColor(false),
        selectedBorderColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.38f),
        borderWidth = McaBorderWidth,
        selectedBorderWidth = McaBorderWidth,
    )
    // Passing a null elevation removes the chip's shadow layer entirely.
    FilterChip(
        selected = selected,
        onClick = handleClick,
        label = label,
        modifier = chipModifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        shape = shape,
        colors = colors,
        elevation = null,
        border = border,
        interactionSource = interactionSource,
    )
}

/**
 * Shows an AlertDialog in the large shape with a thin outline. The caller must pass title and text
 * explicitly, although either may be null.
 */
@Composable
fun McaDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape = McaShapes.Large,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) {
    // The border goes on the modifier with the same shape as the dialog surface, so the outline
    // follows its rounded corners.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier.border(
            McaBorderWidth,
            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.55f),
            shape,
        ),
        dismissButton = dismissButton,
        title = title,
        text = text,
        shape = shape,
        containerColor = containerColor,
        iconContentColor = iconContentColor,
        titleContentColor = titleContentColor,
        textContentColor = textContentColor,
        tonalElevation = tonalElevation,
        properties = properties,
    )
}

/**
 * Draws a circular icon button, 48 dp by default. Its container and content colors animate between
 * the normal, selected and disabled states.
 */
@Composable
fun McaIconButton(
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: Dp = 48.dp,
    iconSize: Dp = McaIconSize,
    contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    selectedContentColor: Color = MaterialTheme.colorScheme.primary,
    selectedContainerColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
    disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    disabledContainerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
    onClickLabel: String? = null,
    pressScale: Boolean = true,
    haptics: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val haptic = rememberLifecycleView()
    // A selected, enabled button gets selectedContainerColor, and a selected, disabled button gets
    // disabledContainerColor. An unselected button stays transparent whether or not it is enabled.
    val targetContainerColor = if (selected && enabled) {
        selectedContainerColor
    } else if (selected) {
        disabledContainerColor
    } else {
        Color.Transparent
    }
    // Disabled takes priority over selected, so a disabled selected button shows
    // disabledContentColor.
    val targetContentColor = if (!enabled) {
        disabledContentColor
    } else if (selected) {
        selectedContentColor
    } else {
        contentColor
    }
    // Both colors fade with McaColorSpec, so toggling selected or enabled cross-fades instead of
    // jumping.
    val animatedContainerColor by animateColorAsState(
        targetContainerColor,
        McaColorSpec,
        label = "mcaIconButtonContainer",
    )
    val animatedContentColor by animateColorAsState(
        targetContentColor,
        McaColorSpec,
        label = "mcaIconButtonContent",
    )
    // A large enough icon inside a larger button draws its own indication instead of the button.
    val innerIndication = iconSize >= McaIconIndicationThreshold && size > iconSize
    // The press modifier sits before clip and background, so the whole circle, fill included,
    // scales as one.
    val pressModifier = if (pressScale) Modifier.pressScaleModifier(source, enabled) else Modifier
    // Order matters here. Size comes first so the circle fills the full size. Clickable follows
    // clip, so the ripple stays inside the circle. Semantics adds the description the caller
    // passes.
    Box(
        modifier = modifier
            .size(size)
            .then(pressModifier)
            .clip(CircleShape)
            .background(animatedContainerColor)
            .then(
                if (selected && enabled) {
                    // Only a selected, enabled button gets a ring, drawn in selectedContentColor
                    // at 28% alpha.
                    Modifier.border(McaBorderWidth, selectedContentColor.copy(alpha = 0.28f), CircleShape)
                } else {
                    Modifier
                }
            )
            .clickable(
                interactionSource = source,
                indication = if (innerIndication) null else ripple(bounded = true),
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = Role.Button,
                onClick = {
                    if (haptics) haptic.performConfirmHaptic()
                    onClick()
                },
            )
            .semantics { this.contentDescription = contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        // The source is exposed to the content only when innerIndication is true, so the icon can
        // draw its own press feedback. Otherwise the local is null and the outer ripple handles
        // it.
        CompositionLocalProvider(
            LocalContentColor provides animatedContentColor,
            LocalMcaIconInteractionSource provides if (innerIndication) source else null,
        ) {
            // The content is centered in a fixed iconSize box, whatever the outer size.
            Box(Modifier.size(iconSize), contentAlignment = Alignment.Center) {
                content()
            }
        }
    }
}

/**
 * Wraps Slider so that value changes pass through a SliderHapticTracker, which gets the View's
 * haptic helper, before the caller sees them.
 */
@Composable
fun McaSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = SliderDefaults.colors(),
) {
    val haptic = rememberLifecycleView()
    val interactionSource = remember { MutableInteractionSource() }
    // The tracker is rebuilt whenever steps or valueRange change, because mapping a value to a
    // step depends on both. It is seeded with the current value.
    val tracker = remember(steps, valueRange) { SliderHapticTracker(value, valueRange, steps) }
    // Runs after each applied composition and hands the tracker the value actually shown.
    SideEffect { tracker.sync(value) }
    // Each drag value reaches the tracker first, then the caller's onValueChange.
    Slider(
        value = value,
        onValueChange = { newValue ->
            tracker.onValueChange(newValue, haptic)
            onValueChange(newValue)
        },
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        interactionSource = interactionSource,
    )
}

/**
 * Wraps Switch with a check icon in the thumb while checked. Each toggle plays a toggle haptic
 * with the new state before the caller is told.
 */
@Composable
fun McaSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    contentDescription: String? = null,
) {
    val haptic = rememberLifecycleView()
    // A null thumbContent leaves the unchecked thumb empty.
    val thumbContent: (@Composable () -> Unit)? = if (checked) {
        {
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                modifier = Modifier.size(SwitchDefaults.IconSize),
            )
        }
    } else {
        null
    }
    // A null onCheckedChange stays null, which keeps the Switch non-toggleable, as Material does.
    val onChange: ((Boolean) -> Unit)? = if (onCheckedChange != null) {
        { isChecked ->
            haptic.performToggleHaptic(isChecked)
            onCheckedChange(isChecked)
        }
    } else {
        null
    }
    // A content description is only added when one is given, so the Switch's default semantics
    // stay otherwise untouched.
    val switchModifier = if (contentDescription != null) {
        modifier.semantics { this.contentDescription = contentDescription }
    } else {
        modifier
    }
    Switch(
        checked = checked,
        onCheckedChange = onChange,
        modifier = switchModifier,
        thumbContent = thumbContent,
        enabled = enabled,
        colors = colors,
    )
}

/**
 * Shows content in a Popup that fades in over style.durationMillis. There is no exit transition,
 * so collapsing removes the popup at once. The popup takes focus only while expanded.
 */
@Composable
fun McaDropdownMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    style: McaMenuStyle = McaMenuStyle.Default,
    menuState: o.v_2? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The state starts false, so a menu composed already expanded still fades in on first display.
    val transitionState = remember { MutableTransitionState(false) }
    // Setting the target during each composition lets AnimatedVisibility follow expanded without a
    // separate effect.
    transitionState.targetState = expanded
    AnimatedVisibility(
        visibleState = transitionState,
        enter = fadeIn(tween(style.durationMillis)),
        exit = ExitTransition.None,
    ) {
        Popup(
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = expanded),
        ) {
            Column { content() }
        }
    }
}

/**
 * Registers a PredictiveBackCallback (PageBackCallback) on the activity's back dispatcher, bound
 * to the current lifecycle owner. It renders no UI.
 */
@Composable
fun McaProgressDialog(
    enabled: Boolean,
    onProgress: (Float) -> Unit,
    onCancel: () -> Unit,
    onBack: () -> Unit,
) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Wrapping the three lambdas in updated states lets the single callback instance always call
    // the newest lambdas without being recreated.
    val progressState = rememberUpdatedState(onProgress)
    val cancelState = rememberUpdatedState(onCancel)
    val backState = rememberUpdatedState(onBack)

    // The callback is created once, so enabled here only sets its initial state; later changes
    // arrive through the LaunchedEffect below.
    val callback = remember { PredictiveBackCallback(enabled, progressState, cancelState, backState) }

    LaunchedEffect(enabled) {
        callback.isEnabled = enabled
    }
    // The callback is registered again whenever the dispatcher, owner or callback changes, and
    // removed on dispose. Without a dispatcher owner nothing is added, but remove still runs.
    DisposableEffect(dispatcher, lifecycleOwner, callback) {
        dispatcher?.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

/**
 * Maps a value to a step index from 0 to steps. For example, range 0..10 with steps 4 and value 6
 * gives 6 / 10 × 4 = 2.4, which rounds to 2. Out-of-range values are clamped, and an empty or
 * reversed range returns 0.
 */
fun valueToStep(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
): Int {
    val range = valueRange.endInclusive - valueRange.start
    if (range <= 0f) return 0
    return ((value - valueRange.start) / range * steps).roundToInt().coerceIn(0, steps)
}

suspend fun animateProgressValue(
    animatable: Animatable<Float, AnimationVector1D>,
    index: Int,
    animate: Boolean,
) {
    // Reads the motion scale from the coroutine context and uses 1 when none is present.
    val animatorScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
    // When no animation is wanted, or the scale is 0 (animations off), the value jumps straight to
    // 1 with no delay.
    if (!animate || animatorScale == 0f) {
        animatable.snapTo(1f)
        return
    }
    // Stagger by position, capped after the first few items.
    delay(index.coerceIn(0, 8) * 26L)
    // Index 3 waits 78 ms before springing. Index 8 and above wait 208 ms, and negative indices
    // don't wait.
    animatable.animateTo(1f, McaRevealSpring)
}

/**
 * Gives the translucent surfaceVariant fill used behind outlined buttons, at 45% alpha when
 * enabled and 22% when disabled.
 */
@Composable
fun contentAlphaColor(enabled: Boolean): Color =
    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = if (enabled) 0.45f else 0.22f)

/**
 * Reveals an element by fading it in while sliding it up from total dp below. Element index
 * staggers the start.
 */
@Composable
fun Modifier.withAnimatedScale3(
    index: Int = 0,
    visible: Boolean = true,
    total: Int = 12,
): Modifier {
    // The remember has no key, so the start value comes from the first composition: 0 if visible
    // then, 1 otherwise.
    val scale = remember { Animatable(if (visible) 0f else 1f) }
    // When visible becomes false, animateProgressValue snaps the value to 1, which leaves the
    // element fully opaque and in place.
    LaunchedEffect(visible) {
        animateProgressValue(scale, index, visible)
    }
    // At value 0.5 with total 12, alpha is 0.5 and the element sits 6 dp lower. At value 1 the
    // offset is zero.
    return graphicsLayer {
        alpha = scale.value
        translationY = (1f - scale.value) * total.dp.toPx()
    }
}

/**
 * Shrinks the element to 97% while the source reports a press and enabled is true, and springs
 * back to 100% on release.
 */
@Composable
fun Modifier.pressScaleModifier(
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
): Modifier {
    val pressed by interactionSource.collectIsPressedAsState()
    val scale = animateFloatAsState(
        if (pressed && enabled) 0.97f else 1f,
        McaPressSpring,
        label = "mca-press-scale",
    )
    // Scaling in a graphics layer affects drawing only, so layout size and touch area stay the
    // same.
    return graphicsLayer {
        scaleX = scale.value
        scaleY = scale.value
    }
}

/**
 * Color.Unspecified stands for "not provided". Any other color, transparent included, is kept as
 * is.
 */
fun colorOrDefault(color: Color, defaultColor: Color): Color =
    if (color == Color.Unspecified) defaultColor else color

/**
 * Returns a transition state that starts hidden and tracks visible, so a first visible true
 * animates in.
 */
@Composable
fun rememberVisibleState(visible: Boolean): MutableTransitionState<Boolean> {
    val state = remember { MutableTransitionState(false) }
    state.targetState = visible
    return state
}

/**
 * Remembers one haptic helper per View and makes a new one if the composition moves to a different
 * View.
 */
@Composable
fun rememberLifecycleView(): HapticFeedbackHelper {
    val view = LocalView.current
    return remember(view) { HapticFeedbackHelper(view) }
}
