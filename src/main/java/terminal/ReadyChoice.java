/*
 * Describes a launch decision as a command role, a launch mode and a request, with value equality
 * over all three.
 */
package terminal;

import app.process2.CommandRole;
import app.process2.LaunchMode;

public final class ReadyChoice {
    public final CommandRole role;
    public final LaunchMode launch;
    public final LaunchRequest request;

    public ReadyChoice(final CommandRole role, final LaunchMode launch, final LaunchRequest request) {
        super();
        this.role = role;
        this.launch = launch;
        this.request = request;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ReadyChoice) {
            final ReadyChoice other = (ReadyChoice)o;
            // role is compared with ==, while launch and request use their own equals.
            if (this.role == other.role && this.launch.equals(other.launch) && this.request.equals(other.request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds role, launch and request by 31, then adds Boolean.hashCode(false), which is the
        // constant 1237 for every instance.
        return Boolean.hashCode(false) + (this.request.hashCode() + (this.launch.hashCode() + this.role.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // gnuBash=false is fixed text; no field backs it.
        return "Ready(role=" + this.role + ", launch=" + this.launch + ", request=" + this.request + ", gnuBash=false)";
    }
}
