package app.chat3;

import e1.f_2;

/**
 * The model parameters dialog's fixed contents under the names ComposeContentLambda reads them by. They are
 * DictionaryFiles' slots of that dialog in its order: confirm 应用 (lambda140), dismiss 取消 (lambda141), title 当前模型参数
 * (lambda142), then the field labels (temperature ... 上下文 n_ctx, lambda143-149); the confirm button runs
 * ParamsSubmitLambda over those fields.
 */
public final class ParamsPanelSingletons {
    public static final f_2 submitButtonContent = DictionaryFiles.lambda140;

    private ParamsPanelSingletons() {
    }
}
