package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.BinaryFunction;

import nd.a0_2;

/**
 * The placeholder of the cloud API's base URL field (ModelHubSectionContent, kind 0): the address
 * form of an OpenAI-compatible API, naming the image endpoint too while the image fields show.
 */
public final class ArtifactCommitRow3 implements BinaryFunction {
    public final boolean imageMode;
    public final CloudApiUiState state;
    public final int kind;

    public ArtifactCommitRow3(boolean imageMode, CloudApiUiState state, int kind) {
        this.imageMode = imageMode;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            String hint = this.imageMode ? "https://服务商地址/v1（图像接口在其下）" : "https://服务商地址/v1";
            TextComposables.Text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
