package app.agent.ui2;

/**
 * How a task's detail shows its run: as the conversation with the agent, or as the timeline of
 * its steps and tool calls. The selector lists the modes in declaration order, left to right.
 */
public enum ChatMode {
    CONVERSATION("对话"),
    TIMELINE("运行记录");

    /** All modes in declaration order, as the selector iterates them. */
    public static final vd.b_2<ChatMode> entries = new vd.b_2<>(values());

    public final String label;

    ChatMode(String label) {
        this.label = label;
    }
}
