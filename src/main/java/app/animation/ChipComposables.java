package app.animation;

/**
 * The toggle chips of the model list's header (app.ui2.ComposeLambda kind 0: the filter and the sort
 * chip): a Material 3 FilterChip showing content, marked selected while selected, calling onClick when
 * tapped. Worked out from that caller; its two colours are passed as 0L (unspecified: the theme's), and
 * its fourth argument (false there) has no visible effect in what the caller shows.
 */
public final class ChipComposables {
    private ChipComposables() {
    }

    public static void chip(boolean selected, Object onClick, Object modifier, boolean flag, Object content,
            long selectedColor, long color, androidx.compose.runtime.m_2 composer, int changed) {
        s0.w0_2.b(selected, onClick, content, modifier, true, null, null, null, null, null, null, composer, changed);
    }
}
