package agent.toolpackage;

/** Sealed type whose cases are RejectedResult and PreviewedResult. */
public interface PreviewOutcome extends app.packagepreview.PreviewResult {
}
