/*
 * Supplies placeholder hint text for the endpoint and model-name fields of a cloud API form, as a
 * two-argument composable callback. The kind chosen at construction selects the branch: kind 0
 * renders a base-URL example and any other kind renders a model-name example. Within each branch,
 * remote chooses whether the image API format or the chat API format of the shared CloudApiUiState
 * decides the hint. Each branch first reads the changed mask, emits text only when U returns true,
 * and otherwise calls X.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import intrinsics.Intrinsics;
import kotlin.Unit;

public class EndpointPlaceholder implements BinaryFunction {
    /**
     * Branch selector: 0 picks the endpoint hint and every other value picks the model-name hint.
     */
    public final int kind;
    /**
     * When true, hints follow imageApiFormat; when false, they follow apiFormat.
     */
    public final boolean remote;
    public final CloudApiUiState config;

    public EndpointPlaceholder(boolean remote, CloudApiUiState config, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // The low bits of the changed mask decide whether this group may be skipped.
                    int changed = (Integer) changedArg;
                    // Example: changed = 2 gives (2 & 3) == 2, so shouldCompose is false and
                    // forceFlag is 0; changed = 3 gives shouldCompose true and forceFlag 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        boolean remote = this.remote;
                        CloudApiUiState config = this.config;
                        // This default hint stays in place for every image format except
                        // DASHSCOPE_IMAGE and every chat format except the two checked below.
                        String str = "例如 https://api.example.com/v1";
                        if (remote) {
                            String imageFormat = config.imageApiFormat;
                            // Throws if the format string is null, before any equals call on it.
                            Intrinsics.checkNotNullParameter("format", imageFormat);
                            if (imageFormat.equals("DASHSCOPE_IMAGE")) {
                                str = "例如 https://dashscope.aliyuncs.com";
                            } else {
                                imageFormat.equals("CUSTOM_PATH");
                            }
                        } else {
                            String chatFormat = config.apiFormat;
                            Intrinsics.checkNotNullParameter("format", chatFormat);
                            if (chatFormat.equals("ANTHROPIC")) {
                                str = "例如 https://api.anthropic.com/v1";
                            } else if (chatFormat.equals("OPENAI_RESPONSES")) {
                                str = "例如 https://api.example.com/v1 或完整 /responses 地址";
                            }
                        }
                        // Only the hint string and the composer carry real values; every other
                        // styling argument is passed as zero, false or null.
                        TextComposables.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same mask handling as the kind 0 branch.
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        boolean remote = this.remote;
                        CloudApiUiState config = this.config;
                        String str;
                        if (remote) {
                            String imageFormat = config.imageApiFormat;
                            Intrinsics.checkNotNullParameter("format", imageFormat);
                            imageFormat.equals("DASHSCOPE_IMAGE");
                            // For image endpoints the model-name hint is the same whatever the
                            // image format.
                            str = "输入生图模型名，例如 your-image-model";
                        } else {
                            String chatFormat = config.apiFormat;
                            Intrinsics.checkNotNullParameter("format", chatFormat);
                            // Only one chat format constant gets its own model example; every
                            // other chat format shares the generic example.
                            str = chatFormat.equals("ANTHROPIC")
                                    ? "输入模型名，例如 your-anthropic-model"
                                    : "输入模型名，例如 your-chat-model";
                        }
                        TextComposables.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
