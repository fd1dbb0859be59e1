package app.chat3;

/** The prompt submitter's state when no submission is running and no draft is ready. */
public final class IdleState implements GenerationMarker {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
