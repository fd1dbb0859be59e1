/*
 * Renders placeholder hints for the image-generation fields of a cloud API form, as a composable
 * callback. kind 0 gives the request-path hint and any other kind gives the image-size hint. Both
 * hints depend only on imageApiFormat of the shared CloudApiUiState. Each branch emits text only
 * when U accepts the changed mask and otherwise calls X.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import intrinsics.Intrinsics;
import kotlin.Unit;

public final class ImagePlaceholder implements BinaryFunction {
    /**
     * 0 selects the path hint and any other value selects the size hint.
     */
    public final int kind;
    public final CloudApiUiState config;

    public ImagePlaceholder(CloudApiUiState config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String str;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // The low bits of the changed mask decide whether this group may be skipped.
                    int changed = (Integer) changedArg;
                    // Example: changed = 6 gives 6 & 3 == 2, so shouldCompose is false and
                    // forceFlag is 0.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        String imageFormat = this.config.imageApiFormat;
                        Intrinsics.checkNotNullParameter("format", imageFormat);
                        // DASHSCOPE_IMAGE gets its own full service path. CUSTOM_PATH gets an
                        // example-style hint. Every other format falls back to images/generations.
                        if (imageFormat.equals("DASHSCOPE_IMAGE")) {
                            str = "api/v1/services/aigc/multimodal-generation/generation";
                        } else {
                            // This is assigned before the CUSTOM_PATH check, so that check only
                            // has to override it.
                            str = "images/generations";
                            if (imageFormat.equals("CUSTOM_PATH")) {
                                str = "例如 images/generations 或自建 image 路径";
                            }
                        }
                        TextComposables.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        String imageFormat = this.config.imageApiFormat;
                        Intrinsics.checkNotNullParameter("format", imageFormat);
                        // The DASHSCOPE_IMAGE size hint shows both the asterisk and the x
                        // separator, while every other format shows only the x form.
                        TextComposables.text(imageFormat.equals("DASHSCOPE_IMAGE") ? "例如 1024*1024 或 1024x1024" : "例如 1024x1024", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
