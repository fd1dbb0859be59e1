package app.elrevo;

/**
 * What classifying a tool package archive came to (AppUtils2.classifyToolPackage): a Classified
 * format (ExecutionResult) or a RejectedOutcome (RejectedResult).
 */
public sealed interface PackageClassification permits ExecutionResult, RejectedResult {
}
