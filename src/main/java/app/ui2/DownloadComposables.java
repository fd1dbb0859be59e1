package app.ui2;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import app.composables.ComposableHolder;
import app.imageengine.DownloadRequest;
import app.imageengine.ImageEngineRemoteBundleSpec;
import app.imageengine.ImageEngineRemoteBundleVariant;
import app.imageengine.ModelScopeHubModel;
import app.imageengine.ModelScopeRecommendedModel;
import app.models.ModelConfig;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The model hub's and download screens' shared composables: the recommended, hub and local model
 * cards, download rows and progress, filter, sort and selection lists, generation-preset cards,
 * the fixed labels the screens put in buttons and list slots, and the byte, speed and time
 * formatting they show. Each draws with the Compose stand-in's text and container nodes; every
 * callback is called as the user clicks, with the item it belongs to where it takes one.
 */
public final class DownloadComposables {
    public static final DownloadComposables INSTANCE = new DownloadComposables();

    private DownloadComposables() {
    }

    // ---- drawing helpers --------------------------------------------------------------------

    private static final long UNSPECIFIED = 16L;
    /** Packed text sizes in sp (TextUnit: type 1 in bits 32..39, the float's bits below). */
    private static final long TITLE_SP = (1L << 32) | (Float.floatToIntBits(18f) & 0xFFFFFFFFL);
    private static final long HINT_SP = (1L << 32) | (Float.floatToIntBits(12f) & 0xFFFFFFFFL);

    public static void text(Object composer, Object modifier, String s, long size, boolean bold) {
        TextPolicy.emit(composer, s == null ? "" : s, Widgets.mod(modifier), UNSPECIFIED, size,
                bold ? new y2.k_2(700) : null, 1, Integer.MAX_VALUE, null);
    }

    public static void text(Object composer, String s) {
        text(composer, null, s, 0L, false);
    }

    public static void bold(Object composer, String s) {
        text(composer, null, s, 0L, true);
    }

    public static void hint(Object composer, String s) {
        text(composer, null, s, HINT_SP, false);
    }

    public static void title(Object composer, Object modifier, String s) {
        text(composer, modifier, s, TITLE_SP, true);
    }

    public static Function3<Object, Object, Object, Object> body(Runnable run) {
        return (scope, composer, changed) -> {
            run.run();
            return Unit.INSTANCE;
        };
    }

    public static void column(Object composer, Object modifier, Runnable content) {
        Containers.emit(composer, Widgets.mod(modifier), false, null, true, 0L, 0f, null, body(content));
    }

    public static void row(Object composer, Object modifier, Runnable content) {
        Containers.emit(composer, Widgets.mod(modifier), true, null, true, 0L, 0f, null, body(content));
    }

    public static void card(Object composer, Object modifier, Object onClick, Runnable content) {
        Containers.emit(composer, Widgets.mod(modifier), false, onClick == null ? null : (Runnable) () -> Widgets.call(onClick),
                true, 0L, 12f, "card", body(content));
    }

    /**
     * A stored picture (the file or document uriString names, decoded sampled to about 512 px) in an ImageView of
     * sizeDp, fitted inside it, as ChatPanels.chatBackground draws the chat's background; read again only when
     * another picture is named. Its own group keeps the view apart from the nodes drawn at its place before.
     */
    public static void picture(Object composer, String uriString, String description, float sizeDp) {
        ((androidx.compose.runtime.l0_2) composer).d0(0x44430100);
        app.viewinterop.InteropView.render(
                (kotlin.jvm.functions.Function1<Object, Object>) context -> new android.widget.ImageView((android.content.Context) context),
                w.w1_2.p(Widgets.mod(null), sizeDp),
                (kotlin.jvm.functions.Function1<Object, Object>) view -> {
                    android.widget.ImageView imageView = (android.widget.ImageView) view;
                    imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
                    imageView.setContentDescription(description);
                    if (!uriString.equals(imageView.getTag())) {
                        imageView.setImageBitmap(app.chat3.ErrorMessages.decodeCached(imageView.getContext(), uriString, 512));
                        imageView.setTag(uriString);
                    }
                    return Unit.INSTANCE;
                }, null, (androidx.compose.runtime.m_2) composer, 0, 0);
        ((androidx.compose.runtime.l0_2) composer).q(false);
    }

    /** A button showing label; onClick (a function of no arguments) runs on a click while enabled. */
    public static void button(Object composer, String label, Object onClick, boolean enabled) {
        Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> Widgets.call(onClick), enabled, 0L, 8f,
                "button", body(() -> text(composer, label)));
    }

    /** A button whose callback takes the item it belongs to. */
    public static void itemButton(Object composer, String label, Object onClick, Object item, boolean enabled) {
        Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> callWith(onClick, item), enabled, 0L, 8f,
                "button", body(() -> text(composer, label)));
    }

    public static Object callWith(Object callback, Object arg) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            return Widgets.call(callback, arg);
        }
        return Widgets.call(callback);
    }

    public static void keyValue(Object composer, String key, String value) {
        row(composer, null, () -> {
            hint(composer, key);
            text(composer, "  " + orEmpty(value));
        });
    }

    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean flag(Object o) {
        return o instanceof Boolean && (Boolean) o;
    }

    public static List list(Object o) {
        if (o instanceof List) {
            return (List) o;
        }
        if (o instanceof Collection) {
            return new ArrayList((Collection) o);
        }
        return new ArrayList();
    }

    /** A fixed label: a composable lambda (with or without a receiver scope) that shows text. */
    private static final class Label implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final String text;
        final boolean hint;

        Label(String text, boolean hint) {
            this.text = text;
            this.hint = hint;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            if (hint) {
                DownloadComposables.hint(composer, text);
            } else {
                DownloadComposables.text(composer, text);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }

    public static ComposableHolder label(int key, String text) {
        return new ComposableHolder(new Label(text, false), false, key);
    }

    public static ComposableHolder note(int key, String text) {
        return new ComposableHolder(new Label(text, true), false, key);
    }

    // ---- fixed labels and slots -------------------------------------------------------------

    public static final ComposableHolder BadgeIcon = label(0x44430001, "●");
    public static final ComposableHolder IconContent = label(0x44430002, "↓");
    public static final ComposableHolder SecondaryButtonContent = label(0x44430003, "取消");
    public static final ComposableHolder activeBadge = label(0x44430004, "使用中");
    public static final ComposableHolder closeIconContent = label(0x44430005, "×");
    public static final ComposableHolder contentHolder = label(0x44430006, "打开");
    public static final ComposableHolder continueButtonContent = label(0x44430007, "继续");
    public static final ComposableHolder cpuChatHeaderContent = label(0x44430008, "CPU 图文聊天");
    public static final ComposableHolder cpuImageEmptyContent = note(0x44430009, "暂无可用的 CPU 图像模型。");
    public static final ComposableHolder cpuImageHeaderContent = label(0x4443000a, "CPU 生图");
    public static final ComposableHolder deleteIcon = label(0x4443000b, "删除");
    public static final ComposableHolder destructiveActionLabel = label(0x4443000c, "删除");
    public static final ComposableHolder detailsButtonIcon = label(0x4443000d, "ⓘ");
    public static final ComposableHolder emptyContent = note(0x4443000e, "暂无推荐模型");
    public static final ComposableHolder firstLinkButtonContent = label(0x4443000f, "ModelScope");
    public static final ComposableHolder footerItem = note(0x44430010, "");
    public static final ComposableHolder gpuImageHeaderContent = label(0x44430011, "GPU 生图");
    public static final ComposableHolder litertHeaderContent = label(0x44430012, "LiteRT-LM 模型");
    public static final ComposableHolder loadingContent = note(0x44430013, "正在加载推荐模型…");
    public static final ComposableHolder npuChatHeaderContent = label(0x44430014, "NPU 图文聊天");
    public static final ComposableHolder npuImageHeaderContent = label(0x44430015, "NPU 生图");
    public static final ComposableHolder outlinedLabel = label(0x44430016, "未选择");
    public static final ComposableHolder pauseButtonLabel = label(0x44430017, "暂停");
    public static final ComposableHolder primaryButtonContent = label(0x44430018, "下载");
    public static final ComposableHolder primaryContent = label(0x44430019, "确定");
    public static final ComposableHolder primaryLabel = label(0x4443001a, "选择");
    public static final ComposableHolder secondLinkButtonContent = label(0x4443001b, "Hugging Face");
    public static final ComposableHolder secondaryButtonContent = label(0x4443001c, "取消");
    public static final ComposableHolder secondaryContent = label(0x4443001d, "取消");
    public static final ComposableHolder secondaryTextActionLabel = label(0x4443001e, "详情");
    public static final ComposableHolder selectedOutlinedLabel = label(0x4443001f, "已选择");
    public static final ComposableHolder selectedPrimaryLabel = label(0x44430020, "已选择");
    public static final ComposableHolder tertiaryTextActionLabel = label(0x44430021, "更多");
    public static final ComposableHolder textActionLabel = label(0x44430022, "查看");
    public static final ComposableHolder z = label(0x44430023, "↓");
    public static final ComposableHolder D = note(0x44430024, "暂无生成预设。");
    public static final ComposableHolder Content = note(0x44430025, "暂无内容。");
    public static final ComposableHolder downloadItem = label(0x44430026, "下载");

    // ---- formatting -------------------------------------------------------------------------

    /** Bytes as B, KB, MB or GB with one decimal above KB (1024-based). */
    public static String formatBytes(long bytes) {
        if (bytes < 0L) {
            return "--";
        }
        if (bytes < 1024L) {
            return bytes + " B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024.0) {
            return String.format(Locale.US, "%.1f KB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024.0) {
            return String.format(Locale.US, "%.1f MB", mb);
        }
        return String.format(Locale.US, "%.2f GB", mb / 1024.0);
    }

    public static String formatSize(long bytes) {
        return formatBytes(bytes);
    }

    public static String formatSpeed(long bytesPerSecond) {
        return formatBytes(Math.max(0L, bytesPerSecond)) + "/s";
    }

    /** Seconds as H:MM:SS, or M:SS under an hour. */
    public static String formatDuration(long seconds) {
        long s = Math.max(0L, seconds);
        long h = s / 3600L;
        long m = (s % 3600L) / 60L;
        long sec = s % 60L;
        return h > 0L ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%d:%02d", m, sec);
    }

    /** An unknown duration shows as "--". */
    public static String formatDuration(Long seconds) {
        return seconds == null ? "--" : formatDuration(seconds.longValue());
    }

    /** A last-modified time (epoch ms) as a local date and time; unknown as empty. */
    public static String formatMeta(Object lastModified) {
        if (!(lastModified instanceof Number) || ((Number) lastModified).longValue() <= 0L) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(((Number) lastModified).longValue()));
    }

    /** A model file's name without its directories and model-file extension. */
    public static String displayName(String name) {
        if (name == null) {
            return "";
        }
        String s = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        String lower = s.toLowerCase(Locale.ROOT);
        for (String ext : new String[]{".gguf", ".litertlm", ".task", ".mnn", ".bin", ".zip", ".safetensors"}) {
            if (lower.endsWith(ext) && s.length() > ext.length()) {
                return s.substring(0, s.length() - ext.length());
            }
        }
        return s;
    }

    public static String displayTitle(String name) {
        return displayName(name);
    }

    /** The model's scale, quantization and file size, joined by middle dots; detail appended. */
    public static String modelSummary(Object modelInfo, Object detail) {
        StringBuilder sb = new StringBuilder();
        if (modelInfo instanceof ModelScopeRecommendedModel) {
            ModelScopeRecommendedModel m = (ModelScopeRecommendedModel) modelInfo;
            for (String part : new String[]{m.parameterScale, m.quant, m.minRamGb > 0 ? "≥" + m.minRamGb + " GB 内存" : null}) {
                if (!isBlank(part)) {
                    if (sb.length() > 0) {
                        sb.append(" · ");
                    }
                    sb.append(part);
                }
            }
        }
        if (detail != null && !isBlank(String.valueOf(detail))) {
            if (sb.length() > 0) {
                sb.append(" · ");
            }
            sb.append(detail);
        }
        return sb.toString();
    }

    /** The list with key added (enabled) or removed (not enabled); a new list, order kept. */
    public static List toggleSelection(String key, List selection, boolean enabled) {
        ArrayList result = new ArrayList(selection == null ? new ArrayList() : selection);
        if (enabled) {
            if (!result.contains(key)) {
                result.add(key);
            }
        } else {
            result.remove(key);
        }
        return result;
    }

    // ---- text styles ------------------------------------------------------------------------

    public final u2.m0_2 getTextStyle() {
        return u2.m0_2.d;
    }

    public final u2.m0_2 getLabelStyle() {
        return u2.m0_2.d;
    }

    /** The number of active filters as a clickable label; onClick clears them. */
    public final void sizeLabel(int size, Object onClick, Object composer, int changed) {
        button(composer, size > 0 ? "已选 " + size + " 项 · 清除" : "全部", onClick, size > 0);
    }

    // ---- rows and small pieces --------------------------------------------------------------

    public static void D(Object modifier, Object composer, int changed) {
        Widgets.content(D, composer);
    }

    public static void Content(Object onClick, Object composer, int changed) {
        button(composer, "模型管理", onClick, true);
    }

    public static void InfoRow(Object label, Object value, Object detail, Object composer, int changed) {
        column(composer, null, () -> {
            keyValue(composer, String.valueOf(label), value == null ? "" : String.valueOf(value));
            if (detail != null && !isBlank(String.valueOf(detail))) {
                hint(composer, String.valueOf(detail));
            }
        });
    }

    public static void StatusRow(Object label, Object status, Object message, Object composer, int changed) {
        InfoRow(label, status, message, composer, changed);
    }

    public static void StoragePathRow(Object path, Object composer, int changed) {
        keyValue(composer, "保存位置", path == null ? "" : String.valueOf(path));
    }

    public static void TitleText(Object text, Object modifier, Object composer, int changed) {
        title(composer, modifier, text == null ? "" : String.valueOf(text));
    }

    public static void PresetTag(Object tag, Object composer, int changed) {
        String s = tag instanceof kotlin.Pair ? ((kotlin.Pair) tag).getFirst() + "：" + ((kotlin.Pair) tag).getSecond() : String.valueOf(tag);
        hint(composer, s);
    }

    public static void HeaderText(Object segment, Object composer, int changed) {
        bold(composer, segment instanceof PresetParameterSegment ? ((PresetParameterSegment) segment).label : String.valueOf(segment));
    }

    public static void PresetParameterItem(Object segment, Object composer, int changed) {
        if (segment instanceof PresetParameterSegment) {
            PresetParameterSegment s = (PresetParameterSegment) segment;
            keyValue(composer, s.label, s.value);
        }
    }

    public static void countLabel(Object value, int changed, Object composer) {
        hint(composer, "共 " + value + " 项");
    }

    public static void DownloadProgress(int total, int done, Object composer) {
        hint(composer, total > 0 ? done + " / " + total : "");
    }

    public static void downloadRow(Object title, Object subtitle, Object composer, int changed) {
        column(composer, null, () -> {
            bold(composer, String.valueOf(title));
            if (subtitle != null && !isBlank(String.valueOf(subtitle))) {
                hint(composer, String.valueOf(subtitle));
            }
        });
    }

    public static void renderDownloadTitle(Object text, Object composer, int changed) {
        title(composer, null, String.valueOf(text));
    }

    public static void renderDownloadItem(Object text, Object composer, int changed) {
        text(composer, String.valueOf(text));
    }

    public static void renderDownloadAction(Object text, Object composer, int changed) {
        bold(composer, String.valueOf(text));
    }

    public static void renderDownloadLabel(Object text, Object modifier, Object composer, int changed) {
        text(composer, modifier, String.valueOf(text), HINT_SP, false);
    }

    public static void renderDownloadStatus(Object status, Object text, Object composer, int changed) {
        row(composer, null, () -> {
            bold(composer, String.valueOf(status));
            hint(composer, "  " + (text == null ? "" : String.valueOf(text)));
        });
    }

    /** A link row: the text, opened by the system when clicked. */
    public static void showLink(Object text, Object url, Object composer, int changed) {
        Containers.emit(composer, Widgets.mod(null), true, (Runnable) () -> openUrl(url), true, 0L, 0f, "link",
                body(() -> text(composer, String.valueOf(text))));
    }

    public static void openUrl(Object url) {
        androidx.compose.ui.platform.ComposeView host = androidx.compose.ui.platform.ComposeView.current();
        if (host == null || url == null) {
            return;
        }
        try {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(String.valueOf(url)));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            host.getContext().startActivity(intent);
        } catch (RuntimeException ignored) {
            // No app handles the link.
        }
    }

    public static void showContent(Object modifier, Object content, Object composer, int changed, int defaults) {
        column(composer, modifier, () -> Widgets.content(content, composer));
    }

    public static void CardBox(Object modifier, Object content, Object composer, int changed, int defaults) {
        card(composer, modifier, null, () -> Widgets.content(content, w.w_2.a, composer));
    }

    public static void DownloadSection(boolean showHeader, boolean enabled, Object content, Object composer, int changed) {
        column(composer, null, () -> {
            if (showHeader) {
                title(composer, null, "下载");
            }
            Widgets.content(content, composer);
        });
    }

    public static void DownloadSection(Object modifier, Object content, Object composer, int changed, int defaults) {
        column(composer, modifier, () -> {
            title(composer, null, "下载");
            Widgets.content(content, w.w_2.a, composer);
        });
    }

    public static void downloadSection(int count, Object onOpen, Object composer, int changed) {
        row(composer, null, () -> {
            text(composer, count > 0 ? count + " 个下载任务" : "暂无下载任务");
            button(composer, "查看", onOpen, count > 0);
        });
    }

    public static void DownloadsSection(Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            title(composer, null, "下载");
            hint(composer, "");
        });
    }

    public static void DownloadsSummary(Object modifier, Object composer, int changed) {
        hint(composer, "");
    }

    public static void ShowMoreToggle(boolean expanded, int hiddenCount, Object onToggle, String moreLabel, String lessLabel, Object composer, int changed, int defaults) {
        String label = expanded ? (lessLabel == null ? "收起其余模型" : lessLabel) : (moreLabel == null ? "查看其余模型（" + hiddenCount + "）" : moreLabel);
        button(composer, label, onToggle, true);
    }

    public static void ExpandOtherModelsButton(boolean expanded, int hiddenCount, Object onToggle, String moreLabel, String lessLabel, Object composer, int changed, int defaults) {
        ShowMoreToggle(expanded, hiddenCount, onToggle, moreLabel == null ? "其他模型（" + hiddenCount + "）" : moreLabel, lessLabel, composer, changed, defaults);
    }

    public static void InputPanel(Object onSubmit, Object modifier, Object value, Object composer, int changed) {
        column(composer, modifier, () -> {
            Object v = Widgets.call(value);
            text(composer, v == null ? "" : String.valueOf(v));
            itemButton(composer, "确定", onSubmit, v, true);
        });
    }

    // ---- filters, sort, selection -----------------------------------------------------------

    /** A titled set of toggle chips: each entry's label, selected when in selected; clear resets. */
    public static void FilterSection(Object title, Object entries, Object labelOf, Object selected, Object onToggle, Object onClear, Object clearLabel, Object composer, int changed, int defaults) {
        Collection sel = selected instanceof Collection ? (Collection) selected : new ArrayList();
        column(composer, null, () -> {
            bold(composer, String.valueOf(title));
            row(composer, null, () -> {
                for (Object entry : list(entries)) {
                    Object label = Widgets.call(labelOf, entry);
                    String text = (sel.contains(entry) ? "✓ " : "") + (label == null ? String.valueOf(entry) : String.valueOf(label));
                    itemButton(composer, text, onToggle, entry, true);
                }
            });
            if (!sel.isEmpty()) {
                button(composer, clearLabel == null ? "清除" : String.valueOf(clearLabel), onClear, true);
            }
        });
    }

    public static void SortSection(Object current, Object onChange, Object composer, int changed) {
        row(composer, null, () -> {
            hint(composer, "排序");
            for (RecommendationSort sort : RecommendationSort.values()) {
                itemButton(composer, (sort == current ? "✓ " : "") + sort.label, onChange, sort, true);
            }
        });
    }

    /** Options by name: the current one marked; picking one calls onSelect with it. */
    public static void OptionPicker(Object title, Object options, Object current, Object labelOf, Object onSelect, Object onInfo, Object composer, int changed) {
        column(composer, null, () -> {
            bold(composer, String.valueOf(title));
            for (Object option : list(options)) {
                Object label = Widgets.call(labelOf, option);
                String text = label == null ? String.valueOf(option) : String.valueOf(label);
                itemButton(composer, (option != null && option.equals(current) ? "✓ " : "") + text, onSelect, option, true);
            }
        });
    }

    /** A titled list of checkable entries from two groups (first and second selection sets). */
    public static void SelectionList(Object title, Object onTitle, Object first, Object second, Object firstSelected, Object secondSelected, Object onFirst, Object onSecond, Object composer, int changed) {
        Collection a = firstSelected instanceof Collection ? (Collection) firstSelected : new ArrayList();
        Collection b = secondSelected instanceof Collection ? (Collection) secondSelected : new ArrayList();
        column(composer, null, () -> {
            bold(composer, String.valueOf(title));
            for (Object entry : list(first)) {
                itemButton(composer, (a.contains(entry) ? "☑ " : "☐ ") + entry, onFirst, entry, true);
            }
            for (Object entry : list(second)) {
                itemButton(composer, (b.contains(entry) ? "☑ " : "☐ ") + entry, onSecond, entry, true);
            }
        });
    }

    public static void modelSelector(Object title, Object onTitle, Object first, Object second, Object firstSelected, Object secondSelected, Object onFirst, Object onSecond, Object composer, int changed) {
        SelectionList(title, onTitle, first, second, firstSelected, secondSelected, onFirst, onSecond, composer, changed);
    }

    // ---- model cards ------------------------------------------------------------------------

    public static String modelTitle(Object model) {
        if (model instanceof ModelScopeRecommendedModel) {
            return ((ModelScopeRecommendedModel) model).title;
        }
        if (model instanceof ModelScopeHubModel) {
            ModelScopeHubModel m = (ModelScopeHubModel) model;
            return isBlank(m.displayName) ? m.id : m.displayName;
        }
        if (model instanceof ModelConfig) {
            ModelConfig m = (ModelConfig) model;
            return isBlank(m.displayName) ? displayName(m.fileName) : m.displayName;
        }
        if (model instanceof LocalImageModelUiItem) {
            return ((LocalImageModelUiItem) model).displayName;
        }
        return String.valueOf(model);
    }

    public static String modelDescription(Object model) {
        if (model instanceof ModelScopeRecommendedModel) {
            return ((ModelScopeRecommendedModel) model).description;
        }
        if (model instanceof ModelScopeHubModel) {
            return ((ModelScopeHubModel) model).description;
        }
        if (model instanceof ModelConfig) {
            ModelConfig m = (ModelConfig) model;
            return formatBytes(m.sizeBytes) + (isBlank(m.format) ? "" : " · " + m.format);
        }
        if (model instanceof LocalImageModelUiItem) {
            LocalImageModelUiItem m = (LocalImageModelUiItem) model;
            return orEmpty(m.runtimeLabel) + " · " + formatBytes(m.sizeBytes) + " · " + orEmpty(m.readinessLabel);
        }
        return null;
    }

    public static void modelCard(Object composer, Object modifier, Object model, Runnable actions) {
        card(composer, modifier, null, () -> {
            bold(composer, modelTitle(model));
            String description = modelDescription(model);
            if (!isBlank(description)) {
                hint(composer, description);
            }
            row(composer, null, actions);
        });
    }

    /** One recommended model in a list group; the host's state decides what its actions do. */
    public static void ArtifactRow(Object scope, Object model, Object host, Object modifier, Object composer, int changed) {
        modelCard(composer, modifier, model, () -> {
            if (model instanceof ModelScopeRecommendedModel) {
                hint(composer, modelSummary(model, null));
            }
        });
    }

    public static void RecommendedModelCard(Object model, Object host, Object modifier, Object composer, int changed) {
        ArtifactRow(null, model, host, modifier, composer, changed);
    }

    /** A recommended card: its description lines, then download, open and delete actions. */
    public static void RecommendedCard(Object state, boolean enabled, Object onDownload, Object onOpen, Object onDelete, Object onFirst, Object onSecond, Object onThird, Object onFourth, Object onDetails, boolean busy, Object composer, int changed) {
        card(composer, null, null, () -> {
            if (state instanceof RecommendedCardState) {
                RecommendedCardState s = (RecommendedCardState) state;
                for (String line : new String[]{s.shortDescription, s.specificationLine, s.routeLabel, s.capabilityLine, s.imageSizeLine,
                        s.hardwareLine, s.fitLabel, s.runtimeCompatibilityLine, s.qnnCompatibilityLine, s.localStatusLine}) {
                    if (!isBlank(line)) {
                        hint(composer, line);
                    }
                }
                if (s.downloadSizeBytes != null) {
                    hint(composer, "大小：" + formatBytes(s.downloadSizeBytes));
                }
            }
            row(composer, null, () -> {
                button(composer, busy ? "下载中…" : "下载", onDownload, enabled && !busy);
                button(composer, "打开", onOpen, enabled);
                button(composer, "删除", onDelete, enabled && !busy);
                button(composer, "详情", onDetails, true);
            });
        });
    }

    public static void ItemDetails(Object state, Object composer, int changed) {
        if (state instanceof RecommendedCardState) {
            RecommendedCardState s = (RecommendedCardState) state;
            column(composer, null, () -> {
                for (String line : new String[]{s.specificationLine, s.capabilityLine, s.hardwareLine, s.runtimeCompatibilityLine}) {
                    if (!isBlank(line)) {
                        hint(composer, line);
                    }
                }
            });
        }
    }

    public static void ItemFooter(Object state, Object composer, int changed) {
        if (state instanceof RecommendedCardState) {
            RecommendedCardState s = (RecommendedCardState) state;
            if (!isBlank(s.localStatusLine)) {
                hint(composer, (s.localStatusVerified ? "✓ " : "") + s.localStatusLine);
            }
        }
    }

    /** A hub search result: name, description, downloads and likes; open and download actions. */
    public static void HubModelCard(Object model, boolean enabled, Object onOpen, Object onDownload, Object composer, int changed) {
        modelCard(composer, null, model, () -> {
            if (model instanceof ModelScopeHubModel) {
                ModelScopeHubModel m = (ModelScopeHubModel) model;
                hint(composer, "下载 " + m.downloads + " · 喜欢 " + m.likes);
            }
            button(composer, "打开", onOpen, enabled);
            button(composer, "下载", onDownload, enabled);
        });
    }

    public static void ModelListItem(Object model, boolean enabled, Object onOpen, Object onDownload, Object composer, int changed) {
        HubModelCard(model, enabled, onOpen, onDownload, composer, changed);
    }

    /** A remote file to download: name, size and source; onDownload starts it. */
    public static void DownloadRequestCard(Object request, boolean enabled, Object onDownload, Object composer, int changed) {
        card(composer, null, null, () -> {
            if (request instanceof DownloadRequest) {
                DownloadRequest r = (DownloadRequest) request;
                bold(composer, displayName(r.fileName));
                hint(composer, (r.sizeHint == null ? "" : formatBytes(r.sizeHint) + " · ") + "来源：" + r.hub.label);
            }
            button(composer, "下载", onDownload, enabled);
        });
    }

    /** An installed local chat model: name, size and format; load, delete and the other actions. */
    public static void downloadItem(Object model, boolean enabled, boolean loading, boolean visible, Object state, Object onDismiss, Object onSave, Object onDelete, Object onConfirm, Object onCancel, Object modifier, Object composer, int changed) {
        if (!visible) {
            return;
        }
        modelCard(composer, modifier, model, () -> {
            button(composer, loading ? "加载中…" : "加载", onConfirm, enabled && !loading);
            button(composer, "保存", onSave, enabled);
            button(composer, "删除", onDelete, enabled && !loading);
            button(composer, "取消", onCancel, loading);
        });
    }

    public static void DownloadItemCard(Object item, Object onSelect, Object onRemove, Object modifier, Object composer, int changed, int defaults) {
        card(composer, modifier, null, () -> {
            bold(composer, modelTitle(item));
            row(composer, null, () -> {
                itemButton(composer, "选择", onSelect, item, true);
                itemButton(composer, "移除", onRemove, item, true);
            });
        });
    }

    /** The download controls of a recommended model: progress or error, installed path, actions. */
    public static void DownloadControls(Object item, boolean enabled, Object onDownload, Object onOpen, Object onDelete, Object progress, Object error, Object installedPath, Object onCancel, Object onRemove, Object downloadInfo, Object composer, int changed) {
        column(composer, null, () -> {
            if (progress != null) {
                hint(composer, "下载进度：" + progress);
            }
            if (error != null && !isBlank(String.valueOf(error))) {
                hint(composer, "下载失败：" + error);
            }
            if (installedPath != null && !isBlank(String.valueOf(installedPath))) {
                hint(composer, "已安装：" + installedPath);
            }
            row(composer, null, () -> {
                button(composer, "下载", onDownload, enabled && progress == null);
                button(composer, "打开", onOpen, enabled);
                button(composer, "删除", onDelete, enabled);
                button(composer, "取消", onCancel, progress != null);
            });
        });
    }

    /** A local image model: name, runtime, size and readiness; select and the other actions. */
    public static void renderModelCard(Object item, boolean selected, Object onSelect, Object onDelete, Object onOpen, Object onDetails, Object modifier, Object composer, int changed) {
        modelCard(composer, modifier, item, () -> {
            button(composer, selected ? "已选择" : "选择", onSelect, !selected);
            button(composer, "打开", onOpen, true);
            button(composer, "详情", onDetails, true);
            button(composer, "删除", onDelete, true);
        });
    }

    /** One variant of a remote image bundle: its id, mode and size; clicking selects it. */
    public static void variantOption(Object variant, boolean selected, Object onSelect, Object composer, int changed) {
        String text = variant instanceof ImageEngineRemoteBundleVariant
                ? ((ImageEngineRemoteBundleVariant) variant).variantId + " · " + ((ImageEngineRemoteBundleVariant) variant).conditioningMode
                + " · " + formatBytes(((ImageEngineRemoteBundleVariant) variant).sizeBytes)
                : String.valueOf(variant);
        button(composer, (selected ? "✓ " : "") + text, onSelect, !selected);
    }

    /** A remote image bundle with its variants; choosing one downloads it. */
    public static void RemoteBundleItem(Object title, Object spec, Object onDownload, Object onCancel, Object onSelect, Object composer, int changed) {
        card(composer, null, null, () -> {
            bold(composer, String.valueOf(title));
            if (spec instanceof ImageEngineRemoteBundleSpec) {
                for (ImageEngineRemoteBundleVariant variant : ((ImageEngineRemoteBundleSpec) spec).variants) {
                    row(composer, null, () -> {
                        text(composer, variant.variantId + " · " + formatBytes(variant.sizeBytes));
                        itemButton(composer, "下载", onDownload, variant, true);
                    });
                }
            }
            button(composer, "取消", onCancel, true);
        });
    }

    /** An import in progress or failed: file, bytes so far, message; resume and cancel. */
    public static void ModelImportRow(Object task, Object onResume, Object onCancel, Object modifier, Object composer, int changed, int defaults) {
        card(composer, modifier, null, () -> {
            if (task instanceof ModelImportTask) {
                ModelImportTask t = (ModelImportTask) task;
                bold(composer, displayName(t.file));
                hint(composer, formatBytes(t.bytes) + (t.totalBytes > 0L ? " / " + formatBytes(t.totalBytes) : ""));
                if (!isBlank(t.message)) {
                    hint(composer, t.message);
                }
                row(composer, null, () -> {
                    itemButton(composer, "继续", onResume, t, t.resumable && !t.active);
                    itemButton(composer, "取消", onCancel, t, true);
                });
            }
        });
    }

    // ---- generation presets -----------------------------------------------------------------

    /** A preset: name, summary and the models it is bound to; apply and delete. */
    public static void GenerationPresetCard(Object preset, Object names, Object onApply, Object onDelete, Object modifier, Object composer, int changed) {
        card(composer, modifier, null, () -> {
            if (preset instanceof GenerationPresetUiItem) {
                GenerationPresetUiItem p = (GenerationPresetUiItem) preset;
                bold(composer, p.name);
                if (!isBlank(p.summary)) {
                    hint(composer, p.summary);
                }
                int bound = (p.boundCloudModelIds == null ? 0 : p.boundCloudModelIds.size()) + (p.boundLocalModelIds == null ? 0 : p.boundLocalModelIds.size());
                if (bound > 0) {
                    hint(composer, "已绑定 " + bound + " 个模型");
                }
            }
            row(composer, null, () -> {
                if (onApply != null) {
                    button(composer, "应用", onApply, true);
                }
                button(composer, "删除", onDelete, true);
            });
        });
    }

    public static void downloadPanel(Object preset, Object names, Object onApply, Object onDelete, Object modifier, Object composer, int changed) {
        GenerationPresetCard(preset, names, onApply, onDelete, modifier, composer, changed);
    }

    /** The current preset and the models to bind it to. */
    public static void GenerationPresetList(Object current, Object models, Object chatItems, Object onClose, Object onBind, Object composer, int changed) {
        column(composer, null, () -> {
            if (current instanceof GenerationPresetUiItem) {
                title(composer, null, ((GenerationPresetUiItem) current).name);
            }
            for (Object model : list(models)) {
                itemButton(composer, modelTitle(model), onBind, model, true);
            }
            button(composer, "关闭", onClose, true);
        });
    }

    /**
     * The PRESETS page: import one preset file (onImport gets its Uri as a string) or several (onImportAll gets the
     * list), and per preset its card, its delete (onDelete gets the preset's id) and its model bindings: a checkbox
     * per local model and per chat cloud model, saved with onSaveBindings(id, name, local ids, cloud ids).
     */
    public static void GenerationPresetsPage(Object presets, Object models, Object chatItems, Object onImport, Object onDelete, Object onSaveBindings, Object onClose, Object modifier, Object onImportAll, Object composer, int changed) {
        Object importOne = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                (kotlin.jvm.functions.Function1<Object, Object>) uri -> {
                    if (uri != null) {
                        callWith(onImport, uri.toString());
                    }
                    return Unit.INSTANCE;
                }, (androidx.compose.runtime.m_2) composer, 0);
        Object importMany = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments(),
                (kotlin.jvm.functions.Function1<Object, Object>) uris -> {
                    List names = new ArrayList();
                    for (Object uri : list(uris)) {
                        names.add(uri.toString());
                    }
                    if (!names.isEmpty()) {
                        callWith(onImportAll, names);
                    }
                    return Unit.INSTANCE;
                }, (androidx.compose.runtime.m_2) composer, 0);
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object drafts = c.R();
        if (drafts == androidx.compose.runtime.l_2.a) {
            drafts = new java.util.HashMap<String, androidx.compose.runtime.MutableState[]>();
            c.n0(drafts);
        }
        java.util.Map<String, androidx.compose.runtime.MutableState[]> bindings = (java.util.Map<String, androidx.compose.runtime.MutableState[]>) drafts;
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                title(composer, null, "预设管理");
                button(composer, "关闭", onClose, true);
            });
            row(composer, null, () -> {
                button(composer, "导入", (Runnable) () -> ((androidx.activity.result.ActivityResultLauncher) importOne).launch(new String[]{"*/*"}), true);
                button(composer, "全部导入", (Runnable) () -> ((androidx.activity.result.ActivityResultLauncher) importMany).launch(new String[]{"*/*"}), true);
            });
            List items = list(presets);
            if (items.isEmpty()) {
                hint(composer, "暂无生成预设。");
            }
            for (Object preset : items) {
                GenerationPresetUiItem p = (GenerationPresetUiItem) preset;
                androidx.compose.runtime.MutableState[] bound = bindings.computeIfAbsent(p.id, id -> new androidx.compose.runtime.MutableState[]{
                        androidx.compose.runtime.s_2.F(new java.util.LinkedHashSet(p.boundLocalModelIds == null ? java.util.Collections.emptySet() : p.boundLocalModelIds)),
                        androidx.compose.runtime.s_2.F(new java.util.LinkedHashSet(p.boundCloudModelIds == null ? java.util.Collections.emptySet() : p.boundCloudModelIds))});
                GenerationPresetCard(preset, models, null, (Runnable) () -> callWith(onDelete, p.id), null, composer, 0);
                for (Object model : list(models)) {
                    if (model instanceof ModelConfig) {
                        bindingBox(composer, modelTitle(model), bound[0], ((ModelConfig) model).id);
                    }
                }
                for (Object item : list(chatItems)) {
                    CloudModelUiItem cloud = (CloudModelUiItem) item;
                    bindingBox(composer, isBlank(cloud.displayName) ? cloud.id : cloud.displayName, bound[1], cloud.id);
                }
                button(composer, "保存绑定", (Runnable) () -> androidx.compose.runtime.internal.Fn.call(onSaveBindings, p.id, p.name,
                        new java.util.LinkedHashSet((java.util.Set) bound[0].getValue()), new java.util.LinkedHashSet((java.util.Set) bound[1].getValue())), true);
            }
        });
    }

    /** A checkbox row (tagged with its label): whether id is in the state's set; checking adds it, unchecking removes it. */
    private static void bindingBox(Object composer, String label, androidx.compose.runtime.MutableState state, String id) {
        row(composer, null, () -> {
            androidx.compose.foundation.TogglePolicy.emit(composer, androidx.compose.foundation.TogglePolicy.CHECKBOX, ((java.util.Set) state.getValue()).contains(id),
                    (kotlin.jvm.functions.Function1<Object, Object>) on -> {
                        java.util.Set set = new java.util.LinkedHashSet((java.util.Set) state.getValue());
                        if (Boolean.TRUE.equals(on)) {
                            set.add(id);
                        } else {
                            set.remove(id);
                        }
                        state.setValue(set);
                        return Unit.INSTANCE;
                    }, true, k2.f0_2.w(k1.n_2.a, label), true);
            text(composer, label);
        });
    }

    // ---- lists ------------------------------------------------------------------------------

    /** Groups of models, each with its label; onSelect gets the chosen model. */
    public static void GroupedList(Object groups, Object labels, Object models, Object onSelect, Object onAction, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            for (Object model : list(models)) {
                itemButton(composer, modelTitle(model), onSelect, model, true);
            }
        });
    }

    /** Items with a label and a state each (from the two maps); onSelect gets the chosen item. */
    public static void MappedItemList(Object items, Object labels, Object states, Object onSelect, Object onAction, Object modifier, Object composer, int changed) {
        Map labelMap = labels instanceof Map ? (Map) labels : null;
        Map stateMap = states instanceof Map ? (Map) states : null;
        column(composer, modifier, () -> {
            for (Object item : list(items)) {
                Object label = labelMap == null ? null : labelMap.get(item);
                Object state = stateMap == null ? null : stateMap.get(item);
                row(composer, null, () -> {
                    itemButton(composer, label == null ? modelTitle(item) : String.valueOf(label), onSelect, item, true);
                    if (state != null) {
                        hint(composer, "  " + state);
                    }
                });
            }
        });
    }

    public static void ModelListPanel(Object models, Object specs, Object items, Object onSelect, Object onDelete, Object onAction, Object onRefresh, Object modifier, Object onOpen, Object composer, int changed) {
        column(composer, modifier, () -> {
            List all = list(models);
            if (all.isEmpty()) {
                hint(composer, "暂无本地模型");
            }
            for (Object model : all) {
                card(composer, null, null, () -> {
                    bold(composer, modelTitle(model));
                    row(composer, null, () -> {
                        itemButton(composer, "选择", onSelect, model, true);
                        itemButton(composer, "打开", onOpen, model, true);
                        itemButton(composer, "删除", onDelete, model, true);
                    });
                });
            }
            button(composer, "刷新", onRefresh, true);
        });
    }

    /** Adds one group's models to a lazy list, one item each, keyed by group and model. */
    public static void renderGroup(Object lazyListScope, String group, Object models, Object scope, Object host) {
        for (Object model : list(models)) {
            String key = group + ":" + (model instanceof ModelScopeRecommendedModel ? ((ModelScopeRecommendedModel) model).id : String.valueOf(model));
            app.vscreen.LazyListScope.item((y.e_2) lazyListScope, key, new ComposableHolder(new Function3<Object, Object, Object, Object>() {
                @Override
                public Object invoke(Object itemScope, Object composer, Object changed) {
                    ArtifactRow(scope, model, host, null, composer, 0);
                    return Unit.INSTANCE;
                }
            }, true, key.hashCode()), 2);
        }
    }

    /** The recommended models as a list of cards. */
    public static void RecommendedModelsList(boolean expanded, Object query, Object config, Object models, int selectedIndex, Object onSelect, Object onRemove, Object onAdd, Object onClear, Object onTest, Object composer, int changed) {
        column(composer, null, () -> {
            List all = list(models);
            List shown = expanded || all.size() <= 3 ? all : all.subList(0, 3);
            for (int i = 0; i < shown.size(); i++) {
                Object model = shown.get(i);
                card(composer, null, null, () -> {
                    bold(composer, modelTitle(model));
                    String description = modelDescription(model);
                    if (!isBlank(description)) {
                        hint(composer, description);
                    }
                    row(composer, null, () -> {
                        itemButton(composer, "选择", onSelect, model, true);
                        itemButton(composer, "移除", onRemove, model, true);
                    });
                });
            }
            row(composer, null, () -> {
                button(composer, "添加", onAdd, true);
                button(composer, "清除", onClear, !all.isEmpty());
                button(composer, "测试", onTest, !all.isEmpty());
            });
        });
    }

    public static void RecommendationList(Object query, Object filter, Object onRefresh, Object onConfirm, Object onBack, Object onChange, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                button(composer, "返回", onBack, true);
                title(composer, null, "推荐模型");
                button(composer, "刷新", onRefresh, true);
            });
            if (query instanceof RecommendationQuery) {
                RecommendationQuery q = (RecommendationQuery) query;
                hint(composer, "排序：" + q.sort.label + (q.size() > 0 ? " · 已选 " + q.size() + " 项筛选" : ""));
            }
            button(composer, "确定", onConfirm, true);
        });
    }

    public static void renderContent(Object query, Object listState, Object onSection, Object onFilter, Object onSort, Object onList, Object modifier, Object composer, int changed) {
        RecommendationList(query, null, onList, onSection, null, onFilter, modifier, composer, changed);
    }

    // ---- hub screens ------------------------------------------------------------------------

    public static void hubBody(Object composer, Object state) {
        if (!(state instanceof ModelHubUiState)) {
            return;
        }
        ModelHubUiState s = (ModelHubUiState) state;
        if (!isBlank(s.downloadFileName)) {
            card(composer, null, null, () -> {
                bold(composer, "正在下载：" + displayName(s.downloadFileName));
                hint(composer, formatBytes(s.downloadedBytes) + (s.downloadTotalBytes > 0L ? " / " + formatBytes(s.downloadTotalBytes) : ""));
            });
        }
        List local = list(s.localModels);
        bold(composer, "本地模型（" + local.size() + "）");
        for (Object model : local) {
            text(composer, modelTitle(model));
        }
        List recommended = list(s.recommendedRemoteModels);
        if (!recommended.isEmpty()) {
            bold(composer, "推荐模型（" + recommended.size() + "）");
            for (Object model : recommended) {
                text(composer, modelTitle(model));
            }
        }
    }

    public static void h(Object state, Object onBack, Object onRefresh, Object onOpen, Object composer, int changed) {
        column(composer, null, () -> {
            row(composer, null, () -> {
                button(composer, "返回", onBack, true);
                title(composer, null, "模型管理");
                button(composer, "刷新", onRefresh, true);
            });
            hubBody(composer, state);
            button(composer, "打开下载", onOpen, true);
        });
    }

    public static void ModelHubSection(Object state, Object onOpen, Object onRefresh, Object onImport, Object composer, int changed) {
        column(composer, null, () -> {
            hubBody(composer, state);
            row(composer, null, () -> {
                button(composer, "模型管理", onOpen, true);
                button(composer, "刷新", onRefresh, true);
                button(composer, "导入", onImport, true);
            });
        });
    }

    public static void ModelHubContent(Object state, Object onBack, Object onSelect, Object onToggle, Object onShare, Object onMore, Object onRetry, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                button(composer, "返回", onBack, true);
                title(composer, null, "模型管理");
                button(composer, "更多", onMore, true);
            });
            hubBody(composer, state);
        });
    }

    public static void ModelHubScreen(Object state, Object onBack, Object onSearch, Object onDownload, Object onDelete, Object onSelect, Object onImport, Object onRefresh, Object onOpen, Object onShare, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                title(composer, null, "模型管理");
                button(composer, "刷新", onRefresh, true);
            });
            hubBody(composer, state);
        });
    }

    public static void modelHubScreen(Object state, Object onBack, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object onRefresh, Object a8, Object a9, Object a10, Object a11, Object modifier, Object composer, int changed) {
        ModelHubContent(state, onBack, null, null, null, null, onRefresh, modifier, composer, changed);
    }

    public static void DownloadPanel(Object state, Object onAction, Object onConfirm, Object onBack, Object extra, Object onChange, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            title(composer, null, "下载");
            hubBody(composer, state);
        });
    }

    public static void Panel(Object state, Object composer, int changed) {
        column(composer, null, () -> hubBody(composer, state));
    }

    public static void PanelBody(Object state, Object composer, int changed) {
        hubBody(composer, state);
    }

    /** The cloud API page: provider, base URL and models, status; the page's actions. */
    public static void Content(String pageTitle, Object cloudApi, boolean enabled, String statusMessage, Object onClose,
            Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10,
            Object a11, Object a12, Object a13, Object a14, Object onClosePage, Object onOpen, Object onFinish, Object extra1,
            Object extra2, Object modifier, Object composer, int changed, int defaults) {
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                button(composer, "←", onClose, true);
                title(composer, null, pageTitle);
            });
            if (cloudApi instanceof CloudApiUiState) {
                CloudApiUiState c = (CloudApiUiState) cloudApi;
                keyValue(composer, "服务商", isBlank(c.displayName) ? c.providerName : c.displayName);
                keyValue(composer, "接口格式", c.apiFormat);
                keyValue(composer, "地址", c.baseUrl);
                keyValue(composer, "聊天模型", c.chatModel);
                keyValue(composer, "状态", c.enabled ? "已启用" : "未启用");
            }
            if (!isBlank(statusMessage)) {
                hint(composer, statusMessage);
            }
            button(composer, "完成", onFinish, enabled);
        });
    }

    /**
     * Unloads or deletes a local model: when the hub is busy the request waits (pending shows the
     * dialog); otherwise the dialog closes and then runs.
     */
    public static void runTask(Object hubState, Object dialogState, Object pendingModel, Object pendingTask, Object model, Object task, Object then) {
        if (hubState instanceof ModelHubUiState && ((ModelHubUiState) hubState).isBusy) {
            if (pendingModel instanceof androidx.compose.runtime.MutableState) {
                ((androidx.compose.runtime.MutableState) pendingModel).setValue(model);
            }
            if (pendingTask instanceof androidx.compose.runtime.MutableState) {
                ((androidx.compose.runtime.MutableState) pendingTask).setValue(task);
            }
            return;
        }
        if (dialogState instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState) dialogState).setValue(Boolean.FALSE);
        }
        if (pendingModel instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState) pendingModel).setValue(null);
        }
        if (pendingTask instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState) pendingTask).setValue(null);
        }
        Widgets.call(then);
    }
}
