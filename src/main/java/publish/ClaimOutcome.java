package publish;

/**
 * What claiming a publish target (creating its directory) came to: ClaimResult when the directory
 * was made, or one of app.payload.BundleVariants (AlreadyPresentResult, FailedResult) when not.
 * Worked out from TaggedHolder.claimDirectory, which returns it.
 */
public interface ClaimOutcome extends app.payload.CacheState {
}
