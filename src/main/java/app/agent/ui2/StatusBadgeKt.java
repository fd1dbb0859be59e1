package app.agent.ui2;

/**
 * A status badge: the status text, marked with a trailing ellipsis when the status was cut short.
 * AgentScreens does the drawing.
 */
public final class StatusBadgeKt extends AgentScreens {
    private StatusBadgeKt() {
    }

    public static void StatusBadge(String text, boolean truncated, Object composer, int changed) {
        hint(composer, truncated ? text + "…" : text);
    }
}
