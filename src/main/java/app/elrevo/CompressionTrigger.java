package app.elrevo;

/**
 * Result of installing a third-party ToolPkg; TranslationRejected carries the Rejected2 that
 * stopped the translation.
 */
public interface CompressionTrigger extends ThirdPartyInstallResult {
}
