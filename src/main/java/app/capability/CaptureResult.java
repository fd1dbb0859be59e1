package app.capability;

/**
 * The result of the workspace folder picker: a selected tree, or no selection.
 */
public interface CaptureResult {
}
