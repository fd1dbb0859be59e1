package agent;

/**
 * The agent's id checks under the name the runtime support and the service hub call them by:
 * an id is valid when it matches AgentValidation's id pattern.
 */
public final class AgentIds {
    private AgentIds() {
    }

    public static boolean isValid(String id) {
        return AgentValidation.isValidId(id);
    }

    /** Throws IllegalArgumentException naming [name] when the id is not valid. */
    public static void requireValid(String id, String name) {
        AgentValidation.requireValidId(id, name);
    }
}
