package app.payload;

/**
 * What checking a payload's publish target found: AlreadyPresentResult when something already sits
 * there, FailedResult with the detail when the check itself failed. Worked out from those two
 * implementers and PayloadInstaller's commit, which publishes only when neither is reported.
 */
public interface BundleVariants extends publish.ClaimOutcome {
}
