package app.chat3;

import e1.f_2;

/**
 * The conversation list's dialog contents under the names ConversationScreen reads them by. They are DictionaryFiles'
 * slots of that screen, which hold its four dialogs in the order ConversationScreen shows them, each as confirm
 * button, dismiss button, then title (and text): delete (lambda168 删除, 169 取消, 170 删除对话), branch (171, 172 取消,
 * 173), rename (174 保存, 175 取消, 176 重命名对话, 177 the title field's label), clear (178 清空, 179 取消,
 * 180 清空全部历史, 181 its question). The branch dialog's confirm and title slots (ChatSectionContent 0 and 1) have
 * no body in the first commit, so they show nothing.
 */
public final class ConversationScreenSingletons {
    public static final f_2 deleteDialogTitle = DictionaryFiles.lambda170;
    public static final f_2 branchDialogConfirm = DictionaryFiles.lambda171;
    public static final f_2 branchDialogTitle = DictionaryFiles.lambda173;
    public static final f_2 renameDialogTitle = DictionaryFiles.lambda176;
    public static final f_2 clearDialogTitle = DictionaryFiles.lambda180;
    public static final f_2 clearDialogText = DictionaryFiles.lambda181;

    private ConversationScreenSingletons() {
    }
}
