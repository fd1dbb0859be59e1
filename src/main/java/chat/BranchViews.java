package chat;

/**
 * The branch row com.ralbetro.mca.ProgressCallback kind 9 restarts (an assistant and three actions). No file
 * builds kind 9 and the first commit holds no body for the row, so it takes its group and shows nothing, as the
 * project's other bodyless composables do (agentui.AgentPanels).
 */
public final class BranchViews {
    private BranchViews() {
    }

    public static void branchRow(app.chat3.AssistantUiItem branchPoint, functions.NullaryFunction onFirstAction,
            functions.NullaryFunction onSecondAction, functions.NullaryFunction onThirdAction, Object composer, int changed) {
        ChatViews.group(composer, changed);
    }
}
