package app.feedback.ui;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import androidx.compose.runtime.m_2;

/**
 * The app's controls as Java callers reach them (the same controls as McaControlsKt's McaButton,
 * McaIconButton, McaChip and McaSwitch), drawn with the Compose stand-in. Worked out from
 * ImageAttachmentCard (the remove button of an attachment: description, click, size, icon size,
 * content), ThumbnailPickerItem and AgentPanelLambda (selectable labels, buttons with a variant,
 * labelled switches) and ProgressDialogContent (a dialog's predictive back: progress, cancel,
 * dismiss). The last int of each is the defaults mask: a set bit takes that parameter's default.
 */
public abstract class ControlsKt {

    /**
     * An icon button of the given size that runs onClick, described by contentDescription; its content is the icon.
     * Disabled, it shows but does not click.
     */
    public static void IconButton(String contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected,
            float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor,
            long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics,
            Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        float side = (defaults & 32) != 0 ? 48f : size;
        k1.q_2 base = modifier instanceof k1.q_2 ? (k1.q_2) modifier : k1.n_2.a;
        if (contentDescription != null) {
            // The button carries its description (the label McaControlsKt's callers give it).
            base = r2.q_2.b(base, false, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
                r2.SemanticsProperties.setContentDescription((r2.SemanticsPropertyReceiver) receiver, contentDescription);
                return kotlin.Unit.INSTANCE;
            });
        }
        s0.s_2.e(onClick, w.w1_2.p(base, side), on, null, null, null, content, composer, 0, 0);
    }

    /** A selectable chip showing label; clicking runs onClick. */
    public static void LabelButton(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics,
            m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 16) != 0 || enabled;
        s0.w0_2.b(selected, onClick, label, modifier, on, leadingIcon, null, colors, null, null, null, composer, 0);
    }

    /**
     * A button of the given variant running onClick, its content in a row: Primary, Tonal and
     * Destructive are filled buttons, Outlined and Text outlined ones. While loading it does not click.
     */
    public static void Button(Object onClick, Object modifier, ButtonVariant variant, Object style, boolean enabled, boolean loading,
            long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics,
            Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content,
            m_2 composer, int changed, int changed1, int defaults) {
        boolean on = ((defaults & 16) != 0 || enabled) && ((defaults & 32) != 0 || !loading);
        ButtonVariant kind = (defaults & 4) != 0 || variant == null ? ButtonVariant.Primary : variant;
        k1.q_2 base = modifier instanceof k1.q_2 ? (k1.q_2) modifier : null;
        long background = kind == ButtonVariant.Outlined || kind == ButtonVariant.Text
                ? 16L : Widgets.isSpecified(containerColor) ? containerColor : s0.s_2.t(composer).a;
        Containers.emit(composer, base, true, on ? onClick : null, on, background, Containers.corner(shape), "Button:" + kind.name(),
                new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                        Widgets.content(icon, rowComposer);
                        Widgets.content(content, scope, rowComposer);
                        return kotlin.Unit.INSTANCE;
                    }
                });
    }

    /** A switch; a tap calls onCheckedChange with the new value. */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            String contentDescription, m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        s0.t9_2.a(checked, onCheckedChange, modifier instanceof k1.q_2 ? (k1.q_2) modifier : null, null, on, colors, composer, 0, 0);
    }

    /** A row of a label and a switch. */
    public static void LabeledSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            String label, m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        Containers.emit(composer, modifier, true, null, true, 16L, 0f, "LabeledSwitch",
                new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                        if (label != null) {
                            androidx.compose.foundation.TextPolicy.emit(rowComposer, label, null, 16L, 0L, null, 1, Integer.MAX_VALUE, null);
                        }
                        s0.t9_2.a(checked, onCheckedChange, null, null, on, colors, (m_2) rowComposer, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                });
    }

    /**
     * A dialog drawn in place (the stand-in has no windows): the icon, title and text, then the
     * dismiss and confirm buttons in a row. onDismiss is offered as the close button when the
     * dialog has no dismiss button of its own.
     */
    public static void Dialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            m_2 composer, int changed, int changed1, int defaults) {
        Containers.emit(composer, modifier, false, null, true, Widgets.isSpecified(containerColor) ? containerColor : s0.s_2.t(composer).E,
                16f, "Dialog", new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object c, Object ch) {
                        Widgets.content(icon, c);
                        Widgets.content(title, c);
                        Widgets.content(text, c);
                        Containers.emit(c, null, true, null, true, 16L, 0f, "DialogButtons",
                                new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                                    @Override
                                    public Object invoke(Object rowScope, Object rc, Object rch) {
                                        if (dismissButton != null) {
                                            Widgets.content(dismissButton, rc);
                                        } else if (onDismiss != null) {
                                            s0.s_2.j(onDismiss, null, true, null, null, null, null, null,
                                                    app.ui2.DownloadComposables.label(0x4d430001, "关闭"), (m_2) rc, 0);
                                        }
                                        Widgets.content(confirmButton, rc);
                                        return kotlin.Unit.INSTANCE;
                                    }
                                });
                        return kotlin.Unit.INSTANCE;
                    }
                });
    }

    /** A sheet-like dialog shown while visible: its content in a column. */
    public static void AnimatedDialog(boolean visible, Object onDismiss, Object colors, Object shape, Object content, m_2 composer,
            int changed, int defaults) {
        if (!visible) {
            return;
        }
        Containers.emit(composer, null, false, null, true, s0.s_2.t(composer).E, Containers.corner(shape), "AnimatedDialog", content);
    }

    /**
     * A slider drawn as the value with a step down and a step up: each step moves by one of
     * steps + 1 parts of the range (a tenth when steps is 0), clamped to it, hands the new value to
     * onValueChange and then runs onValueChangeFinished.
     */
    public static void Slider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, m_2 composer, int changed, int defaults) {
        float start = 0f;
        float end = 1f;
        if (valueRange instanceof je.e_2) {
            start = ((je.e_2) valueRange).start;
            end = ((je.e_2) valueRange).endInclusive;
        } else if (valueRange instanceof kotlin.ranges.ClosedFloatingPointRange) {
            start = ((Number) ((kotlin.ranges.ClosedFloatingPointRange) valueRange).getStart()).floatValue();
            end = ((Number) ((kotlin.ranges.ClosedFloatingPointRange) valueRange).getEndInclusive()).floatValue();
        }
        float lo = start;
        float hi = end;
        float step = (hi - lo) / (steps > 0 ? steps + 1 : 10);
        Containers.emit(composer, modifier, true, null, true, 16L, 0f, "Slider",
                new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object c, Object ch) {
                        Runnable down = () -> move(Math.max(lo, value - step), onValueChange, onValueChangeFinished);
                        Runnable up = () -> move(Math.min(hi, value + step), onValueChange, onValueChangeFinished);
                        s0.s_2.j(down, null, (defaults & 8) != 0 || enabled, null, null, null, null, null, app.ui2.DownloadComposables.label(0x4d430002, "−"), (m_2) c, 0);
                        androidx.compose.foundation.TextPolicy.emit(c, String.format(java.util.Locale.ROOT, "%.2f", value), null, 16L, 0L,
                                null, 1, 1, null);
                        s0.s_2.j(up, null, (defaults & 8) != 0 || enabled, null, null, null, null, null, app.ui2.DownloadComposables.label(0x4d430003, "+"), (m_2) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                });
    }

    private static void move(float value, Object onValueChange, Object onValueChangeFinished) {
        Widgets.call(onValueChange, Float.valueOf(value));
        Widgets.call(onValueChangeFinished);
    }

    /** A row of the two slots and a switch showing checked; a tap hands the new value to onToggle. */
    public static void SwitchRow(boolean checked, Object onToggle, Object first, Object second, m_2 composer, int changed) {
        Containers.emit(composer, null, true, null, true, 16L, 0f, "SwitchRow",
                new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object c, Object ch) {
                        Widgets.content(first, c);
                        Widgets.content(second, c);
                        s0.t9_2.a(checked, onToggle, null, null, true, null, (m_2) c, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                });
    }

    /** A colour, or the default where it is unspecified. */
    public static long colorOrDefault(long color, long defaultColor) {
        return Widgets.isSpecified(color) ? color : defaultColor;
    }

    /** The nearest of steps + 1 positions for a value in the range, clamped to 0..steps (0 for an empty range). */
    public static int valueToStep(float value, Object valueRange, int steps) {
        float start;
        float end;
        if (valueRange instanceof je.e_2) {
            start = ((je.e_2) valueRange).start;
            end = ((je.e_2) valueRange).endInclusive;
        } else {
            kotlin.ranges.ClosedFloatingPointRange range = (kotlin.ranges.ClosedFloatingPointRange) valueRange;
            start = ((Number) range.getStart()).floatValue();
            end = ((Number) range.getEndInclusive()).floatValue();
        }
        float width = end - start;
        if (width <= 0f) {
            return 0;
        }
        int step = Math.round((value - start) / width * steps);
        return Math.max(0, Math.min(steps, step));
    }

    /** The haptics helper for the view the composition is hosted in, kept across passes. */
    public static HapticFeedbackHelper rememberHaptics(m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object remembered = c.R();
        if (remembered instanceof HapticFeedbackHelper) {
            return (HapticFeedbackHelper) remembered;
        }
        HapticFeedbackHelper helper = new HapticFeedbackHelper((android.view.View) c.k(k2.h0_2.f));
        c.n0(helper);
        return helper;
    }

    /**
     * The dialog's predictive back: while enabled, a back gesture reports its progress (0 to 1)
     * to onProgress, a cancelled gesture calls onCancel and a completed one onDismiss. The
     * callback is kept in the composition: it joins the hosting activity's back dispatcher when
     * remembered, leaves it when forgotten, and follows the latest arguments.
     */
    public static void progressOverlay(boolean enabled, Object onProgress, Object onCancel, Object onDismiss, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object remembered = c.R();
        BackCallback callback;
        if (remembered instanceof BackCallback) {
            callback = (BackCallback) remembered;
        } else {
            Object context = c.k(k2.h0_2.b);
            callback = new BackCallback(enabled, context instanceof androidx.activity.ComponentActivity
                    ? ((androidx.activity.ComponentActivity) context).getOnBackPressedDispatcher() : null);
            c.n0(callback);
        }
        callback.onProgress = onProgress;
        callback.onCancel = onCancel;
        callback.onDismiss = onDismiss;
        callback.setEnabled(enabled);
    }

    /** The back callback progressOverlay keeps in the composition (a remember observer: e remembered, d forgotten, c abandoned). */
    static final class BackCallback extends androidx.activity.OnBackPressedCallback implements androidx.compose.runtime.b2_2 {
        final androidx.activity.OnBackPressedDispatcher dispatcher;
        Object onProgress;
        Object onCancel;
        Object onDismiss;

        BackCallback(boolean enabled, androidx.activity.OnBackPressedDispatcher dispatcher) {
            super(enabled);
            this.dispatcher = dispatcher;
        }

        @Override
        public void e() {
            if (this.dispatcher != null) {
                this.dispatcher.addCallback(this);
            }
        }

        @Override
        public void d() {
            remove();
        }

        @Override
        public void c() {
            remove();
        }

        @Override
        public void handleOnBackProgressed(androidx.activity.BackEventCompat backEvent) {
            Widgets.call(this.onProgress, backEvent.getProgress());
        }

        @Override
        public void handleOnBackCancelled() {
            Widgets.call(this.onCancel);
        }

        @Override
        public void handleOnBackPressed() {
            Widgets.call(this.onDismiss);
        }
    }
}
