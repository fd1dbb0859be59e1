package app.agent.ui2;

/**
 * The workspace network menu's item contents (app.ui.MultiBlockLambda kind 1, the two DropdownMenu
 * items over ResetFlagAction kinds 0 / 1), held once as composable lambdas over TaskPanelContent's
 * kinds 13-16: b0_3 the check icon of the 仅本地运行 item, c0_3 its text, d0 the check icon of the
 * 允许联网（用于新任务） item, e0 its text.
 */
public final class g3_2 {
    public static final e1.f_2 b0_3 = new e1.f_2(new TaskPanelContent(13), false, 1195438413);
    public static final e1.f_2 c0_3 = new e1.f_2(new TaskPanelContent(14), false, 1195438414);
    public static final e1.f_2 d0 = new e1.f_2(new TaskPanelContent(15), false, 1195438415);
    public static final e1.f_2 e0 = new e1.f_2(new TaskPanelContent(16), false, 1195438416);

    private g3_2() {
    }
}
