package app.agent3;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function3;

/**
 * The model tuning screens' shared composables (section titles, info rows, candidate and model
 * cards, the benchmark history, the check rows and the action menu) and their small text helpers
 * (byte sizes, model names, integer input). They draw with the Compose stand-in's text and
 * container nodes; callbacks run as the user clicks.
 */
public final class CheckSpec {
    private CheckSpec() {
    }

    private static final long TITLE_SP = (1L << 32) | (Float.floatToIntBits(18f) & 0xFFFFFFFFL);

    // The drawing kit: app.ui2.DownloadComposables' (row and card with no modifier or click), under the names used here.
    private static void text(Object composer, Object modifier, String s, long size, boolean bold) {
        DownloadComposables.text(composer, modifier, s, size, bold);
    }

    private static void text(Object composer, String s) {
        DownloadComposables.text(composer, s);
    }

    private static void hint(Object composer, String s) {
        DownloadComposables.hint(composer, s);
    }

    private static Function3<Object, Object, Object, Object> body(Runnable run) {
        return DownloadComposables.body(run);
    }

    private static void column(Object composer, Object modifier, Runnable content) {
        DownloadComposables.column(composer, modifier, content);
    }

    private static void row(Object composer, Runnable content) {
        DownloadComposables.row(composer, null, content);
    }

    private static void card(Object composer, Runnable content) {
        DownloadComposables.card(composer, null, null, content);
    }

    private static void button(Object composer, String label, Object onClick, boolean enabled) {
        DownloadComposables.button(composer, label, onClick, enabled);
    }

    private static ComposableHolder label(int key, String text) {
        return DownloadComposables.label(key, text);
    }

    // ---- fixed labels ----

    public static final ComposableHolder ApplyLabel = label(0x43530001, "应用");
    public static final ComposableHolder DiscardLabel = label(0x43530002, "放弃");
    public static final ComposableHolder PauseLabel = label(0x43530003, "暂停");
    public static final ComposableHolder RefreshLabel = label(0x43530004, "刷新");
    public static final ComposableHolder ReloadNotice = label(0x43530005, "重新加载");
    public static final ComposableHolder ResumeLabel = label(0x43530006, "继续");
    public static final ComposableHolder RollbackLabel = label(0x43530007, "回滚");
    public static final ComposableHolder StartLabel = label(0x43530008, "开始调优");
    /** The header item of the candidate list. */
    public static final ComposableHolder e = label(0x43530009, "候选配置");

    // ---- text helpers ----

    /** A byte count as B, KB, MB or GB with one decimal (1024-based). */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** A model's name as shown: its file name without directories and the .gguf/.bin/.mnn suffix. */
    public static String displayModelName(String modelName) {
        if (modelName == null || modelName.trim().isEmpty()) {
            return "未加载模型";
        }
        String name = modelName.trim();
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        if (slash >= 0 && slash < name.length() - 1) {
            name = name.substring(slash + 1);
        }
        for (String suffix : new String[]{".gguf", ".bin", ".mnn"}) {
            if (name.toLowerCase(Locale.ROOT).endsWith(suffix)) {
                name = name.substring(0, name.length() - suffix.length());
                break;
            }
        }
        return name;
    }

    /** A tuning profile's label: its id, trimmed; null when there is none (the panel then shows its own fallback). */
    public static String profileLabel(String profileId) {
        if (profileId == null || profileId.trim().isEmpty()) {
            return null;
        }
        return profileId.trim();
    }

    /** A benchmark result as the current-model card's lines. */
    public static BenchmarkSummary benchmarkSummary(app.benchmark.BenchmarkResult result) {
        return new BenchmarkSummary(result);
    }

    /** The parse of a typed integer: a is the value, null when the text is not a plain integer. */
    public static final class ParsedInt {
        public final Integer a;
        public final String text;

        ParsedInt(Integer a, String text) {
            this.a = a;
            this.text = text;
        }
    }

    public static ParsedInt parseIntInput(String text) {
        String trimmed = text == null ? "" : text.trim();
        Integer value = null;
        if (trimmed.matches("-?\\d{1,10}")) {
            try {
                value = Integer.valueOf(trimmed);
            } catch (NumberFormatException ignored) {
                value = null;
            }
        }
        return new ParsedInt(value, text);
    }

    // ---- composables ----

    public static void SectionTitle(String title, Object composer, int changed) {
        text(composer, null, title, TITLE_SP, true);
    }

    public static void SectionTitle(String title, Object modifier, Object composer, int changed) {
        text(composer, modifier, title, TITLE_SP, true);
    }

    public static void SectionHeader(String title, Object composer, int changed) {
        text(composer, null, title, 0L, true);
    }

    /**
     * A titled detail block (app.ui2.DispatchingContent's kinds other than its two info rows): the
     * title in bold, its text, and the detail as a hint under it when there is one.
     */
    public static void DetailSection(String title, String text, String detail, Object composer, int changed) {
        column(composer, null, () -> {
            text(composer, null, title, 0L, true);
            text(composer, text);
            if (detail != null && !detail.trim().isEmpty()) {
                hint(composer, detail);
            }
        });
    }

    public static void InfoRow(String label, String value, Object composer, int changed) {
        row(composer, () -> {
            hint(composer, label);
            text(composer, value);
        });
    }

    public static void renderCheckStatus(String label, String value, Object composer, int changed) {
        InfoRow(label, value, composer, changed);
    }

    public static void renderCheckResult(String label, String value, Object composer, int changed) {
        InfoRow(label, value, composer, changed);
    }

    public static void renderCheckDetail(String label, String value, Object composer, int changed) {
        column(composer, null, () -> {
            text(composer, null, label, 0L, true);
            hint(composer, value);
        });
    }

    public static void renderLaunchCheck(int count, Object onOpen, Object composer, int changed) {
        button(composer, "启动检查（" + count + "）", (Runnable) () -> Widgets.call(onOpen, count), true);
    }

    /** A slider row: the label and the value as a percentage; a click hands the value on. */
    public static void LabeledSlider(String label, float value, Object modifier, Object onChange, Object composer, int changed) {
        Containers.emit(composer, Widgets.mod(modifier), true, (Runnable) () -> Widgets.call(onChange, value), true, 0L, 0f,
                "row", body(() -> {
                    text(composer, label);
                    hint(composer, Math.round(value * 100f) + "%");
                }));
    }

    public static void CandidateCard(CandidateCardUi candidate, Object composer, int changed) {
        card(composer, () -> {
            text(composer, null, candidate.title, 0L, true);
            hint(composer, candidate.specification);
            text(composer, candidate.expectation);
            hint(composer, candidate.reason);
        });
    }

    public static void CurrentModelCard(String modelName, AgentCurrentModelReportPresentation report, Object composer, int changed) {
        card(composer, () -> {
            text(composer, null, displayModelName(modelName), 0L, true);
            if (report != null && report.labels != null) {
                for (String line : report.labels.lines) {
                    hint(composer, line);
                }
            }
            if (report != null && report.autoTuningSummary != null) {
                hint(composer, report.autoTuningSummary);
            }
        });
    }

    public static void BenchmarkHistory(List rows, int total, Object composer, int changed) {
        column(composer, null, () -> {
            SectionHeader("历史测速（" + total + "）", composer, 0);
            if (rows.isEmpty()) {
                hint(composer, "暂无测速记录。");
            }
            for (Object row : rows) {
                text(composer, String.valueOf(row));
            }
        });
    }

    /** A titled section: its header line, the list of rows, and a retry button when there is a callback. */
    public static void AgentSection(String title, String header, List rows, Map details, Object onRetry, Object composer,
                                    int changed, int changed1) {
        card(composer, () -> {
            SectionTitle(title, composer, 0);
            if (header != null) {
                hint(composer, header);
            }
            for (Object row : rows) {
                Object detail = details.get(row);
                text(composer, detail == null ? String.valueOf(row) : row + "：" + detail);
            }
            if (onRetry != null) {
                button(composer, "重试", (Runnable) () -> Widgets.call(onRetry, title), true);
            }
        });
    }

    public static void showResourceStatus(app.npu.qnn.DeviceProfile device, Object composer, int changed) {
        column(composer, null, () -> {
            InfoRow("系统可用内存", formatBytes(device.availableRamBytes), composer, 0);
            InfoRow("有效内存", formatBytes(device.effectiveRamBytes()), composer, 0);
            InfoRow("存储空间", formatBytes(device.storageFreeBytes), composer, 0);
            InfoRow("CPU 核心", String.valueOf(device.cpuCores), composer, 0);
            if (device.isLowMemory) {
                hint(composer, "系统内存不足。");
            }
        });
    }

    /** The conversation's actions: the primary and two secondary buttons, off while busy. */
    public static void conversationActions(int changed, Object composer, Object primary, Object secondary, Object tertiary,
                                           String primaryLabel, boolean busy) {
        row(composer, () -> {
            button(composer, primaryLabel, primary, !busy);
            button(composer, "复制", secondary, !busy);
            button(composer, "分享", tertiary, !busy);
        });
    }

    /** The app menu: one row per action of the tuning screen. */
    public static void MenuSection(AgentUiState state, Object onSelect, Object onBenchmark, Object onTune, Object onDiagnose,
                                   Object onExport, Object onReset, Object onHistory, Object onClose, Object composer,
                                   int changed) {
        column(composer, null, () -> {
            boolean idle = !state.busy;
            button(composer, "测速", onBenchmark, idle);
            button(composer, "智能调参", onTune, idle);
            button(composer, "诊断", onDiagnose, idle);
            button(composer, "导出报告", onExport, idle);
            button(composer, "恢复默认", onReset, idle);
            button(composer, "调参记录", onHistory, true);
            button(composer, "关闭", onClose, true);
        });
    }

    /**
     * The diagnostics card: title, summary, details and suggested steps (a click on a step hands it
     * to onStep), with the plan, retry, capture and share actions.
     */
    public static void card(ExecutionResult result, Object onStep, Object onSuggestedPlan, Object onRetry, Object onCapture,
                            Object onRetryCapture, Object onShare, Object onAction, Object composer, int changed) {
        card(composer, () -> {
            SectionTitle(result.title, composer, 0);
            text(composer, result.summary);
            if (result.details != null) {
                for (Object line : result.details) {
                    hint(composer, String.valueOf(line));
                }
            }
            if (!result.hasBenchmark) {
                hint(composer, "尚无测速结果。");
            }
            if (!result.hasDeviceProfile) {
                hint(composer, "尚无设备信息。");
            }
            if (result.steps != null) {
                for (Object step : result.steps) {
                    button(composer, String.valueOf(step), (Runnable) () -> Widgets.call(onStep, step), true);
                }
            }
            row(composer, () -> {
                button(composer, "建议方案", onSuggestedPlan, true);
                button(composer, "重试", onRetry, true);
                button(composer, "分享", onShare, true);
            });
            row(composer, () -> {
                button(composer, "采集", onCapture, true);
                button(composer, "重新采集", onRetryCapture, true);
                button(composer, "执行", onAction, true);
            });
        });
    }

    /**
     * The agent info panel's page (PageContentLambda kind 0): for RESULT the measured result's speed,
     * plan and reason lines of the presentation; the guide page's own text is not in the tree, so
     * GUIDE shows none of them.
     */
    public static void render(DiscardPopupTask page, AgentInfoResultPresentation presentation, Object onClose,
                              Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            if (page == DiscardPopupTask.RESULT && presentation != null) {
                text(composer, presentation.speedText);
                text(composer, presentation.planText);
                hint(composer, presentation.reasonText);
            }
        });
    }

    /** render under the name app.composables.ComposableDispatchLambda calls it by. */
    public static void PopupTaskCard(DiscardPopupTask page, AgentInfoResultPresentation presentation, Object onClose,
                                     Object modifier, Object composer, int changed) {
        render(page, presentation, onClose, modifier, composer, changed);
    }

    /** The same card as a list item, with its select, more, toggle, share, retry and pending actions. */
    public static void ExecutionResultPanel(ExecutionResult result, Object onAction, Object onSelect, Object onMore,
                                            Object onToggle, Object onShare, Object onRetry, Object onPending,
                                            Object composer, int changed) {
        card(result, onAction, onSelect, onRetry, onToggle, onPending, onShare, onMore, composer, changed);
    }

    /**
     * The tuning screen: title, status, loaded model, device, preference, recommendation, generation params, the tuning card
     * (TuningPanel: the tuning job and its candidate and rollback profiles), the debug runs and the stability check. The parameters carry the names of
     * the view-model actions com.ralbetro.mca.AgentScreenContent kind 0 hands in this order (its references'
     * names); each is a control calling it with what its handler reads.
     */
    public static void render(AgentUiState state, Object scanAgent, Object updatePreference, Object applyRecommendation,
                              Object runBenchmark, Object runQuickDebug, Object runStandardDebug, Object runDeepDebug,
                              Object runPowerDebug, Object showDebugExplanation, Object updateParams, Object closePage,
                              Object modifier, Object runStabilitySmoke, Object startTuning, Object pauseTuning,
                              Object resumeTuning, Object cancelTuning, Object queryTuningJob, Object applyPendingProfile,
                              Object discardPendingProfile, Object rollbackProfile, Object composer, int changed,
                              int changed1) {
        boolean idle = !state.busy;
        // The tuning card's chosen mode (Standard until a chip is picked: the local API's default mode) and its
        // 通过后自动应用 (off until turned on), the two states the card's start reads.
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Object selectedMode = impl.R();
        if (selectedMode == androidx.compose.runtime.l_2.a) {
            selectedMode = androidx.compose.runtime.s_2.F(com.ralbetro.mca.HttpRequestException.Standard);
            impl.n0(selectedMode);
        }
        Object autoApply = impl.R();
        if (autoApply == androidx.compose.runtime.l_2.a) {
            autoApply = androidx.compose.runtime.s_2.F(Boolean.FALSE);
            impl.n0(autoApply);
        }
        TuningPanel tuningPanel = new TuningPanel(state, state.tuningJobState, state.pending, state.rollback,
                (app.callbacks.ValueSupplier) rollbackProfile, (app.callbacks.ValueSupplier) queryTuningJob, true,
                (androidx.compose.runtime.e1_2) selectedMode, (androidx.compose.runtime.e1_2) autoApply,
                (app.callbacks.BinaryFunction) startTuning, (app.callbacks.ValueSupplier) pauseTuning,
                (app.callbacks.ValueSupplier) resumeTuning, (app.callbacks.ValueSupplier) cancelTuning,
                (app.callbacks.ValueSupplier) applyPendingProfile, (app.callbacks.ValueSupplier) discardPendingProfile);
        column(composer, modifier, () -> {
            row(composer, () -> {
                button(composer, "←", closePage, true);
                SectionTitle("智能调参", composer, 0);
                button(composer, "刷新", scanAgent, idle);
            });
            if (state.statusMessage != null) {
                hint(composer, state.statusMessage);
            }
            InfoRow("当前模型", displayModelName(state.loadedModelName), composer, 0);
            if (state.deviceProfile != null) {
                showResourceStatus(state.deviceProfile, composer, 0);
            }
            if (state.preference != null) {
                row(composer, () -> {
                    for (app.diagnostics.InferenceMode mode : app.diagnostics.InferenceMode.values()) {
                        button(composer, mode.label, (Runnable) () -> Widgets.call(updatePreference,
                                app.diagnostics.UserPreference.withMode(state.preference, mode)), idle && state.preference.mode != mode);
                    }
                });
            }
            if (state.recommendation != null) {
                button(composer, "应用推荐参数", applyRecommendation, idle);
            }
            // The generation params (updateParams), through the fields of the first commit's runtime-config card.
            androidx.compose.runtime.m_2 c = (androidx.compose.runtime.m_2) composer;
            de.k_2 onParams = (de.k_2) updateParams;
            settings.SettingsControls.contextLengthField(state.params.contextLength, new OverrideUpdater(onParams, state.params, 8), c, 0);
            settings.SettingsControls.intSliderField("最大输出 n_predict", state.params.maxOutputTokens, ranges.RangeBuilders.floatRange(128f, 65536f),
                    new OverrideUpdater(onParams, state.params, 5), c, 0);
            settings.SettingsControls.floatSliderField("创造性 temperature", state.params.temperature, ranges.RangeBuilders.floatRange(0f, 2f),
                    new OverrideUpdater(onParams, state.params, 6), c, 0);
            settings.SettingsControls.floatSliderField("回答聚焦度 top_p", state.params.topP, ranges.RangeBuilders.floatRange(0.1f, 1f),
                    new OverrideUpdater(onParams, state.params, 7), c, 0);
            if (state.lastAutoTuningSummary != null) {
                hint(composer, state.lastAutoTuningSummary);
            }
            // The first commit's tuning card: profile, engine and job states, the job's progress, the mode chips,
            // 通过后自动应用, start / pause / resume / cancel, apply / discard, rollback and refresh (the job query).
            s0.s_2.c(w.w1_2.e(k1.n_2.a, 1.0f), b0.e_2.b(18), null, null, null,
                    app.composables.ComposableLambdaKt.composableLambda(-1127415023, tuningPanel, c), c, 196614, 0);
            row(composer, () -> {
                button(composer, "测速", runBenchmark, idle);
                button(composer, "稳定性自检", runStabilitySmoke, idle);
            });
            if (state.localStabilitySmokeSummary != null) {
                hint(composer, state.localStabilitySmokeSummary);
            }
            row(composer, () -> {
                button(composer, com.ralbetro.mca.HttpRequestException.Quick.label, runQuickDebug, idle);
                button(composer, com.ralbetro.mca.HttpRequestException.Standard.label, runStandardDebug, idle);
                button(composer, com.ralbetro.mca.HttpRequestException.Deep.label, runDeepDebug, idle);
                button(composer, com.ralbetro.mca.HttpRequestException.PowerSave.label, runPowerDebug, idle);
            });
            button(composer, "调参决策", showDebugExplanation, true);
        });
    }

    /**
     * A labelled value (app.composables.ComposableDispatchLambda kind 2 restarts it): the label, the value, then the
     * detail when there is one.
     */
    public static void LabeledValueText(String label, String value, String detail, ui.Modifier2 modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        column(composer, modifier, () -> {
            hint(composer, label);
            text(composer, value);
            if (detail != null && !detail.trim().isEmpty()) {
                hint(composer, detail);
            }
        });
    }
}
