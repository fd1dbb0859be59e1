package app.video3;

/**
 * The model assets card's bound reference to the view model's re-check (refreshModelAssets, kind 0) under the name
 * the card gives it: the same function-reference class as CoroutineAction (same constructor and kind), whose kind 0
 * runs the downloader's startDownload, which first checks the local components again and stops when they are ready.
 */
public final class AssetFunctionReference extends CoroutineAction {
    public AssetFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
