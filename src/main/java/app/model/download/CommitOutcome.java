package app.model.download;

/**
 * What verifying a downloaded video model bundle came to: Ready when every required component
 * checks out, Problems otherwise. Worked out from those two subclasses and
 * BundleVerifier.verifyBundle, which returns one of them.
 */
public abstract class CommitOutcome {
}
