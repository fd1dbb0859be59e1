package app.video3;

/**
 * The workspace screen's bound references to the view model's import actions under the name the
 * screen gives them: the same function-reference class as CoroutineAction (same constructor), whose
 * kind 6 saves the previewed import (saveImportedRevision) and whose other kinds (7) drop it
 * (dismissImport).
 */
public final class ViewModelReferences extends CoroutineAction {
    public ViewModelReferences(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
