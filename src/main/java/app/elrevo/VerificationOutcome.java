package app.elrevo;

/**
 * What loading a stored package gives (PackageStore.loadStoredPackage): a VerifiedPackage, or an
 * UnverifiedPackage naming why the stored content cannot be used.
 */
public sealed interface VerificationOutcome permits VerifiedPackage, UnverifiedPackage {
}
