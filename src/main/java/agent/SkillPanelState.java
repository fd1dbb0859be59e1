package agent;

/**
 * A value app.ui.ScreenLambda casts a captured argument to before handing it to the agent panel it
 * restarts (agentui.AgentPanels / PackageViews). No file builds that opcode or reads a member of
 * it, so it has no members.
 */
public final class SkillPanelState {
    private SkillPanelState() {
    }
}
