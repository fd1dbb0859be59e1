package app.chat3;

import app.composables.ComposableHolder;

/** The fixed labels of the settings dialogs' buttons and mode switches. */
public final class SettingsDialogContent {
    public static final ComposableHolder addLabel = ChatUiSupport.label(0x43440101, "添加");
    public static final ComposableHolder applyLabel = ChatUiSupport.label(0x43440102, "应用");
    public static final ComposableHolder chatModeLabel = ChatUiSupport.label(0x43440103, "对话");
    public static final ComposableHolder discardLabel = ChatUiSupport.label(0x43440104, "放弃");
    public static final ComposableHolder imageModeLabel = ChatUiSupport.label(0x43440105, "图像");
    public static final ComposableHolder resetLabel = ChatUiSupport.label(0x43440106, "重置");
    public static final ComposableHolder saveLabel = ChatUiSupport.label(0x43440107, "保存");

    private SettingsDialogContent() {
    }
}
