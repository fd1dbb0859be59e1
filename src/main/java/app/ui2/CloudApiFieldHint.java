package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.BinaryFunction;

import nd.a0_2;

/**
 * The placeholder of the cloud API's image fields (ModelHubSectionContent): kind 0 the image
 * endpoint path, kind 1 the image size. Each shows the value the API takes when the field is left
 * empty, or the state's first size preset for the size.
 */
public final class CloudApiFieldHint implements BinaryFunction {
    public final CloudApiUiState state;
    public final int kind;

    public CloudApiFieldHint(CloudApiUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            String hint;
            if (this.kind == 0) {
                hint = "/images/generations";
            } else {
                java.util.List presets = this.state.imageSizePresets;
                hint = presets != null && !presets.isEmpty() ? String.valueOf(presets.get(0)) : "1024x1024";
            }
            TextComposables.Text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
