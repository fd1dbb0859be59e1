package app.animation;

/**
 * The selectable icon button app.agent.ui2.ComposeContentLambda kind 6 restarts (click, icon, content description,
 * modifier, selected): an icon button over the icon, selected as given, running the click; the first commit holds no
 * other body for it.
 */
public final class ListRowComposables {
    private ListRowComposables() {
    }

    public static void renderRow(app.callbacks.ValueSupplier onClick, final w1.f_2 icon, final String contentDescription,
            ui.Modifier2 modifier, boolean selected, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, flags) -> {
            ChatIcon.Icon(icon, contentDescription, null, 16L, (androidx.compose.runtime.m_2) c, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
        // Defaults 0x3FE8: every optional slot but selected (passed) takes the button's default.
        app.feedback.ui.McaControlsKt.McaIconButton(contentDescription, onClick, modifier, true, selected, 0.0f, 0.0f, 0L, 0L,
                0L, 0L, 0L, null, false, false, null, content, (androidx.compose.runtime.m_2) composer, 0, 0, 0x3FE8);
    }
}
