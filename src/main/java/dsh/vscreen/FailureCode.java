package dsh.vscreen;

/** Why a virtual-screen request failed. */
public enum FailureCode {
    INVALID_REQUEST,
    INVALID_FRAME,
    FRAME_TOO_LARGE,
    CONSENT_REQUIRED,
    PRIVILEGE_UNAVAILABLE,
    INTERNAL
}
