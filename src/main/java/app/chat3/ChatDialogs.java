package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The chat screen's dialogs and sheets (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ChatDialogs {
    private ChatDialogs() {
    }

    /**
     * The chat settings sheet (ChatScreenContent's, opened from the app menu's 助手与角色): while visible, the assistants
     * (pick one, delete one; import a character card from the typed text or from a file), the world books (switch one
     * on or off, delete one; import a file for the current assistant or chat) and the knowledge bases (select one for
     * the chat, import a document into one, reindex one, delete one; create one of the typed name), over the screen's content
     * actions (config.content), and the context compression rows (config.conversation).
     */
    public static void settingsSheet(boolean visible, Object onClose, Object stateValue, Object config, String title, boolean isCompact, boolean isSelectable, boolean isVisible, Float threshold, Object onOpen, Object onLeave, Object headerClick, Object action, Object arg13, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!visible) {
            composerImpl.d0(-1533004021);
            composerImpl.q(false);
            return;
        }
        composerImpl.d0(-1533004022);
        ChatUiState state = (ChatUiState) stateValue;
        ChatContentActions content = ((ChatScreenActions) config).content;
        androidx.compose.runtime.e1_2 text = remembered(composer, "");
        androidx.compose.runtime.e1_2[] editor = new androidx.compose.runtime.e1_2[22];
        for (int i = 0; i < editor.length; i++) {
            editor[i] = remembered(composer, "");
        }
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.button(composer, "关闭", onClose, true);
            ChatUiSupport.texts(composer, null, title);
            field(composer, null, text);
            String typed = (String) text.getValue();
            app.ui2.DownloadComposables.bold(composer, "选择角色卡");
            if (state.assistants.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "暂无助手，可从下方导入角色卡或新建");
            }
            for (Object value : state.assistants) {
                AssistantUiItem assistant = (AssistantUiItem) value;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    app.ui2.DownloadComposables.itemButton(composer, assistant.name, content.onSelectAssistant, assistant.id,
                            !assistant.id.equals(state.selectedAssistantId));
                    app.ui2.DownloadComposables.button(composer, "编辑", (Runnable) () -> edit(editor, assistant), true);
                    app.ui2.DownloadComposables.itemButton(composer, "删除", content.onDeleteAssistant, assistant.id, true);
                });
            }
            assistantEditor(composer, state, content, editor);
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.button(composer, "导入角色卡", (Runnable) () -> {
                    androidx.compose.runtime.internal.Fn.call(content.onImportAssistantCard, typed);
                    text.setValue("");
                }, !ah.q_2.J0(typed));
                app.ui2.DownloadComposables.button(composer, "角色卡 JSON", content.onImportAssistantCardFile, true);
            });
            memories(composer, state, content, text, typed);
            app.ui2.DownloadComposables.bold(composer, "世界书");
            if (state.worldBooks.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "尚未导入世界书");
            }
            for (Object value : state.worldBooks) {
                WorldBookUiItem book = (WorldBookUiItem) value;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    ChatUiSupport.texts(composer, null, book.name, book.scopeLabel);
                    androidx.compose.foundation.TogglePolicy.emit(composer, androidx.compose.foundation.TogglePolicy.SWITCH, book.enabled,
                            (kotlin.jvm.functions.Function1<Object, Object>) on -> androidx.compose.runtime.internal.Fn.call(
                                    content.onSetWorldBookEnabled, book.id, on), true, androidx.compose.foundation.Widgets.mod(null), true);
                    app.ui2.DownloadComposables.itemButton(composer, "删除", content.onDeleteWorldBook, book.id, true);
                });
            }
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.itemButton(composer, "导入到当前角色", content.onImportWorldBookFile, ChatScope.ASSISTANT, true);
                app.ui2.DownloadComposables.itemButton(composer, "导入到当前对话", content.onImportWorldBookFile, ChatScope.CHAT, true);
            });
            app.ui2.DownloadComposables.bold(composer, "世界书与知识库");
            if (state.knowledgeBases.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "尚未创建知识库");
            }
            for (Object value : state.knowledgeBases) {
                KnowledgeBaseUiItem base = (KnowledgeBaseUiItem) value;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    ChatUiSupport.texts(composer, null, base.name, base.indexStateLabel);
                    androidx.compose.foundation.TogglePolicy.emit(composer, androidx.compose.foundation.TogglePolicy.SWITCH, base.selected,
                            (kotlin.jvm.functions.Function1<Object, Object>) on -> androidx.compose.runtime.internal.Fn.call(
                                    content.onSetKnowledgeBaseSelected, base.id, on), true, androidx.compose.foundation.Widgets.mod(null), true);
                    app.ui2.DownloadComposables.itemButton(composer, "导入", content.onImportKnowledgeDocument, base.id, !base.importing);
                    app.ui2.DownloadComposables.itemButton(composer, "重建索引", content.onReindexKnowledgeBase, base.id, !base.importing);
                    app.ui2.DownloadComposables.itemButton(composer, "删除", content.onDeleteKnowledgeBase, base.id, true);
                });
            }
            app.ui2.DownloadComposables.button(composer, "新建", (Runnable) () -> {
                androidx.compose.runtime.internal.Fn.call(content.onCreateKnowledgeBase, typed);
                text.setValue("");
            }, !ah.q_2.J0(typed));
            contextCompression(composer, state, ((ChatScreenActions) config).conversation, typed);
        });
        composerImpl.q(false);
    }

    /**
     * The assistant editor's states (editor[0] the edited assistant's id, empty while closed; 1 its name; 2-20 the
     * draft's fields in its own order: avatar, tag, systemPrompt, defaultModelMode, defaultModelId, temperature, topP,
     * nPredict, reasoningMode, memoryEnabled, webSearchEnabled, fileContextEnabled, topK, minP, repeatPenalty,
     * presencePenalty, frequencyPenalty, stopWords, memorySummaryInterval; 21 the save's refusal) filled from the
     * assistant; 编辑 opens it.
     */
    private static void edit(androidx.compose.runtime.e1_2[] editor, AssistantUiItem a) {
        Object[] values = {a.id, a.name, a.avatar, a.tag, a.systemPrompt, a.defaultModelMode, a.defaultModelId, a.temperature, a.topP,
                a.nPredict, a.reasoningMode, a.memoryEnabled, a.webSearchEnabled, a.fileContextEnabled, a.topK, a.minP, a.repeatPenalty,
                a.presencePenalty, a.frequencyPenalty, a.stopWords, a.memorySummaryInterval, null};
        for (int i = 0; i < values.length; i++) {
            editor[i].setValue(values[i]);
        }
    }

    /**
     * The open assistant editor: 助手名称 and 系统提示词 editable, the other fields as the assistant has them; 保存 hands
     * the draft (ChatSendAction: AssistantEditor.buildDraft over the chat's params) to onSaveAssistant and closes the
     * editor once it is taken, else shows its refusal; 取消 closes it.
     */
    private static void assistantEditor(m_2 composer, ChatUiState state, ChatContentActions content, androidx.compose.runtime.e1_2[] e) {
        String id = (String) e[0].getValue();
        AssistantUiItem assistant = null;
        for (Object value : state.assistants) {
            if (((AssistantUiItem) value).id.equals(id)) {
                assistant = (AssistantUiItem) value;
            }
        }
        if (assistant == null) {
            return;
        }
        app.inference.GenerationParams defaults = state.modelGenerationPreset != null ? state.modelGenerationPreset : state.generationParams;
        ChatSendAction save = new ChatSendAction(e[1], e[2], e[3], e[4], e[5], e[6], e[7], e[8], e[9], e[10], e[11], e[12], e[13], e[14],
                e[15], e[16], e[17], e[18], e[19], e[20], e[21], (de.a_2) de.Adapt.valueSupplier((Runnable) () -> e[0].setValue("")),
                content.onSaveAssistant, assistant, state.generationParams, defaults);
        field(composer, "助手名称", e[1]);
        field(composer, "系统提示词", e[4]);
        ChatUiSupport.texts(composer, null, (String) e[21].getValue());
        app.ui2.DownloadComposables.row(composer, null, () -> {
            app.ui2.DownloadComposables.button(composer, "保存", save, true);
            app.ui2.DownloadComposables.button(composer, "取消", (Runnable) () -> e[0].setValue(""), true);
        });
    }

    /**
     * The selected assistant's memories (角色记忆): each with its scope (用户信息 / 角色进度) and text, 编辑记忆 (its text into
     * the sheet's field, to be saved over it) and 删除记忆 (onDeleteAssistantMemory: assistant id, memory id); the scope
     * chosen for the typed text and 添加记忆 / 保存修改 (onUpsertAssistantMemory: assistant id, the edited memory's id or
     * none, scope, text).
     */
    private static void memories(m_2 composer, ChatUiState state, ChatContentActions content, androidx.compose.runtime.e1_2 text, String typed) {
        String assistantId = state.selectedAssistantId;
        androidx.compose.runtime.e1_2 editing = remembered(composer, "");
        androidx.compose.runtime.e1_2 scope = remembered(composer, "user_profile");
        app.ui2.DownloadComposables.bold(composer, "角色记忆");
        for (Object value : state.assistantMemories) {
            com.ralbetro.mca.MemoryRecord memory = (com.ralbetro.mca.MemoryRecord) value;
            if (!memory.assistantId.equals(assistantId)) {
                continue;
            }
            app.ui2.DownloadComposables.row(composer, null, () -> {
                ChatUiSupport.texts(composer, null, "user_profile".equals(memory.scope) ? "用户信息" : "角色进度", memory.content);
                app.ui2.DownloadComposables.button(composer, "编辑记忆", (Runnable) () -> {
                    editing.setValue(memory.id);
                    scope.setValue("user_profile".equals(memory.scope) ? "user_profile" : "role_progress");
                    text.setValue(memory.content);
                }, true);
                app.ui2.DownloadComposables.button(composer, "删除记忆", (Runnable) () -> androidx.compose.runtime.internal.Fn.call(
                        content.onDeleteAssistantMemory, assistantId, memory.id), true);
            });
        }
        String editingId = (String) editing.getValue();
        app.ui2.DownloadComposables.row(composer, null, () -> {
            app.ui2.DownloadComposables.itemButton(composer, "用户信息", (kotlin.jvm.functions.Function1<Object, Object>) v -> {
                scope.setValue(v);
                return kotlin.Unit.INSTANCE;
            }, "user_profile", !"user_profile".equals(scope.getValue()));
            app.ui2.DownloadComposables.itemButton(composer, "角色进度", (kotlin.jvm.functions.Function1<Object, Object>) v -> {
                scope.setValue(v);
                return kotlin.Unit.INSTANCE;
            }, "role_progress", !"role_progress".equals(scope.getValue()));
            app.ui2.DownloadComposables.button(composer, editingId.isEmpty() ? "添加记忆" : "保存修改", (Runnable) () -> {
                androidx.compose.runtime.internal.Fn.call(content.onUpsertAssistantMemory, assistantId, editingId.isEmpty() ? null : editingId, scope.getValue(), typed);
                editing.setValue("");
                text.setValue("");
            }, assistantId != null && !ah.q_2.J0(typed));
        });
    }

    /**
     * The sheet's context compression rows, in the first commit's words (its chat settings panel, AgentPanelLambda
     * kind 6): 下次发送时压缩 / 已安排压缩 (onRequestContextCompression, while no reply is generating), the automatic
     * threshold (自动压缩阈值 · N%, one button a CompressionThreshold), the summary history (摘要历史: N 个版本 · 有生效摘要 /
     * 已撤销, or 当前对话尚无摘要; 撤销 undoes the active summary; 搜索摘要 searches its sources for the typed text and lists them) and the
     * summary model (摘要模型: the chosen one, or 所选模型当前不可用; one button an option).
     */
    private static void contextCompression(m_2 composer, ChatUiState state, ChatConversationActions conversation, String typed) {
        boolean scheduled = state.contextCompressionPending;
        app.ui2.DownloadComposables.button(composer, scheduled ? "已安排压缩" : "下次发送时压缩", conversation.onRequestContextCompression, !state.isGenerating);
        ChatUiSupport.texts(composer, null, "自动压缩阈值 · " + state.contextCompressionThresholdPercent + "%");
        app.ui2.DownloadComposables.row(composer, null, () -> {
            for (app.inference.CompressionThreshold threshold : app.inference.CompressionThreshold.values()) {
                app.ui2.DownloadComposables.itemButton(composer, threshold.percent + "%", conversation.onSetContextCompressionThreshold,
                        threshold.percent, threshold.percent != state.contextCompressionThresholdPercent);
            }
        });
        List history = state.contextSummaryHistory;
        ChatUiSupport.texts(composer, null, "摘要历史", history.isEmpty() ? "当前对话尚无摘要"
                : history.size() + " 个版本 · " + (state.canUndoContextSummary ? "有生效摘要" : "已撤销"));
        androidx.compose.runtime.e1_2 query = remembered(composer, "");
        app.ui2.DownloadComposables.row(composer, null, () -> {
            app.ui2.DownloadComposables.button(composer, "撤销", conversation.onUndoContextSummary, state.canUndoContextSummary);
            app.ui2.DownloadComposables.button(composer, "搜索摘要", (Runnable) () -> query.setValue(typed), !ah.q_2.J0(typed));
        });
        // The sources the searched text finds in the summary in effect (kind, text and where it came from), searched
        // again on each drawing while there is a searched text, as the summary history dialog (ProgressCallback 7) does.
        if (!ah.q_2.J0((String) query.getValue())) {
            List matches = (List) androidx.compose.runtime.internal.Fn.call(conversation.onSearchContextSummarySources, query.getValue());
            if (matches.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "当前有效摘要没有匹配的来源。");
            }
            for (Object value : matches) {
                ContextSummaryEvidenceUiItem source = (ContextSummaryEvidenceUiItem) value;
                ChatUiSupport.texts(composer, null, source.text, source.kind + " · 来源 " + source.source + " · 位置 " + source.position);
            }
        }
        String modelLabel = "所选模型当前不可用";
        for (Object value : state.contextSummaryModels) {
            ContextSummaryModelOption option = (ContextSummaryModelOption) value;
            if (option.id.equals(state.contextSummaryModelSelection) && option.label != null) {
                modelLabel = option.label;
            }
        }
        ChatUiSupport.texts(composer, null, "摘要模型", modelLabel);
        app.ui2.DownloadComposables.row(composer, null, () -> {
            for (Object value : state.contextSummaryModels) {
                ContextSummaryModelOption option = (ContextSummaryModelOption) value;
                app.ui2.DownloadComposables.itemButton(composer, option.label, conversation.onSetContextSummaryModel, option.id,
                        !option.id.equals(state.contextSummaryModelSelection));
            }
        });
    }

    /**
     * The chat's top bar (ChatScreenContent's): the chat model (onModels opens the models tab), 选择模型 (the model menu),
     * then the first commit's action row EmptyChatPanel: 新建聊天 (onNewChat, a new session for the selected assistant)
     * and 打开应用菜单 (onAvatar opens the app menu). The model menu lists the local models (本地模型): each with its
     * quantization and backend, 加载 (onLoad: the model's id) and its backend options (onBackend: the model's id, the
     * option's id); and the chat's 生成参数 (温度, 最大输出 tokens) that 保存 hands to onParams.
     */
    public static void topBar(Object stateValue, Object onLaunch, Object onNewChat, Object onLoad, Object onBackend, Object header, Object onParams, Object onModels, Object onTextChanged, Object onSubmit, Object onAvatar, m_2 composer, int changed) {
        ChatUiState state = (ChatUiState) stateValue;
        androidx.compose.runtime.e1_2 open = remembered(composer, Boolean.FALSE);
        app.inference.GenerationParams params = state.generationParams;
        androidx.compose.runtime.e1_2 temperature = remembered(composer, String.valueOf(params.temperature));
        androidx.compose.runtime.e1_2 maxTokens = remembered(composer, String.valueOf(params.nPredict));
        app.ui2.DownloadComposables.row(composer, null, () -> {
            app.ui2.DownloadComposables.button(composer, state.selectedModelName == null ? "模型" : state.selectedModelName, onModels, true);
            app.ui2.DownloadComposables.button(composer, "选择模型", (Runnable) () -> {
                // Opened, the settings fields start from the chat's params as they are now.
                temperature.setValue(String.valueOf(params.temperature));
                maxTokens.setValue(String.valueOf(params.nPredict));
                open.setValue(!(Boolean) open.getValue());
            }, true);
            new EmptyChatPanel((de.a_2) onNewChat, (de.a_2) onAvatar).invoke(composer, 0);
        });
        if (!(Boolean) open.getValue()) {
            return;
        }
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.bold(composer, "本地模型");
            if (state.localModels.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "暂无本地模型");
            }
            for (Object value : state.localModels) {
                ChatModelChoice choice = (ChatModelChoice) value;
                app.ui2.DownloadComposables.row(composer, null, () -> {
                    ChatUiSupport.texts(composer, null, choice.title, choice.note, choice.subtitle);
                    app.ui2.DownloadComposables.itemButton(composer, "加载", onLoad, choice.id, !choice.loaded);
                    for (Object item : choice.backendOptions) {
                        ClockImpl option = (ClockImpl) item;
                        app.ui2.DownloadComposables.button(composer, option.label, (Runnable) () -> androidx.compose.runtime.internal.Fn.call(
                                onBackend, choice.id, option.id), option.available && !option.id.equals(choice.selectedBackendId));
                    }
                });
            }
            app.ui2.DownloadComposables.bold(composer, "生成参数");
            field(composer, "温度", temperature);
            field(composer, "最大输出 tokens", maxTokens);
            Float typedTemperature = (Float) number((String) temperature.getValue(), false);
            Integer typedMaxTokens = (Integer) number((String) maxTokens.getValue(), true);
            app.ui2.DownloadComposables.button(composer, "保存", (Runnable) () -> androidx.compose.runtime.internal.Fn.call(onParams,
                    app.inference.GenerationParams.copy(params, 0, typedMaxTokens, 0, typedTemperature, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            null, null, null, null, null, null, false, 0x1FFF5)), typedTemperature != null && typedMaxTokens != null);
        });
    }

    /**
     * ChatScreenContent's notice banner (a model.Notice): the notice's problem and next step, its action's button
     * (ActionCallback 25: retry, open the settings, or show the details by the action's ordinal; ContentLambda2 2's label)
     * and 关闭 (the dismissal).
     */
    public static void banner(Object notice, m_2 composer, int changed) {
        model.Notice banner = (model.Notice) notice;
        UserNotice userNotice = banner.notice;
        androidx.compose.runtime.e1_2 details = remembered(composer, Boolean.FALSE);
        app.ui2.DownloadComposables.row(composer, null, () -> {
            ChatUiSupport.texts(composer, null, userNotice.problem, userNotice.nextStep);
            app.ui2.DownloadComposables.button(composer, userNotice.action.label, new com.ralbetro.mca.ActionCallback(userNotice,
                    banner.onRetry, banner.onOpenSettings, details, 25), true);
            app.ui2.DownloadComposables.button(composer, "关闭", banner.onDismiss, true);
        });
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
    static androidx.compose.runtime.e1_2 remembered(m_2 composer, Object initial) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        Object value = composerImpl.R();
        if (value == androidx.compose.runtime.l_2.a) {
            value = androidx.compose.runtime.s_2.F(initial == null ? "" : initial);
            composerImpl.n0(value);
        }
        return (androidx.compose.runtime.e1_2) value;
    }

    /** The typed number (an Integer when whole, else a Float), or null when the text is not one. */
    private static Number number(String text, boolean whole) {
        try {
            return whole ? (Number) Integer.valueOf(text.trim()) : (Number) Float.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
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
