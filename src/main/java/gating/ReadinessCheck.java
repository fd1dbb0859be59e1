package gating;

/**
 * A readiness gate over a subject that can be disabled or forced (worked out from app.ui.node.TaskDispatcher
 * kind 24: ready when the subject is disabled, or enabled but forced).
 */
public final class ReadinessCheck {
    public final Subject subject;

    public ReadinessCheck(Subject subject) {
        this.subject = subject;
    }

    /** What the gate looks at. */
    public interface Subject {
        boolean isEnabled();

        boolean isForced();
    }
}
