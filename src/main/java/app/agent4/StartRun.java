package app.agent4;

/**
 * The run commands of the task detail under the name ActionReference gives them: they are the
 * workspace's AgentMode values (the command in flight), so the same enum constants.
 */
public final class StartRun {
    public static final AgentMode START_RUN = AgentMode.START_RUN;
    public static final AgentMode CANCEL_RUN = AgentMode.CANCEL_RUN;
    public static final AgentMode CONTINUE_TASK = AgentMode.CONTINUE_TASK;

    private StartRun() {
    }
}
