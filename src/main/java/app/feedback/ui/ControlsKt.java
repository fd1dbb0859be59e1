package app.feedback.ui;

import androidx.compose.runtime.m_2;

/**
 * The app's icon button and label chip as Java callers reach them (the same controls as
 * McaControlsKt's McaIconButton and McaChip). Worked out from ImageAttachmentCard (the remove
 * button of an attachment: description, click, size, icon size, content) and ThumbnailPickerItem
 * (a selectable label per index: selected, click, label, enabled).
 */
public abstract class ControlsKt {

    /**
     * An icon button of the given size that runs onClick; its content is the icon. Disabled, it
     * shows but does not click.
     */
    public static void IconButton(String contentDescription, Object onClick, Object modifier, boolean enabled, boolean selected,
            float size, float iconSize, long contentColor, long selectedContentColor, long selectedContainerColor,
            long disabledContentColor, long disabledContainerColor, String onClickLabel, boolean pressScale, boolean haptics,
            Object interactionSource, Object content, m_2 composer, int changed, int changed1, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        float side = (defaults & 32) != 0 ? 48f : size;
        k1.q_2 base = modifier instanceof k1.q_2 ? (k1.q_2) modifier : k1.n_2.a;
        s0.s_2.e(onClick, w.w1_2.p(base, side), on, null, null, null, content, composer, 0, 0);
    }

    /** A selectable chip showing label; clicking runs onClick. */
    public static void LabelButton(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics,
            m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 16) != 0 || enabled;
        s0.w0_2.b(selected, onClick, label, modifier, on, leadingIcon, null, colors, null, null, null, composer, 0);
    }
}
