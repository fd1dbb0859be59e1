package app.elrevo;

/**
 * How a package archive was classified: Rejected (code and message), LegacyInert (readable v1
 * package that is not run) or ThirdPartyTranslation (a third-party ToolPkg with its translation
 * outcome). Worked out from its three implementers.
 */
public interface PackageOutcome {
}
