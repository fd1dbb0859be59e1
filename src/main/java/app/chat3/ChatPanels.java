package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The chat screen's panels, sheets and drawer (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ChatPanels {
    private ChatPanels() {
    }

    /**
     * The chat background picker (ChatScreenContent's; opened from the app menu's 聊天背景): while visible, a close
     * (onDismiss) and the three scopes' backgrounds (全局 / 当前角色 / 当前会话: the global, assistant and session
     * ChatBackground), each with its image (or 未选择图片), 选择图片 (onPickImage with the scope: the image picker, whose
     * result the scope's background takes) and 恢复默认 (onChange with the scope and no background).
     */
    public static void backgroundPicker(boolean visible, Object onDismiss, Object background, Object globalBackground, Object assistantBackground, Object sessionBackground, boolean showHeader, boolean showFooter, Object onPickImage, Object onChange, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!visible) {
            composerImpl.d0(-1533004031);
            composerImpl.q(false);
            return;
        }
        composerImpl.d0(-1533004032);
        String[] labels = {"全局", "当前角色", "当前会话"};
        MessageRole[] scopes = {MessageRole.GLOBAL, MessageRole.ASSISTANT, MessageRole.SESSION};
        Object[] backgrounds = {globalBackground, assistantBackground, sessionBackground};
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.bold(composer, "聊天背景");
                app.ui2.DownloadComposables.button(composer, "关闭", onDismiss, true);
            });
            for (int i = 0; i < scopes.length; i++) {
                MessageRole scope = scopes[i];
                String image = backgrounds[i] == null ? null : ((ChatBackground) backgrounds[i]).imageUri;
                String label = labels[i];
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.bold(composer, label);
                    app.ui2.DownloadComposables.hint(composer, image == null ? "未选择图片" : image);
                    app.ui2.DownloadComposables.itemButton(composer, "选择图片", onPickImage, scope, true);
                    app.ui2.DownloadComposables.button(composer, "恢复默认", (Runnable) () -> de.Adapt.binary(onChange).invoke(scope, null), image != null);
                });
            }
        });
        composerImpl.q(false);
    }

    /**
     * The chat's background (ChatScreenContent's first child): when it has one, the picked image (the stored file
     * imageUri names) in an ImageView filling the chat, fitted by its scale mode.
     */
    public static void chatBackground(Object background, Object fillMaxSize, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        ChatBackground chatBackground = (ChatBackground) background;
        if (chatBackground == null || chatBackground.imageUri == null) {
            composerImpl.d0(-1533004051);
            composerImpl.q(false);
            return;
        }
        composerImpl.d0(-1533004052);
        String image = chatBackground.imageUri;
        android.widget.ImageView.ScaleType scaleType = chatBackground.scaleMode == com.ralbetro.mca.ScaleMode.FIT ? android.widget.ImageView.ScaleType.FIT_CENTER
                : chatBackground.scaleMode == com.ralbetro.mca.ScaleMode.CENTER ? android.widget.ImageView.ScaleType.CENTER : android.widget.ImageView.ScaleType.CENTER_CROP;
        app.viewinterop.InteropView.render(
                (kotlin.jvm.functions.Function1<Object, Object>) context -> new android.widget.ImageView((android.content.Context) context),
                fillMaxSize instanceof k1.q_2 ? (k1.q_2) fillMaxSize : null,
                (kotlin.jvm.functions.Function1<Object, Object>) view -> {
                    android.widget.ImageView imageView = (android.widget.ImageView) view;
                    imageView.setScaleType(scaleType);
                    // The file is read again only when another image is picked.
                    if (!image.equals(imageView.getTag())) {
                        imageView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(image));
                        imageView.setTag(image);
                    }
                    return kotlin.Unit.INSTANCE;
                }, null, composer, 0, 0);
        composerImpl.q(false);
    }

    /**
     * The chat history sheet (ChatScreenContent's; opened from the app menu): while visible, the sessions of the state
     * (ChatHistoryItem: name, summary, message count), each with its actions (open, rename to the typed name, pin,
     * export, delete, and for a mixed-assistant history a branch for the selected assistant), a new chat for the
     * selected assistant, clearing all history and closing. MainChatScreen hands the conversation actions in: onOpen
     * (k_2 id) select, onRename (n_2 id, title), onPin (k_2 id) pin / unpin, onExport (k_2 id) export as Markdown,
     * onDelete (k_2 id), onClearAll (a_2), onNewChat (k_2 assistant id), onBranch (n_2 id, assistant id).
     */
    public static void itemsSheet(boolean visible, Object onClose, Object stateValue, List history, Object onOpen, Object onPairAction, Object onRename, Object onPin, Object onExport, Object onDelete, Object onClearAll, Object onNewChat, Object onUnpin, Object onBranch, Object onMute, Object onBlock, Object onReport, Object onShare, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!visible) {
            composerImpl.d0(-1533004001);
            composerImpl.q(false);
            return;
        }
        composerImpl.d0(-1533004002);
        ChatUiState state = (ChatUiState) stateValue;
        Object nameValue = composerImpl.R();
        if (nameValue == androidx.compose.runtime.l_2.a) {
            nameValue = androidx.compose.runtime.s_2.F("");
            composerImpl.n0(nameValue);
        }
        androidx.compose.runtime.e1_2 name = (androidx.compose.runtime.e1_2) nameValue;
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.itemButton(composer, "新建", onNewChat, state.selectedAssistantId, state.selectedAssistantId != null);
                app.ui2.DownloadComposables.button(composer, "清空全部历史", onClearAll, !history.isEmpty());
                app.ui2.DownloadComposables.button(composer, "关闭", onClose, true);
            });
            androidx.compose.foundation.TextFieldPolicy.emit(composer, (String) name.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) text -> {
                name.setValue(text);
                return kotlin.Unit.INSTANCE;
            }, androidx.compose.foundation.Widgets.mod(null), true, false, true, 1, "对话标题");
            if (history.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "暂无历史记录。发送第一条消息后会自动保存在这里。");
            }
            for (Object itemValue : history) {
                ChatHistoryItem item = (ChatHistoryItem) itemValue;
                app.ui2.DownloadComposables.card(composer, null, (Runnable) () -> de.Adapt.unary(onOpen).invoke(item.id), () -> {
                    app.ui2.DownloadComposables.bold(composer, item.displayName);
                    app.ui2.DownloadComposables.hint(composer, item.summary);
                    app.ui2.DownloadComposables.row(composer, null, () -> {
                        String typed = (String) name.getValue();
                        app.ui2.DownloadComposables.button(composer, "重命名对话", (Runnable) () -> {
                            de.Adapt.binary(onRename).invoke(item.id, typed);
                            name.setValue("");
                        }, !ah.q_2.J0(typed));
                        app.ui2.DownloadComposables.itemButton(composer, "置顶", onPin, item.id, true);
                        app.ui2.DownloadComposables.itemButton(composer, "导出", onExport, item.id, true);
                        app.ui2.DownloadComposables.itemButton(composer, "删除对话", onDelete, item.id, true);
                        if (item.mixedAssistantHistory && state.selectedAssistantId != null) {
                            app.ui2.DownloadComposables.button(composer, "选择分支角色", (Runnable) () -> de.Adapt.binary(onBranch).invoke(item.id, state.selectedAssistantId), true);
                        }
                    });
                });
            }
        });
        composerImpl.q(false);
    }

    /**
     * The app menu (ChatScreenContent's menu drawer): while open, a close button and the menu's entries in the first
     * commit's AppMenuContent order and words (助手与角色: the chat settings sheet, 模型管理, 预设管理, 智能调参, 本地 API,
     * 系统设置, 聊天背景: the background picker, 快速开始), the drawer's workspaces (Agent, DSH, 视频) and the chat
     * history (最近: the history sheet). A tab's entry navigates and closes the menu.
     */
    public static void menuDrawer(boolean open, Object onClose, Object state, Object onQuickStart, Object onModels, Object onPresets, Object onTuning, Object onApi, Object onSettings, Object onAssistant, Object onBackground, Object onHistory, Object onAgentWorkspace, Object onDshWorkspace, Object onVideoWorkspace, Object onTap, Object onHold, Object onDrag, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!open) {
            composerImpl.d0(-1533004011);
            composerImpl.q(false);
            return;
        }
        composerImpl.d0(-1533004012);
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.button(composer, "关闭菜单", onClose, true);
            String[] labels = {"助手与角色", "模型管理", "预设管理", "智能调参", "本地 API", "系统设置", "聊天背景", "快速开始"};
            Object[] entries = {onAssistant, onModels, onPresets, onTuning, onApi, onSettings, onBackground, onQuickStart};
            for (int i = 0; i < labels.length; i++) {
                app.ui2.DownloadComposables.button(composer, labels[i], closing(entries[i], onClose), entries[i] != null);
            }
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.button(composer, "Agent", closing(onAgentWorkspace, onClose), onAgentWorkspace != null);
                app.ui2.DownloadComposables.button(composer, "DSH", closing(onDshWorkspace, onClose), onDshWorkspace != null);
                app.ui2.DownloadComposables.button(composer, "视频", closing(onVideoWorkspace, onClose), onVideoWorkspace != null);
            });
            app.ui2.DownloadComposables.button(composer, "最近", closing(onHistory, onClose), true);
        });
        composerImpl.q(false);
    }

    /** A menu entry's action, then the menu closed. */
    private static app.callbacks.ValueSupplier closing(Object action, Object onClose) {
        return app.callbacks.ValueSupplier.of(() -> {
            androidx.compose.runtime.internal.Fn.call(action);
            androidx.compose.runtime.internal.Fn.call(onClose);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Composable; callers pass (boolean,ValueSupplier,Composer,int). */
    public static void renderPanel(boolean busy, Object target, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,String,String,boolean,a_2,m_2,int). */
    public static void valueBanner(String value, String firstText, String secondText, boolean flag, Object action, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, value, firstText, secondText);
    }

    /**
     * The file library dialog (ChatScreenContent's, opened from the + sheet's 从文件库添加): while visible, the library's
     * files (FileAssetUiItem: name, type, size, time, preview), each added to the message (onSelect, its id) or removed
     * from the library (onRemove, its id), and a close (onDismiss).
     */
    public static void optionsDialog(boolean visible, Object onDismiss, List files, Object onSelect, Object onRemove, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!visible) {
            composerImpl.d0(-1533004041);
            composerImpl.q(false);
            return;
        }
        composerImpl.d0(-1533004042);
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.bold(composer, "从文件库添加");
                app.ui2.DownloadComposables.button(composer, "关闭", onDismiss, true);
            });
            if (files.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "文件库已经为空");
            }
            for (Object value : files) {
                FileAssetUiItem file = (FileAssetUiItem) value;
                app.ui2.DownloadComposables.card(composer, null, null, () -> {
                    ChatUiSupport.texts(composer, null, file.name, file.format + " · " + file.sizeText + " · " + file.createdAtText, file.preview);
                    app.ui2.DownloadComposables.row(composer, null, () -> {
                        app.ui2.DownloadComposables.itemButton(composer, "添加", onSelect, file.id, true);
                        app.ui2.DownloadComposables.itemButton(composer, "删除", onRemove, file.id, true);
                    });
                });
            }
        });
        composerImpl.q(false);
    }
}
