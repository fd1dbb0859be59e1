package app.elrevo;

/**
 * Classification of a package archive: Classified names the package format and the declaration
 * it was recognised by (AppUtils2.kt builds it for third-party, inert v1 and executable v2 archives).
 */
public sealed interface ExecutionResult extends PackageClassification permits Classified {
}
