package widgets;

/**
 * The chat composer's notice section under the name ComposerBar builds it by: ToolButtonContent kind 1 over the same
 * captures (the text state, the active flag) - nothing while the state holds null, else the flag label with the text.
 */
public final class ScrollSection extends app.agent.ui2.ToolButtonContent {
    public ScrollSection(androidx.compose.runtime.e1_2 textState, boolean active, int kind) {
        super(textState, active, kind);
    }
}
