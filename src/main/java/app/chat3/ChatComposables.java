package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * Small composables of the chat screens (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ChatComposables {
    private ChatComposables() {
    }

    /** Composable; callers pass (boolean,a_2,f_2,Composer,int). */
    public static void ExpandableSection(boolean enabled, Object onToggle, Object content, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
        ChatUiSupport.content(composer, content);
    }

    /** Composable; callers pass (String,boolean,q_2,Composer,int). */
    public static void FlagLabel(String label, boolean enabled, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, label);
    }
}
