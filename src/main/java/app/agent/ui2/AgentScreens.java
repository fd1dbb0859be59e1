package app.agent.ui2;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import app.agent4.AgentApprovalUi;
import app.agent4.AgentArtifactUi;
import app.agent4.AgentDeleteConfirmationUi;
import app.agent4.AgentMcpAddDraftUi;
import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMcpUiState;
import app.agent4.AgentMemorySpaceUiItem;
import app.agent4.AgentMemoryUiState;
import app.agent4.AgentModelOption;
import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentOverwriteUi;
import app.agent4.AgentQuestionUi;
import app.agent4.AgentRunStatsUiState;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceUiState;
import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The agent screens' shared composables: headings, section text, key/value rows, action buttons,
 * the approval, question, model, MCP and memory panels, and the fixed labels the screens put in
 * buttons and list slots. Each draws with the Compose stand-in's text and container nodes; every
 * callback is called as the user clicks, with the item it belongs to where it takes one.
 */
public class AgentScreens {
    /** Only AgentScreensKt, its other name, extends it. */
    protected AgentScreens() {
    }

    // ---- drawing helpers --------------------------------------------------------------------

    private static final long UNSPECIFIED = 16L;
    /** Packed text sizes in sp (TextUnit: type 1 in bits 32..39, the float's bits below). */
    private static final long TITLE_SP = (1L << 32) | (Float.floatToIntBits(18f) & 0xFFFFFFFFL);
    private static final long HINT_SP = (1L << 32) | (Float.floatToIntBits(12f) & 0xFFFFFFFFL);

    // text, bold, hint, body, column, row, card, button, isBlank, label and note: app.ui2.DownloadComposables' kit
    // under the names the agent screens call.
    protected static void text(Object composer, Object modifier, String s, long size, boolean bold) {
        DownloadComposables.text(composer, modifier, s, size, bold);
    }

    protected static void text(Object composer, String s) {
        DownloadComposables.text(composer, s);
    }

    protected static void bold(Object composer, String s) {
        DownloadComposables.bold(composer, s);
    }

    protected static void hint(Object composer, String s) {
        DownloadComposables.hint(composer, s);
    }

    private static Function3<Object, Object, Object, Object> body(Runnable run) {
        return DownloadComposables.body(run);
    }

    protected static void column(Object composer, Object modifier, Runnable content) {
        DownloadComposables.column(composer, modifier, content);
    }

    protected static void row(Object composer, Object modifier, Runnable content) {
        DownloadComposables.row(composer, modifier, content);
    }

    protected static void card(Object composer, Object modifier, Runnable content) {
        DownloadComposables.card(composer, modifier, null, content);
    }

    /** A button showing label; onClick (a function of no arguments) runs on a click while enabled. */
    protected static void button(Object composer, String label, Object onClick, boolean enabled) {
        DownloadComposables.button(composer, label, onClick, enabled);
    }

    /**
     * The new-task entry (ComposableWrapper kind 0 restarts it): a button showing the icon; onClick
     * runs on a click while enabled.
     */
    public static void NewTaskSection(androidx.compose.ui.graphics.vector.ImageVector icon, app.callbacks.ValueSupplier onClick,
                                      boolean enabled, Object composer, int changed) {
        Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> Widgets.call(onClick), enabled, 0L, 8f,
                "button", body(() -> app.animation.ChatIcon.Icon(icon, null, null, UNSPECIFIED,
                        (androidx.compose.runtime.m_2) composer, 0, 12)));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    protected static boolean isBlank(String s) {
        return DownloadComposables.isBlank(s);
    }

    protected static ComposableHolder label(int key, String text) {
        return DownloadComposables.label(key, text);
    }

    private static ComposableHolder note(int key, String text) {
        return DownloadComposables.note(key, text);
    }

    // ---- fixed labels and slots -------------------------------------------------------------

    public static final ComposableHolder BadgeLambda = label(0x41530001, "新");
    public static final ComposableHolder ContentColorLambda = note(0x41530002, "");
    public static final ComposableHolder DialogIcon = label(0x41530003, "!");
    public static final ComposableHolder EmptyStateLambda = label(0x41530004, "记忆管理");
    public static final ComposableHolder PrimaryLabelSlot = note(0x41530005, "");
    public static final ComposableHolder RECENT_EMPTY = note(0x41530006, "暂无最近任务。");
    public static final ComposableHolder SecondaryLabelSlot = note(0x41530007, "尚无记忆空间");
    public static final ComposableHolder TOP_BAR_BUTTON_CONTENT = label(0x41530008, "刷新");
    public static final ComposableHolder TaskRowLambda = label(0x41530009, "打开任务");
    public static final ComposableHolder WORKFLOWS_CREATING = note(0x4153000a, "正在创建…");
    public static final ComposableHolder WORKFLOWS_EMPTY = note(0x4153000b, "尚无工作流定义");
    public static final ComposableHolder WORKFLOWS_LOADING = note(0x4153000c, "正在载入工作流定义…");
    public static final ComposableHolder WORKFLOWS_NOTE = note(0x4153000d, "工作流");
    public static final ComposableHolder allowOnceButtonLabel = label(0x4153000e, "允许一次");
    public static final ComposableHolder approvalButtonContent = label(0x4153000f, "查看批准");
    public static final ComposableHolder bannerCloseIcon = label(0x41530010, "×");
    public static final ComposableHolder borderedActionLabel = label(0x41530011, "打开");
    public static final ComposableHolder cancelButtonContent = label(0x41530012, "取消");
    public static final ComposableHolder createWorkflowContent = label(0x41530013, "新建配方");
    public static final ComposableHolder deleteScheduleLabel = label(0x41530014, "删除计划");
    public static final ComposableHolder denyButtonLabel = label(0x41530015, "拒绝");
    public static final ComposableHolder detailBackIconContent = label(0x41530016, "←");
    public static final ComposableHolder dialogTitle = label(0x41530017, "确认");
    public static final ComposableHolder endpointPlaceholder = note(0x41530018, "https://example.com/mcp");
    public static final ComposableHolder executableEmpty = note(0x41530019, "尚未安装可执行工具包");
    public static final ComposableHolder executableLoading = note(0x4153001a, "正在载入可执行工具包…");
    public static final ComposableHolder executableUnavailable = note(0x4153001b, "不可用");
    public static final ComposableHolder exportPackageIcon = label(0x4153001c, "⇪");
    public static final ComposableHolder headerStyle = label(0x4153001d, "卸载");
    public static final ComposableHolder hintStyle = note(0x4153001e, "尚未添加 MCP 服务器");
    public static final ComposableHolder iconList = label(0x4153001f, "工具包预览");
    public static final ComposableHolder iconMemorySpace = label(0x41530020, "◇");
    public static final ComposableHolder importButtonLabel = label(0x41530021, "导入");
    public static final ComposableHolder importPackageContent = label(0x41530022, "⇩");
    public static final ComposableHolder mcpAddSubmitLabel = label(0x41530023, "添加");
    public static final ComposableHolder mcpLoading = note(0x41530024, "正在载入 MCP 服务器…");
    public static final ComposableHolder mcpNote = note(0x41530025, "MCP");
    public static final ComposableHolder mcpRemoveCancelLabel = label(0x41530026, "取消");
    public static final ComposableHolder memoryLoading = note(0x41530027, "正在载入记忆空间…");
    public static final ComposableHolder modelSourceActionContent = label(0x41530028, "选择模型");
    public static final ComposableHolder modelUnloadedActionContent = label(0x41530029, "载入模型…");
    public static final ComposableHolder moreOptionsContent = label(0x4153002a, "⋮");
    public static final ComposableHolder nameLabel = label(0x4153002b, "名称");
    public static final ComposableHolder networkInfoContent = label(0x4153002c, "ⓘ");
    public static final ComposableHolder openRunContent = label(0x4153002d, "打开运行");
    public static final ComposableHolder plainActionLabel = label(0x4153002e, "确定");
    public static final ComposableHolder primaryButtonContent = label(0x4153002f, "提交");
    public static final ComposableHolder primaryMenuItemLabel = label(0x41530030, "删除任务");
    public static final ComposableHolder retryButtonContent = label(0x41530031, "重试");
    public static final ComposableHolder scheduleOpenButtonContent = label(0x41530032, "计划");
    public static final ComposableHolder secondaryMenuItemLabel = label(0x41530033, "导出任务包");
    public static final ComposableHolder sendButtonContent = label(0x41530034, "发送");
    public static final ComposableHolder shareAnswerIcon = label(0x41530035, "⇧");
    public static final ComposableHolder skillUninstallCancelLabel = label(0x41530036, "取消");
    public static final ComposableHolder skillUninstallConfirmLabel = label(0x41530037, "卸载");
    public static final ComposableHolder skillsEmpty = note(0x41530038, "尚未安装 Skill");
    public static final ComposableHolder skillsLimit = note(0x41530039, "Skill 数量已达上限。");
    public static final ComposableHolder skillsLoading = note(0x4153003a, "正在载入 Skills…");
    public static final ComposableHolder skillsNote = note(0x4153003b, "Skills");
    public static final ComposableHolder taskBackIconContent = label(0x4153003c, "←");
    public static final ComposableHolder textButtonLabel = label(0x4153003d, "完成");
    public static final ComposableHolder timelineEmptyItem = note(0x4153003e, "尚无运行记录");
    public static final ComposableHolder timelineLoadingItem = note(0x4153003f, "正在载入运行历史…");
    public static final ComposableHolder timelineTruncatedItem = note(0x41530040, "已截断");
    public static final ComposableHolder tokenLabel = label(0x41530041, "访问令牌");
    public static final ComposableHolder tokenLargeF0 = label(0x41530042, "关闭");
    public static final ComposableHolder tokenPlaceholder = note(0x41530043, "可选");
    public static final ComposableHolder tokenSmallX0 = note(0x41530044, "");
    public static final ComposableHolder tokenSmallY0 = note(0x41530045, "暂无回答。");
    public static final ComposableHolder toolPackagesEmpty = note(0x41530046, "尚未安装工具包预览");
    public static final ComposableHolder toolPackagesLoading = note(0x41530047, "正在载入工具包预览…");
    public static final ComposableHolder toolPackagesNote = note(0x41530048, "工具包");
    public static final ComposableHolder topBarActionContent = label(0x41530049, "刷新");
    public static final ComposableHolder uninstallButtonContent = label(0x4153004a, "卸载");
    public static final ComposableHolder workflowCancelLabel = label(0x4153004b, "取消");
    public static final ComposableHolder workflowGoalLabel = label(0x4153004c, "目标");
    public static final ComposableHolder workflowNameLabel = label(0x4153004d, "名称");
    public static final ComposableHolder actionButtonContent = label(0x4153004f, "打开");
    public static final ComposableHolder bannerContent = label(0x41530050, "☰");
    public static final ComposableHolder cancelScheduleLabel = label(0x41530051, "取消");
    public static final ComposableHolder endpointLabel = label(0x41530052, "地址");
    public static final ComposableHolder wrappedActionButtonContent = label(0x4153004e, "继续");

    // ---- small pieces -----------------------------------------------------------------------

    public static void setState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void sectionTitle(String title, Object composer, int changed) {
        bold(composer, title);
    }

    public static void TitleSection(String title, Object composer, int changed) {
        text(composer, null, title, TITLE_SP, true);
    }

    public static void showHeading(String title, Object composer, int changed) {
        text(composer, null, title, TITLE_SP, true);
    }

    public static void TitleWithSubtitle(String title, String subtitle, Object composer, int changed) {
        column(composer, null, () -> {
            bold(composer, title);
            if (!isBlank(subtitle)) {
                hint(composer, subtitle);
            }
        });
    }

    /** The same with a modifier (null for none), as the memory screens call it. */
    public static void TitleWithSubtitle(String title, Object modifier, String subtitle, Object composer, int changed,
                                         int defaults) {
        column(composer, modifier, () -> {
            bold(composer, title);
            if (!isBlank(subtitle)) {
                hint(composer, subtitle);
            }
        });
    }

    public static void SectionText(String s, Object modifier, Object composer, int changed) {
        text(composer, modifier, s, 0L, false);
    }

    public static void sectionText(String s, Object modifier, Object composer, int changed) {
        SectionText(s, modifier, composer, changed);
    }

    public static void hintText(String s, Object modifier, Object composer, int changed) {
        text(composer, modifier, s, HINT_SP, false);
    }

    public static void InfoNote(String s, Object modifier, Object composer, int changed) {
        text(composer, modifier, s, HINT_SP, false);
    }

    public static void showInfoText(String s, Object composer, int changed) {
        hint(composer, s);
    }

    public static void LabeledText(String label, String value, Object composer, int changed) {
        row(composer, null, () -> {
            bold(composer, label + "：");
            text(composer, value);
        });
    }

    public static void showLabeledText(String label, String value, Object composer, int changed) {
        LabeledText(label, value, composer, changed);
    }

    public static void KeyValueRow(String key, String value, Object modifier, Object composer, int changed) {
        row(composer, modifier, () -> {
            hint(composer, key);
            text(composer, orEmpty(value));
        });
    }

    public static void keyValueRow(String key, String value, Object modifier, Object composer, int changed) {
        KeyValueRow(key, value, modifier, composer, changed);
    }

    public static void labeledValueRow(String key, String value, Object composer, int changed) {
        KeyValueRow(key, value, null, composer, changed);
    }

    public static void countRow(String label, int count, Object composer, int changed) {
        KeyValueRow(label, String.valueOf(count), null, composer, changed);
    }

    public static void taskCountHeader(int active, int total, Object composer) {
        bold(composer, "任务 " + active + " / " + total);
    }

    public static void BulletList(String title, List items, Object composer, int changed) {
        column(composer, null, () -> {
            bold(composer, title);
            for (Object item : items) {
                text(composer, "• " + item);
            }
        });
    }

    public static void EmptyState(String title, String detail, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            bold(composer, title);
            if (!isBlank(detail)) {
                hint(composer, detail);
            }
        });
    }

    /** The home's empty list: no task yet. */
    public static void EmptyState(int changed, Object composer) {
        EmptyState("还没有任务", "", null, composer, changed);
    }

    public static void LoadStateView(Object loadState, Object composer, int changed) {
        hint(composer, String.valueOf(loadState));
    }

    public static void AgentAvatar(int sizeDp, Object composer, int changed) {
        bold(composer, "A");
    }

    public static void AgentLogo(float sizeDp, Object composer, int changed) {
        bold(composer, "A");
    }

    public static void showLoadingSpinner(AgentOverwriteUi overwrite, Object composer, int changed) {
        hint(composer, overwrite == null ? "处理中…" : "正在覆盖 " + overwrite.path + "…");
    }

    public static void metricChip(String metric, Object modifier, Object composer, int changed) {
        if (metric != null) {
            Containers.emit(composer, Widgets.mod(modifier), true, null, true, 0L, 16f, "chip",
                    body(() -> hint(composer, metric)));
        }
    }

    public static String modelDisplayName(String modelName) {
        return isBlank(modelName) ? "未选择模型" : modelName.trim();
    }

    // ---- buttons and rows -------------------------------------------------------------------

    public static void actionButton(String label, boolean enabled, Object onClick, boolean destructive, Object composer,
                                    int changed, int defaults) {
        button(composer, label, onClick, enabled);
    }

    public static void ActionChip(String label, boolean selected, boolean enabled, Object onClick, Object composer, int changed) {
        button(composer, selected ? "✓ " + label : label, onClick, enabled);
    }

    public static void OptionChip(String label, boolean selected, boolean enabled, Object onClick, Object composer, int changed) {
        ActionChip(label, selected, enabled, onClick, composer, changed);
    }

    public static void returnToChatButton(Object onClick, Object composer, int changed) {
        button(composer, "返回聊天", onClick, true);
    }

    public static void closeDrawerButton(Object onClick, Object composer, int changed) {
        button(composer, "关闭", onClick, true);
    }

    public static void actionRow(int changed, Object composer, Object onClick, String label, String detail) {
        Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> Widgets.call(onClick), true, 0L, 0f, "row",
                body(() -> {
                    bold(composer, label);
                    if (!isBlank(detail)) {
                        hint(composer, detail);
                    }
                }));
    }

    public static void showLinkRow(int changed, Object composer, Object onClick, String label, String url) {
        actionRow(changed, composer, onClick, label, url);
    }

    public static void drawerLabelRow(int changed, Object composer, Object onClick, String label, Object icon) {
        Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> Widgets.call(onClick), true, 0L, 0f, "row",
                body(() -> {
                    Widgets.content(icon, composer);
                    text(composer, label);
                }));
    }

    public static void IconActionRow(Object icon, String label, boolean enabled, Object onClick, Object composer, int changed) {
        Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> Widgets.call(onClick), enabled, 0L, 0f, "row",
                body(() -> {
                    Widgets.content(icon, composer);
                    text(composer, label);
                }));
    }

    public static void archivedImportRow(boolean includeArchived, boolean enabled, Object onToggle, Object composer, int changed) {
        button(composer, includeArchived ? "隐藏已归档任务" : "显示已归档任务", onToggle, enabled);
    }

    public static void SkillActionButtons(int changed, Object composer, Object onImportZip, Object onImportTree, String busyText,
                                          boolean enabled) {
        column(composer, null, () -> {
            row(composer, null, () -> {
                button(composer, "导入 ZIP", onImportZip, enabled);
                button(composer, "导入目录", onImportTree, enabled);
            });
            if (!isBlank(busyText)) {
                hint(composer, busyText);
            }
        });
    }

    /**
     * A settings scaffold: the top bar (back button, title, and a refresh button that is off while busy) over the
     * screen's list, whose content its callers hand in as a LazyListScope lambda (the tool packages' eb.LambdaDispatcher
     * 27, the workflows' and memory management's lists).
     */
    public static void TopBarWithRefresh(String title, String testTag, String backLabel, Object onBack, Object onRefresh,
                                         boolean refreshEnabled, Object modifier, Object actions, Object composer, int changed) {
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                button(composer, "←", onBack, true);
                text(composer, null, title, TITLE_SP, true);
                button(composer, "刷新", onRefresh, refreshEnabled);
            });
            if (actions != null) {
                y.LazyColumns.column(null, null, null, null, null, actions, (androidx.compose.runtime.m_2) composer);
            }
        });
    }

    /**
     * The same top bar under the name MemoryManagementScreen calls it by; that caller passes whether
     * refresh is enabled (off while the spaces or items load), so refresh is off when it is false.
     */
    public static void screenScaffold(String title, String testTag, String backLabel, Object onBack, Object onRefresh,
                                      boolean refreshEnabled, Object modifier, Object content, Object composer, int changed) {
        TopBarWithRefresh(title, testTag, backLabel, onBack, onRefresh, refreshEnabled, modifier, content, composer, changed);
    }

    public static void t(String title, String subtitle, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            text(composer, null, title, TITLE_SP, true);
            if (!isBlank(subtitle)) {
                hint(composer, subtitle);
            }
        });
    }

    public static void g0(Object icon, String title, Object modifier, Object composer, int changed, int defaults) {
        row(composer, modifier, () -> {
            Widgets.content(icon, composer);
            bold(composer, title);
        });
    }

    public static void ScreenBody(String message, boolean loading, Object onRetry, boolean retryEnabled, Object composer,
                                  int changed, int defaults) {
        column(composer, null, () -> {
            if (loading) {
                hint(composer, "加载中…");
            }
            if (!isBlank(message)) {
                text(composer, message);
                if (onRetry != null) {
                    button(composer, "重试", onRetry, retryEnabled);
                }
            }
        });
    }

    /** A text input row: label, the current value, and each edit handed to onValueChange. */
    public static void PromptInput(int changed, Object composer, Object onValueChange, String value, String label,
                                   boolean enabled) {
        column(composer, null, () -> {
            hint(composer, label);
            androidx.compose.foundation.TextFieldPolicy.emit(composer, orEmpty(value), onValueChange, Widgets.mod(null),
                    enabled, false, false, Integer.MAX_VALUE, label);
        });
    }

    public static void EditableTextRow(int changed, Object composer, Object onValueChange, String value, String label,
                                       boolean enabled) {
        PromptInput(changed, composer, onValueChange, value, label, enabled);
    }

    public static void actionDialog(String title, String message, String confirmLabel, Object onConfirm, Object onDismiss,
                                    boolean busy, Object modifier, Object extra, Object composer, int changed) {
        card(composer, modifier, () -> {
            bold(composer, title);
            text(composer, message);
            Widgets.content(extra, w.w_2.a, composer);
            row(composer, null, () -> {
                button(composer, "取消", onDismiss, !busy);
                button(composer, confirmLabel, onConfirm, !busy);
            });
        });
    }

    public static void modelUnloadedBanner(String modelName, Object onLoad, Object composer, int changed) {
        card(composer, null, () -> {
            text(composer, modelDisplayName(modelName) + " 尚未加载。");
            button(composer, "加载模型", onLoad, true);
        });
    }

    public static void ModelSourceCard(Object onChoose, Object composer, int changed) {
        card(composer, null, () -> {
            text(composer, "还没有可用的模型。");
            button(composer, "选择模型", onChoose, true);
        });
    }

    // ---- panels on UI state -----------------------------------------------------------------

    public static void ModelStatusCard(AgentModelOption option, boolean networkEnabled, Object onPick, Object onLoad,
                                       Object onToggleNetwork, Object composer, int changed) {
        card(composer, null, () -> {
            if (option == null) {
                text(composer, "未选择模型");
            } else {
                bold(composer, option.displayName);
                hint(composer, orEmpty(option.runtimeLabel) + " · " + orEmpty(option.protocolLabel));
            }
            row(composer, null, () -> {
                button(composer, "选择模型", onPick, true);
                if (option != null && option.isLocal) {
                    button(composer, "加载", onLoad, true);
                }
                button(composer, networkEnabled ? "关闭网络" : "允许网络", onToggleNetwork, true);
            });
        });
    }

    /** The model picker: every option as a row; a click selects its key. */
    public static void ModelPickerSheet(AgentModelPickerUiState state, Object onSelect, Object onNetworkChange, Object onLoadLocal,
                                        Object onOpenChat, Object onDismiss, Object composer, int changed) {
        card(composer, null, () -> {
            bold(composer, "选择模型");
            if (state.errorMessage != null) {
                text(composer, state.errorMessage);
            }
            for (Object o : state.options) {
                AgentModelOption option = (AgentModelOption) o;
                boolean selected = option.key.equals(state.selectedKey);
                Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> Widgets.call(onSelect, option.key),
                        option.selectable, 0L, 0f, "row", body(() -> {
                            text(composer, (selected ? "✓ " : "") + option.displayName);
                            hint(composer, orEmpty(option.offlineLabel));
                        }));
                if (option.isLocal && option.loadState != agent.LoadState.LOADED) {
                    button(composer, "加载", (Runnable) () -> Widgets.call(onLoadLocal, option.modelId), true);
                }
            }
            button(composer, "载入模型…", onOpenChat, true);
            button(composer, state.networkEnabled ? "关闭网络" : "允许网络",
                    (Runnable) () -> Widgets.call(onNetworkChange, !state.networkEnabled), true);
            button(composer, "关闭", onDismiss, true);
        });
    }

    /** The debug screen's event list (app.ui.ContentLambda2 kind 3): each event as a row; tapping it hands the event to onEvent. */
    public static void debugEventList(List events, Object onEvent, Object composer, int changed) {
        column(composer, null, () -> {
            for (Object event : events) {
                button(composer, String.valueOf(event), (Runnable) () -> Widgets.call(onEvent, event), true);
            }
        });
    }

    public static void packageProgress(Object operation, Object onDismiss, Object modifier, Object composer, int changed) {
        if (operation instanceof app.agent4.AgentPackageOperationUi) {
            app.agent4.AgentPackageOperationUi op = (app.agent4.AgentPackageOperationUi) operation;
            card(composer, modifier, () -> {
                text(composer, op.message != null ? op.message : String.valueOf(op.status));
                button(composer, "关闭", onDismiss, true);
            });
        }
    }

    public static void overwritePanel(AgentOverwriteUi overwrite, Object composer, int changed) {
        if (overwrite == null) {
            return;
        }
        column(composer, null, () -> {
            KeyValueRow("路径", overwrite.path, null, composer, 0);
            KeyValueRow("覆盖前", overwrite.beforeHash, null, composer, 0);
            KeyValueRow("覆盖后", overwrite.afterHash, null, composer, 0);
        });
    }

    private static void approvalTargets(Object composer, AgentApprovalUi approval) {
        if (!approval.readTargets.isEmpty()) {
            BulletList("读取", approval.readTargets, composer, 0);
        }
        if (!approval.writeTargets.isEmpty()) {
            BulletList("写入", approval.writeTargets, composer, 0);
        }
        if (!approval.networkTargets.isEmpty()) {
            BulletList("网络", approval.networkTargets, composer, 0);
        }
    }

    public static void approvalBody(AgentApprovalUi approval, Object composer, int changed) {
        column(composer, null, () -> {
            bold(composer, approval.toolLabel);
            text(composer, approval.actionLabel);
            hint(composer, approval.statusLabel);
            approvalTargets(composer, approval);
            if (!isBlank(approval.argumentsSummary)) {
                KeyValueRow("参数", approval.argumentsSummary + (approval.argumentsTruncated ? "…" : ""), null, composer, 0);
            }
            overwritePanel(approval.overwrite, composer, 0);
            hint(composer, approval.expired ? "已过期" : approval.expiresText);
        });
    }

    public static void approvalContent(AgentApprovalUi approval, Object composer, int changed) {
        approvalBody(approval, composer, changed);
    }

    public static void approvalPanel(AgentApprovalUi approval, Object composer, int changed) {
        card(composer, null, () -> approvalBody(approval, composer, 0));
    }

    public static void ApprovalCard(AgentApprovalUi approval, Object composer, int changed) {
        approvalPanel(approval, composer, changed);
    }

    /** The binding an approval is tied to: ids, hashes, policy version and run epoch. */
    public static void ApprovalBinding(AgentApprovalUi approval, Object composer, int changed) {
        column(composer, null, () -> {
            KeyValueRow("批准", approval.approvalIdShort, null, composer, 0);
            KeyValueRow("调用", approval.invocationIdShort, null, composer, 0);
            KeyValueRow("参数哈希", approval.argsHashShort, null, composer, 0);
            KeyValueRow("结构哈希", approval.schemaHashShort, null, composer, 0);
            KeyValueRow("资源指纹", approval.resourceFingerprintShort, null, composer, 0);
            KeyValueRow("策略版本", String.valueOf(approval.policyVersion), null, composer, 0);
            KeyValueRow("运行轮次", String.valueOf(approval.runEpoch), null, composer, 0);
        });
    }

    public static void renderApprovalDetails(AgentApprovalUi approval, Object composer, int changed) {
        column(composer, null, () -> {
            approvalBody(approval, composer, 0);
            if (approval.hasStructuredDetails) {
                ApprovalBinding(approval, composer, 0);
            }
        });
    }

    public static void approvalInline(AgentApprovalUi approval, Object onOpen, Object composer, int changed) {
        card(composer, null, () -> {
            bold(composer, approval.toolLabel);
            hint(composer, approval.statusLabel);
            if (approval.actionable) {
                button(composer, "查看批准", onOpen, true);
            }
        });
    }

    /** The approval decision: approve or deny while it is actionable and no command runs. */
    public static void DecisionDialog(AgentApprovalUi approval, boolean busy, String errorText, Object onDecision,
                                      Object onDismiss, Object composer, int changed) {
        card(composer, null, () -> {
            approvalBody(approval, composer, 0);
            if (errorText != null) {
                text(composer, errorText);
            }
            boolean enabled = approval.actionable && !approval.expired && !busy;
            row(composer, null, () -> {
                button(composer, "拒绝", (Runnable) () -> Widgets.call(onDecision, agent.ApprovalDecision.DENY), enabled);
                button(composer, "允许一次", (Runnable) () -> Widgets.call(onDecision, agent.ApprovalDecision.ALLOW_ONCE), enabled);
            });
            button(composer, "关闭", onDismiss, true);
        });
    }

    public static void DeleteConfirmation(AgentDeleteConfirmationUi confirmation, boolean deleting, Object onConfirm,
                                          Object onCancel, Object composer, int changed) {
        actionDialog("删除任务", "删除“" + confirmation.goal + "”及其运行记录？", "删除", onConfirm, onCancel, deleting, null,
                null, composer, changed);
    }

    /** DeleteConfirmation under the name the workspace scaffold (AgentHomeComponents) calls it by. */
    public static void DeleteConfirmationDialog(AgentDeleteConfirmationUi confirmation, boolean deleting, Object onConfirm,
                                                Object onCancel, Object composer, int changed) {
        DeleteConfirmation(confirmation, deleting, onConfirm, onCancel, composer, changed);
    }

    /** The open artifact (AgentHomeComponents): its path, type, size and state, and a close button. */
    public static void ArtifactViewer(AgentArtifactUi artifact, Object onClose, Object composer, int changed) {
        card(composer, null, () -> {
            bold(composer, artifact.relativePath);
            hint(composer, artifact.mediaType + " · " + artifact.sizeText + " · " + artifact.statusText);
            hint(composer, artifact.sha256Short);
            button(composer, "关闭", onClose, true);
        });
    }

    public static void questionCard(AgentQuestionUi question, String answer, boolean enabled, Object onAnswerChange,
                                    Object modifier, Object composer, int changed) {
        card(composer, modifier, () -> {
            bold(composer, question.text);
            for (Object option : question.options) {
                button(composer, String.valueOf(option), (Runnable) () -> Widgets.call(onAnswerChange, String.valueOf(option)), enabled);
            }
            PromptInput(0, composer, onAnswerChange, answer, "回答", enabled);
        });
    }

    public static void runStatsPanel(AgentRunStatsUiState stats, Object modifier, Object composer, int changed) {
        row(composer, modifier, () -> {
            if (stats.rounds != null) {
                metricChip("轮次 " + stats.rounds, null, composer, 0);
            }
            if (stats.steps != null) {
                metricChip("步骤 " + stats.steps, null, composer, 0);
            }
            if (stats.totalTokens != null) {
                metricChip("令牌 " + stats.totalTokens, null, composer, 0);
            }
            if (stats.tokensPerSecond != null) {
                metricChip(String.format(java.util.Locale.ROOT, "%.1f 令牌/秒", stats.tokensPerSecond), null, composer, 0);
            }
        });
    }

    public static void showArtifactAction(AgentArtifactUi artifact, Object onOpen, Object modifier, Object composer, int changed) {
        Containers.emit(composer, Widgets.mod(modifier), true, (Runnable) () -> Widgets.call(onOpen, artifact.artifactId),
                artifact.committed, 0L, 0f, "row", body(() -> {
                    text(composer, artifact.relativePath);
                    hint(composer, artifact.sizeText + " · " + artifact.statusText);
                }));
    }

    public static void taskListRow(AgentTaskListItem item, app.agent4.AgentWorkspaceActions actions, Object onOpen, boolean selected,
                                   Object composer, int changed) {
        Containers.emit(composer, Widgets.mod(null), false, (Runnable) () -> Widgets.call(onOpen, item.taskId), true, 0L, 8f,
                "row", body(() -> {
                    text(composer, (selected ? "▶ " : "") + item.goal);
                    hint(composer, item.statusLabel + " · " + item.updatedText + (item.archived ? " · 已归档" : ""));
                }));
    }

    public static void TaskListItem(AgentTaskListItem item, app.agent4.AgentWorkspaceActions actions, Object onOpen,
                                    boolean selected, Object composer, int changed) {
        taskListRow(item, actions, onOpen, selected, composer, changed);
    }

    /** The MCP panel's status line while an operation runs. */
    public static void McpStatusText(app.agent4.AgentBusyState busy, Object composer, int changed) {
        hint(composer, busy.label);
    }

    public static void McpServerItem(AgentMcpUiItem item, AgentMcpUiState state, app.agent4.AgentWorkspaceActions actions,
                                     Object composer, int changed) {
        card(composer, null, () -> {
            bold(composer, item.displayName);
            hint(composer, item.endpoint);
            hint(composer, item.statusLabel);
            boolean idle = state.busy == null;
            row(composer, null, () -> {
                button(composer, item.enabled ? "停用" : "启用",
                        (Runnable) () -> androidx.compose.runtime.internal.Fn.call(actions.onSetMcpEnabled, item.serverId, !item.enabled), idle);
                // Labelled as ToggleSemantics 1 describes the switch.
                button(composer, (item.allowAgentNetwork ? "关闭" : "允许") + " " + item.displayName + " 的 Agent 网络访问",
                        (Runnable) () -> androidx.compose.runtime.internal.Fn.call(actions.onSetMcpAgentNetworkAllowed, item.serverId, !item.allowAgentNetwork), idle);
                button(composer, "移除", (Runnable) () -> Widgets.call(actions.onRequestMcpRemove, item.serverId), idle);
            });
        });
    }

    public static void McpScreen(AgentMcpUiState state, app.agent4.AgentWorkspaceActions actions, Object padding,
                                 Object composer, int changed) {
        column(composer, null, () -> {
            TopBarWithRefresh("MCP 服务器", "agent.mcp", "返回任务列表", actions.onCloseMcp, actions.onRefreshMcp,
                    !state.loading && state.busy == null, null, null, composer, 0);
            if (state.notice != null) {
                row(composer, null, () -> {
                    hint(composer, state.notice);
                    button(composer, "×", actions.onDismissMcpStatus, true);
                });
            }
            if (state.busy != null) {
                McpStatusText(state.busy, composer, 0);
            }
            if (state.loading) {
                Widgets.content(mcpLoading, y.b_2.INSTANCE, composer);
            } else if (state.servers.isEmpty()) {
                Widgets.content(hintStyle, y.b_2.INSTANCE, composer);
            }
            for (Object server : state.servers) {
                McpServerItem((AgentMcpUiItem) server, state, actions, composer, 0);
            }
            button(composer, "添加 MCP 服务器", actions.onOpenMcpAddDialog, state.busy == null && state.addDraft == null);
            if (state.addDraft != null) {
                McpActionDialog(state.addDraft, state.busy != null, actions.onMcpAddNameChange, actions.onMcpAddEndpointChange,
                        actions.onMcpAddTokenChange, actions.onMcpAddAllowLocalChange, actions.onSubmitMcpAdd,
                        actions.onDismissMcpAddDialog, composer, 0);
            }
            if (state.removeConfirmation != null) {
                card(composer, null, () -> {
                    bold(composer, "移除 MCP 服务器？");
                    text(composer, state.removeConfirmation.displayName);
                    row(composer, null, () -> {
                        button(composer, "取消", actions.onCancelMcpRemove, state.busy == null);
                        button(composer, "移除", actions.onConfirmMcpRemove, state.busy == null);
                    });
                });
            }
            Widgets.content(mcpNote, y.b_2.INSTANCE, composer);
        });
    }

    public static void McpActionDialog(AgentMcpAddDraftUi draft, boolean busy, Object onNameChange, Object onEndpointChange,
                                       Object onTokenChange, Object onAllowLocalChange, Object onSubmit, Object onDismiss,
                                       Object composer, int changed) {
        card(composer, null, () -> {
            bold(composer, "添加 MCP 服务器");
            PromptInput(0, composer, onNameChange, draft.displayName, "名称", !busy);
            PromptInput(0, composer, onEndpointChange, draft.endpoint, "地址", !busy);
            PromptInput(0, composer, onTokenChange, draft.bearerToken, "访问令牌", !busy);
            button(composer, draft.allowLocal ? "✓ 允许本地地址" : "允许本地地址",
                    (Runnable) () -> Widgets.call(onAllowLocalChange, !draft.allowLocal), !busy);
            if (draft.validationMessage != null) {
                text(composer, draft.validationMessage);
            }
            row(composer, null, () -> {
                button(composer, "取消", onDismiss, !busy);
                button(composer, "添加", onSubmit, !busy && draft.validationMessage == null);
            });
        });
    }

    public static void MemoryItemCard(AgentMemorySpaceUiItem item, AgentMemoryUiState state,
                                      app.agent4.AgentWorkspaceActions actions, Object composer, int changed) {
        app.ui2.DownloadComposables.card(composer, null, (Runnable) () -> Widgets.call(actions.settings.onSelectMemorySpace, item.spaceId), () -> {
            bold(composer, (item.spaceId.equals(state.selectedSpaceId) ? "✓ " : "") + item.displayName);
            if (!isBlank(item.description)) {
                text(composer, item.description);
            }
            hint(composer, item.itemsLabel + " · " + item.egressLabel + " · " + item.updatedLabel);
        });
    }

    public static void MemoryScreen(AgentMemoryUiState state, app.agent4.AgentWorkspaceActions actions, Object padding,
                                    Object composer, int changed) {
        column(composer, null, () -> {
            TopBarWithRefresh("记忆", "agent.memory", "返回任务列表", actions.settings.onCloseMemory, actions.settings.onRefreshMemory,
                    !state.loading, null, null, composer, 0);
            if (state.notice != null) {
                row(composer, null, () -> {
                    hint(composer, state.notice);
                    button(composer, "×", actions.settings.onDismissMemoryStatus, true);
                });
            }
            if (state.error != null) {
                text(composer, state.error.message);
            }
            if (state.loading) {
                Widgets.content(memoryLoading, y.b_2.INSTANCE, composer);
            } else if (state.spaces.isEmpty()) {
                Widgets.content(SecondaryLabelSlot, y.b_2.INSTANCE, composer);
            }
            for (Object space : state.spaces) {
                MemoryItemCard((AgentMemorySpaceUiItem) space, state, actions, composer, 0);
            }
            Widgets.content(PrimaryLabelSlot, y.b_2.INSTANCE, composer);
        });
    }

    // ---- workspace ----------------------------------------------------------------------------

    /** The task list of the drawer and the home. */
    public static void drawerContent(AgentWorkspaceUiState state, app.agent4.AgentWorkspaceActions actions, Object onClose,
                                     Object onOpenTask, Object composer, int changed) {
        column(composer, null, () -> {
            row(composer, null, () -> {
                bold(composer, "任务");
                closeDrawerButton(onClose, composer, 0);
            });
            String selected = state.detail != null ? state.detail.taskId : null;
            for (Object t : state.home.tasks) {
                AgentTaskListItem item = (AgentTaskListItem) t;
                taskListRow(item, actions, onOpenTask, item.taskId.equals(selected), composer, 0);
            }
            if (state.home.empty) {
                Widgets.content(RECENT_EMPTY, y.b_2.INSTANCE, composer);
            }
            archivedImportRow(state.home.includeArchived, !state.home.loading, actions.onToggleIncludeArchived, composer, 0);
        });
    }

    /** The home: the goal input, the model card and the task list. */
    public static void h0(AgentWorkspaceUiState state, app.agent4.AgentWorkspaceActions actions, Object onOpenTask,
                          Object composer, int changed) {
        column(composer, null, () -> {
            AgentAvatar(30, composer, 0);
            ModelStatusCard(state.models.selected, state.models.networkEnabled, actions.onOpenModelPicker,
                    actions.onOpenChatToLoad, (Runnable) () -> Widgets.call(actions.onNetworkEnabledChange,
                            !state.models.networkEnabled), composer, 0);
            PromptInput(0, composer, actions.onDraftChange, state.draft, "任务目标", state.commandInFlight == null);
            actionButton("创建任务", state.commandInFlight == null,
                    actions.onCreateTask, false, composer, 0, 0);
            button(composer, "导入任务包", actions.onImportTaskPackage, state.commandInFlight == null);
            app.agent4.AgentPackageOperationUi operation = state.packageState != null ? state.packageState.operation : null;
            if (operation != null && !isBlank(operation.message)) {
                packageProgress(operation, actions.onDismissPackageStatus, null, composer, 0);
            }
            if (state.home.errorMessage != null) {
                ScreenBody(state.home.errorMessage, false, actions.onRetryTasks, true, composer, 0, 0);
            }
            if (state.home.empty) {
                EmptyState(0, composer);
            }
            for (Object t : state.home.tasks) {
                taskListRow((AgentTaskListItem) t, actions, onOpenTask, false, composer, 0);
            }
            if (!state.home.endReached && !state.home.empty) {
                actionButton("加载更多", !state.home.loadingMore, actions.onLoadMoreTasks, false, composer, 0, 0);
            }
        });
    }

    /**
     * A task's detail: the workspace's notice and errors, goal, status, timeline, question, approval, final answer,
     * artifacts, run actions and the package export.
     */
    public static void e(AgentWorkspaceUiState state, app.agent4.AgentWorkspaceActions actions, AgentTaskDetailUiState detail,
                         Object composer, int changed) {
        column(composer, null, () -> {
            // The workspace's notice, error and package operation message over the detail.
            if (state.notice != null) {
                row(composer, null, () -> {
                    text(composer, state.notice);
                    button(composer, "×", actions.onDismissNotice, true);
                });
            }
            if (state.error != null) {
                text(composer, state.error.message);
            }
            app.agent4.AgentPackageOperationUi operation = state.packageState != null ? state.packageState.operation : null;
            if (operation != null && !isBlank(operation.message)) {
                packageProgress(operation, actions.onDismissPackageStatus, null, composer, 0);
            }
            TitleWithSubtitle(detail.goal, detail.statusLabel, composer, 0);
            if (!isBlank(detail.statusDetail)) {
                hint(composer, detail.statusDetail);
            }
            if (detail.loadErrorMessage != null) {
                ScreenBody(detail.loadErrorMessage, false, actions.onRetryDetail, true, composer, 0, 0);
            }
            if (detail.runStats != null) {
                runStatsPanel(detail.runStats, null, composer, 0);
            }
            // The run's timeline: each row as RunRow draws it, a click toggling its details (ItemContentLambda kind 0).
            for (Object r : detail.timeline) {
                app.agent4.AgentTimelineRow timelineRow = (app.agent4.AgentTimelineRow) r;
                RunRowKt.RunRow(timelineRow, new app.agent.RunRowClickAction(actions, timelineRow, false, 6), null,
                        (androidx.compose.runtime.Composer) composer, 0);
            }
            if (detail.question != null) {
                questionCard(detail.question, state.questionAnswerDraft, detail.canAnswerQuestion, actions.onQuestionAnswerChange,
                        null, composer, 0);
                actionButton("发送回答", detail.canAnswerQuestion && !isBlank(state.questionAnswerDraft),
                        actions.onAnswerQuestion, false, composer, 0, 0);
            }
            if (detail.approval != null) {
                approvalInline(detail.approval, actions.onOpenApproval, composer, 0);
            }
            if (detail.finalAnswer != null) {
                sectionTitle("回答", composer, 0);
                text(composer, detail.finalAnswer);
            }
            for (Object a : detail.artifacts) {
                showArtifactAction((AgentArtifactUi) a, actions.onOpenArtifact, null, composer, 0);
            }
            if (detail.canContinue) {
                // The goal input of the bottom bar's compose stage (ApprovalCardContent kind 0): 继续 sends it.
                PromptInput(0, composer, actions.onDetailGoalChange, state.detailGoalDraft, "发消息或创建任务，/ 调用指令，@ 文件或对话", idle(state));
            }
            commonEvent(state, actions, detail, composer, 0);
            button(composer, "导出任务包", (Runnable) () -> Widgets.call(actions.onExportTaskPackage, detail.taskId), idle(state));
            button(composer, "保存到下载目录", (Runnable) () -> Widgets.call(actions.onExportTaskPackageToDownloads, detail.taskId), idle(state));
            button(composer, "删除任务", (Runnable) () -> Widgets.call(actions.onRequestDeleteTask, detail.taskId), idle(state));
        });
    }

    private static boolean idle(AgentWorkspaceUiState state) {
        return state.commandInFlight == null;
    }

    /** The run actions of a task: start, continue, stop. */
    public static void commonEvent(AgentWorkspaceUiState state, app.agent4.AgentWorkspaceActions actions,
                                   AgentTaskDetailUiState detail, Object composer, int changed) {
        boolean idle = state.commandInFlight == null;
        row(composer, null, () -> {
            if (detail.canStart) {
                actionButton("开始", idle, actions.onStartTask, false, composer, 0, 0);
            }
            if (detail.canContinue) {
                actionButton("继续", idle, actions.onContinue, false, composer, 0, 0);
            }
            if (detail.canStop) {
                actionButton("停止任务", idle && !detail.stopInFlight, actions.onStop, true, composer, 0, 0);
            }
        });
    }

    /**
     * The panel under the task detail's bottom-bar stage (ApprovalCardContent): the send button of
     * the stage's input (the answer to a question while inputEnabled, the goal message while
     * commandEnabled; each needs a non-blank draft), the task's run actions when showAction, and
     * its status line when showHint.
     */
    public static void TaskStatusPanel(AgentWorkspaceUiState presentation, app.agent4.AgentWorkspaceActions viewModel,
                                       ActionState stage, AgentTaskDetailUiState agentState, boolean showHint,
                                       boolean inputEnabled, boolean commandEnabled, boolean showAction, Object composer,
                                       int changed) {
        column(composer, null, () -> {
            if (stage == ActionState.ANSWER_QUESTION) {
                actionButton("发送回答", inputEnabled && !isBlank(presentation.questionAnswerDraft),
                        viewModel.onAnswerQuestion, false, composer, 0, 0);
            } else if (stage == ActionState.COMPOSE) {
                actionButton("发送", commandEnabled && !isBlank(presentation.detailGoalDraft), viewModel.onContinue,
                        false, composer, 0, 0);
            }
            if (showAction) {
                commonEvent(presentation, viewModel, agentState, composer, 0);
            }
            if (showHint) {
                hint(composer, isBlank(agentState.statusDetail) ? agentState.statusLabel : agentState.statusDetail);
            }
        });
    }

    /** The whole workspace: the task's detail when one is open, else the home. */
    public static void AgentContent(AgentWorkspaceUiState state, app.agent4.AgentWorkspaceActions actions, Object onOpenDrawer,
                                    Object composer, int changed) {
        column(composer, null, () -> {
            if (state.notice != null && state.detail == null) {
                row(composer, null, () -> {
                    text(composer, state.notice);
                    button(composer, "×", actions.onDismissNotice, true);
                });
            }
            if (state.detail != null) {
                button(composer, "←", actions.onBackToHome, true);
                e(state, actions, state.detail, composer, 0);
            } else {
                button(composer, "任务", onOpenDrawer, true);
                h0(state, actions, actions.onOpenTask, composer, 0);
            }
        });
    }
}
