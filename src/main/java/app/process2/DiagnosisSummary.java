package app.process2;

/**
 * The GNU shell features a shell compatibility report lists as missing (DshShellCompatibility's
 * missingGnuFeatures). ToolchainVerifier proves no GNU feature either way, so it reports EMPTY.
 */
public final class DiagnosisSummary {
    /** No features listed. */
    public static final vd.b_2 EMPTY = new vd.b_2(new Object[0]);

    private DiagnosisSummary() {
    }
}
