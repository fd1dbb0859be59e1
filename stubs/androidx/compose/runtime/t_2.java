/**
 * Stands for an R8-merged restart lambda of the code's composables (stand-in for its lost body, worked
 * out from the four places that build it): calls the composable again with the captured arguments.
 * kind 2 ItemsRenderer.renderItems, 4 AgentHomeComponents.RenderScreen, 14 TerminalScreen.TerminalPanel;
 * FeedbackOverlay builds it with its defaults mask in the last slot.
 */
package androidx.compose.runtime;

public final class t_2 implements de.n_2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int changed;
    public final int kind;

    public t_2(Object first, Object second, int changed, int kind) {
        this.a = first;
        this.b = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        m_2 c = (m_2) composer;
        int flags = s_2.R(this.changed | 1);
        switch (this.kind) {
            case 2:
                app.ui.ItemsRenderer.renderItems((u2.g) this.a, (java.util.List) this.b, c, flags);
                break;
            case 4:
                app.agent.ui2.AgentHomeComponents.RenderScreen((app.agent4.AgentExecutablePackageConfirmation) this.a,
                        (app.agent4.AgentWorkspaceActions) this.b, c, flags);
                break;
            case 14:
                app.terminal.TerminalScreen.TerminalPanel((app.chat4.PtyShellLauncher) this.a, (k1.q_2) this.b, c, flags);
                break;
            default:
                app.feedback.ui.FeedbackComposables.FeedbackOverlay((app.feedback.ui.MessageLauncher) this.a, (k1.q_2) this.b, c,
                        flags, this.kind);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
