package app.chat3;

/**
 * The composable app.chat3.TranslationErrorLambda re-runs for tag 3 with its three captures (a
 * text and two actions, the same captures as its tag 2 translation-error row). Neither its body nor
 * any text of it is in the first commit, so, in the way of the chat composables' stand-ins
 * (app.chat3.ChatUiSupport), it shows its text; the two actions are kept by the caller only.
 */
public final class ActionRowKt {
    private ActionRowKt() {
    }

    /** Composable; TranslationErrorLambda passes (String, ValueSupplier, ValueSupplier, Composer, int). */
    public static void ActionRow(String text, Object firstAction, Object secondAction, androidx.compose.runtime.m_2 composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, null, text);
    }
}
