package app.video3;

import video.model.ModelAssetState;

/** The model assets card's semantics blocks under the name the card (app.agent3.ComposeContentLambda2) builds them by: SemanticsDescriber, same capture and kinds. */
public final class AssetSemanticsLambda extends SemanticsDescriber {
    public AssetSemanticsLambda(ModelAssetState state, int kind) {
        super(state, kind);
    }
}
