/*
 * Fills accessibility semantics for a model asset, with kind choosing which property is set. Kind
 * 0 builds a content description from a fixed prefix and, when the model is present, appends its
 * status text and its downloaded and total sizes. Kind 1 sets a state description of the two
 * sizes, and the other kinds set the status text alone.
 */
package app.video3;

import app.callbacks.UnaryFunction;
import kotlin.Unit;
import app.internal.Intrinsics;
import app.semantics.SemanticsHelper;
import r2.SemanticsScope;
import video.model.ModelAssetState;

public class SemanticsDescriber implements UnaryFunction {
    public final int kind;
    public final ModelAssetState model;

    public SemanticsDescriber(ModelAssetState modelAssetState, int i) {
        this.kind = i;
        this.model = modelAssetState;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object apply(Object obj) {
        int i = this.kind;
        SemanticsScope semanticsScope = (SemanticsScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsScope);
                StringBuilder sb = new StringBuilder("本地模型组件");
                ModelAssetState modelAssetState = this.model;
                // With a null model the description is only the prefix, so this kind still works
                // before any asset state exists.
                if (modelAssetState != null) {
                    sb.append("，");
                    sb.append(ComfyRemoteEndpointScreens.getStatusText(modelAssetState.phase));
                    sb.append("，已下载 ");
                    sb.append(ComfyRemoteEndpointScreens.formatBytes(modelAssetState.downloadedBytes));
                    sb.append(" / ");
                    sb.append(ComfyRemoteEndpointScreens.formatBytes(modelAssetState.totalBytes));
                }
                SemanticsHelper.setContentDescription(semanticsScope, sb.toString());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsScope);
                ModelAssetState modelAssetState2 = this.model;
                // There is no null check here, so a null model throws and this kind needs the
                // asset state to be present.
                SemanticsHelper.setStateDescription(semanticsScope, "已下载 " + ComfyRemoteEndpointScreens.formatBytes(modelAssetState2.downloadedBytes) + "，共 " + ComfyRemoteEndpointScreens.formatBytes(modelAssetState2.totalBytes));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsScope);
                // The same non-null requirement applies, and this description holds only the phase
                // text, with no byte counts.
                SemanticsHelper.setStateDescription(semanticsScope, ComfyRemoteEndpointScreens.getStatusText(this.model.phase));
                return Unit.INSTANCE;
        }
    }
}
