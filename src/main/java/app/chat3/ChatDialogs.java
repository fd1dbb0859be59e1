package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The chat screen's dialogs and sheets (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ChatDialogs {
    private ChatDialogs() {
    }

    /** Composable; callers pass (boolean,a_2,ChatUiState,ChatScreenActions,String,boolean,boolean,boolean,Float,a_2,a_2,a_2,a_2,<null>,m_2,int). */
    public static void settingsSheet(boolean enabledVisible, Object enabledAction, Object state, Object config, String title, boolean isCompact, boolean isSelectable, boolean isVisible, Float threshold, Object onOpen, Object onLeave, Object headerClick, Object action, Object arg13, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title);
    }

    /**
     * The chat's top bar (ChatScreenContent's): the chat model (onModels opens the models tab), then the first commit's
     * action row EmptyChatPanel: 新建聊天 (onNewChat, a new session for the selected assistant) and 打开应用菜单 (onAvatar
     * opens the app menu).
     */
    public static void topBar(Object stateValue, Object onLaunch, Object onNewChat, Object onKeyboard, Object onNavigate, Object header, Object onViewport, Object onModels, Object onTextChanged, Object onSubmit, Object onAvatar, m_2 composer, int changed) {
        ChatUiState state = (ChatUiState) stateValue;
        app.ui2.DownloadComposables.row(composer, null, () -> {
            app.ui2.DownloadComposables.button(composer, state.selectedModelName == null ? "模型" : state.selectedModelName, onModels, true);
            new EmptyChatPanel((de.a_2) onNewChat, (de.a_2) onAvatar).invoke(composer, 0);
        });
    }

    /** Composable; callers pass (model.Notice,m_2,int) (ChatScreenContent's notice banner). */
    public static void banner(Object notice, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /**
     * The pending image prompt translation (ChatScreenContent's prompt dialog): the original description and the
     * proposed positive and negative prompts, each editable; 生成图片 confirms the draft with the prompts as edited
     * (onConfirm: draft id, positive, negative), 取消 drops it (onCancel: draft id).
     */
    public static void promptDialog(Object draftValue, Object onConfirm, Object onCancel, m_2 composer, int changed) {
        ChatImageTranslationDraft draft = (ChatImageTranslationDraft) draftValue;
        androidx.compose.runtime.e1_2 positive = remembered(composer, draft.proposedPositive);
        androidx.compose.runtime.e1_2 negative = remembered(composer, draft.proposedNegative);
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.bold(composer, "确认生图提示词");
            ChatUiSupport.texts(composer, null, draft.sourceLabel);
            ChatUiSupport.texts(composer, null, "原始描述", draft.originalPositive, draft.originalNegative);
            field(composer, "使用的正向提示词", positive);
            field(composer, "使用的负向提示词", negative);
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.button(composer, "生成图片", (Runnable) () -> androidx.compose.runtime.internal.Fn.call(onConfirm,
                        draft.draftId, positive.getValue(), negative.getValue()), !ah.q_2.J0((String) positive.getValue()));
                app.ui2.DownloadComposables.itemButton(composer, "取消", onCancel, draft.draftId, true);
            });
        });
    }

    /**
     * The pending image action (ChatScreenContent's choice dialog, after a send the app could not place): its title
     * (确认本轮操作 for an ambiguous request, else 确认云端整理), the reason, the text (editable), and the first commit's
     * two buttons (ChatBarContent 0 / 1: 生成图片 or 使用云端整理, 继续聊天 or 取消), which hand onAction the draft's
     * id, the choice and the text.
     */
    public static void choiceDialog(Object draftValue, Object onAction, m_2 composer, int changed) {
        ChatImageActionDraftUi draft = (ChatImageActionDraftUi) draftValue;
        androidx.compose.runtime.e1_2 text = remembered(composer, draft.sourceText);
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.bold(composer, draft.kind == LaunchResult.AMBIGUOUS ? "确认本轮操作" : "确认云端整理");
            ChatUiSupport.texts(composer, null, draft.reason);
            field(composer, null, text);
            app.ui2.DownloadComposables.row(composer, null, () -> {
                new ChatBarContent((de.o_2) onAction, draft, text, 0).invoke(composer, 0);
                new ChatBarContent((de.o_2) onAction, draft, text, 1).invoke(composer, 0);
            });
        });
    }

    /** remember { mutableStateOf(initial) }. */
    private static androidx.compose.runtime.e1_2 remembered(m_2 composer, Object initial) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        Object value = composerImpl.R();
        if (value == androidx.compose.runtime.l_2.a) {
            value = androidx.compose.runtime.s_2.F(initial == null ? "" : initial);
            composerImpl.n0(value);
        }
        return (androidx.compose.runtime.e1_2) value;
    }

    /** A text field over the state, its label as the hint. */
    private static void field(m_2 composer, String label, androidx.compose.runtime.e1_2 state) {
        ChatUiSupport.texts(composer, null, label);
        androidx.compose.foundation.TextFieldPolicy.emit(composer, (String) state.getValue(),
                (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, androidx.compose.foundation.Widgets.mod(null), true, false, false, Integer.MAX_VALUE, label);
    }
}
