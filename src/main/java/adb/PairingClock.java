package adb;

/**
 * The pairing client's clock: the current time in milliseconds, which AdbPairingClient.abortReason
 * compares with a run's deadline. Worked out from AdbPairingClient (its clock field, "Supplies the
 * current time in milliseconds for the deadline check").
 */
public final class PairingClock implements app.callbacks.ValueSupplier {
    public static final PairingClock INSTANCE = new PairingClock();

    private PairingClock() {
    }

    @Override
    public Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
