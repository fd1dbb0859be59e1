package app.diagnostics;

/**
 * The kind of a tuning execution profile. No kind is named by the code in this tree (profiles
 * only carry theirs over), so no constant is declared here.
 */
public enum TuningProfileKind {
}
