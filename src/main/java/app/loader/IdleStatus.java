package app.loader;

/** The probe state Idle under the name DalveBexViewModel starts its status with: IdleOutcome's one instance. */
public final class IdleStatus {
    public static final IdleOutcome INSTANCE = IdleOutcome.instance;

    private IdleStatus() {
    }
}
