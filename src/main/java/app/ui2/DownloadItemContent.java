/*
 * Renders one download entry from the shared ModelHubUiState. A padded column holds a row with the
 * file name, the item title, status-dependent pause and resume buttons and a details icon button,
 * followed by a progress bar, a speed-and-time line and a failure message. The remaining byte
 * count and progress state given at construction choose and feed the progress bar. The three
 * callbacks are handed unchanged to their buttons. When the changed-flag test says to skip,
 * nothing is emitted and X is called instead.
 */
package app.ui2;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;
import app.imageengine.DownloadState;
import s0.c7_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class DownloadItemContent implements app.callbacks.BinaryFunction {
    public final String $itemTitle;
    public final de.a_2 $onDetails;
    public final de.a_2 $onPause;
    public final de.a_2 $onResume;
    public final ModelHubUiState $pageState;
    public final androidx.compose.runtime.y2_2 $progressState;
    /**
     * A value of zero or less selects the bar variant without a progress source, unless the status
     * is FAILED, PAUSED or DONE.
     */
    public final long $remainingBytes;

    public DownloadItemContent(long remainingBytes, ModelHubUiState pageState, androidx.compose.runtime.y2_2 progressState, String itemTitle, de.a_2 onPause, de.a_2 onResume, de.a_2 onDetails) {
        this.$remainingBytes = remainingBytes;
        this.$pageState = pageState;
        this.$progressState = progressState;
        this.$itemTitle = itemTitle;
        this.$onPause = onPause;
        this.$onResume = onResume;
        this.$onDetails = onDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits equal 2. For example, changed=2 gives
        // false and changed=3 gives true. Bit 0 is passed separately as forceCompose.
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceCompose, shouldCompose)) {
            // The same spacing value serves as the column padding arguments, the row arrangement
            // gap and the height argument of both progress bars.
            float spacing = 2;
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 paddedModifier = w.c_2.D(baseModifier, 8, spacing, spacing, 3);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(1), k1.b_2.v0, composer, 6);
            int columnHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composer, paddedModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // Node setup follows a fixed order: g0, then l with the node factory when S is set or
            // q0 otherwise, then measure policy, locals, composite hash and modifier. The row
            // repeats this order. The row is closed by the q(true) after the details button, and
            // the column by the final q(true).
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            Integer columnHashKey = columnHash;
            j2.e_2 setCompositeHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setCompositeHash, columnHashKey);
            j2.d_2 applyCompositeHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyCompositeHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
            w.g rowArrangement = w.i_2.g(spacing);
            k1.h_2 rowAlignment = k1.b_2.t0;
            k1.q_2 rowBaseModifier = w.w1_2.e(baseModifier, 1.0F);
            w.s1_2 rowPolicy = w.r1_2.a(rowArrangement, rowAlignment, composer, 54);
            int rowHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composer, rowBaseModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            // Passes rowHash together with the same setter pair that the column applies explicitly
            // through P and L.
            s.z_2.u(rowHash, composer, setCompositeHash, composer, applyCompositeHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            ModelHubUiState pageState = this.$pageState;
            String fileName = pageState.downloadFileName;
            Number remainingSeconds = pageState.downloadRemainingSeconds;
            long speedBytesPerSecond = pageState.downloadSpeedBytesPerSecond;
            DownloadState downloadState = pageState.downloadStatus;
            // A null file name is shown as empty text rather than being passed on as null.
            if (fileName == null) {
                fileName = "";
            }
            y2.k_2 titleWeight = y2.k_2.Z;
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weightModifier = new w.c1_2(1.0F, true);
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            xa_2.b(fileName, weightModifier, 0L, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, ((mb_2) composerImpl.k(localTypography)).k, composer, 1572864, 24960, 110524);
            y2.k_2 subtitleWeight = y2.k_2.o0;
            long subtitleColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
            u2.m0_2 subtitleStyle = ((mb_2) composerImpl.k(localTypography)).n;
            xa_2.b(this.$itemTitle, null, subtitleColor, 0L, subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 1572864, 0, 131002);
            DownloadState running = DownloadState.RUNNING;
            // The pause button appears only for RUNNING or QUEUED. Every other status opens and
            // closes an empty group under a different key, so each branch balances its own d0 with
            // q(false).
            if (downloadState != running && downloadState != DownloadState.QUEUED) {
                composerImpl.d0(1083566196);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1083132227);
                ButtonVariant variant = ButtonVariant.Text;
                float horizontalPadding = 6;
                float verticalPadding = 0;
                w.n1_2 contentPadding = new w.n1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                k1.q_2 buttonModifier = w.w1_2.i(baseModifier, 44, 0.0F, 2);
                e1.f_2 pauseLabel = DownloadComposables.pauseButtonLabel;
                McaControlsKt.McaButton(this.$onPause, buttonModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, contentPadding, null, 0L, pauseLabel, composer, 432, 100859904, 229368);
                composerImpl.q(false);
            }
            DownloadState paused = DownloadState.PAUSED;
            // The resume button appears for PAUSED or FAILED, so a DONE download shows neither
            // button. Its label comes from DownloadSectionContent case 2 and reads 重试 for FAILED
            // and 继续 otherwise.
            if (downloadState != paused && downloadState != DownloadState.FAILED) {
                composerImpl.d0(1084135604);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1083717011);
                ButtonVariant variant = ButtonVariant.Text;
                float horizontalPadding = 6;
                float verticalPadding = 0;
                w.n1_2 contentPadding = new w.n1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                k1.q_2 buttonModifier = w.w1_2.i(baseModifier, 44, 0.0F, 2);
                e1.f_2 resumeLabel = e1.l_2.d(1458020641, new DownloadSectionContent(pageState, 2), composer);
                McaControlsKt.McaButton(this.$onResume, buttonModifier, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, contentPadding, null, 0L, resumeLabel, composer, 432, 100859904, 229368);
                composerImpl.q(false);
            }
            // The details icon button is emitted for every status, closing out the row.
            k1.q_2 detailsModifier = w.w1_2.p(baseModifier, 48);
            float iconSize = IconPlateSizes.iconMediumSize;
            e1.f_2 detailsIcon = DownloadComposables.detailsButtonIcon;
            McaControlsKt.McaIconButton("查看下载详情", this.$onDetails, detailsModifier, false, false, 0.0F, iconSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, detailsIcon, composer, 390, 1572864, 65464);
            composerImpl.q(true);
            long remainingBytes = this.$remainingBytes;
            androidx.compose.runtime.e_2 emptySlot = androidx.compose.runtime.l_2.a;
            // Example: remainingBytes 0 while RUNNING takes the c7_2.d branch, which has no
            // progress source. The same 0 while PAUSED, or any positive count, takes the c7_2.c
            // branch, which is fed by a lambda over progressState.
            if (remainingBytes <= 0L && (downloadState != DownloadState.FAILED && downloadState != paused && downloadState != DownloadState.DONE)) {
                composerImpl.d0(-109765432);
                c7_2.d(w.w1_2.g(w.w1_2.e(baseModifier, 1.0F), spacing), 0L, 0L, 0, 0.0F, composer, 6, 30);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-109962003);
                androidx.compose.runtime.y2_2 progressState = this.$progressState;
                boolean progressChanged = composerImpl.g(progressState);
                Object progressProvider = composerImpl.R();
                // The progress lambda is rebuilt only when progressState reports a change or the
                // stored value is still emptySlot. Otherwise the previously stored instance is
                // reused.
                if (progressChanged || progressProvider == emptySlot) {
                    progressProvider = new com.ralbetro.mca.ComposeStateLambda(progressState, 7);
                    composerImpl.n0(progressProvider);
                }
                c7_2.c((de.a_2) progressProvider, w.w1_2.g(w.w1_2.e(baseModifier, 1.0F), spacing), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                composerImpl.q(false);
            }
            // The non-short-circuit | makes both f and g run on every pass, even when the first
            // already reports a change.
            boolean speedChanged = composerImpl.f(speedBytesPerSecond) | composerImpl.g(remainingSeconds);
            Object cachedSpeedText = composerImpl.R();
            // The text is rebuilt only when speed or remaining seconds changed, or nothing is
            // stored yet.
            if (speedChanged || cachedSpeedText == emptySlot) {
                StringBuilder sb = new StringBuilder();
                // The speed part is added only above zero, and the remaining-time part only when
                // seconds are non-null. The separator appears only when both parts exist. Speed 0
                // with 90 seconds yields the time part alone, and a positive speed with null
                // seconds yields the speed alone.
                if (speedBytesPerSecond > 0L) {
                    sb.append(DownloadComposables.formatSpeed(speedBytesPerSecond));
                }
                if (remainingSeconds != null) {
                    long seconds = remainingSeconds.longValue();
                    if (sb.length() > 0) {
                        sb.append(" · ");
                    }
                    sb.append("剩余约 ");
                    sb.append(DownloadComposables.formatDuration(seconds));
                }
                cachedSpeedText = sb.toString();
                composerImpl.n0(cachedSpeedText);
            }
            String speedText = (String) cachedSpeedText;
            // A QUEUED download keeps the speed line hidden even when text exists, because only
            // RUNNING passes this test.
            boolean showSpeed = speedText.length() > 0 && downloadState == running;
            // The enter and exit specs combine createSpring(160) with bouncyOffsetSpring. The
            // failure line below builds the same combination inline.
            n.v0_2 fadeIn = n.q0.d(IconPlateSprings.createSpring(160), 2);
            o.q0 resizeSpec = IconPlateSprings.bouncyOffsetSpring;
            n.v0_2 enterTransition = fadeIn.a(n.q0.c(resizeSpec, 14));
            n.w0_2 exitTransition = n.q0.e(IconPlateSprings.createSpring(160), 2).a(n.q0.h(resizeSpec, 14));
            e1.f_2 speedContent = e1.l_2.d(-2137115718, new com.ralbetro.mca.ComposeContentLambda2(speedText, 12), composer);
            w.w_2 columnScope = w.w_2.a;
            n.z_2.d(columnScope, showSpeed, null, enterTransition, exitTransition, null, speedContent, composer, 1572870);
            // The failure line is visible only while the status is FAILED. Its text comes from
            // DownloadSectionContent case 3.
            n.z_2.d(columnScope, downloadState == DownloadState.FAILED, null, n.q0.d(IconPlateSprings.createSpring(160), 2).a(n.q0.c(resizeSpec, 14)), n.q0.e(IconPlateSprings.createSpring(160), 2).a(n.q0.h(resizeSpec, 14)), null, e1.l_2.d(118704739, new DownloadSectionContent(pageState, 3), composer), composer, 1572870);
            composerImpl.q(true);
        } else {
            // On a skipped pass nothing is emitted, and the unit value is still returned.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
