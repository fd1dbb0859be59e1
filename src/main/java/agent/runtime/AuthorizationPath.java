package agent.runtime;

/** PackageSource under the name the Kotlin callers give it; the constants are PackageSource's own. */
public final class AuthorizationPath {
    public static final PackageSource APPROVED_ONCE = PackageSource.APPROVED_ONCE;
    public static final PackageSource WORKSPACE_READ_GRANT = PackageSource.WORKSPACE_READ_GRANT;

    private AuthorizationPath() {
    }
}
