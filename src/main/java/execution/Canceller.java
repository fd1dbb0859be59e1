package execution;

/** What cancels the video editor's local generation (editor.VideoEditor.localCanceller; null while execution is not wired in). No member is read. */
public interface Canceller {
}
