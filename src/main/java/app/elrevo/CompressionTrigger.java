package app.elrevo;

/**
 * Result of installing a third-party ToolPkg; TranslationRejected carries the TranslationRefusal that
 * stopped the translation.
 */
public interface CompressionTrigger extends ThirdPartyInstallResult {
}
