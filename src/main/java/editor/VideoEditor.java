package editor;

/**
 * The video editor as its toolbar (app.chat3.SettingsLambda's default tag) uses it: undo / redo, and the local
 * canceller that tells whether execution is wired in (null: "执行尚未接入"). Nobody builds an editor yet, so
 * undo and redo stay abstract.
 */
public abstract class VideoEditor {
    public execution.Canceller localCanceller;

    public abstract void undo();

    public abstract void redo();
}
