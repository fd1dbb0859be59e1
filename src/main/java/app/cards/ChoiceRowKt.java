package app.cards;

/**
 * The choice row app.agent.ui2.ComposeLambda kind 16 restarts (item, previous / open / select / default actions, a
 * format function). Nothing else builds it and the first commit holds no body: it shows nothing.
 */
public final class ChoiceRowKt {
    private ChoiceRowKt() {
    }

    public static void ChoiceRow(ChoiceItem item, de.a_2 previous, de.a_2 onOpen, de.a_2 onSelect, de.a_2 defaultLabel,
            de.k_2 format, androidx.compose.runtime.m_2 composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, null);
    }
}
