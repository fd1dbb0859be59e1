/*
 * Three-argument content lambdas that share one ModelHubUiState, with the variant picked by
 * classId. Cases 0 and 2 give the continue/retry button label and differ only in text style. Case
 * 1 gives the hub paging summary, case 3 the download failure message, and every other id the
 * device introduction line. All cases except 3 skip emission under the changed-flag test; case 3
 * always renders but keeps its message text cached.
 */
package app.ui2;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class DownloadSectionContent implements de.o_2 {
    public final int classId;
    public final ModelHubUiState $pageState;

    public DownloadSectionContent(ModelHubUiState pageState, int classId) {
        this.classId = classId;
        this.$pageState = pageState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                w.t1_2 rowScope = (w.t1_2) obj;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int changed = (Integer) obj3;
                ee.l_2.i("$this$McaButton", rowScope);
                // shouldCompose is false only when bit 4 is set and bit 0 is clear. For example,
                // 16 skips, while 17 or 0 renders.
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceCompose = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceCompose, shouldCompose)) {
                    // FAILED shows 重试. Every other status, including null, shows 继续.
                    xa_2.b(this.$pageState.downloadStatus == app.imageengine.DownloadState.FAILED ? "重试" : "继续", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                y.b_2 itemScope = (y.b_2) obj;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int changed = (Integer) obj3;
                ee.l_2.i("$this$item", itemScope);
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceCompose = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceCompose, shouldCompose)) {
                    ModelHubUiState pageState = this.$pageState;
                    // Combines the loaded model count, hubTotalCount and hubPage into a single
                    // line in body style l_3.
                    int size = pageState.hubModels.size();
                    int totalCount = pageState.hubTotalCount;
                    xa_2.b(vk.x_2.g(pageState.hubPage, " 页", l.e0_2.t(size, "已显示 ", "/", " · 第 ", totalCount)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).l_3, composer, 0, 0, 131070);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                w.t1_2 rowScope = (w.t1_2) obj;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int changed = (Integer) obj3;
                ee.l_2.i("$this$McaButton", rowScope);
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceCompose = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceCompose, shouldCompose)) {
                    xa_2.b(this.$pageState.downloadStatus == app.imageengine.DownloadState.FAILED ? "重试" : "继续", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).n, composer, 0, 0, 131070);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                n.a0_2 visibilityScope = (n.a0_2) obj;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                ((Integer) obj3).getClass();
                ee.l_2.i("$this$AnimatedVisibility", visibilityScope);
                ModelHubUiState pageState = this.$pageState;
                DownloadStage failureSource = pageState.downloadFailureSource;
                String statusMessage = pageState.statusMessage;
                // A null failure stage maps to -1, so the cache check can compare a plain int.
                int failureOrdinal = failureSource == null ? -1 : failureSource.ordinal();
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                boolean inputsChanged = composerImpl.e(failureOrdinal) | composerImpl.g(statusMessage);
                Object cachedMessage = composerImpl.R();
                // The message is recomputed only when the stage ordinal or statusMessage changed,
                // or nothing is stored yet.
                if (inputsChanged || cachedMessage == androidx.compose.runtime.l_2.a) {
                    DownloadStage currentSource = pageState.downloadFailureSource;
                    // The stage label, or null, and statusMessage are passed to T0 with ：as the
                    // separator argument. When J0 holds for the result, the fixed failure sentence
                    // is used instead.
                    String joined = od.p_2.T0(od.l_2.P0(new String[]{currentSource != null ? currentSource.label : null, statusMessage}), "：", null, null, null, 62);
                    cachedMessage = ah.q_2.J0(joined) ? "下载失败，请查看详情后重试。" : joined;
                    composerImpl.n0(cachedMessage);
                }
                String message = (String) cachedMessage;
                u2.m0_2 messageStyle = ((mb_2) composerImpl.k(nb_2.a)).o;
                xa_2.b(message, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).w, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, messageStyle, composer, 0, 24960, 110586);
                return nd.a0_2.a;
            }
            default: {
                y.b_2 itemScope = (y.b_2) obj;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int changed = (Integer) obj3;
                ee.l_2.i("$this$item", itemScope);
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceCompose = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceCompose, shouldCompose)) {
                    ModelHubUiState pageState = this.$pageState;
                    // Bytes are divided by 1024 three times. For example, 8589934592 gives 8.0. A
                    // value of zero or below leaves out the whole size part, separator included.
                    double ramGb = pageState.deviceTotalRamBytes / 1024.0 / 1024.0 / 1024.0;
                    String chipset = pageState.deviceChipsetCode;
                    // When J0 holds for the chipset code, 通用 CPU is shown instead. Otherwise the
                    // code is passed through qk.u0_2.M.
                    boolean chipsetBlank = ah.q_2.J0(chipset);
                    if (chipsetBlank) {
                        chipset = "通用 CPU";
                    } else {
                        chipset = qk.u0_2.M(chipset, null);
                    }
                    StringBuilder sb = new StringBuilder("当前设备：");
                    sb.append(chipset);
                    if (ramGb > 0.0d) {
                        sb.append(" · ");
                        sb.append(ge.a_2.D0(ramGb));
                        sb.append("GB");
                    }
                    sb.append("。请选择适合用途与内存的模型，下载后可在本地页管理。");
                    u2.m0_2 bodyStyle = ((mb_2) composerImpl.k(nb_2.a)).l_3;
                    xa_2.b(sb.toString(), null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
