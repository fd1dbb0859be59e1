/*
 * Records the hard-gate readings for one tuning candidate: a correctness flag, crash, ANR and
 * native fatal signal counts, and flags for low memory, visible output, template validity, safety
 * and signature match. It does not decide pass or fail itself. equals, hashCode and toString give
 * it value semantics over all nine fields, so two gates built from the same readings compare equal
 * and hash alike.
 */
package app.diagnostics;

public final class CandidateHardGate {

    public final boolean correctnessPassed;

    /**
     * Counts are stored as given, with no range check, so a negative value is kept and compared
     * like any other.
     */
    public final int crashCount;

    public final int anrCount;

    public final int nativeFatalSignalCount;

    public final boolean lowMemoryTriggered;

    public final boolean outputVisible;

    public final boolean templateValid;

    public final boolean safetyPassed;

    public final boolean signaturesMatch;
    public CandidateHardGate(boolean correctnessPassed, int crashCount, int anrCount, int nativeFatalSignalCount, boolean lowMemoryTriggered, boolean outputVisible, boolean templateValid, boolean safetyPassed, boolean signaturesMatch) {
        this.correctnessPassed = correctnessPassed;
        this.crashCount = crashCount;
        this.anrCount = anrCount;
        this.nativeFatalSignalCount = nativeFatalSignalCount;
        this.lowMemoryTriggered = lowMemoryTriggered;
        this.outputVisible = outputVisible;
        this.templateValid = templateValid;
        this.safetyPassed = safetyPassed;
        this.signaturesMatch = signaturesMatch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CandidateHardGate)) {
            return false;
        } else {
            CandidateHardGate that = (CandidateHardGate)other;
            // Compares the fields in declaration order and returns at the first difference. Every
            // field is primitive, so no null handling is needed.
            if (this.correctnessPassed != that.correctnessPassed) {
                return false;
            } else if (this.crashCount != that.crashCount) {
                return false;
            } else if (this.anrCount != that.anrCount) {
                return false;
            } else if (this.nativeFatalSignalCount != that.nativeFatalSignalCount) {
                return false;
            } else if (this.lowMemoryTriggered != that.lowMemoryTriggered) {
                return false;
            } else if (this.outputVisible != that.outputVisible) {
                return false;
            } else if (this.templateValid != that.templateValid) {
                return false;
            } else if (this.safetyPassed != that.safetyPassed) {
                return false;
            } else {
                return this.signaturesMatch == that.signaturesMatch;
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the int counts directly and each boolean through Boolean.hashCode (1231 for true,
        // 1237 for false), multiplying the running value by 31 at each step. For example,
        // correctnessPassed true starts the value at 1231. int overflow wraps, which still gives a
        // usable hash.
        int result = Boolean.hashCode(this.correctnessPassed);
        result = result * 31 + this.crashCount;
        result = result * 31 + this.anrCount;
        result = result * 31 + this.nativeFatalSignalCount;
        result = result * 31 + Boolean.hashCode(this.lowMemoryTriggered);
        result = result * 31 + Boolean.hashCode(this.outputVisible);
        result = result * 31 + Boolean.hashCode(this.templateValid);
        result = result * 31 + Boolean.hashCode(this.safetyPassed);
        return result * 31 + Boolean.hashCode(this.signaturesMatch);
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order as CandidateHardGate(name=value, ...).
        StringBuilder builder = new StringBuilder();
        builder.append("CandidateHardGate(correctnessPassed=");
        builder.append(this.correctnessPassed);
        builder.append(", crashCount=");
        builder.append(this.crashCount);
        builder.append(", anrCount=");
        builder.append(this.anrCount);
        builder.append(", nativeFatalSignalCount=");
        builder.append(this.nativeFatalSignalCount);
        builder.append(", lowMemoryTriggered=");
        builder.append(this.lowMemoryTriggered);
        builder.append(", outputVisible=");
        builder.append(this.outputVisible);
        builder.append(", templateValid=");
        builder.append(this.templateValid);
        builder.append(", safetyPassed=");
        builder.append(this.safetyPassed);
        builder.append(", signaturesMatch=");
        builder.append(this.signaturesMatch);
        builder.append(')');
        return builder.toString();
    }
}
