package app.settings2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * The settings screens' shared composables (section cards, info and hint blocks, status rows and
 * chips, the web search, diagnostics, update and API pages), the fixed labels the settings put in
 * buttons and list slots, the size formatting they show, and the API self-test's HTTP request.
 * Each composable draws with the Compose stand-in's text and container nodes; every callback is
 * called as the user clicks, with the item it belongs to where it takes one.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    // ---- drawing helpers (app.ui2.DownloadComposables' kit, under the names the settings screens call) ----

    private static final long HINT_SP = (1L << 32) | (Float.floatToIntBits(12f) & 0xFFFFFFFFL);

    static void text(Object composer, Object modifier, String s, long size, boolean bold) {
        DownloadComposables.text(composer, modifier, s, size, bold);
    }

    static void text(Object composer, String s) {
        DownloadComposables.text(composer, s);
    }

    static void bold(Object composer, String s) {
        DownloadComposables.bold(composer, s);
    }

    static void hint(Object composer, String s) {
        DownloadComposables.hint(composer, s);
    }

    static void title(Object composer, Object modifier, String s) {
        DownloadComposables.title(composer, modifier, s);
    }

    private static Function3<Object, Object, Object, Object> body(Runnable run) {
        return DownloadComposables.body(run);
    }

    static void column(Object composer, Object modifier, Runnable content) {
        DownloadComposables.column(composer, modifier, content);
    }

    static void row(Object composer, Object modifier, Runnable content) {
        DownloadComposables.row(composer, modifier, content);
    }

    static void card(Object composer, Object modifier, Object onClick, Runnable content) {
        DownloadComposables.card(composer, modifier, onClick, content);
    }

    static void button(Object composer, String label, Object onClick, boolean enabled) {
        DownloadComposables.button(composer, label, onClick, enabled);
    }

    static void itemButton(Object composer, String label, Object onClick, Object item, boolean enabled) {
        DownloadComposables.itemButton(composer, label, onClick, item, enabled);
    }

    static Object callWith(Object callback, Object arg) {
        return DownloadComposables.callWith(callback, arg);
    }

    static void keyValue(Object composer, String key, String value) {
        DownloadComposables.keyValue(composer, key, value);
    }

    static String orEmpty(String s) {
        return DownloadComposables.orEmpty(s);
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static boolean isBlank(String s) {
        return DownloadComposables.isBlank(s);
    }

    static List list(Object o) {
        return DownloadComposables.list(o);
    }

    private static ComposableHolder label(int key, String text) {
        return DownloadComposables.label(key, text);
    }

    private static ComposableHolder note(int key, String text) {
        return DownloadComposables.note(key, text);
    }

    // ---- fixed labels and slots -------------------------------------------------------------

    public static final ComposableHolder DEFAULT = label(0x43520001, "确定");
    public static final ComposableHolder Default = label(0x43520002, "确定");
    public static final ComposableHolder actionButtonContent = label(0x43520003, "打开");
    public static final ComposableHolder dismissIconContent = label(0x43520004, "×");
    public static final ComposableHolder emptyLogsItem = note(0x43520005, "暂无运行日志");
    public static final ComposableHolder footerItem = note(0x43520006, "");
    public static final ComposableHolder headerItem = label(0x43520007, "设置");
    public static final ComposableHolder introItem = note(0x43520008, "");
    public static final ComposableHolder leadingActionLabel = label(0x43520009, "取消");
    public static final ComposableHolder logsTitleItem = label(0x4352000a, "运行日志");
    public static final ComposableHolder outlinedActionLabel = label(0x4352000b, "取消");
    public static final ComposableHolder outlinedButtonContent = label(0x4352000c, "取消");
    public static final ComposableHolder panelIntroItem = note(0x4352000d, "");
    public static final ComposableHolder panelSectionItem = label(0x4352000e, "设置项");
    public static final ComposableHolder panelTitleItem = label(0x4352000f, "设置");
    public static final ComposableHolder placeholder = label(0x43520010, "关闭");
    public static final ComposableHolder primaryActionContent = label(0x43520011, "确定");
    public static final ComposableHolder primaryActionLabel = label(0x43520012, "确定");
    public static final ComposableHolder reportItem = note(0x43520013, "报告");
    public static final ComposableHolder secondaryActionContent = label(0x43520014, "取消");
    public static final ComposableHolder secondaryTextActionLabel = label(0x43520015, "详情");
    public static final ComposableHolder sensorRetryContent = label(0x43520016, "重试");
    public static final ComposableHolder sensorSettingsContent = label(0x43520017, "打开设置");
    public static final ComposableHolder smsRetryContent = label(0x43520018, "重试");
    public static final ComposableHolder smsSettingsContent = label(0x43520019, "打开设置");
    public static final ComposableHolder sponsorCloseIcon = label(0x4352001a, "×");
    public static final ComposableHolder statusLeftButtonContent = label(0x4352001b, "刷新");
    public static final ComposableHolder statusPrimaryButtonContent = label(0x4352001c, "开启");
    public static final ComposableHolder statusRightButtonContent = label(0x4352001d, "复制地址");
    public static final ComposableHolder testLeftButtonContent = label(0x4352001e, "测试模型列表");
    public static final ComposableHolder testRightButtonContent = label(0x4352001f, "测试聊天");
    public static final ComposableHolder testWideButtonContent = label(0x43520020, "测试识图");
    public static final ComposableHolder textActionLabel = label(0x43520021, "查看");
    public static final ComposableHolder textButtonContent = label(0x43520022, "完成");
    public static final ComposableHolder trailingActionLabel = label(0x43520023, "确定");
    public static final ComposableHolder ActionsSection = label(0x43520024, "操作");
    public static final ComposableHolder HintRow = note(0x43520025, "提示");
    public static final ComposableHolder LabelRow = label(0x43520026, "标签");
    public static final ComposableHolder RenderContent = label(0x43520027, "内容");
    public static final ComposableHolder StarPromptCard = label(0x43520028, "给 MCA 点个 Star");
    public static final ComposableHolder render = label(0x43520029, "设置");
    public static final ComposableHolder renderRow = label(0x4352002a, "记录");
    public static final ComposableHolder updateCard = label(0x4352002b, "检查更新");

    // ---- formatting -------------------------------------------------------------------------

    /** Bytes as B, KB, MB or GB (1024-based, one decimal above KB). */
    public static String formatBytes(long bytes) {
        return app.ui2.DownloadComposables.formatBytes(bytes);
    }

    /** A size the system reports in kilobytes (RSS, PSS, available memory). */
    public static String formatKilobytes(long kilobytes) {
        return kilobytes < 0L ? "--" : formatBytes(kilobytes * 1024L);
    }

    public static String formatMemory(long kilobytes) {
        return formatKilobytes(kilobytes);
    }

    // ---- web search and API self-test -------------------------------------------------------

    /** A JSON-protocol search source at a public (non-local) https address: a self-check source only. */
    public static boolean isPublicJsonSource(String provider, String endpoint) {
        if (provider == null || endpoint == null || !provider.trim().toLowerCase(Locale.ROOT).contains("json")) {
            return false;
        }
        String e = endpoint.trim().toLowerCase(Locale.ROOT);
        if (!e.startsWith("https://")) {
            return false;
        }
        String host = e.substring("https://".length());
        int end = host.indexOf('/');
        host = end >= 0 ? host.substring(0, end) : host;
        return !(host.startsWith("localhost") || host.startsWith("127.") || host.startsWith("10.") || host.startsWith("192.168.") || host.endsWith(".local"));
    }

    /** The coverage warning shows while the public JSON self-check source is in use. */
    public static boolean needsOverrideWarning(String provider, String endpoint) {
        return isPublicJsonSource(provider, endpoint);
    }

    /** The base URL an OpenAI-compatible path is appended to: trimmed, without trailing '/' or /chat/completions. */
    public static String normalizeEndpoint(String endpoint) {
        String e = endpoint == null ? "" : endpoint.trim();
        while (e.endsWith("/")) {
            e = e.substring(0, e.length() - 1);
        }
        if (e.endsWith("/chat/completions")) {
            e = e.substring(0, e.length() - "/chat/completions".length());
        }
        return e;
    }

    /** The request body's model field for the provider's model name, with its trailing comma; none when blank. */
    public static String providerField(String provider) {
        if (isBlank(provider)) {
            return "";
        }
        return "\"model\":" + JSONObject.quote(provider.trim()) + ",";
    }

    /**
     * Sends one JSON request (bearer apiKey when set) and reads the status and body, error
     * bodies included. timeoutSeconds bounds the connect and the read.
     */
    public static ApiHttpResponse sendRequest(int timeoutSeconds, String method, String url, String apiKey, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeoutSeconds * 1000);
            connection.setReadTimeout(timeoutSeconds * 1000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json, text/event-stream");
            if (!isBlank(apiKey)) {
                connection.setRequestProperty("Authorization", "Bearer " + apiKey.trim());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = "";
            if (stream != null) {
                try (InputStream in = stream) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) >= 0) {
                        buffer.write(chunk, 0, n);
                    }
                    text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return new ApiHttpResponse(code, text);
        } finally {
            connection.disconnect();
        }
    }

    /** The self-test's message: success text on 2xx, else the status, the start of the body and the hint. */
    public static String toResult(ApiHttpResponse response, String successText, String hint) {
        if (response.code >= 200 && response.code < 300) {
            return successText + "（HTTP " + response.code + "）";
        }
        String bodyText = response.body == null ? "" : response.body.trim();
        if (bodyText.length() > 300) {
            bodyText = bodyText.substring(0, 300) + "…";
        }
        return "请求失败：HTTP " + response.code + (bodyText.isEmpty() ? "" : "\n" + bodyText) + (isBlank(hint) ? "" : "\n" + hint);
    }

    /** Starts the first intent some activity can handle; none handled does nothing. */
    public static void startFirstAvailable(Context context, Intent... intents) {
        for (Intent intent : intents) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException | SecurityException ignored) {
                // Try the next, less specific screen.
            }
        }
    }

    /** The "协议自检" button of the web search sheet: fills the form with the self-check preset (ResearchPresets). */
    public static void resetFields(androidx.compose.runtime.MutableState a, androidx.compose.runtime.MutableState b,
            androidx.compose.runtime.MutableState c, androidx.compose.runtime.MutableState d, androidx.compose.runtime.MutableState e,
            androidx.compose.runtime.MutableState f, androidx.compose.runtime.MutableState g, androidx.compose.runtime.MutableState h,
            androidx.compose.runtime.MutableState i, String defaultName, boolean keep) {
        ResearchPresets.applyPreset(a, b, c, d, e, f, g, h, i, defaultName, keep);
    }

    // ---- blocks, rows, chips ----------------------------------------------------------------

    private static void threeLines(Object composer, Object modifier, Object first, Object second, Object third, boolean asCard) {
        Runnable content = () -> {
            bold(composer, str(first));
            if (!isBlank(str(second))) {
                text(composer, str(second));
            }
            if (!isBlank(str(third))) {
                hint(composer, str(third));
            }
        };
        if (asCard) {
            card(composer, modifier, null, content);
        } else {
            column(composer, modifier, content);
        }
    }

    public static void Block(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, false);
    }

    public static void InfoCard(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, true);
    }

    public static void infoCard(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, true);
    }

    public static void HintCard(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, true);
    }

    public static void HintRow(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, false);
    }

    public static void statusCard(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, true);
    }

    public static void render(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, true);
    }

    public static void renderSection(Object title, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, title, value, detail, false);
    }

    public static void labeledValue(Object label, Object value, Object detail, Object composer, int changed) {
        threeLines(composer, null, label, value, detail, false);
    }

    public static void row(Object label, Object value, Object detail, Object composer, int changed) {
        column(composer, null, () -> {
            keyValue(composer, str(label), str(value));
            if (!isBlank(str(detail))) {
                hint(composer, str(detail));
            }
        });
    }

    public static void EndpointTestRow(Object path, Object status, Object detail, Object composer, int changed) {
        column(composer, null, () -> {
            keyValue(composer, str(path), str(status));
            hint(composer, str(detail));
        });
    }

    public static void StatusRow(Object label, Object value, Object composer, int changed) {
        keyValue(composer, str(label), str(value));
    }

    public static void renderText(Object title, Object subtitle, Object composer, int changed) {
        threeLines(composer, null, title, null, subtitle, false);
    }

    public static void renderContent(Object title, Object text, Object composer, int changed) {
        threeLines(composer, null, title, text, null, false);
    }

    public static void renderWithIcon(int icon, Object title, Object subtitle, Object composer, int changed) {
        row(composer, null, () -> {
            text(composer, "•");
            column(composer, null, () -> {
                bold(composer, str(title));
                hint(composer, str(subtitle));
            });
        });
    }

    public static void NumberedStep(int number, Object title, Object detail, Object composer, int changed) {
        row(composer, null, () -> {
            bold(composer, number + ".");
            column(composer, null, () -> {
                bold(composer, str(title));
                hint(composer, str(detail));
            });
        });
    }

    /** A status chip: its text, with the tone as a leading mark. */
    public static void StatusChip(Object text, Object tone, Object modifier, Object composer, int changed) {
        String mark = tone == StatusTone.ONLINE ? "● " : tone == StatusTone.WARNING ? "! " : tone == StatusTone.INFO ? "ⓘ " : "";
        Containers.emit(composer, Widgets.mod(modifier), true, null, true, 0L, 999f, "chip", body(() -> hint(composer, mark + str(text))));
    }

    public static void Label(int icon, int changed, Object composer, Object text, Object modifier) {
        text(composer, modifier, str(text), HINT_SP, false);
    }

    /** A donation QR code: its caption (the image shows as the stand-in's placeholder). */
    public static void QrImage(int imageId, int sizeDp, Object composer, Object caption, Object modifier) {
        column(composer, modifier, () -> hint(composer, str(caption)));
    }

    public static void renderTags(Object tags, Object composer, int changed) {
        row(composer, null, () -> {
            for (Object tag : list(tags)) {
                hint(composer, str(tag) + "  ");
            }
        });
    }

    /** A titled list of lines (a section of a diagnostics report); hint under it. */
    public static void renderSection(Object title, Object lines, Object hintText, boolean expanded, Object composer, int changed, int defaults) {
        column(composer, null, () -> {
            bold(composer, str(title));
            for (Object line : list(lines)) {
                text(composer, str(line));
            }
            if (!isBlank(str(hintText))) {
                hint(composer, str(hintText));
            }
        });
    }

    public static void statusSection(Object title, Object lines, Object hintText, boolean expanded, Object composer, int changed, int defaults) {
        renderSection(title, lines, hintText, expanded, composer, changed, defaults);
    }

    /** A row with a label, subtitle and a switch-like toggle; onToggle gets the new value. */
    public static void LabelRow(Object title, Object subtitle, boolean enabled, Object onToggle, Object trailing, Object composer, int changed) {
        row(composer, null, () -> {
            column(composer, null, () -> {
                bold(composer, str(title));
                if (!isBlank(str(subtitle))) {
                    hint(composer, str(subtitle));
                }
            });
            itemButton(composer, enabled ? "已开启" : "已关闭", onToggle, Boolean.valueOf(!enabled), true);
            Widgets.content(trailing, composer);
        });
    }

    public static void LabelCard(Object title, Object subtitle, boolean enabled, Object onToggle, Object trailing, Object composer, int changed) {
        card(composer, null, null, () -> LabelRow(title, subtitle, enabled, onToggle, trailing, composer, changed));
    }

    public static void EditRow(Object edit, boolean enabled, Object onEdit, Object onReset, Object composer, int changed) {
        row(composer, null, () -> {
            text(composer, str(edit));
            button(composer, "编辑", onEdit, enabled);
            button(composer, "重置", onReset, enabled);
        });
    }

    public static void RenderContent(Object name, Object summary, Object leading, Object trailing, Object composer, int changed) {
        row(composer, null, () -> {
            button(composer, "‹", leading, true);
            column(composer, null, () -> {
                bold(composer, str(name));
                hint(composer, str(summary));
            });
            button(composer, "›", trailing, true);
        });
    }

    public static void render(Object title, Object subtitle, boolean selected, Object onClick, Object composer, int changed) {
        card(composer, null, onClick, () -> {
            bold(composer, (selected ? "✓ " : "") + str(title));
            hint(composer, str(subtitle));
        });
    }

    /** The empty chat panel: start a new chat or open the menu. */
    public static void render(Object onNewChat, Object onOpenMenu, Object composer, int changed) {
        column(composer, null, () -> {
            hint(composer, "还没有对话。");
            row(composer, null, () -> {
                button(composer, "新对话", onNewChat, true);
                button(composer, "菜单", onOpenMenu, true);
            });
        });
    }

    public static void iconRow(Object icon, Object title, Object subtitle, Object modifier, Object onClick, Object composer, int changed) {
        card(composer, modifier, onClick, () -> {
            bold(composer, str(title));
            hint(composer, str(subtitle));
        });
    }

    public static void actionsPanel(Object first, Object second, Object third, Object fourth, Object fifth, Object composer, int changed) {
        row(composer, null, () -> {
            button(composer, "复制", first, true);
            button(composer, "导出", second, true);
            button(composer, "分享", third, true);
            button(composer, "刷新", fourth, true);
            button(composer, "关闭", fifth, true);
        });
    }

    public static void TextDialog(Object title, Object message, Object confirmLabel, Object onConfirm, Object onDismiss, Object composer, int changed) {
        card(composer, null, null, () -> {
            title(composer, null, str(title));
            text(composer, str(message));
            row(composer, null, () -> {
                button(composer, "取消", onDismiss, true);
                button(composer, isBlank(str(confirmLabel)) ? "确定" : str(confirmLabel), onConfirm, true);
            });
        });
    }

    public static void StarPromptCard(Object onDismiss, Object onStar, Object onLater, Object composer, int changed) {
        card(composer, null, null, () -> {
            bold(composer, "给 MCA 点个 Star");
            hint(composer, "");
            row(composer, null, () -> {
                button(composer, "去点 Star", onStar, true);
                button(composer, "以后再说", onLater, true);
                button(composer, "×", onDismiss, true);
            });
        });
    }

    // ---- sections and pages -----------------------------------------------------------------

    /** A settings section's card: its title; clicking opens it. */
    public static void ConfigTargetItem(Object target, Object onOpen, Object onLongPress, Object modifier, Object composer, int changed) {
        card(composer, modifier, onOpen, () -> bold(composer, target instanceof ConfigTarget ? ((ConfigTarget) target).title : str(target)));
    }

    public static void configCard(Object target, Object onOpen, Object onBack, Object modifier, Object content, Object composer, int changed) {
        card(composer, modifier, null, () -> {
            row(composer, null, () -> {
                button(composer, "←", onBack, true);
                title(composer, null, target instanceof ConfigTarget ? ((ConfigTarget) target).title : str(target));
            });
            Widgets.content(content, w.w_2.a, composer);
        });
    }

    public static void configTargetScreen(Object target, Object onBack, Object onOpen, Object modifier, Object content, Object composer, int changed) {
        configCard(target, onOpen, onBack, modifier, content, composer, changed);
    }

    public static void TargetRow(Object target, Object status, Object onClick, Object modifier, Object composer, int changed) {
        card(composer, modifier, onClick, () -> {
            bold(composer, target instanceof ConfigTarget ? ((ConfigTarget) target).title : str(target));
            if (status instanceof SectionStatus) {
                hint(composer, ((SectionStatus) status).label);
            } else if (status != null) {
                hint(composer, str(status));
            }
        });
    }

    private static void settingsSummary(Object composer, Object state) {
        if (!(state instanceof SettingsUiState)) {
            return;
        }
        SettingsUiState s = (SettingsUiState) state;
        keyValue(composer, "本地 API", s.apiEnabled ? orEmpty(s.localApiAddress) : "未开启");
        keyValue(composer, "已加载模型", isBlank(s.loadedModelId) ? "无" : s.loadedModelId);
        keyValue(composer, "对话", s.chatSessionCount + " 个");
        keyValue(composer, "图片", s.imageAssetCount + " 张 · " + formatBytes(s.imageAssetBytes));
        keyValue(composer, "文件", s.fileAssetCount + " 个");
    }

    public static void SettingsSection(Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> title(composer, null, "设置"));
    }

    public static void SettingsContent(Object state, Object onOpen, Object onChange, Object onClose, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                title(composer, null, "设置");
                button(composer, "关闭", onClose, true);
            });
            settingsSummary(composer, state);
            for (Object target : ConfigTarget.ENTRIES) {
                itemButton(composer, ((ConfigTarget) target).title, onOpen, target, true);
            }
        });
    }

    public static void SettingsContent(Object state, Object onOpen, Object onClose, Object modifier, Object composer, int changed) {
        SettingsContent(state, onOpen, null, onClose, modifier, composer, changed);
    }

    public static void settingsContent(Object state, Object onOpen, Object onClose, Object modifier, Object composer, int changed) {
        SettingsContent(state, onOpen, null, onClose, modifier, composer, changed);
    }

    public static void stateDetails(Object state, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> settingsSummary(composer, state));
    }

    /** The local API page: status, key and base URLs (each with its copy action), the API switch and the LAN (REST) switch. */
    public static void ApiSettingsPage(Object state, Object onToggle, Object onChange, Object onClose, Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                button(composer, "←", onClose, true);
                title(composer, null, "本地 API");
            });
            if (state instanceof SettingsUiState) {
                SettingsUiState s = (SettingsUiState) state;
                Context context = (Context) ((androidx.compose.runtime.l0_2) composer).k(k2.h0_2.b);
                keyValue(composer, "状态", s.apiEnabled ? "运行中" : "未开启");
                keyValue(composer, "API Key", s.apiKey);
                keyValue(composer, "本机 Base URL", s.localApiAddress);
                button(composer, "复制地址", (Runnable) () -> CopyBaseUrlActionKt.copyBaseUrl(new k2.g(context), orEmpty(s.localApiAddress), false), !isBlank(s.localApiAddress));
                keyValue(composer, "局域网 Base URL", s.openApiAddress);
                button(composer, "复制地址", (Runnable) () -> CopyBaseUrlActionKt.copyBaseUrl(new k2.g(context), orEmpty(s.openApiAddress), true), !isBlank(s.openApiAddress));
                toggle(composer, "本地 API", s.apiEnabled, onToggle);
                toggle(composer, "局域网访问", s.restEnabled, onChange);
            }
        });
    }

    /** The settings home: a summary and one card per section, plus the page's actions. */
    public static void renderSettings(Object state, Object... rest) {
        Object composer = rest.length >= 3 ? rest[rest.length - 3] : null;
        column(composer, null, () -> {
            title(composer, null, "设置");
            settingsSummary(composer, state);
            for (Object target : ConfigTarget.ENTRIES) {
                bold(composer, ((ConfigTarget) target).title);
            }
        });
    }

    /**
     * The settings page (SettingsPageContent state 0 hands its callbacks in by position): a search field over the
     * section titles, the summary, then one card per ConfigTarget section with its values and a control per callback.
     * a1/a2 refresh logs / diagnostics, a3 the diagnostics export, a4-a6 clear chats / images / files, a7 the prefix
     * cache switch, a8 clear it, a9 the chat local tools switch, a10 the rich blocks switch, a11 and b1-b3, f1 the
     * offline prompt translation's status, flags and progress, a12 the backup export, a13-a15 cancel install /
     * download / cancel download of that bundle, a16 save and a17 preflight of a web search draft, a18 a search and
     * a19 a loop self-check with the draft, a20 clear the search records, a21 close, a22-a26 the update actions and
     * its auto-check switch, a27 the search query setter, a28 the restore from a backup, a29 install the offline prompt translation package from a file.
     */
    public static void render(Object state, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8,
            Object a9, Object a10, Object a11, boolean b1, boolean b2, boolean b3, Object f1, Object a12, Object a13, Object a14,
            Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, boolean b4, Object modifier,
            Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28, Object a29, Object composer,
            int changed, int defaults) {
        SettingsUiState s = state instanceof SettingsUiState ? (SettingsUiState) state : null;
        WebSearchSettingsUiState w = s != null ? s.webSearch : null;
        androidx.compose.runtime.MutableState query = remembered(composer, "");
        androidx.compose.runtime.MutableState endpoint = remembered(composer, w != null ? orEmpty(w.endpoint) : "");
        androidx.compose.runtime.MutableState apiKey = remembered(composer, w != null ? orEmpty(w.apiKey) : "");
        androidx.compose.runtime.MutableState searchEnabled = remembered(composer, w != null && w.enabled);
        androidx.compose.runtime.MutableState testQuery = remembered(composer, "");
        androidx.compose.runtime.MutableState provider = remembered(composer, w != null ? orEmpty(w.provider) : "");
        column(composer, modifier, () -> {
            row(composer, null, () -> {
                button(composer, "←", a21, true);
                title(composer, null, "设置");
            });
            field(composer, query, "搜索设置", value -> callWith(a27, value));
            settingsSummary(composer, state);
            if (!isBlank(s != null ? s.statusMessage : null)) {
                hint(composer, s.statusMessage);
            }
            String q = str(query.getValue()).trim();
            for (Object entry : ConfigTarget.ENTRIES) {
                ConfigTarget target = (ConfigTarget) entry;
                if (!q.isEmpty() && !target.title.contains(q)) {
                    continue;
                }
                card(composer, null, null, () -> {
                    bold(composer, target.title);
                    if (s == null) {
                        return;
                    }
                    switch (target) {
                        case GENERAL:
                            keyValue(composer, "本地 API", s.apiEnabled ? orEmpty(s.localApiAddress) : "未开启");
                            toggle(composer, "聊天本地工具", s.chatLocalToolsEnabled, a9);
                            toggle(composer, "富文本块", s.richBlocksEnabled, a10);
                            break;
                        case DIAGNOSTICS:
                            row(composer, null, () -> {
                                button(composer, "刷新日志", a1, true);
                                button(composer, "刷新诊断", a2, true);
                                button(composer, "导出诊断", a3, true);
                            });
                            for (Object line : list(s.logs)) {
                                hint(composer, str(line));
                            }
                            if (!isBlank(s.diagnosticReport)) {
                                text(composer, s.diagnosticReport);
                            }
                            break;
                        case DATA:
                            keyValue(composer, "对话", s.chatSessionCount + " 个");
                            keyValue(composer, "图片", s.imageAssetCount + " 张 · " + formatBytes(s.imageAssetBytes));
                            keyValue(composer, "文件", s.fileAssetCount + " 个 · " + formatBytes(s.fileAssetBytes));
                            row(composer, null, () -> {
                                button(composer, "清空对话记录", a4, true);
                                button(composer, "清空图片库", a5, true);
                                button(composer, "清空文件库", a6, true);
                            });
                            toggle(composer, "持久化前缀缓存", s.persistentPrefixCacheEnabled, a7);
                            hint(composer, s.persistentPrefixCacheEntryCount + " 个 · " + formatBytes(s.persistentPrefixCacheBytes));
                            button(composer, "清空持久化前缀缓存", a8, true);
                            row(composer, null, () -> {
                                button(composer, "导出备份包（JSON）", a12, true);
                                button(composer, "恢复（覆盖当前数据）", a28, true);
                            });
                            bold(composer, "离线提示词翻译");
                            hint(composer, (b1 ? "已安装" : "未安装") + (isBlank(str(a11)) ? "" : " · " + str(a11))
                                    + (f1 != null ? " · " + Math.round(((Number) f1).floatValue() * 100f) + "%" : ""));
                            row(composer, null, () -> {
                                button(composer, "下载", a14, !b2 && !b3);
                                button(composer, "取消下载", a15, b2);
                                button(composer, "取消安装", a13, b3);
                                button(composer, "从文件安装", a29, !b2 && !b3);
                            });
                            break;
                        case WEB_SEARCH:
                            webSearchDraftSection(composer, w, searchEnabled, provider, endpoint, apiKey, testQuery, a16, a17, a18, a19, a20);
                            break;
                        case APP_UPDATE:
                            AppUpdateSettingsUiState u = s.appUpdate;
                            if (u != null) {
                                keyValue(composer, "当前版本", orEmpty(u.currentVersionName));
                                keyValue(composer, "最新版本", isBlank(u.latestVersionName) ? "尚未检查" : u.latestVersionName);
                                keyValue(composer, "状态：", orEmpty(u.status));
                                keyValue(composer, "上次检查：", orEmpty(u.lastCheckedText));
                                if (!isBlank(u.releaseNotes)) {
                                    hint(composer, u.releaseNotes);
                                }
                                if (u.downloadTotalBytes > 0L) {
                                    hint(composer, formatBytes(u.downloadedBytes) + " / " + formatBytes(u.downloadTotalBytes));
                                }
                                if (!isBlank(u.message)) {
                                    hint(composer, u.message);
                                }
                                toggle(composer, "自动检查更新", u.autoCheckEnabled, a26);
                            }
                            row(composer, null, () -> {
                                button(composer, "检查更新", a22, true);
                                button(composer, "下载更新", a23, u == null || u.canDownload);
                                button(composer, "安装", a24, true);
                                button(composer, "打开 Release", a25, true);
                            });
                            break;
                        default:
                            break;
                    }
                });
            }
        });
    }

    public static void renderSettings(Object state, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8,
            Object a9, Object a10, Object a11, boolean b1, boolean b2, boolean b3, Object f1, Object a12, Object a13, Object a14,
            Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, boolean b4, Object modifier,
            Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28, Object a29, Object composer,
            int changed, int defaults) {
        render(state, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, b1, b2, b3, f1, a12, a13, a14, a15, a16, a17, a18, a19, a20,
                a21, b4, modifier, a22, a23, a24, a25, a26, a27, a28, a29, composer, changed, defaults);
    }

    /** The web search section: its saved values, the draft's switch and fields, and the draft's actions. */
    private static void webSearchDraftSection(Object composer, WebSearchSettingsUiState w, androidx.compose.runtime.MutableState enabled,
            androidx.compose.runtime.MutableState provider, androidx.compose.runtime.MutableState endpoint, androidx.compose.runtime.MutableState apiKey,
            androidx.compose.runtime.MutableState testQuery, Object onSave, Object onPreflight, Object onSearch, Object onLoop,
            Object onClear) {
        if (w == null) {
            return;
        }
        keyValue(composer, "服务", isBlank(w.providerLabel) ? w.provider : w.providerLabel);
        row(composer, null, () -> {
            for (com.ralbetro.mca.SearchProvider p : com.ralbetro.mca.SearchProvider.values()) {
                boolean chosen = p == com.ralbetro.mca.SearchProvider.fromValue(str(provider.getValue()));
                button(composer, (chosen ? "✓ " : "") + p.displayName, (Runnable) () -> provider.setValue(p.name()), true);
            }
        });
        keyValue(composer, "结果数量", String.valueOf(w.maxResults));
        keyValue(composer, "研究模式", w.researchModeLabel);
        toggle(composer, "联网检索", Boolean.TRUE.equals(enabled.getValue()), (kotlin.jvm.functions.Function1<Object, Object>) v -> {
            enabled.setValue(v);
            return kotlin.Unit.INSTANCE;
        });
        field(composer, endpoint, "地址", null);
        field(composer, apiKey, "API Key", null);
        field(composer, testQuery, "查询", null);
        java.util.function.Supplier<WebSearchSettingsDraft> draft = () -> {
            java.util.ArrayList backups = new java.util.ArrayList();
            for (Object b : list(w.backupProviders)) {
                BackupProviderUiState p = (BackupProviderUiState) b;
                backups.add(new BackupProviderDraft(p.provider, p.endpoint, p.apiKey, p.enabled));
            }
            return new WebSearchSettingsDraft(Boolean.TRUE.equals(enabled.getValue()), str(provider.getValue()), str(endpoint.getValue()),
                    str(apiKey.getValue()), w.maxResults, w.fetchPageContent, w.triggerMode, w.researchMode, backups);
        };
        row(composer, null, () -> {
            button(composer, "保存", (Runnable) () -> callWith(onSave, draft.get()), !w.operationBusy);
            button(composer, "网络预检", (Runnable) () -> callWith(onPreflight, draft.get()), !w.operationBusy);
            button(composer, "测试当前填写", (Runnable) () -> androidx.compose.runtime.internal.Fn.call(onSearch, str(testQuery.getValue()), draft.get()), !w.operationBusy);
        });
        row(composer, null, () -> {
            button(composer, "闭环自检", (Runnable) () -> androidx.compose.runtime.internal.Fn.call(onLoop, str(testQuery.getValue()), draft.get(), Boolean.FALSE), !w.operationBusy);
            button(composer, "研究闭环自检", (Runnable) () -> androidx.compose.runtime.internal.Fn.call(onLoop, str(testQuery.getValue()), draft.get(), Boolean.TRUE), !w.operationBusy);
            button(composer, "清空记录", onClear, true);
        });
        if (!isBlank(w.statusMessage)) {
            text(composer, w.statusMessage);
        }
        for (Object item : list(w.diagnostics)) {
            renderDiagnostic(item, null, composer, 0);
        }
    }

    /** A labelled switch (tagged with its label); onChange gets the new value. */
    static void toggle(Object composer, String label, boolean checked, Object onChange) {
        row(composer, null, () -> {
            text(composer, label);
            androidx.compose.foundation.TogglePolicy.emit(composer, androidx.compose.foundation.TogglePolicy.SWITCH, checked, onChange, true,
                    k2.f0_2.w(k1.n_2.a, label), true);
        });
    }

    /** A text field over a remembered state (its hint is the label); onChange, when given, also gets each edit. */
    static void field(Object composer, androidx.compose.runtime.MutableState value, String label,
            java.util.function.Consumer<String> onChange) {
        androidx.compose.foundation.TextFieldPolicy.emit(composer, str(value.getValue()), (kotlin.jvm.functions.Function1<Object, Object>) v -> {
            value.setValue(str(v));
            if (onChange != null) {
                onChange.accept(str(v));
            }
            return kotlin.Unit.INSTANCE;
        }, Widgets.mod(null), true, false, true, 1, label);
    }

    /** remember { mutableStateOf(initial) }. */
    public static androidx.compose.runtime.MutableState remembered(Object composer, Object initial) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object value = c.R();
        if (value == androidx.compose.runtime.l_2.a) {
            value = androidx.compose.runtime.s_2.F(initial);
            c.n0(value);
        }
        return (androidx.compose.runtime.MutableState) value;
    }

    public static void renderSettings(Object state, Object modifier, Object composer, int changed) {
        renderSettings(state, new Object[]{composer, changed, 0});
    }

    /** The settings actions section: refresh, diagnostics, copy and retry. */
    public static void ActionsSection(int changed, Object composer, Object onRefresh, Object onDiagnostics, Object onCopy, Object onExport, Object onRetry, Object modifier, Object state) {
        column(composer, modifier, () -> {
            bold(composer, "操作");
            row(composer, null, () -> {
                button(composer, "刷新", onRefresh, true);
                button(composer, "诊断", onDiagnostics, true);
                button(composer, "复制", onCopy, true);
                button(composer, "导出", onExport, true);
            });
            itemButton(composer, "测试聊天接口", onRetry, null, true);
        });
    }

    /** A toggle section: its title, value and note; the switch and confirm actions. */
    public static void renderSection(int changed, Object composer, Object onToggle, Object onConfirm, Object content, Object first, Object second, Object third, boolean on, boolean enabled) {
        column(composer, null, () -> {
            row(composer, null, () -> {
                bold(composer, str(first));
                button(composer, on ? "已开启" : "已关闭", onToggle, enabled);
            });
            if (!isBlank(str(second))) {
                text(composer, str(second));
            }
            if (!isBlank(str(third))) {
                hint(composer, str(third));
            }
            Widgets.content(content, composer);
            button(composer, "确定", onConfirm, enabled);
        });
    }

    public static void renderSectionAlt(int changed, Object composer, Object onToggle, Object onConfirm, Object content, Object first, Object second, Object third, boolean on, boolean enabled) {
        renderSection(changed, composer, onToggle, onConfirm, content, first, second, third, on, enabled);
    }

    private static void webSearch(Object composer, Object modifier, Object state, Object onToggle, Object onSave) {
        column(composer, modifier, () -> {
            title(composer, null, "联网检索");
            if (state instanceof WebSearchSettingsUiState) {
                WebSearchSettingsUiState s = (WebSearchSettingsUiState) state;
                keyValue(composer, "状态", s.enabled ? "已开启" : "未开启");
                keyValue(composer, "服务", isBlank(s.providerLabel) ? s.provider : s.providerLabel);
                keyValue(composer, "地址", s.endpoint);
                keyValue(composer, "结果数量", String.valueOf(s.maxResults));
                keyValue(composer, "研究模式", s.researchModeLabel);
                if (!isBlank(s.statusMessage)) {
                    hint(composer, s.statusMessage);
                }
                itemButton(composer, s.enabled ? "关闭" : "开启", onToggle, Boolean.valueOf(!s.enabled), !s.operationBusy);
            }
            button(composer, "保存", onSave, true);
        });
    }

    public static void WebSearchSection(Object state, Object onToggle, Object onChange, Object a3, Object a4, Object onSave, Object onRetry, Object modifier, Object composer, int changed) {
        webSearch(composer, modifier, state, onToggle, onSave);
    }

    public static void WebSearchSettingsContent(Object state, Object onToggle, Object onChange, Object a3, Object a4, Object onSave, Object onRetry, Object modifier, Object composer, int changed) {
        webSearch(composer, modifier, state, onToggle, onSave);
    }

    /** One search diagnosis: query, provider, result and health. */
    public static void renderDiagnostic(Object item, Object onClick, Object composer, int changed) {
        if (!(item instanceof WebSearchDiagnosticUiItem)) {
            return;
        }
        WebSearchDiagnosticUiItem d = (WebSearchDiagnosticUiItem) item;
        card(composer, null, (Runnable) () -> callWith(onClick, d), () -> {
            bold(composer, orEmpty(d.query));
            hint(composer, orEmpty(d.createdAtText) + " · " + orEmpty(d.providerLabel) + " · " + (d.success ? "成功" : "失败") + " · " + d.sourceCount + " 个来源 · " + d.elapsedMs + " ms");
            if (!isBlank(d.message)) {
                hint(composer, d.message);
            }
            hint(composer, "健康 " + d.healthScore + "（" + orEmpty(d.healthLabel) + "） · 质量 " + d.qualityScore + "（" + orEmpty(d.qualityLabel) + "）");
        });
    }

    public static void renderRow(Object title, Object item, boolean cancelled, boolean enabled, Object composer, int changed) {
        column(composer, null, () -> {
            bold(composer, str(title) + (cancelled ? "（已取消）" : ""));
            renderDiagnostic(item, null, composer, changed);
        });
    }

    /** One search result: title, host and trust, snippet; clicking passes it on. */
    public static void renderSearchItem(Object item, Object onClick, Object composer, int changed) {
        if (!(item instanceof WebSearchDiagnosticItem)) {
            return;
        }
        WebSearchDiagnosticItem r = (WebSearchDiagnosticItem) item;
        card(composer, null, (Runnable) () -> callWith(onClick, r), () -> {
            bold(composer, orEmpty(r.title));
            hint(composer, orEmpty(r.hostLabel) + " · " + orEmpty(r.trustLabel));
            if (!isBlank(r.snippet)) {
                text(composer, r.snippet);
            }
        });
    }

    public static void renderSourceItem(Object item, Object onClick, Object composer, int changed) {
        renderSearchItem(item, onClick, composer, changed);
    }

    /** The diagnostics page: the report's summary lines, its items and the report actions. */
    public static void renderDiagnosticsContent(Object title, boolean ready, Object summary, Object detail, Object note, Object items,
            Object onCopy, Object onExport, Object onShare, Object onItem, Object composer, int changed) {
        column(composer, null, () -> {
            title(composer, null, str(title));
            if (!isBlank(str(summary))) {
                text(composer, str(summary));
            }
            if (!isBlank(str(detail))) {
                hint(composer, str(detail));
            }
            for (Object item : list(items)) {
                itemButton(composer, str(item), onItem, item, true);
            }
            if (!isBlank(str(note))) {
                hint(composer, str(note));
            }
            row(composer, null, () -> {
                itemButton(composer, "复制", onCopy, null, ready);
                itemButton(composer, "导出", onExport, null, ready);
                itemButton(composer, "分享", onShare, null, ready);
            });
        });
    }

    /** The app update card: versions, release notes, download progress and the update actions. */
    public static void updateCard(Object state, Object currentVersion, Object latestVersion, boolean busy, boolean useInstall,
            Object onInstall, Object onRetry, Object onOpenRelease, Object onDismiss, Object composer, int changed) {
        card(composer, null, null, () -> {
            title(composer, null, "应用更新");
            keyValue(composer, "当前版本", str(currentVersion));
            keyValue(composer, "最新版本", str(latestVersion));
            if (state instanceof AppUpdateSettingsUiState) {
                AppUpdateSettingsUiState u = (AppUpdateSettingsUiState) state;
                if (!isBlank(u.releaseNotes)) {
                    hint(composer, u.releaseNotes);
                }
                if (u.downloadTotalBytes > 0L) {
                    hint(composer, formatBytes(u.downloadedBytes) + " / " + formatBytes(u.downloadTotalBytes));
                }
                if (!isBlank(u.message)) {
                    hint(composer, u.message);
                }
            }
            row(composer, null, () -> {
                button(composer, useInstall ? "安装" : "下载更新", onInstall, !busy);
                button(composer, "重试", onRetry, !busy);
                button(composer, "打开 GitHub Release", onOpenRelease, true);
                button(composer, "关闭", onDismiss, true);
            });
        });
    }
}
