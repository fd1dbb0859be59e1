package app.payload;

/**
 * An unobtainable payload install lock under the name PayloadInstaller.lockFailure tests for: the
 * UnavailableResult the lock acquirer (org.mozilla.gecko.util.e_2.e) gives when the lock file
 * cannot be opened or locked.
 */
public final class LockUnavailable extends UnavailableResult {
    public LockUnavailable(String detail) {
        super(detail);
    }
}
