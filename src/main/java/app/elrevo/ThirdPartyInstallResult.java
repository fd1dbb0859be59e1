package app.elrevo;

/**
 * The result of installing a third-party ToolPkg under the name ToolPackageManager's
 * toThirdPartyActionResult takes it by: repackaged (ThirdPartyRepackaged), translation rejected
 * (TranslationRejected) or not installed (InstallOutcome). CompressionTrigger, the name the results
 * implement, extends it.
 */
public interface ThirdPartyInstallResult {
}
