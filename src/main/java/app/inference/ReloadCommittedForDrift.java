/*
 * Immutable ImageRequest result recording that a reload was committed because parameters drifted;
 * it carries the ExecutionProfile, passed to ee.l_2.i before storing, and equality and hash depend
 * on the profile alone.
 */
package app.inference;

/**
 * 参数漂移时已提交重载的结果，携带对应的 profile。
 */
public final class ReloadCommittedForDrift implements ImageRequest {
    public final ExecutionProfile profile;

    public ReloadCommittedForDrift(ExecutionProfile profile) {
        ee.l_2.i("profile", profile);
        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReloadCommittedForDrift)) return false;
        return ee.l_2.e(this.profile, ((ReloadCommittedForDrift) other).profile);
    }

    @Override
    public int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public String toString() {
        return "ReloadCommittedForDrift(profile=" + this.profile + ")";
    }
}
