/*
 * No-argument callback bound to one RecommendationCardHost and one recommended model. Calling b
 * forwards either the model or its source URL to one of the host's handlers, picked by classId.
 * Several ids reach the same handler.
 */
package app.ui2;

import app.imageengine.ModelScopeRecommendedModel;

public final class DeferredAction implements app.callbacks.ValueSupplier {
    public final int classId;
    public final RecommendationCardHost $host;
    public final ModelScopeRecommendedModel $model;

    public DeferredAction(RecommendationCardHost host, ModelScopeRecommendedModel model, int classId) {
        this.classId = classId;
        this.$host = host;
        this.$model = model;
    }

    @Override
    public final Object b() {
        // Ids 0 and 1 call onShowFiles with the model. Ids 2 and 4 call onDownload with the model.
        // Id 3 and every other value call onOpenPage with getSourceUrl().
        switch (this.classId) {
            case 0:
                this.$host.onShowFiles.c(this.$model);
                return nd.a0_2.a;
            case 1:
                this.$host.onShowFiles.c(this.$model);
                return nd.a0_2.a;
            case 2:
                this.$host.onDownload.c(this.$model);
                return nd.a0_2.a;
            case 3:
                this.$host.onOpenPage.c(this.$model.getSourceUrl());
                return nd.a0_2.a;
            case 4:
                this.$host.onDownload.c(this.$model);
                return nd.a0_2.a;
            default:
                this.$host.onOpenPage.c(this.$model.getSourceUrl());
                return nd.a0_2.a;
        }
    }
}
