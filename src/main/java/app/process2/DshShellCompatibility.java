/*
 * Reports how well a shell interpreter matches what dsh needs. It holds the interpreter kind, a
 * launch string, a detail message and the list of missing GNU features. A gnuBash flag that is
 * always false is built into the hash and the text form, though it has no field.
 */
package app.process2;

import ee.l_2;
import java.util.List;
import vd.b_2;

public final class DshShellCompatibility {
    public final ConfigSnapshot interpreter;
    public final String launch;
    public final String detail;
    public final List missingGnuFeatures;

    /**
     * The missing-features argument is declared as b_2 but stored in a List field, so b_2 must be
     * a List for this to compile.
     */
    public DshShellCompatibility(ConfigSnapshot configSnapshot, String launch, String detail, b_2 missingGnuFeatures) {
        this.interpreter = configSnapshot;
        this.launch = launch;
        this.detail = detail;
        this.missingGnuFeatures = missingGnuFeatures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DshShellCompatibility) {
            DshShellCompatibility dshShellCompatibility = (DshShellCompatibility) obj;
            // The interpreter is matched by reference, and the other three fields go through
            // l_2.e, in declaration order.
            if (this.interpreter == dshShellCompatibility.interpreter && l_2.e(this.launch, dshShellCompatibility.launch) && l_2.e(this.detail, dshShellCompatibility.detail) && l_2.e(this.missingGnuFeatures, dshShellCompatibility.missingGnuFeatures)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // gnuBash is always false
        int result = (this.interpreter.hashCode() * 31 + Boolean.hashCode(false)) * 31;
        result = (result + this.launch.hashCode()) * 31;
        result = (result + this.detail.hashCode()) * 31;
        // launch, detail and missingGnuFeatures are added in turn. Each must be non-null, or
        // hashing throws.
        return this.missingGnuFeatures.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshShellCompatibility(interpreter=");
        sb.append(this.interpreter);
        sb.append(", gnuBash=false");
        sb.append(", launch=");
        sb.append(this.launch);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", missingGnuFeatures=");
        sb.append(this.missingGnuFeatures);
        sb.append(")");
        return sb.toString();
    }
}
