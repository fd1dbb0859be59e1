package app.design;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import app.feedback.ui.ButtonVariant;
import kotlin.Unit;

/**
 * The app's own button controls on top of Material 3's Button, IconButton and Switch. Worked out
 * from its callers: ModelInfoContent and ResultHeaderContent (AppButton / button with a
 * ButtonVariant, enabled, a shape, content padding and a label lambda), ModelInfoContent's delete
 * icon button (content description, click, enabled, icon size, tint, icon lambda) and
 * ModelActionContent's restart lambda for the switch row (checked, onCheckedChange, modifier,
 * enabled, colours, label). ButtonVariant says which colours each variant takes.
 */
public class AppButtons {
    protected AppButtons() {
    }

    /**
     * A button coloured by its variant: Primary filled with the primary colour, Tonal with the
     * secondary container, Destructive with the error colour, Outlined and Text without a
     * container. A specified containerColor wins over the variant's. A loading button does not
     * take clicks. Bit 4 of defaults set means enabled was not passed (enabled). Content colour,
     * border, elevation and padding are not drawn by the Compose stand-in; option11 to option16 are
     * left at their defaults by every caller and not read.
     */
    public static void AppButton(de.a_2 onClick, k1.q_2 modifier, ButtonVariant variant, Object interactionSource,
            boolean enabled, boolean loading, long containerColor, long contentColor, Object border, Object elevation,
            Object shape, boolean option11, boolean option12, Object option13, Object contentPadding,
            Object option15, long option16, Object content, androidx.compose.runtime.m_2 composer, int changed,
            int changed1, int defaults) {
        boolean on = ((defaults & 0x10) != 0 || enabled) && !loading;
        s0.z0_2 scheme = s0.s_2.t(composer);
        long container;
        if (Widgets.isSpecified(containerColor)) {
            container = containerColor;
        } else {
            switch (variant == null ? ButtonVariant.Primary : variant) {
                case Primary:
                    container = scheme.a;
                    break;
                case Tonal:
                    container = scheme.h;
                    break;
                case Destructive:
                    container = scheme.w;
                    break;
                default:
                    container = 0L;
                    break;
            }
        }
        k1.q_2 base = modifier == null ? k1.n_2.a : modifier;
        Containers.emit(composer, base, true, onClick, on, container, Containers.corner(shape),
                variant == null ? "Button" : variant.name() + "Button", content);
    }

    /** The same control under the name most screens call it by. */
    public static void button(de.a_2 onClick, k1.q_2 modifier, ButtonVariant variant, Object interactionSource,
            boolean enabled, boolean loading, long containerColor, long contentColor, Object border, Object elevation,
            Object shape, boolean option11, boolean option12, Object option13, Object contentPadding,
            Object option15, long option16, Object content, androidx.compose.runtime.m_2 composer, int changed,
            int changed1, int defaults) {
        AppButton(onClick, modifier, variant, interactionSource, enabled, loading, containerColor, contentColor, border,
                elevation, shape, option11, option12, option13, contentPadding, option15, option16, content,
                composer, changed, changed1, defaults);
    }

    /**
     * An icon button whose icon lambda draws inside; the content description lands on the view.
     * A specified tint is the container colour; a loading button does not take clicks.
     */
    public static void iconButton(String contentDescription, de.a_2 onClick, k1.q_2 modifier, boolean enabled,
            boolean loading, float cornerRadius, float iconSize, long tint, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Object shape, boolean selected, boolean compact,
            Object interactionSource, Object icon, androidx.compose.runtime.m_2 composer, int changed, int changed1,
            int defaults) {
        boolean on = ((defaults & 0x8) != 0 || enabled) && !loading;
        k1.q_2 base = modifier == null ? k1.n_2.a : modifier;
        k1.q_2 described = contentDescription == null ? base
                : r2.q_2.b(base, false, (kotlin.jvm.functions.Function1<Object, Unit>) receiver -> {
                    r2.y_2.d((r2.SemanticsPropertyReceiver) receiver, contentDescription);
                    return Unit.INSTANCE;
                });
        long container = Widgets.isSpecified(containerColor) ? containerColor
                : Widgets.isSpecified(tint) ? tint : 0L;
        Containers.emit(composer, described, true, onClick, on, container,
                shape != null ? Containers.corner(shape) : cornerRadius, "IconButton", icon);
    }

    /** A row of the label and a switch; a tap on the switch calls onCheckedChange with the new value. */
    public static void switchRow(boolean checked, de.k_2 onCheckedChange, k1.q_2 modifier, boolean enabled,
            s0.s9_2 colors, String label, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 0x8) != 0 || enabled;
        k1.q_2 base = modifier == null ? k1.n_2.a : modifier;
        Containers.emit(composer, base, true, null, true, 0L, 0f, "SwitchRow",
                (kotlin.jvm.functions.Function3<Object, Object, Object, Unit>) (scope, inner, flags) -> {
                    s0.xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (androidx.compose.runtime.m_2) inner, 0, 0, 0x800);
                    s0.t9_2.a(checked, onCheckedChange, null, null, on, colors, (androidx.compose.runtime.m_2) inner, 0, 0);
                    return Unit.INSTANCE;
                });
    }
}
