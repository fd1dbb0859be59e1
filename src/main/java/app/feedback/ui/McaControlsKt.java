package app.feedback.ui;

import androidx.compose.runtime.m_2;

/**
 * The app's controls under the name and the signatures their Java callers use: each composable takes
 * the composer, the changed flags and the defaults mask last, as the Compose compiler lays them out.
 * Each name hands on to ControlsKt, which draws it on the stand-in; the shrinker left several names
 * for one control (McaButton, button, AppButton ... are the button). McaControlsKt.kt holds the same
 * controls in their Kotlin source form, without the composer's arguments.
 */
public final class McaControlsKt extends ControlsKt {
    private McaControlsKt() {
    }

    /** The button of a variant (ControlsKt.Button). */
    public static void McaButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant instanceof ButtonVariant ? (ButtonVariant) variant : null, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The button of a variant (ControlsKt.Button). */
    public static void button(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant instanceof ButtonVariant ? (ButtonVariant) variant : null, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The button of a variant (ControlsKt.Button). */
    public static void AppButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant instanceof ButtonVariant ? (ButtonVariant) variant : null, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The button of a variant (ControlsKt.Button). */
    public static void ActionButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant instanceof ButtonVariant ? (ButtonVariant) variant : null, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The button of a variant (ControlsKt.Button). */
    public static void a(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant instanceof ButtonVariant ? (ButtonVariant) variant : null, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The button of a variant (ControlsKt.Button). */
    public static void actionButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant instanceof ButtonVariant ? (ButtonVariant) variant : null, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The button of a variant (ControlsKt.Button). */
    public static void nativeMcaButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant instanceof ButtonVariant ? (ButtonVariant) variant : null, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void McaIconButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void McaButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void ActionButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void ControlButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void IconActionButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void McaActionButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void McaActionItem(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void McaTextButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void actionButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void iconAction(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void iconButton(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The icon button (ControlsKt.IconButton). */
    public static void iconToggle(Object contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected, float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor, long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics, Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        IconButton(contentDescription == null ? null : String.valueOf(contentDescription), onClick, modifier, enabled, selected, size, iconSize, contentColor, selectedContentColor, selectedContainerColor, disabledContentColor, disabledContainerColor, onClickLabel, pressScale, haptics, interactionSource, content, composer, changed, changed1, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void McaChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void McaLabelButton(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void SelectableChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void b(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void chip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void selectableChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void McaCheckboxRow(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The selectable label chip (ControlsKt.LabelButton). */
    public static void switchRow(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics, m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer, changed, defaults);
    }

    /** The labelled switch row (ControlsKt.LabeledSwitch). */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, String label, m_2 composer, int changed, int defaults) {
        LabeledSwitch(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }

    /** The labelled switch row (ControlsKt.LabeledSwitch). */
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, String label, m_2 composer, int changed, int defaults) {
        LabeledSwitch(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }

    /** The labelled switch row (ControlsKt.LabeledSwitch). */
    public static void toggleRow(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, String label, m_2 composer, int changed, int defaults) {
        LabeledSwitch(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }

    /** The labelled switch row (ControlsKt.LabeledSwitch). */
    public static void switchRow(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, String label, m_2 composer, int changed, int defaults) {
        LabeledSwitch(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }

    /** The switch; the string is its content description (ControlsKt.Switch). */
    public static void McaSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, String label, m_2 composer, int changed, int defaults) {
        ControlsKt.Switch(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }

    /** The switch; the string is its content description (ControlsKt.Switch). */
    public static void nativeMcaSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, String label, m_2 composer, int changed, int defaults) {
        ControlsKt.Switch(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }

    /** The dialog (ControlsKt.Dialog). */
    public static void McaDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties, m_2 composer, int changed, int changed1, int defaults) {
        Dialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconColor, titleColor, textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    /** The dialog (ControlsKt.Dialog). */
    public static void AlertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties, m_2 composer, int changed, int changed1, int defaults) {
        Dialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconColor, titleColor, textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    /** The dialog (ControlsKt.Dialog). */
    public static void McaAlertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties, m_2 composer, int changed, int changed1, int defaults) {
        Dialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconColor, titleColor, textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    /** The dialog (ControlsKt.Dialog). */
    public static void DialogFrame(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties, m_2 composer, int changed, int changed1, int defaults) {
        Dialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconColor, titleColor, textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    /** A dropdown menu shown while visible (the stand-in's DropdownMenu); motion is not drawn. */
    public static void McaDropdownMenu(boolean visible, Object onDismiss, Object motion, Object modifier, Object content, m_2 composer,
            int changed, int defaults) {
        s0.n_2.a(visible, onDismiss, modifier instanceof k1.q_2 ? (k1.q_2) modifier : null, 0L, null, null, null, 16L, 0f, 0f, null,
                content, composer, 0, 0);
    }

    /** The sheet-like dialog (ControlsKt.AnimatedDialog). */
    public static void AnimatedDialog(boolean visible, Object onDismiss, Object colors, Object shape, Object content, m_2 composer,
            int changed, int defaults) {
        ControlsKt.AnimatedDialog(visible, onDismiss, colors, shape, content, composer, changed, defaults);
    }

    /** The dialog's predictive back (ControlsKt.progressOverlay). */
    public static void McaProgressDialog(boolean enabled, Object onProgress, Object onCancel, Object onDismiss, m_2 composer, int changed) {
        progressOverlay(enabled, onProgress, onCancel, onDismiss, composer, changed);
    }

    /** The slider (ControlsKt.Slider). */
    public static void McaSlider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, m_2 composer, int changed, int defaults) {
        Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, composer, changed, defaults);
    }

    /** A settings row with a switch (ControlsKt.SwitchRow). */
    public static void SettingsSwitchRow(boolean checked, Object onToggle, Object first, Object second, m_2 composer, int changed) {
        SwitchRow(checked, onToggle, first, second, composer, changed);
    }

    /**
     * The reveal of a list item: it ends at once, as the stand-in draws no animation (the Kotlin form
     * snaps the value to its end when animations are off).
     */
    public static Object animateProgressValue(Object animatable, int index, boolean animate, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The appear animation on a modifier: the modifier as it is (no animation in the stand-in). */
    public static androidx.compose.ui.Modifier appearAnimation(Object modifier, int index, boolean flag, int extra, m_2 composer, int changed, int defaults) {
        return androidx.compose.foundation.Widgets.mod(modifier);
    }

    public static androidx.compose.ui.Modifier decorate(Object modifier, int index, boolean flag, int extra, m_2 composer, int changed, int defaults) {
        return androidx.compose.foundation.Widgets.mod(modifier);
    }

    public static androidx.compose.ui.Modifier withAnimatedScale(Object modifier, int index, boolean flag, int extra, m_2 composer, int changed, int defaults) {
        return androidx.compose.foundation.Widgets.mod(modifier);
    }

    public static androidx.compose.ui.Modifier controlModifier(Object modifier, int index, boolean flag, int extra, m_2 composer, int changed, int defaults) {
        return androidx.compose.foundation.Widgets.mod(modifier);
    }

    /** The press feedback on a modifier: the modifier as it is (no press animation in the stand-in). */
    public static androidx.compose.ui.Modifier pressEffect(Object modifier, Object interactionSource, boolean flag, m_2 composer, int changed, int defaults) {
        return androidx.compose.foundation.Widgets.mod(modifier);
    }

    public static androidx.compose.ui.Modifier pressFeedback(Object modifier, Object interactionSource, boolean flag, m_2 composer, int changed, int defaults) {
        return androidx.compose.foundation.Widgets.mod(modifier);
    }
}
