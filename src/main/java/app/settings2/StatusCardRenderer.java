/*
 * Renders one of several settings status cards from a shared SettingsUiState, with the card chosen
 * by the kind index fixed at construction. Method f ignores its first argument and takes the
 * composer as its second and an int change mask as its third. Each branch first asks composer.U
 * about the low mask bits. Only when U returns true does the branch build text and call
 * ContentRenderer.statusCard or stateDetails; otherwise it calls composer.X. Branches that format
 * strings reuse the value from composer.R and rebuild it only when their inputs report a change or
 * R returns l_2.a, then pass the new value to composer.n0.
 */
package app.settings2;

import java.util.Arrays;
import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import app.inference.RuntimeStats;
import strings.TextJoin;
import app.labels.BooleanLabelAppender;
import app.localapi.Utils;
import app.phrases.CountPhrase;
import app.strings.HashUtils;
import app.tasks.Formatter;

public final class StatusCardRenderer implements de.o_2 {
    /**
     * Selects the card drawn by f: 0 local data, 1 file index, 2 web search, 3 performance, 4
     * memory, 5 diagnostics, and any other value the full state details.
     */
    public final int kind;
    /**
     * Shared source for every card; branch 2 reads its webSearch part and branches 3 to 5 read its
     * stats object.
     */
    public final SettingsUiState state;

    public StatusCardRenderer(SettingsUiState settingsUiState, int i) {
        this.kind = i;
        this.state = settingsUiState;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p2;
                // Only bits 0 and 4 are compared, so changed = 16 (bit 4 set, bit 0 clear) makes
                // the second argument to U false, while 17, 1 or 0 make it true.
                int changed = (Integer) p3;
                ComposerImpl composer = (ComposerImpl) $composer;
                // draw only when the parameters changed or the group cannot be skipped
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    SettingsUiState settingsUiState = this.state;
                    long j = settingsUiState.imageAssetBytes;
                    // The non-short-circuit | makes sure composer.f is called for both byte counts
                    // on every pass, not just until the first one reports a change.
                    boolean $dirty = composer.f(j) | composer.f(settingsUiState.fileAssetBytes);
                    Object rememberedValue = composer.R();
                    // The stored footnote is rebuilt when either byte count reports a change or R
                    // returns l_2.a.
                    if ($dirty || rememberedValue == l_2.a) {
                        // The footnote combines the formatted image and file-index byte totals
                        // with a note on what is sent to cloud model providers.
                        rememberedValue = Formatter.concat("图片占用 ", ContentRenderer.formatBytes(j), " · 文件索引 ",
                                ContentRenderer.formatBytes(settingsUiState.fileAssetBytes),
                                "。使用云端模型时，发送的消息、图片和启用的上下文会按所选服务商接口规则传输。");
                        composer.n0(rememberedValue);
                    }
                    String str = (String) rememberedValue;
                    // The summary line is built from chatSessionCount, imageAssetCount and
                    // fileAssetCount with their unit fragments, and the cached footnote becomes
                    // the card's detail text.
                    ContentRenderer.statusCard("本地数据",
                            BooleanLabelAppender.appendCount(settingsUiState.fileAssetCount, " 个",
                                    HashUtils.appendCounts(settingsUiState.chatSessionCount, "聊天 ", " 条 · 图片 ",
                                            " 张 · 文件 ", settingsUiState.imageAssetCount)),
                            str, $composer, 6);
                } else {
                    composer.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                Composer $composer2 = (Composer) p2;
                int changed = (Integer) p3;
                ComposerImpl composerImpl = (ComposerImpl) $composer2;
                if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
                    int i = this.state.fileAssetCount;
                    String str2 = "暂无文件索引";
                    // Zero and negative counts both keep the placeholder; a count of 3 is passed
                    // to wrapNumber between the indexed and files fragments.
                    if (i > 0) {
                        str2 = Formatter.wrapNumber(i, "已索引 ", " 个文件");
                    }
                    ContentRenderer.statusCard("文件库索引", str2, "上传的文本、Markdown、JSON、代码文件会保存为本机文本索引，便于从输入框重新添加到当前聊天。", $composer2, 390);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                Composer $composer3 = (Composer) p2;
                int changed = (Integer) p3;
                ComposerImpl composerImpl = (ComposerImpl) $composer3;
                if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
                    WebSearchSettingsUiState webSearchSettingsUiState = this.state.webSearch;
                    String str3 = "需要在联网检索页配置服务";
                    // Only the configured flag decides the text, and providerLabel is read only
                    // when that flag is set; otherwise the card asks the user to set up the
                    // service on the web search page.
                    if (webSearchSettingsUiState.configured) {
                        str3 = Utils.concat("已配置：", webSearchSettingsUiState.providerLabel);
                    }
                    ContentRenderer.statusCard("联网检索", str3, "可由助手默认开关或输入框本轮开关触发。MCA 会显示来源卡片，并只把搜索摘要注入当前轮。", $composer3, 390);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                Composer $composer4 = (Composer) p2;
                int changed = (Integer) p3;
                ComposerImpl composer2 = (ComposerImpl) $composer4;
                if (composer2.U(changed & 1, (changed & 17) != 16)) {
                    RuntimeStats runtimeStats = this.state.stats;
                    // The cached pair depends only on whether composer.g reports the stats object
                    // as changed, so all four figures are rebuilt together.
                    boolean $dirty2 = composer2.g(runtimeStats);
                    Object rememberedValue2 = composer2.R();
                    if ($dirty2 || rememberedValue2 == l_2.a) {
                        // decodeTps is rounded to two decimals in the default locale (8.456
                        // becomes 8.46) and placed after the ttftMs figure; the one-element array
                        // feeds the varargs of String.format.
                        String stringBuilder4 = Utils.buildLong(runtimeStats.ttftMs, "首 token ", " ms · 速度 ",
                                String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(runtimeStats.decodeTps)}, 1)))
                                .append(" token/s").toString();
                        // completionTokens and promptTokens fill the second line in that order.
                        String stringBuilder5 = CountPhrase.format(runtimeStats.completionTokens, "已输出 ",
                                " 个片段，输入约 ", " 个 token。", runtimeStats.promptTokens);
                        rememberedValue2 = new LabelPair(stringBuilder4, stringBuilder5);
                        composer2.n0(rememberedValue2);
                    }
                    LabelPair labelPair = (LabelPair) rememberedValue2;
                    ContentRenderer.statusCard("性能", labelPair.primary, labelPair.secondary, $composer4, 6);
                } else {
                    composer2.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                Composer $composer5 = (Composer) p2;
                int changed = (Integer) p3;
                ComposerImpl composer3 = (ComposerImpl) $composer5;
                if (composer3.U(changed & 1, (changed & 17) != 16)) {
                    RuntimeStats runtimeStats2 = this.state.stats;
                    boolean $dirty3 = composer3.g(runtimeStats2);
                    Object rememberedValue3 = composer3.R();
                    if ($dirty3 || rememberedValue3 == l_2.a) {
                        // RSS falls back to PSS when it is not positive
                        long rss = runtimeStats2.processRssKb > 0L ? runtimeStats2.processRssKb : runtimeStats2.nativePssKb;
                        // For example, processRssKb 0 with nativePssKb 51200 shows the same
                        // formatted figure after both RSS and PSS.
                        String primary = TextJoin.join("RSS ", ContentRenderer.formatKilobytes(rss), " · PSS ",
                                ContentRenderer.formatKilobytes(runtimeStats2.nativePssKb));
                        String nativeHeap = ContentRenderer.formatKilobytes(runtimeStats2.nativeHeapKb);
                        String javaHeap = ContentRenderer.formatKilobytes(runtimeStats2.javaHeapKb);
                        String availMem = ContentRenderer.formatKilobytes(runtimeStats2.availMemKb);
                        String budget = ContentRenderer.formatKilobytes(runtimeStats2.modelMemoryBudgetKb);
                        // The second line lists native heap, Java heap, available system memory
                        // and the model memory budget, each passed through formatKilobytes.
                        String secondary = HashUtils.finish(HashUtils.builderOf("Native 堆 ", nativeHeap, " · Java 堆 ", javaHeap,
                                " · 系统可用 "), availMem, " · 运行预算 ", budget);
                        rememberedValue3 = new TextPair(primary, secondary);
                        composer3.n0(rememberedValue3);
                    }
                    TextPair textPair = (TextPair) rememberedValue3;
                    ContentRenderer.statusCard("内存", textPair.primary, textPair.secondary, $composer5, 6);
                } else {
                    composer3.X();
                }
                return nd.a0_2.a;
            }
            case 5: {
                Composer $composer6 = (Composer) p2;
                int changed = (Integer) p3;
                ComposerImpl composer4 = (ComposerImpl) $composer6;
                if (composer4.U(changed & 1, (changed & 17) != 16)) {
                    String str4 = this.state.stats.lastError;
                    // The key is the lastError string alone, so the classification below runs
                    // again only when that string reports a change.
                    boolean $dirty4 = composer4.g(str4);
                    Object rememberedValue4 = composer4.R();
                    if ($dirty4 || rememberedValue4 == l_2.a) {
                        // hasError needs a non-null lastError for which ah.q_2.J0 returns false;
                        // without it the card shows the healthy status and a hint to export
                        // diagnostics.
                        boolean hasError = str4 != null && !ah.q_2.J0(str4);
                        String label = hasError ? "最近问题" : "诊断";
                        String primary;
                        if (hasError) {
                            // The root locale keeps lowercasing independent of the device
                            // language.
                            String lower = str4.toLowerCase(Locale.ROOT);
                            // This first pattern is tested against the message as given and the
                            // later ones against its lowercase form; the first match wins, so a
                            // text containing both connection abort and out of memory gets the
                            // network message.
                            if (ah.q_2.s0(str4, "no backends are loaded", false)) {
                                primary = "引擎后端没有初始化，请重启 APP 或重新加载模型。";
                            } else if (ah.q_2.s0(lower, "connection abort", false)) {
                                primary = "网络连接中断，可稍后继续下载。";
                            } else if (ah.q_2.s0(lower, "out of memory", false) || ah.q_2.s0(lower, "oom", false)) {
                                primary = "内存不足，建议换小模型或降低上下文。";
                            } else if (ah.q_2.s0(lower, "not gguf", false)) {
                                primary = "文件不是可加载的 GGUF 模型。";
                            } else {
                                // first line of the error, shortened to 80 characters
                                primary = (String) zg.l_2.h0(ah.q_2.O0(str4));
                                // A null first line becomes the empty string, so the length check
                                // below cannot fail.
                                if (primary == null) {
                                    primary = "";
                                }
                                // A line of exactly 80 characters is kept whole, while a longer
                                // one becomes j1(77, line) followed by three dots.
                                if (primary.length() > 80) {
                                    primary = ah.q_2.j1(77, primary).concat("...");
                                }
                            }
                        } else {
                            primary = "运行正常";
                        }
                        // The detail text depends only on hasError, not on which pattern matched.
                        String secondary = hasError ? "完整信息已保留在诊断报告中。" : "需要排错时，可到“日志与接口”导出完整诊断。";
                        PrimaryLabelSet primaryLabelSet = new PrimaryLabelSet(label, primary, secondary);
                        composer4.n0(primaryLabelSet);
                        rememberedValue4 = primaryLabelSet;
                    }
                    PrimaryLabelSet primaryLabelSet2 = (PrimaryLabelSet) rememberedValue4;
                    // Title, primary text and description all come from the cached set, so the
                    // card title itself switches between the recent-problem and diagnostics
                    // labels.
                    ContentRenderer.statusCard(primaryLabelSet2.name, primaryLabelSet2.primary, primaryLabelSet2.description, $composer6, 0);
                } else {
                    composer4.X();
                }
                return nd.a0_2.a;
            }
            default: {
                Composer $composer7 = (Composer) p2;
                int changed = (Integer) p3;
                ComposerImpl composerImpl = (ComposerImpl) $composer7;
                if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
                    // Any kind above 5 or below 0 reaches this branch and renders the whole state
                    // through stateDetails, with null as its second argument.
                    ContentRenderer.stateDetails(this.state, null, $composer7, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
