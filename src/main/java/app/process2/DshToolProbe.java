/*
 * Records one run of a tool probe. It holds the command role, the argument vector, a launch
 * string, the outcome state and the optional exit code. It also keeps the captured output, a
 * detail message and how long the run took in milliseconds. DshToolchainReport reads the state to
 * tell passed probes from failed ones.
 */
package app.process2;

import ee.l_2;
import java.util.List;

public final class DshToolProbe {
    public final CommandRole role;
    /**
     * Declared as Object even though the constructor only accepts a List. equals and hashCode
     * therefore dispatch to the List's own methods.
     */
    public final Object argv;
    public final String launch;
    public final PackageRequest state;
    /**
     * Boxed so that a probe can carry no exit code. equals and hashCode both allow null here.
     */
    public final Integer exitCode;
    public final String output;
    public final String detail;
    public final long durationMillis;

    public DshToolProbe(CommandRole commandRole, List list, String launch, PackageRequest packageRequest, Integer exitCode, String output, String detail, long durationMillis) {
        this.role = commandRole;
        this.argv = list;
        this.launch = launch;
        this.state = packageRequest;
        this.exitCode = exitCode;
        this.output = output;
        this.detail = detail;
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DshToolProbe) {
            DshToolProbe dshToolProbe = (DshToolProbe) obj;
            // The role and state are compared by reference, and durationMillis by ==. argv and
            // output use equals, so null there throws, while launch, exitCode and detail go
            // through l_2.e.
            if (this.role == dshToolProbe.role && this.argv.equals(dshToolProbe.argv) && l_2.e(this.launch, dshToolProbe.launch) && this.state == dshToolProbe.state && l_2.e(this.exitCode, dshToolProbe.exitCode) && this.output.equals(dshToolProbe.output) && l_2.e(this.detail, dshToolProbe.detail) && this.durationMillis == dshToolProbe.durationMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (this.role.hashCode() * 31 + this.argv.hashCode()) * 31;
        result = (result + this.launch.hashCode()) * 31;
        result = (this.state.hashCode() + result) * 31;
        Integer exitCode = this.exitCode;
        // A null exit code adds 0, so a probe with no exit code hashes like one whose code hashes
        // to 0. For example, Integer.valueOf(0).hashCode() is 0.
        result = (result + (exitCode == null ? 0 : exitCode.hashCode())) * 31;
        result = (result + this.output.hashCode()) * 31;
        result = (result + this.detail.hashCode()) * 31;
        // Long.hashCode folds the high and low 32 bits of the duration together, so long durations
        // still spread across int hashes.
        return Long.hashCode(this.durationMillis) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshToolProbe(role=");
        sb.append(this.role);
        sb.append(", argv=");
        sb.append(this.argv);
        sb.append(", launch=");
        sb.append(this.launch);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", exitCode=");
        sb.append(this.exitCode);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(")");
        return sb.toString();
    }
}
