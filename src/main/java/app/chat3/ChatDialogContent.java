package app.chat3;

import app.composables.ComposableHolder;

/** The fixed labels of the chat's dialogs: their buttons' and fields' texts. */
public final class ChatDialogContent {
    public static final ComposableHolder backLabel = ChatUiSupport.label(0x43440001, "返回");
    public static final ComposableHolder cancelLabel = ChatUiSupport.label(0x43440002, "取消");
    public static final ComposableHolder clearSearchIcon = ChatUiSupport.label(0x43440003, "×");
    public static final ComposableHolder closeLabel = ChatUiSupport.label(0x43440004, "关闭");
    public static final ComposableHolder confirmLabel = ChatUiSupport.label(0x43440005, "确认");
    public static final ComposableHolder dismissLabel = ChatUiSupport.label(0x43440006, "忽略");
    public static final ComposableHolder doneLabel = ChatUiSupport.label(0x43440007, "完成");
    public static final ComposableHolder gotItLabel = ChatUiSupport.label(0x43440008, "知道了");
    public static final ComposableHolder keepLabel = ChatUiSupport.label(0x43440009, "保留");
    public static final ComposableHolder laterLabel = ChatUiSupport.label(0x4344000A, "稍后");
    public static final ComposableHolder nameFieldLabel = ChatUiSupport.label(0x4344000B, "名称");
    public static final ComposableHolder okLabel = ChatUiSupport.label(0x4344000C, "确定");
    public static final ComposableHolder retryLabel = ChatUiSupport.label(0x4344000D, "重试");
    public static final ComposableHolder searchFieldLabel = ChatUiSupport.label(0x4344000E, "搜索");
    public static final ComposableHolder skipLabel = ChatUiSupport.label(0x4344000F, "跳过");

    private ChatDialogContent() {
    }
}
