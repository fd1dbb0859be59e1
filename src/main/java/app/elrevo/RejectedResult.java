package app.elrevo;

/**
 * Result of a tool package lifecycle call that can be refused; RejectedOutcome carries the
 * ToolPackageError (see ToolPackageManager.kt, which returns RejectedOutcome).
 */
public sealed interface RejectedResult extends PackageClassification permits RejectedOutcome {
}
