package app.chat3;

import e1.f_2;

/**
 * The generation parameters screen's fixed contents under the names GenerationParamsScreen reads them by. They are
 * AppComponents' slots of that screen (after its field labels, tokens 107-122): token123 恢复默认, token124 从剪贴板导入
 * (with the copy icon) - the button that runs ClipboardParamsImporter -, token125 应用.
 */
public final class GenerationParamsSingletons {
    public static final f_2 importButtonContent = AppComponents.token124;

    private GenerationParamsSingletons() {
    }
}
