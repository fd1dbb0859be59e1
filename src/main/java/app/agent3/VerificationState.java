package app.agent3;

/**
 * Whether the loaded model's execution profile has been checked on this device: not yet,
 * running, passed, or failed. label is what the tuning panel shows.
 */
public enum VerificationState {
    UNVERIFIED("未验证"),
    VERIFYING("验证中"),
    VERIFIED("已验证"),
    FAILED("验证失败");

    public final String label;

    VerificationState(String label) {
        this.label = label;
    }
}
