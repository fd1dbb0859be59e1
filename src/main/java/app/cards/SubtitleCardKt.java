package app.cards;

/**
 * The subtitle card app.agent.ui2.ComposeLambda kind 15 restarts (dictionary title, error, main label, translation
 * label, translation error, modifier). Nothing else builds it and the first commit holds no body: it shows the texts it
 * is given, as the project's other bodyless composables do.
 */
public final class SubtitleCardKt {
    private SubtitleCardKt() {
    }

    public static void SubtitleCard(String dictionaryTitle, String errorMessage, String mainLabel, String translationLabel,
            String translationError, k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, modifier, dictionaryTitle, mainLabel, translationLabel, errorMessage,
                translationError);
    }
}
