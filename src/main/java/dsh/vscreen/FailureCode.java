package dsh.vscreen;

/** Why a virtual-screen request failed. */
public enum FailureCode {
    INVALID_REQUEST,
    INVALID_FRAME,
    FRAME_TOO_LARGE,
    CONSENT_REQUIRED,
    PRIVILEGE_UNAVAILABLE,
    INTERNAL;

    /** The code as ActionDispatcher logs it; the first commit holds no other key text, so it is the constant's name. */
    public final String key;

    FailureCode() {
        this.key = name();
    }
}
