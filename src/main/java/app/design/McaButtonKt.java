package app.design;

import app.feedback.ui.ButtonVariant;

/**
 * The app's button control under the name ApprovalSheetLambda calls it by (McaButton);
 * AppButtons does the work.
 */
public final class McaButtonKt extends AppButtons {
    private McaButtonKt() {
    }

    public static void McaButton(de.a_2 onClick, k1.q_2 modifier, ButtonVariant variant, Object interactionSource,
            boolean enabled, boolean loading, long containerColor, long contentColor, Object border, Object elevation,
            Object shape, boolean option11, boolean option12, Object option13, Object contentPadding,
            Object option15, long option16, Object content, androidx.compose.runtime.m_2 composer, int changed,
            int changed1, int defaults) {
        AppButton(onClick, modifier, variant, interactionSource, enabled, loading, containerColor, contentColor, border,
                elevation, shape, option11, option12, option13, contentPadding, option15, option16, content,
                composer, changed, changed1, defaults);
    }
}
