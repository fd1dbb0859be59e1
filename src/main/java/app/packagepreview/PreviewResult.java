package app.packagepreview;

/**
 * A tool package preview's outcome under the name ToolPackageManager.toPreviewResult takes it by:
 * agent.toolpackage.PreviewOutcome (PreviewedResult or RejectedResult) extends it.
 */
public interface PreviewResult {
}
