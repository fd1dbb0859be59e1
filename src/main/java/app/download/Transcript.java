package app.download;

/**
 * The maintenance console's state before any load (PairingViewModel starts from IDLE and drops
 * back to it on a reset or when no ready state is held).
 */
public final class Transcript implements ConsoleState {
    public static final Transcript IDLE = new Transcript();

    private Transcript() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
