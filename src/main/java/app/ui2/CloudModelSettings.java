package app.ui2;

/**
 * The cloud model card's settings under the name app.agent3.ComposeContentLambda2 kind 16 (the
 * 支持图片输入 switch) reads them: CloudApiUiState extends it, and supportsImageInput is its
 * supportsVision.
 */
public abstract class CloudModelSettings {
    public final boolean supportsImageInput;

    protected CloudModelSettings(boolean supportsImageInput) {
        this.supportsImageInput = supportsImageInput;
    }
}
