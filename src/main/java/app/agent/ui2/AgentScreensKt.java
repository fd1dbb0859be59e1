package app.agent.ui2;

/** The agent screens' shared composables under their other name; AgentScreens does the work. */
public final class AgentScreensKt extends AgentScreens {
    private AgentScreensKt() {
    }
}
