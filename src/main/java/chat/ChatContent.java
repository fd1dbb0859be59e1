package chat;

import app.chat3.ChatLambdas;
import app.composables.ComposableHolder;

/**
 * Button labels com.ralbetro.mca.ProgressCallback's chat panels pass: the attachment preview's toggle and retry, the
 * rename and input dialogs' confirm, the import choices. No first-commit text: words from the code's own names
 * (UI TEXT rule): 预览 (previewToggle), 重试 (retry), 重命名 (rename), 确定 (confirm), 导入目录 / 导入文件
 * (importDirectory / importFile), 搜索摘要 (summarySearch).
 */
public final class ChatContent {
    private ChatContent() {
    }

    public static final ComposableHolder imageToggleLabel = ChatLambdas.label(0x43480031, "预览");
    public static final ComposableHolder imageRetryLabel = ChatLambdas.label(0x43480032, "重试");
    public static final ComposableHolder renameConfirmLabel = ChatLambdas.label(0x43480033, "重命名");
    public static final ComposableHolder inputConfirmLabel = ChatLambdas.label(0x43480034, "确定");
    public static final ComposableHolder importDirectoryLabel = ChatLambdas.label(0x43480035, "导入目录");
    public static final ComposableHolder importFileLabel = ChatLambdas.label(0x43480036, "导入文件");
    /** The summary history's search field label: 搜索摘要, from the field's own name (summarySearch). */
    public static final ComposableHolder summarySearchLabel = ChatLambdas.label(0x43480037, "搜索摘要");
}
