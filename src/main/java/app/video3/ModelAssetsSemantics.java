package app.video3;

/**
 * The model assets card's semantics (kind 0), rebuilt when the download state changes: the card is
 * described by the state's own message (the downloader's text for checking, ready, missing ...).
 */
public final class ModelAssetsSemantics implements fn.Action1 {
    public final model.ModelAssetsState state;
    public final int kind;

    public ModelAssetsSemantics(model.ModelAssetsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c(Object receiver) {
        if (this.state instanceof video.model.ModelAssetState) {
            String message = ((video.model.ModelAssetState) this.state).message;
            if (message != null) {
                r2.y_2.d((r2.SemanticsPropertyReceiver) receiver, message);
            }
        }
        return nd.a0_2.a;
    }
}
