package app.agent.ui2;

/**
 * Agent panel composables that app.agent.ui2.ComposeLambda restarts (kind 0: six toolbar actions; kind 1: the model
 * options over an AgentState, three selection callbacks and two actions). Nothing else builds them and the first
 * commit holds no body nor labels for their buttons, so they take their group and show nothing, as the project's other
 * bodyless composables do.
 */
public final class AgentPanelsKt {
    private AgentPanelsKt() {
    }

    public static void ToolbarActions(de.a_2 first, de.a_2 second, de.a_2 third, de.a_2 fourth, de.a_2 fifth, de.a_2 sixth,
            androidx.compose.runtime.m_2 composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, null);
    }

    public static void ModelOptions(app.agent.AgentState state, de.k_2 first, de.k_2 second, de.k_2 third, de.a_2 fourth,
            de.a_2 fifth, androidx.compose.runtime.m_2 composer, int changed) {
        app.chat3.ChatUiSupport.texts(composer, null);
    }
}
