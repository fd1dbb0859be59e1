package app.agent.ui2;

/** The agent screens' shared composables under the name the memory space panel calls (KeyValueRow); AgentScreens does the work. */
public final class AgentInfoComponents extends AgentScreens {
    private AgentInfoComponents() {
    }
}
