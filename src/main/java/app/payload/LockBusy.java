package app.payload;

/**
 * A busy payload install lock under the name PayloadInstaller.lockFailure tests for: the
 * BusyResult the lock acquirer (org.mozilla.gecko.util.e_2.e) gives when another holder keeps the
 * lock past the wait.
 */
public final class LockBusy extends BusyResult {
    public LockBusy(String detail) {
        super(detail);
    }
}
