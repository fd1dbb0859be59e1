/*
 * Draws one of two Compose contents, chosen by kind, when invoked with a Composer and a
 * changed-flags integer. The first constructor sets kind 0, a row with a model label and a
 * dropdown icon. The second sets kind 1, a column of download progress lines built from a
 * ModelHubUiState. Both kinds share the fields with different meanings: payload and item hold the
 * two source options for kind 0 but the total-size text and hub state for kind 1, and the two long
 * fields hold colors for kind 0 but byte counts for kind 1.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.imageengine.DownloadState;
import app.localapi.Utils;
import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.HashUtils;

public class ModelDownloadContent implements Function2 {
    /**
     * 0 selects the source-option row and any other value the download column; only the two
     * constructors set it, to 0 or 1.
     */
    public final int kind;
    public final long downloadedBytes;
    public final Object item;
    public final String modelName;
    public final Object payload;
    public final long totalBytes;

    /**
     * Kind 0: despite their names, downloadedBytes receives textColor and totalBytes receives
     * iconTint, and invoke passes them to the label text and the icon.
     */
    public ModelDownloadContent(ImageModelSourceOption current, ImageModelSourceOption empty, String fallbackName, long textColor, long iconTint) {
        this.kind = 0;
        this.payload = current;
        this.item = empty;
        this.modelName = fallbackName;
        this.downloadedBytes = textColor;
        this.totalBytes = iconTint;
    }

    /**
     * Kind 1: total is the byte count used for the remaining-time line, while totalSizeText is
     * only shown as text.
     */
    public ModelDownloadContent(String name, long downloaded, String totalSizeText, ModelHubUiState modelHubUiState, long total) {
        this.kind = 1;
        this.modelName = name;
        this.downloadedBytes = downloaded;
        this.payload = totalSizeText;
        this.item = modelHubUiState;
        this.totalBytes = total;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ImageModelSourceOption current = (ImageModelSourceOption) this.payload;
                ImageModelSourceOption empty = (ImageModelSourceOption) this.item;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // changedParams is false only when the low two bits of changed are binary 10.
                // changed = 2 gives false, and 0, 1 or 3 give true. forceFlag is just bit 0.
                boolean changedParams = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    k1.n_2 companion = k1.n_2.a;
                    k1.q_2 modifier = w.c_2.B(w.w1_2.e(companion, 1.0F), 13, 9);
                    k1.h_2 alignment = k1.b_2.t0;
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(6), alignment, composer, 54);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer, modifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    // emit the row node: create it while inserting, otherwise reuse the existing one
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(keyHash));
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                    String str;
                    // This is a reference comparison. When the current option is the same object
                    // as the empty option, the stored fallback name is shown, and a fixed
                    // placeholder label is used when that name is null too. Any other option shows
                    // its own label.
                    if (current == empty) {
                        str = this.modelName;
                        if (str == null) {
                            str = "选择模型";
                        }
                    } else {
                        str = current.label;
                    }
                    y2.k_2 fontWeight = y2.k_2.Z;
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The label is drawn with the color held in downloadedBytes.
                    s0.xa_2.b(str, new w.c1_2(1.0F, true), this.downloadedBytes, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241592);
                    // The dropdown icon is tinted with the value held in totalBytes.
                    s0.d4_2.b(Icons.dropdownIcon, null, w.w1_2.p(companion, IconPlateSizes.iconMediumSize), this.totalBytes, composer, 48, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                String totalSizeText = (String) this.payload;
                ModelHubUiState modelHubUiState = (ModelHubUiState) this.item;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // Same bit test as kind 0.
                boolean changedParams2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(forceFlag2, changedParams2)) {
                    k1.q_2 modifier2 = q.n_2.z(w.w1_2.h(k1.n_2.a, 164, 280), q.n_2.v(composer2), false, 14);
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(6), k1.b_2.v0, composer2, 6);
                    int keyHash2 = Long.hashCode(composerImpl2.T);
                    androidx.compose.runtime.n1_2 localMap2 = composerImpl2.m();
                    k1.q_2 materializedModifier2 = k1.a_2.c(composer2, modifier2);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory2 = j2.g.b;
                    // emit the column node: create it while inserting, otherwise reuse the existing one
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory2);
                    } else {
                        composerImpl2.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer2, j2.g.f, columnPolicy);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.e, localMap2);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.g, Integer.valueOf(keyHash2));
                    androidx.compose.runtime.s_2.L(composer2, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.d, materializedModifier2);
                    long downloaded = this.downloadedBytes;
                    // The progress line reads: name, the downloaded marker, the formatted
                    // downloaded bytes, a slash, then the total-size text exactly as passed in.
                    String downloadedText = DownloadComposables.formatBytes(downloaded);
                    String progressText = HashUtils.concatFive(this.modelName, " · 已下载 ", downloadedText, " / ", totalSizeText);
                    u2.m0_2 textStyle = s0.s_2.u(composer2).l_3;
                    DownloadState status = modelHubUiState.downloadStatus;
                    DownloadState failed = DownloadState.FAILED;
                    long progressColor;
                    // A FAILED download draws the progress line with the palette's w color. Every
                    // other status uses s, the color the speed and time lines also use.
                    if (status == failed) {
                        // Every branch in this column, including those that draw nothing, calls d0
                        // with its own constant and then q(false); keep that pairing when adding
                        // or changing a branch.
                        composerImpl2.d0(1824656263);
                        progressColor = s0.s_2.t(composer2).w;
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.d0(1824740924);
                        progressColor = s0.s_2.t(composer2).s;
                        composerImpl2.q(false);
                    }
                    s0.xa_2.b(progressText, null, progressColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                    // Speed and remaining-time lines appear only while the status is RUNNING and
                    // the phase is unset or DOWNLOADING. Other phases and statuses draw nothing
                    // extra here.
                    if (status == DownloadState.RUNNING) {
                        app.ui2.DownloadState phase = modelHubUiState.downloadPhase;
                        if (phase == null || phase == app.ui2.DownloadState.DOWNLOADING) {
                            composerImpl2.d0(1825055481);
                            long speed = modelHubUiState.downloadSpeedBytesPerSecond;
                            String remainingText = "正在估算";
                            // A speed of 0 or less shows the same estimating placeholder that
                            // remainingText starts with.
                            String speedText = Utils.concatTwo("当前速率：", speed > 0L ? DownloadComposables.formatSpeed(speed) : "正在估算");
                            u2.m0_2 textStyle3 = s0.s_2.u(composer2).l_3;
                            s0.xa_2.b(speedText, null, s0.s_2.t(composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131066);
                            long total = this.totalBytes;
                            // A total of 0 or less gives the unknown-size text. Otherwise a known
                            // remainingSeconds wins, and only without it does downloaded >= total
                            // give the processing text. For example, with total 1000 and
                            // remainingSeconds null, downloaded 1000 shows processing, while
                            // downloaded 500 keeps the estimating placeholder.
                            if (total <= 0L) {
                                remainingText = "总大小未知";
                            } else {
                                Long remainingSeconds = modelHubUiState.downloadRemainingSeconds;
                                if (remainingSeconds != null) {
                                    remainingText = Utils.concatTwo("约 ", DownloadComposables.formatDuration(remainingSeconds));
                                } else if (downloaded >= total) {
                                    remainingText = "下载完成，正在处理文件";
                                }
                            }
                            String etaText = Utils.concatTwo("预计剩余下载时间：", remainingText);
                            u2.m0_2 textStyle4 = s0.s_2.u(composer2).l_3;
                            s0.xa_2.b(etaText, null, s0.s_2.t(composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer2, 0, 0, 131066);
                            composerImpl2.q(false);
                        } else {
                            composerImpl2.d0(1825975158);
                            composerImpl2.q(false);
                        }
                    } else {
                        composerImpl2.d0(1825975158);
                        composerImpl2.q(false);
                    }
                    // Both status rows are drawn for every status, after the progress lines.
                    DownloadComposables.StatusRow("文件完整性", modelHubUiState.downloadIntegrityStatus, modelHubUiState.downloadIntegrityMessage, composer2, 6);
                    DownloadComposables.StatusRow("本机执行兼容性", modelHubUiState.downloadExecutionStatus, modelHubUiState.downloadExecutionMessage, composer2, 6);
                    // On failure, the hub's statusMessage is added in the failure color when it is
                    // non-null. The outer d0 call here is closed by the second q(false), after the
                    // inner pair.
                    if (status == failed) {
                        composerImpl2.d0(-356728983);
                        String statusMessage = modelHubUiState.statusMessage;
                        if (statusMessage == null) {
                            composerImpl2.d0(1826303416);
                            composerImpl2.q(false);
                        } else {
                            composerImpl2.d0(1826303417);
                            u2.m0_2 textStyle5 = s0.s_2.u(composer2).l_3;
                            s0.xa_2.b(statusMessage, null, s0.s_2.t(composer2).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer2, 0, 0, 131066);
                            composerImpl2.q(false);
                        }
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.d0(1826502902);
                        composerImpl2.q(false);
                    }
                    composerImpl2.q(true);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
