package app.elrevo;

/**
 * A refusal shown by code and safe message; implemented by RejectedCodeResult.
 */
public interface RejectedSummary {
}
