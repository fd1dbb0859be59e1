package app.agent.ui;

/**
 * A Runnable whose kind picks its body; the captured target is handed the work. Worked out from
 * the LiteRT-LM engine's native cancel: kind 7 runs the cancel task (a () -> value body) on the
 * thread that was started for it, so a stuck native call cannot block the caller.
 */
public final class CancelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CancelRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((kotlin.jvm.functions.Function0<?>) target).invoke();
                return;
            default:
                throw new IllegalStateException("CancelRunnable: no body for kind " + kind);
        }
    }
}
