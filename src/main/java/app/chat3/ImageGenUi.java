package app.chat3;

/**
 * The fixed button labels of the image generation screens' small dialogs (SettingsLambda tags 3 to 7). None of the
 * texts is in the first commit: each is the word of its name or of the action it sits on (reset: 重置; the LoRA /
 * textual inversion rows pick the chosen item: 选择; a selected id's confirm and the always-shown dismiss: 确定 /
 * 取消; the image library backup's cancel / start while running or not: 取消备份 / 开始备份).
 */
public final class ImageGenUi {
    private ImageGenUi() {
    }

    public static final app.composables.ComposableHolder resetContent = app.chat3.ChatUiSupport.label(-1712066010, "重置");

    public static final app.composables.ComposableHolder adapterContent = app.chat3.ChatUiSupport.label(1044185316, "选择");

    public static final app.composables.ComposableHolder inversionContent = app.chat3.ChatUiSupport.label(1391740515, "选择");

    public static final app.composables.ComposableHolder primaryContent = app.chat3.ChatUiSupport.label(-1346040358, "确定");

    public static final app.composables.ComposableHolder secondaryContent = app.chat3.ChatUiSupport.label(1967440731, "取消");

    public static final app.composables.ComposableHolder cancelBackupContent = app.chat3.ChatUiSupport.label(-2011637870, "取消备份");

    public static final app.composables.ComposableHolder startBackupContent = app.chat3.ChatUiSupport.label(-1164331359, "开始备份");
}
