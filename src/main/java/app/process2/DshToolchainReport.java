/*
 * Gathers the results of toolchain checks: the probe runs, the list of dependencies, the
 * verification time and the shell compatibility result. Two helpers filter out the probes that did
 * not pass and the dependencies that are absent. summary() turns all of this into a single status
 * line. It counts passed probes and present native libraries, joins the failed and missing entries
 * with commas, and ends with a bash label taken from the interpreter.
 */
package app.process2;

import ad.n0_2;
import androidx.media3.exoplayer.q0;
import ee.l_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.dsh.ListTransform;
import od.p_2;
import pd.b_2;

public final class DshToolchainReport {
    public final ArrayList probes;
    public final List dependencies;
    public final long verifiedAtMillis;
    public final DshShellCompatibility shellCompatibility;

    public DshToolchainReport(ArrayList probes, b_2 dependencies, long verifiedAtMillis, DshShellCompatibility dshShellCompatibility) {
        this.probes = probes;
        this.dependencies = dependencies;
        this.verifiedAtMillis = verifiedAtMillis;
        this.shellCompatibility = dshShellCompatibility;
    }

    /**
     * Returns a new list on each call, with the probes in their original order. A probe counts as
     * failed whenever its state is anything other than PASSED.
     */
    public final ArrayList failedProbes() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.probes) {
            if (((DshToolProbe) obj).state != PackageRequest.PASSED) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Builds a fresh list of the dependencies whose present flag is false, keeping their original
     * order.
     */
    public final ArrayList missingDependencies() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.dependencies.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((DshToolDependency) next).present) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * For example, take probes PASSED, FAILED, PASSED, and dependencies made of a present native
     * library, a missing native library and a present dependency of another kind. The line begins
     * "toolchain probes=2/3 failed=" followed by the one failed probe, then " native=1/2 missing="
     * followed by the missing library, then " bash=" with the label.
     */
    public final String summary() {
        StringBuilder sb = new StringBuilder("toolchain probes=");
        ArrayList probes = this.probes;
        boolean probesEmpty = probes.isEmpty();
        int nativeTotal = 0;
        int passedCount;
        if (probesEmpty) {
            passedCount = 0;
        } else {
            passedCount = 0;
            for (Object obj : probes) {
                // The count goes up only for PASSED probes. A counter that wraps below zero leaves
                // through the throw branch instead of being printed.
                if (((DshToolProbe) obj).state == PackageRequest.PASSED && (passedCount = passedCount + 1) < 0) {
                    n0_2.j0();
                    throw null;
                }
            }
        }
        sb.append(passedCount);
        sb.append('/');
        sb.append(probes.size());
        // failedProbes() is called again to build the joined text, so the filter runs twice
        // whenever some probe did not pass.
        if (!failedProbes().isEmpty()) {
            sb.append(" failed=");
            sb.append(p_2.T0(failedProbes(), ",", null, null, new ListTransform(17), 30));
        }
        List list = this.dependencies;
        boolean dependenciesEmpty = list.isEmpty();
        int nativePresent;
        if (dependenciesEmpty) {
            nativePresent = 0;
        } else {
            Iterator it = list.iterator();
            nativePresent = 0;
            while (it.hasNext()) {
                DshToolDependency dshToolDependency = (DshToolDependency) it.next();
                // This counts only native-library dependencies that are present. A missing native
                // library counts toward the total computed below, but not here.
                if (dshToolDependency.kind == DependencyKind.NATIVE_LIBRARY && dshToolDependency.present && (nativePresent = nativePresent + 1) < 0) {
                    n0_2.j0();
                    throw null;
                }
            }
        }
        sb.append(" native=");
        sb.append(nativePresent);
        sb.append('/');
        if (!list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                // The denominator counts every NATIVE_LIBRARY dependency, present or not. Other
                // kinds are left out of both numbers.
                if (((DshToolDependency) it2.next()).kind == DependencyKind.NATIVE_LIBRARY && (nativeTotal = nativeTotal + 1) < 0) {
                    n0_2.j0();
                    throw null;
                }
            }
        }
        sb.append(nativeTotal);
        if (!missingDependencies().isEmpty()) {
            sb.append(" missing=");
            sb.append(p_2.T0(missingDependencies(), ",", null, null, new ListTransform(18), 30));
        }
        // The separating space is added before the bash part, which is built in its own
        // StringBuilder and appended whole.
        sb.append(' ');
        StringBuilder bash = new StringBuilder("bash=");
        DshShellCompatibility dshShellCompatibility = this.shellCompatibility;
        // one label per interpreter, in declaration order
        bash.append(switch (dshShellCompatibility.interpreter.ordinal()) {
            case 0 -> "gnu";
            case 1 -> "android-sh";
            case 2 -> "dispatcher-shim";
            case 3 -> "unverified";
            case 4 -> "none";
            // An ordinal beyond the five listed cases ends summary() with a q0 exception instead
            // of printing a label.
            default -> throw new q0(false);
        });
        bash.append(" gnuBash=");
        // Appends the literal false, so the summary always shows gnuBash=false whatever the
        // interpreter is.
        bash.append(false);
        if (!dshShellCompatibility.missingGnuFeatures.isEmpty()) {
            bash.append(" missing=");
            bash.append(p_2.T0(dshShellCompatibility.missingGnuFeatures, ",", null, null, new ListTransform(16), 30));
        }
        sb.append(bash.toString());
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DshToolchainReport) {
                DshToolchainReport dshToolchainReport = (DshToolchainReport) obj;
                // probes and shellCompatibility use equals directly, dependencies goes through
                // l_2.e, and the timestamp must match exactly.
                if (this.probes.equals(dshToolchainReport.probes) && l_2.e(this.dependencies, dshToolchainReport.dependencies) && this.verifiedAtMillis == dshToolchainReport.verifiedAtMillis && this.shellCompatibility.equals(dshToolchainReport.shellCompatibility)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.probes.hashCode() * 31 + this.dependencies.hashCode()) * 31;
        result = (Long.hashCode(this.verifiedAtMillis) + result) * 31;
        return this.shellCompatibility.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DshToolchainReport(probes=" + this.probes + ", dependencies=" + this.dependencies + ", verifiedAtMillis=" + this.verifiedAtMillis + ", shellCompatibility=" + this.shellCompatibility + ")";
    }
}
