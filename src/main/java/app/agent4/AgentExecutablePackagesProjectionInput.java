/*
 * Carries the inputs for projecting executable packages: the required package list, a support
 * flag, and an optional error and notice, with loading fixed to false. Its hash and text form
 * still account for installing, busyPackageId and confirmation slots by writing them as constant
 * false or null.
 */
package app.agent4;

import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public final class AgentExecutablePackagesProjectionInput {

    public final List packages;

    public final boolean loading;

    public final boolean supported;

    @Nullable
    public final AgentToolPackageErrorUi error;

    @Nullable
    public final String notice;

    /** The trailing int is not read. */
    public AgentExecutablePackagesProjectionInput(
        List packages,
        boolean supported,
        @Nullable AgentToolPackageErrorUi error,
        @Nullable String notice,
        int defaultsMask) {
        // A null package list throws NullPointerException, while error and notice may be null.
        this.packages = Objects.requireNonNull(packages, "packages");
        this.loading = false;
        this.supported = supported;
        this.error = error;
        this.notice = notice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentExecutablePackagesProjectionInput)) {
            return false;
        }
        AgentExecutablePackagesProjectionInput other = (AgentExecutablePackagesProjectionInput) o;
        // error and notice are compared with Objects.equals because either may be null, and
        // packages must be equal as lists.
        return packages.equals(other.packages)
            && loading == other.loading
            && supported == other.supported
            && Objects.equals(error, other.error)
            && Objects.equals(notice, other.notice);
    }

    @Override
    public int hashCode() {
        int result = packages.hashCode() * 31;
        result = (result + Boolean.hashCode(loading)) * 31;
        // installing is always false and busyPackageId always null
        result = (result + Boolean.hashCode(false)) * 961;
        result = (result + Boolean.hashCode(supported)) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        // confirmation is always null
        return (result + (notice != null ? notice.hashCode() : 0)) * 31;
    }

    @Override
    public String toString() {
        return "AgentExecutablePackagesProjectionInput(packages=" + packages + ", loading=" + loading
            + ", installing=false, busyPackageId=null, supported=" + supported + ", error=" + error + ", notice="
            + notice + ", confirmation=null)";
    }
}
