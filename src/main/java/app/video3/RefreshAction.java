package app.video3;

/**
 * CoroutineAction under the name ScreenContentComposable builds it by: the same function references
 * on a DalveBexViewModel, kind 1 bound as refreshModelAssets (the remote session's download, as
 * CoroutineAction kind 1 runs it) and kind 3 as refreshRuns.
 */
public final class RefreshAction extends CoroutineAction {
    public RefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int kind) {
        super(arity, receiver, owner, name, signature, flags, flags2, kind);
    }
}
