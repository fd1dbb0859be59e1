package app.elrevo;

/** Outcome for a legacy inert v1 package, which is readable but is not installed or run. */
public final class LegacyInert implements PackageOutcome {
    /**
     * All instances are equal to each other, so the constant hash keeps hashCode consistent with
     * equals.
     */
    @Override public boolean equals(Object other) { return this == other || other instanceof LegacyInert; }
    @Override public int hashCode() { return 1090888802; }
    @Override public String toString() { return "LegacyInert(note=A legacy inert v1 package is readable but this runtime does not install or run it.)"; }
}
