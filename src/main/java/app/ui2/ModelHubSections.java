package app.ui2;

import java.util.List;

import app.composables.ComposableHolder;
import app.imageengine.ModelScopeRecommendedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The model hub's section composables and the fixed labels its cards and fields show, as the hub's
 * screens call them (ModelHubAnimatedContent's five sections in OversizedResultFailure order,
 * ModelHubSectionContent's cloud API fields, the engine cards, the recommended-model cards and
 * rows, the empty-state and notice texts, the cloud model editor's model fetch). Each draws with
 * the same stand-in helpers as DownloadComposables: a section is a column with its title and one
 * card per item, and each callback runs on the button named for it, with the item where it takes one.
 */
public final class ModelHubSections {
    private ModelHubSections() {
    }

    // ---- fixed labels and slots -------------------------------------------------------------

    /** The cloud API's base URL field label. */
    public static final ComposableHolder titleLabel = DownloadComposables.label(0x41430001, "Base URL");
    /** The image endpoint path field label. */
    public static final ComposableHolder firstLabel = DownloadComposables.label(0x41430002, "图像接口路径");
    /** The image size field label. */
    public static final ComposableHolder secondLabel = DownloadComposables.label(0x41430003, "图片尺寸");
    /** The image endpoint path field's supporting text. */
    public static final ComposableHolder firstPrefix = DownloadComposables.note(0x41430004, "");
    /** The image size field's supporting text. */
    public static final ComposableHolder secondPrefix = DownloadComposables.note(0x41430005, "例如 1024x1024");
    public static final ComposableHolder keyLabel = DownloadComposables.label(0x41430006, "API Key");
    public static final ComposableHolder keyPlaceholder = DownloadComposables.note(0x41430007, "API Key");
    public static final ComposableHolder imageEngineButtonContent = DownloadComposables.label(0x41430008, "图像生成引擎");
    public static final ComposableHolder pillButtonContent = DownloadComposables.label(0x41430009, "打开");
    public static final ComposableHolder filterIcon = DownloadComposables.label(0x4143000a, "筛选");
    public static final ComposableHolder sortIcon = DownloadComposables.label(0x4143000b, "排序");
    public static final ComposableHolder textButtonLabel = DownloadComposables.label(0x4143000c, "展开");
    public static final ComposableHolder clearFilterSlot = DownloadComposables.label(0x4143000d, "×");

    // ---- texts ------------------------------------------------------------------------------

    public static void PresetNameLabel(Object name, Object composer, int changed) {
        DownloadComposables.bold(composer, String.valueOf(name));
    }

    /** A section header: the title, then its explanation. */
    public static void Entry(Object title, Object message, Object composer, int changed) {
        DownloadComposables.bold(composer, String.valueOf(title));
        DownloadComposables.hint(composer, String.valueOf(message));
    }

    /** A notice in place of an empty list. */
    public static void Notice(Object title, Object message, Object composer, int changed) {
        DownloadComposables.card(composer, null, null, () -> Entry(title, message, composer, 0));
    }

    public static void emptyState(Object title, Object message, Object composer, int changed) {
        Notice(title, message, composer, changed);
    }

    /** A message line in a card; an error reads as one. */
    public static void MessageBanner(Object message, boolean isError, Object composer, int changed) {
        if (message == null) {
            return;
        }
        DownloadComposables.card(composer, null, null, () -> DownloadComposables.text(composer, (isError ? "错误：" : "") + message));
    }

    public static void CardBox(Object modifier, Object content, Object composer, int changed, int defaults) {
        DownloadComposables.CardBox(modifier, content, composer, changed, defaults);
    }

    /** "大小：…" for a download size in bytes; a model with no known size says so. */
    public static String formatDownloadSize(Object project, Object sizeBytes) {
        if (sizeBytes instanceof Number && ((Number) sizeBytes).longValue() > 0L) {
            return "大小：" + DownloadComposables.formatBytes(((Number) sizeBytes).longValue());
        }
        return "大小：未知";
    }

    // ---- the hub's five sections --------------------------------------------------------------

    /** Local chat models and image engines: refresh, then per model select, open and delete. */
    public static void LocalModelsSection(Object state, Object onRefresh, Object onOpen, Object onDelete, Object onSelect,
            Object onDownload, Object onRetry, Object onExpandToggle, Object onItemClick, Object sectionAction, Object onSearchChange,
            Object onFilterChange, Object onSortChange, Object onFilterClose, Object modifier, Object composer, int changed) {
        DownloadComposables.column(composer, modifier, () -> {
            DownloadComposables.row(composer, null, () -> {
                DownloadComposables.title(composer, null, "本地模型");
                DownloadComposables.button(composer, "刷新", onRefresh, !busy(state));
            });
            if (!(state instanceof ModelHubUiState)) {
                return;
            }
            ModelHubUiState s = (ModelHubUiState) state;
            List models = DownloadComposables.list(s.localModels);
            if (models.isEmpty()) {
                Notice("暂无本地模型", "", composer, 0);
            }
            for (Object model : models) {
                DownloadComposables.modelCard(composer, null, model, () -> {
                    DownloadComposables.itemButton(composer, "使用", onSelect, model, !s.isBusy);
                    DownloadComposables.itemButton(composer, "打开", onOpen, model, true);
                    DownloadComposables.itemButton(composer, "删除", onDelete, model, !s.isBusy);
                });
            }
            List images = DownloadComposables.list(s.localImageModels);
            if (!images.isEmpty()) {
                DownloadComposables.bold(composer, "本地图像生成引擎（" + images.size() + "）");
                for (Object model : images) {
                    DownloadComposables.modelCard(composer, null, model, () -> DownloadComposables.itemButton(composer, "打开", onItemClick, model, true));
                }
            }
            if (!DownloadComposables.isBlank(s.statusMessage)) {
                DownloadComposables.hint(composer, s.statusMessage);
            }
        });
    }

    /** The recommended models: per model select and show its details. */
    public static void RecommendedSection(Object state, Object onSelect, Object onExpand, Object onHubSelect, Object onPageChange,
            Object onQueryChange, Object modifier, Object composer, int changed) {
        DownloadComposables.column(composer, modifier, () -> {
            DownloadComposables.title(composer, null, "推荐模型");
            if (!(state instanceof ModelHubUiState)) {
                return;
            }
            ModelHubUiState s = (ModelHubUiState) state;
            List models = DownloadComposables.list(s.recommendedRemoteModels);
            if (models.isEmpty()) {
                Notice("暂无推荐模型", "稍后刷新推荐列表，或到广场搜索公开模型。", composer, 0);
            }
            for (Object model : models) {
                DownloadComposables.modelCard(composer, null, model, () -> {
                    DownloadComposables.itemButton(composer, "选择", onSelect, model, !s.isBusy);
                    DownloadComposables.itemButton(composer, "详情", onExpand, model, true);
                });
            }
        });
    }

    /** The public model search: the query, the results with details and download, a retry. */
    public static void RemoteSearchSection(Object state, Object onLocalSelect, Object onLocalToggle, Object onQuery, Object onDetail,
            Object onRemoteSelect, Object onDownload, Object sectionAction, Object onSelect, Object onRetry, Object modifier, Object composer,
            int changed) {
        DownloadComposables.column(composer, modifier, () -> {
            DownloadComposables.title(composer, null, "广场");
            if (!(state instanceof ModelHubUiState)) {
                return;
            }
            ModelHubUiState s = (ModelHubUiState) state;
            if (!DownloadComposables.isBlank(s.hubQuery)) {
                DownloadComposables.hint(composer, "搜索：" + s.hubQuery + "（第 " + (s.hubPage + 1) + " 页，共 " + s.hubTotalCount + " 个）");
            }
            List models = DownloadComposables.list(s.hubModels);
            if (models.isEmpty()) {
                Notice("没有找到模型", "换个关键词或稍后重试。", composer, 0);
                DownloadComposables.button(composer, "重试", onRetry, !s.isBusy);
            }
            for (Object model : models) {
                DownloadComposables.modelCard(composer, null, model, () -> {
                    DownloadComposables.itemButton(composer, "详情", onDetail, model, true);
                    DownloadComposables.itemButton(composer, "下载", onDownload, model, !s.isBusy);
                });
            }
        });
    }

    /** The running download and the import tasks: progress, then open and retry. */
    public static void DownloadsSection(Object state, Object onOpen, Object onRetry, Object onComplete, Object onDetail, Object modifier,
            Object composer, int changed) {
        DownloadComposables.column(composer, modifier, () -> {
            DownloadComposables.title(composer, null, "下载");
            if (!(state instanceof ModelHubUiState)) {
                return;
            }
            ModelHubUiState s = (ModelHubUiState) state;
            boolean downloading = !DownloadComposables.isBlank(s.downloadFileName);
            if (downloading) {
                DownloadComposables.card(composer, null, null, () -> {
                    DownloadComposables.bold(composer, DownloadComposables.displayName(s.downloadFileName));
                    DownloadComposables.hint(composer, DownloadComposables.formatBytes(s.downloadedBytes)
                            + (s.downloadTotalBytes > 0L ? " / " + DownloadComposables.formatBytes(s.downloadTotalBytes) : "")
                            + (s.downloadSpeedBytesPerSecond > 0L ? "  " + DownloadComposables.formatSpeed(s.downloadSpeedBytesPerSecond) : ""));
                    if (s.downloadStatus != null) {
                        DownloadComposables.hint(composer, "状态：" + s.downloadStatus.name());
                    }
                    DownloadComposables.row(composer, null, () -> {
                        DownloadComposables.itemButton(composer, "打开", onOpen, s.downloadTaskId, true);
                        DownloadComposables.itemButton(composer, "重试", onRetry, s.downloadTaskId, !s.isBusy);
                    });
                });
            }
            List tasks = DownloadComposables.list(s.importTasks);
            for (Object task : tasks) {
                DownloadComposables.card(composer, null, null, () -> {
                    DownloadComposables.text(composer, String.valueOf(task));
                    DownloadComposables.itemButton(composer, "详情", onDetail, task, true);
                });
            }
            if (!downloading && tasks.isEmpty()) {
                Notice("暂无下载", "", composer, 0);
            }
        });
    }

    /** The cloud API: provider, address and models, with the section's actions. */
    public static void CloudApiSection(Object state, Object onRefresh, Object onOpen, Object onDelete, Object onExpandToggle,
            Object filterAction, Object onRefreshClick, Object modifier, Object composer, int changed) {
        DownloadComposables.column(composer, modifier, () -> {
            DownloadComposables.title(composer, null, "云端 API");
            if (!(state instanceof ModelHubUiState) || ((ModelHubUiState) state).cloudApi == null) {
                return;
            }
            CloudApiUiState api = ((ModelHubUiState) state).cloudApi;
            DownloadComposables.card(composer, null, null, () -> {
                DownloadComposables.keyValue(composer, "服务商", api.providerName);
                DownloadComposables.keyValue(composer, "Base URL", api.baseUrl);
                DownloadComposables.keyValue(composer, "聊天模型", api.chatModel);
                DownloadComposables.keyValue(composer, "图像模型", api.imageModel);
                DownloadComposables.hint(composer, api.enabled ? "已启用" : "未启用");
            });
            DownloadComposables.row(composer, null, () -> {
                DownloadComposables.button(composer, "编辑", onOpen, true);
                DownloadComposables.button(composer, "刷新", onRefresh, true);
            });
        });
    }

    // ---- cards and rows ----------------------------------------------------------------------

    /** A titled list of models that can be expanded; each model opens on a click. */
    public static void ContentItemRow(Object title, Object models, Object onItemClick, Object expandedIds, Object onToggleExpand,
            Object onDismiss, Object subtitle, Object composer, int changed, int defaults) {
        DownloadComposables.card(composer, null, null, () -> {
            DownloadComposables.bold(composer, String.valueOf(title));
            if (subtitle != null) {
                DownloadComposables.hint(composer, String.valueOf(subtitle));
            }
            for (Object model : DownloadComposables.list(models)) {
                DownloadComposables.modelCard(composer, null, model, () -> DownloadComposables.itemButton(composer, "打开", onItemClick, model, true));
            }
            DownloadComposables.row(composer, null, () -> {
                DownloadComposables.itemButton(composer, "展开", onToggleExpand, title, true);
                DownloadComposables.button(composer, "关闭", onDismiss, onDismiss != null);
            });
        });
    }

    /** One model in a list: select on the button, the other actions on theirs. */
    public static void renderModelRow(Object item, boolean enabled, Object onSelect, Object onLongPress, Object onSwipe, Object onMore,
            Object spec, Object composer, int changed) {
        DownloadComposables.modelCard(composer, null, item, () -> {
            DownloadComposables.itemButton(composer, "选择", onSelect, item, enabled);
            DownloadComposables.button(composer, "更多", onMore, enabled && onMore != null);
        });
    }

    /** A request row; a long press is offered as its action button. */
    public static void renderRow(Object request, Object onLongPress, Object composer, int changed) {
        DownloadComposables.row(composer, null, () -> {
            DownloadComposables.text(composer, String.valueOf(request));
            DownloadComposables.itemButton(composer, "操作", onLongPress, request, onLongPress != null);
        });
    }

    /** A model's actions: its files, download, its page and a retry. */
    public static void o(Object modelState, boolean enabled, Object onShowFiles, Object onDownload, Object onOpenPage, Object onRetry,
            Object composer, int changed) {
        DownloadComposables.row(composer, null, () -> {
            DownloadComposables.button(composer, "文件", onShowFiles, enabled);
            DownloadComposables.button(composer, "下载", onDownload, enabled);
            DownloadComposables.button(composer, "主页", onOpenPage, true);
            DownloadComposables.button(composer, "重试", onRetry, enabled && onRetry != null);
        });
    }

    /** A recommended model's card: its title and summary, then select and its other actions. */
    public static void renderProjectCard(Object project, Object entries, Object titles, Object tags, long background, long accent,
            Object title, Object extras, boolean enabled, boolean visible, Object onClick, Object onLongClick, Object onDrag,
            Object onPrimary, Object onEdit, Object onMove, Object onRename, Object onHover, Object modifier, Object composer,
            int changed, int changed2) {
        if (!visible) {
            return;
        }
        DownloadComposables.modelCard(composer, modifier, project, () -> {
            if (project instanceof ModelScopeRecommendedModel) {
                DownloadComposables.hint(composer, DownloadComposables.modelSummary(project, null));
            }
            DownloadComposables.button(composer, "选择", onClick, enabled);
            DownloadComposables.itemButton(composer, "下载", onPrimary, project, enabled);
        });
    }

    /** The model page link line of a recommended card. */
    public static void renderLinks(Object info, Object composer, int changed) {
        if (info instanceof RecommendedCardState && ((RecommendedCardState) info).hasModelPage) {
            DownloadComposables.hint(composer, "模型主页");
        }
    }

    /** The fit, route and local status of a recommended card. */
    public static void renderBadges(Object info, Object composer, int changed) {
        if (!(info instanceof RecommendedCardState)) {
            return;
        }
        RecommendedCardState s = (RecommendedCardState) info;
        DownloadComposables.row(composer, null, () -> {
            for (String badge : new String[]{s.fitLabel, s.routeLabel, s.localStatusLine}) {
                if (!DownloadComposables.isBlank(badge)) {
                    DownloadComposables.hint(composer, "[" + badge + "]");
                }
            }
        });
    }

    /** A recommended card's actions: download (or why it cannot), details and the rest. */
    public static void renderCardMenu(Object info, boolean selected, Object onDownload, Object onDelete, Object onCopy, Object onToggle,
            Object onMove, Object onRename, Object onRemove, Object onDetail, boolean enabled, Object composer, int changed) {
        boolean canDownload = !(info instanceof RecommendedCardState) || ((RecommendedCardState) info).canDownload;
        String blocked = info instanceof RecommendedCardState ? ((RecommendedCardState) info).downloadBlockReason : null;
        DownloadComposables.row(composer, null, () -> {
            DownloadComposables.button(composer, canDownload ? "下载" : "暂不可下载", onDownload, enabled && canDownload);
            DownloadComposables.button(composer, "删除", onDelete, enabled && onDelete != null);
            DownloadComposables.button(composer, "详情", onDetail, onDetail != null);
        });
        if (!canDownload && !DownloadComposables.isBlank(blocked)) {
            DownloadComposables.hint(composer, blocked);
        }
    }

    /** An engine card: title and description, its engines (or the empty texts), then the select button. */
    public static void EngineCard(Object title, Object description, Object emptyTitle, Object emptyMessage, Object engines, boolean selected,
            Object engineId, Object label, Object onSelect, Object onDownload, Object onImport, Object onDelete, Object composer, int changed) {
        DownloadComposables.card(composer, null, null, () -> {
            DownloadComposables.bold(composer, String.valueOf(title));
            DownloadComposables.hint(composer, String.valueOf(description));
            List list = DownloadComposables.list(engines);
            if (list.isEmpty()) {
                Entry(emptyTitle, emptyMessage, composer, 0);
            }
            for (Object engine : list) {
                EngineRow(engine, selected, engineId, onDownload, onImport, onDelete, composer, 0);
            }
            DownloadComposables.button(composer, selected ? "已选择" : String.valueOf(label), onSelect, !selected);
        });
    }

    /** One engine: its name, then download, import and delete with the engine. */
    public static void EngineRow(Object engine, boolean selected, Object engineId, Object onDownload, Object onImport, Object onDelete,
            Object composer, int changed) {
        DownloadComposables.row(composer, null, () -> {
            DownloadComposables.text(composer, String.valueOf(engine) + (selected && engineId != null && String.valueOf(engine).contains(String.valueOf(engineId)) ? "（使用中）" : ""));
            DownloadComposables.itemButton(composer, "下载", onDownload, engine, true);
            DownloadComposables.itemButton(composer, "导入", onImport, engine, true);
            DownloadComposables.itemButton(composer, "删除", onDelete, engine, true);
        });
    }

    // ---- the cloud model editor's model fetch ----------------------------------------------------

    /**
     * The cloud model editor's fetchModels: unless a fetch is running, marks it running, clears the
     * error and, off the main thread, runs fetch (a suspend function giving the model names). Its
     * list goes to models and opens the menu when not empty; a failure's message goes to error.
     */
    public static void e0(Object scope, androidx.compose.runtime.MutableState fetching, androidx.compose.runtime.MutableState error,
            Function1 fetch, androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState models) {
        if (Boolean.TRUE.equals(fetching.getValue())) {
            return;
        }
        fetching.setValue(Boolean.TRUE);
        error.setValue(null);
        kotlinx.coroutines.CoroutineScope launchScope = scope instanceof kotlinx.coroutines.CoroutineScope
                ? (kotlinx.coroutines.CoroutineScope) scope : kotlinx.coroutines.GlobalScope.INSTANCE;
        kotlinx.coroutines.BuildersKt.launch(launchScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, c) -> {
                    try {
                        Object result = kotlinx.coroutines.BuildersKt.runBlocking(
                                s.getCoroutineContext().minusKey(kotlin.coroutines.ContinuationInterceptor.Key),
                                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>)
                                        (inner, continuation) -> fetch.invoke(continuation));
                        if (result instanceof Throwable) {
                            throw (Throwable) result;
                        }
                        List list = DownloadComposables.list(result);
                        models.setValue(list);
                        menuOpen.setValue(!list.isEmpty());
                    } catch (Throwable t) {
                        if (t instanceof java.util.concurrent.CancellationException) {
                            throw (java.util.concurrent.CancellationException) t;
                        }
                        String message = t.getMessage();
                        error.setValue(message == null ? t.getClass().getSimpleName() : message);
                    } finally {
                        fetching.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                });
    }

    private static boolean busy(Object state) {
        return state instanceof ModelHubUiState && ((ModelHubUiState) state).isBusy;
    }
}
