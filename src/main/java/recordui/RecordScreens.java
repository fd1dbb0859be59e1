package recordui;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;

/**
 * The record screens' pieces whose restart lambdas are app.chat3.SettingsLambda tags 11 to 14. Nobody builds them
 * and the first commit holds none of their bodies: each shows the texts it is given and runs its content slot, in
 * the chat screens' helper style (ChatUiSupport).
 */
public final class RecordScreens {
    private RecordScreens() {
    }

    public static void RecordRow(Object item, Object onChange, Object content, m_2 composer, int changed) {
        ChatUiSupport.content(composer, content);
    }

    public static void RecordSection(String title, Object state, Object content, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title);
        ChatUiSupport.content(composer, content);
    }

    public static void LabeledValue(String label, String value, Object content, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, label, value);
        ChatUiSupport.content(composer, content);
    }

    public static void RecordCard(Object item, Object modifier, Object arg, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }
}
