package app.settings2;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static app.settings2.ContentRenderer.bold;
import static app.settings2.ContentRenderer.button;
import static app.settings2.ContentRenderer.card;
import static app.settings2.ContentRenderer.column;
import static app.settings2.ContentRenderer.hint;
import static app.settings2.ContentRenderer.isBlank;
import static app.settings2.ContentRenderer.itemButton;
import static app.settings2.ContentRenderer.keyValue;
import static app.settings2.ContentRenderer.row;
import static app.settings2.ContentRenderer.str;
import static app.settings2.ContentRenderer.text;
import static app.settings2.ContentRenderer.title;

/**
 * The settings screens' sections (diagnostics, data clearing, prefix cache, vision readiness,
 * device sensors, the settings home and header) and the device-sensor switches they save: each
 * sensor's flag is the preference "sensor." plus its id, mirrored in the screen's state map.
 */
public final class SettingsScreensKt {
    /** The device sensors the assistant may read, in the order the sensor settings list them. */
    public static final List sensorSpecs = updateui.BundleReport.sensorSpecs;

    private SettingsScreensKt() {
    }

    // ---- device sensors ----------------------------------------------------------------------

    /** Saves the sensor's switch and updates the screen's id-to-enabled map to match. */
    public static void saveSensorEnabled(SharedPreferences preferences, MutableState state, DeviceSensorSetting setting, boolean enabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "preferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setting, "setting");
        preferences.edit().putBoolean("sensor.".concat(setting.id), enabled).apply();
        if (state != null) {
            Object current = state.getValue();
            LinkedHashMap updated = current instanceof Map ? new LinkedHashMap((Map) current) : new LinkedHashMap();
            updated.put(setting.id, Boolean.valueOf(enabled));
            state.setValue(updated);
        }
    }

    /** A granted permission's result: the pending sensor is switched as asked and saved. */
    public static void applySensorSetting(SharedPreferences preferences, MutableState state, DeviceSensorSetting setting, boolean enabled) {
        saveSensorEnabled(preferences, state, setting, enabled);
    }

    // ---- small pieces ------------------------------------------------------------------------

    public static void SectionDivider(int changed, Object composer) {
        hint(composer, "────────");
    }

    public static void settingsSection(int changed, Object composer) {
        title(composer, null, "设置");
    }

    public static void SensorSettingsSection(int changed, Object composer) {
        column(composer, null, () -> {
            bold(composer, "设备传感器");
            for (Object o : sensorSpecs) {
                DeviceSensorSetting setting = (DeviceSensorSetting) o;
                keyValue(composer, setting.name, setting.permissionLabel == null ? "无需权限" : setting.permissionLabel);
                if (!isBlank(setting.note)) {
                    hint(composer, setting.note);
                }
            }
        });
    }

    public static void ToggleRow(boolean enabled, Object onClick, Object composer, int changed) {
        button(composer, enabled ? "已开启" : "已关闭", onClick, true);
    }

    public static void ToggleRowAlt(boolean enabled, Object onClick, Object composer, int changed) {
        button(composer, enabled ? "开" : "关", onClick, true);
    }

    public static void SettingsHeader(Object title, Object onFirst, Object onSecond, Object modifier, Object composer, int changed) {
        row(composer, modifier, () -> {
            button(composer, "←", onFirst, true);
            title(composer, null, str(title));
            button(composer, "⋮", onSecond, true);
        });
    }

    // ---- sections ----------------------------------------------------------------------------

    /** The diagnostics section: the report state and its generate, copy, export and log actions. */
    public static void DiagnosticsSection(Object state, Object onGenerate, Object onCopy, Object onExport, Object modifier,
            Object onLogs, Object onRefresh, Object composer, int changed) {
        card(composer, modifier, null, () -> {
            bold(composer, "诊断");
            if (state instanceof SettingsUiState) {
                SettingsUiState s = (SettingsUiState) state;
                hint(composer, isBlank(s.diagnosticReport) ? "尚未生成诊断报告。" : "诊断报告已生成。");
            }
            row(composer, null, () -> {
                button(composer, "生成诊断", onGenerate, true);
                button(composer, "复制", onCopy, true);
                button(composer, "导出", onExport, true);
            });
            row(composer, null, () -> {
                button(composer, "查看日志", onLogs, true);
                button(composer, "刷新", onRefresh, true);
            });
        });
    }

    /** The data section: what is stored on the device and the actions that clear each kind. */
    public static void DataClearSection(int changed, Object composer, Object onClearChats, Object onClearImages, Object onClearFiles,
            Object onClearCache, Object onClearAll, Object modifier, Object state) {
        card(composer, modifier, null, () -> {
            bold(composer, "本地数据");
            if (state instanceof SettingsUiState) {
                SettingsUiState s = (SettingsUiState) state;
                keyValue(composer, "对话", s.chatSessionCount + " 个");
                keyValue(composer, "图片", s.imageAssetCount + " 张 · " + ContentRenderer.formatBytes(s.imageAssetBytes));
                keyValue(composer, "文件", s.fileAssetCount + " 个");
            }
            row(composer, null, () -> {
                button(composer, "清空聊天", onClearChats, true);
                button(composer, "清空图片", onClearImages, true);
                button(composer, "清空文件库", onClearFiles, true);
            });
            row(composer, null, () -> {
                button(composer, "清除缓存", onClearCache, true);
                button(composer, "清空全部", onClearAll, true);
            });
        });
    }

    /** The vision readiness status: whether image input can be used, with its retry actions. */
    public static void VisionReadyStatus(Object state, Object onRetryImage, Object onRetryModels, Object modifier, Object composer, int changed) {
        card(composer, modifier, null, () -> {
            bold(composer, "识图");
            if (state instanceof SettingsUiState) {
                SettingsUiState s = (SettingsUiState) state;
                hint(composer, isBlank(s.loadedModelId) ? "尚未加载模型" : "当前模型：" + s.loadedModelId);
            }
            row(composer, null, () -> {
                button(composer, "测试识图接口", onRetryImage, true);
                button(composer, "刷新模型列表", onRetryModels, true);
            });
        });
    }

    /** The cache clearing actions with each cache's count; only enabled, not busy ones can run. */
    public static void CacheClearActions(int cacheCount, int imageCount, int indexCount, boolean busy, boolean clearEnabled,
            boolean imagesEnabled, boolean indexEnabled, boolean showImages, boolean showIndex, boolean showHint,
            Object onClearCache, Object onClearImages, Object onClearIndex, Object composer, int changed) {
        column(composer, null, () -> {
            button(composer, "清空前缀缓存（" + cacheCount + "）", onClearCache, clearEnabled && !busy);
            if (showImages) {
                button(composer, "清除图片缓存（" + imageCount + "）", onClearImages, imagesEnabled && !busy);
            }
            if (showIndex) {
                button(composer, "清除检索索引（" + indexCount + "）", onClearIndex, indexEnabled && !busy);
            }
            if (showHint) {
                hint(composer, "");
            }
        });
    }

    /** The prompt-prefix cache card: on/off, size, hit rate and the most common misses; clear it. */
    public static void CacheStatsCard(boolean cacheEnabled, int entryCount, long cacheBytes, int hitRatePercent, long attempts, long hits,
            long reusedTokens, Object topMissReasons, boolean clearingCache, boolean otherCleanupBusy, Object stateValue, Object onToggle,
            Object onClear, Object composer, int changed) {
        card(composer, null, null, () -> {
            row(composer, null, () -> {
                bold(composer, "前缀缓存");
                itemButton(composer, cacheEnabled ? "已开启" : "已关闭", onToggle, Boolean.valueOf(!cacheEnabled), !clearingCache);
            });
            keyValue(composer, "条目", entryCount + " 个 · " + ContentRenderer.formatBytes(cacheBytes));
            keyValue(composer, "命中率", hitRatePercent + "%（" + hits + " / " + attempts + "）");
            keyValue(composer, "复用 token", String.valueOf(reusedTokens));
            for (Object reason : ContentRenderer.list(topMissReasons)) {
                hint(composer, "未命中主要因：" + str(reason));
            }
            button(composer, clearingCache ? "正在清除…" : "清空前缀缓存", onClear, !clearingCache && !otherCleanupBusy && entryCount > 0);
        });
    }

    /** The settings home under its screen names. */
    public static void SettingsPanel(Object state, Object onChange, Object onSelect, Object modifier, Object composer, int changed) {
        ContentRenderer.SettingsContent(state, onSelect, onChange, null, modifier, composer, changed);
    }

    public static void SettingsScreen(Object state, Object onAction, Object onConfirm, Object onBack, Object modifier, Object onChange,
            Object onSelect, Object composer, int changed) {
        ContentRenderer.SettingsContent(state, onSelect, onChange, onBack, modifier, composer, changed);
    }
}
