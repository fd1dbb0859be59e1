package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The assistant card (SettingsLambda tag 9 is its restart lambda: profile, change callback, modifier). Nobody builds
 * it yet and the first commit holds none of its content: it takes its place and shows nothing.
 */
public final class AssistantCards {
    private AssistantCards() {
    }

    public static void AssistantCard(Object profile, Object onChange, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }
}
