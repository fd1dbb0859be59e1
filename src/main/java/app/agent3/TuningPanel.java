/*
 * Builds the body of a card that shows a tuning task's profile, engine and task status and offers
 * the controls that drive it. TuningPanel holds a state snapshot, the current phase, an optional
 * staged candidate and rollback target, two holders for the chosen mode and the auto-apply flag,
 * and nullable action callbacks; apply lays all of these out inside the card scope it receives.
 * Values flow one way: fields are read into info rows, a progress block, mode chips, a switch and
 * button rows. Each control's enabled flag comes from the phase ordinal, state.isBusy() and the
 * candidate's readyToApply flag. Chip and switch handlers are built over the two holders, and each
 * button handler wraps one callback, so a null callback leaves its button visible but disabled.
 */
package app.agent3;

import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;

import com.ralbetro.mca.NativeBridgeProvider3;
import com.ralbetro.mca.WorkLoadQuery;
import com.ralbetro.mca.HttpRequestException;

import java.util.Iterator;

import app.agent.ui.ActionRunner;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.ProgressIndicator;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.importer.DispatchLambda;
import app.importer.StateSetter;
import app.runtime3.StringFormatter;

import app.ui.compose.ScreenLambda;

import checks.Intrinsics;
import kotlin.Unit;
import font.FontWeight;
import math.MathUtils;
import pointer.icon.StringBuilderUtils;
import validation.ArgumentChecks;
import text.StringUtils;

import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.LayoutHelpers;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.WeightModifiers;
import layout.WeightSpec;

import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeInit;
import codec2.NodeSetter;
import codec2.NodeSetters;

import shapes.DpHelpers;
import shapes.DpValue;

/**
 * Card content of the run configuration and tuning panel: profile, engine and task status,
 * candidate progress, tuning mode selection, the automatic apply switch and the task actions.
 */
public final class TuningPanel implements TernaryFunction {
    /**
     * Snapshot read for the profile, revision, record and verification labels, engine lifecycle,
     * reload flag, candidate progress, ETA, phase detail, tuning target and busy flag; the task
     * phase itself comes from the separate phase field.
     */
    public final AgentUiState state;
    /**
     * Its ordinal drives the enabled rules for the chips, the switch, cancel and apply, which
     * cover ordinals 0 through 8 and throw on any other; the start, pause and resume rules compare
     * it with named constants.
     */
    public final FailureKind phase;
    /**
     * Null when nothing is staged. When present, its revision is read without a null check, and
     * readyToApply blocks pause, resume and cancel while it is required by apply and discard.
     */
    public final AgentPendingProfile candidate;
    /**
     * A null value removes the rollback row and disables the rollback button.
     */
    public final AgentRollbackProfile rollbackTarget;
    public final ValueSupplier onRollback;
    public final ValueSupplier onRefresh;
    /**
     * Chooses which of two closing notes is shown; no enabled rule reads it.
     */
    public final boolean taskControlsAttached;
    /**
     * Read through getValue and compared by reference with each mode entry to mark the selected
     * chip; the chip handlers and the start action also capture it.
     */
    public final androidx.compose.runtime.e1_2 selectedMode;
    /**
     * Read through getValue as a Boolean for the switch; the switch handler and the start action
     * also capture it.
     */
    public final androidx.compose.runtime.e1_2 autoApplyEnabled;
    /**
     * The start button's handler captures this callback together with both holders.
     */
    public final BinaryFunction onStart;
    /**
     * Each button callback may be null; a null one disables its button rather than hiding it.
     */
    public final ValueSupplier onPause;
    public final ValueSupplier onResume;
    public final ValueSupplier onCancel;
    public final ValueSupplier onApply;
    public final ValueSupplier onDiscard;

    /**
     * Assigns every argument to its field unchanged and performs no validation, so a null passed
     * here surfaces only when apply reads it.
     */
    public TuningPanel(
            AgentUiState state,
            FailureKind phase,
            AgentPendingProfile candidate,
            AgentRollbackProfile rollbackTarget,
            ValueSupplier onRollback,
            ValueSupplier onRefresh,
            boolean taskControlsAttached,
            androidx.compose.runtime.e1_2 selectedMode,
            androidx.compose.runtime.e1_2 autoApplyEnabled,
            BinaryFunction onStart,
            ValueSupplier onPause,
            ValueSupplier onResume,
            ValueSupplier onCancel,
            ValueSupplier onApply,
            ValueSupplier onDiscard
    ) {
        this.state = state;
        this.phase = phase;
        this.candidate = candidate;
        this.rollbackTarget = rollbackTarget;
        this.onRollback = onRollback;
        this.onRefresh = onRefresh;
        this.taskControlsAttached = taskControlsAttached;
        this.selectedMode = selectedMode;
        this.autoApplyEnabled = autoApplyEnabled;
        this.onStart = onStart;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onCancel = onCancel;
        this.onApply = onApply;
        this.onDiscard = onDiscard;
    }

    /**
     * Receives the card scope, the composer and the change bits as Objects and casts them; a wrong
     * type throws ClassCastException and a null changedArg throws NullPointerException when it is
     * unboxed. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        // The ETA and phase detail are copied into locals because the progress block reassigns
        // them, replacing a blank detail and dropping a negative ETA.
        AgentUiState state = this.state;
        Number etaSeconds = state.etaSeconds;
        String phaseDetail = state.phaseDetail;
        CardScope cardScope = (CardScope) scopeArg;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        VerticalAlignment centerVertically = AlignmentSpec.CenterVertically;
        HorizontalAlignment centerHorizontally = AlignmentSpec.CenterHorizontally;
        // Throws straight away, naming the scope receiver, if the card scope is null.
        Intrinsics.checkNotNullParameter("$this$Card", cardScope);
        // The body runs unless bit 4 is set and bit 0 is clear. For changed=16, 16&17 is 16, so
        // shouldRun is false; for changed=17 or changed=0 it is true. Bit 0 is passed separately
        // as forceFlag.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // When U returns false, no layout is built here and the else branch calls X() instead.
        if (composerImpl.U(forceFlag, shouldRun)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

            // Outer column of the card
            Modifier2 paddedModifier = LayoutHelpers.padding(modifier, 16);
            // The outer column is padded 16 and spaces its children 10 apart. Every later section
            // is its child until the last s() call.
            ColumnMeasurePolicy columnPolicy = ModifierFactory.columnModifier(SizeModifiers.spacing(10), centerHorizontally, composer, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 materialized = LayoutBuilder.materialize(composer, paddedModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            // Every layout node in this method follows the same sequence: g0, then l(constructor)
            // when S (later E()) is true and q0 otherwise, then the measure policy, local map, key
            // hash and modifier are set through P and L in that order.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            androidx.compose.runtime.s_2.P(composer, setCompositeKeyHash, keyHashValue);
            NodeInit applyKeyHash = NodeSetters.applyCompositeKeyHash;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);

            // Header: title and explanation
            ColumnMeasurePolicy headerPolicy = ModifierFactory.columnModifier(SizeModifiers.spacing(3), centerHorizontally, composer, 6);
            // The same composer is cast again here, and this reference serves every later k(...)
            // lookup of typography and colors.
            androidx.compose.runtime.l0_2 localsComposer = (androidx.compose.runtime.l0_2) composer;
            int headerKeyHash = Long.hashCode(localsComposer.T);
            androidx.compose.runtime.n1_2 headerLocalMap = composerImpl.m();
            Modifier2 headerModifier = LayoutBuilder.materialize(composer, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, headerLocalMap);
            StringFormatter.formatNode(headerKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, headerModifier);
            // The bold title uses default color and style; only the font weight is set.
            TextComposables.Text("运行配置与调优任务", null, 0L, 0L, FontWeight.Bold, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            z2_2 typographyKey = LocalTypography.Key;
            // The explanation under the title combines titleStyle from the typography local with
            // mutedTextColor from the color local.
            u2.m0_2 titleStyle = ((AppColors) localsComposer.k(typographyKey)).titleStyle;
            z2_2 colorsKey = AppColorsLocal.Key;
            TextComposables.Text("Profile、引擎和任务是三套独立状态；Activity 重建只查询同一任务，不会把候选误判为失败。",
                    null, ((AppColors2) localsComposer.k(colorsKey)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            composerImpl.q(true);

            // The profile row shows the label, or a fixed placeholder when profileLabel returns
            // null, plus " · r" and the revision when one exists. For example, label X with
            // revision 7 gives "X · r7", and a null revision gives just "X".
            StringBuilder profileText = new StringBuilder();
            String profileLabel = CheckSpec.profileLabel(state.profile);
            profileText.append(profileLabel == null ? "尚未建立" : profileLabel);
            Number profileRevision = state.revision;
            if (profileRevision != null) {
                profileText.append(" · r" + profileRevision.longValue());
            }
            CheckSpec.InfoRow("当前 Profile", profileText.toString(), composer, 6);
            // Record state and verification share one row, joined with " · ".
            CheckSpec.InfoRow("记录 / 验证", StringFormatter.join(state.profileRecordState.label, " · ", state.verification.label), composer, 6);
            String engineLabel = state.engineLifecycle.label;
            FailureKind phase = this.phase;
            // The task label comes from the phase field, not from state, so the row follows
            // whatever phase the caller passed in.
            CheckSpec.InfoRow("引擎 / 任务", StringFormatter.join(engineLabel, " · ", phase.label), composer, 6);
            // The full-width reload notice, using the accent color and dp 6, is drawn only when
            // reloadRequired is set. Each branch opens with its own d0 key and closes with
            // q(false), even the branch that draws nothing.
            if (state.reloadRequired) {
                composerImpl.d0(-1384295361);
                Modifier2 reloadModifier = ModifierKt.fillMaxWidthFraction(modifier, 1.0F);
                long accentColor = ((AppColors2) localsComposer.k(colorsKey)).accentColor;
                Surface2.Surface(reloadModifier, DpHelpers.dp(6), accentColor, 0L, 0.0F, 0.0F, null, CheckSpec.ReloadNotice, composer, 12582918, 120);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1383730820);
                composerImpl.q(false);
            }
            AgentPendingProfile candidate = this.candidate;
            // With no candidate, the candidate row is left out entirely.
            if (candidate == null) {
                composerImpl.d0(-1383695171);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1383695170);
                StringBuilder candidateText = new StringBuilder();
                String candidateLabel = CheckSpec.profileLabel(candidate.profile);
                candidateText.append(candidateLabel == null ? "已暂存" : candidateLabel);
                // The revision is unboxed with no null check, so a staged candidate must carry a
                // revision.
                candidateText.append(" · r" + candidate.revision.longValue());
                String summary = candidate.summary;
                // A blank summary becomes null and adds nothing. For example, summary "  " with
                // revision 3 gives "label · r3" with no trailing separator.
                if (summary != null) {
                    if (StringUtils.isBlank(summary)) {
                        summary = null;
                    }
                    if (summary != null) {
                        candidateText.append(" · ".concat(summary));
                    }
                }
                CheckSpec.InfoRow("待应用候选", candidateText.toString(), composer, 6);
                composerImpl.q(false);
            }
            AgentRollbackProfile rollbackTarget = this.rollbackTarget;
            AgentRollbackProfile shownRollback;
            if (rollbackTarget != null) {
                shownRollback = rollbackTarget;
            } else {
                shownRollback = null;
            }
            // The rollback row shows the label or its fallback plus a non-blank summary; unlike
            // the candidate row, it has no revision suffix.
            if (shownRollback == null) {
                composerImpl.d0(-1383236402);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1383236401);
                StringBuilder rollbackText = new StringBuilder();
                String rollbackLabel = CheckSpec.profileLabel(shownRollback.profile);
                rollbackText.append(rollbackLabel == null ? "上一个稳定配置" : rollbackLabel);
                String rollbackSummary = shownRollback.summary;
                if (StringUtils.isBlank(rollbackSummary)) {
                    rollbackSummary = null;
                }
                if (rollbackSummary != null) {
                    rollbackText.append(" · ".concat(rollbackSummary));
                }
                CheckSpec.InfoRow("回滚目标", rollbackText.toString(), composer, 6);
                composerImpl.q(false);
            }

            // Phase detail, remaining time and candidate progress
            AgentCandidateProgress progress = state.candidateProgress;
            // Sentinel compared with the value returned by R() below; when they match, or when a
            // dependency changed, a new object is built and passed to n0.
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The progress block is skipped only when all three are absent: no detail, no ETA and
            // total <= 0. A blank but non-null detail still opens the block and shows the phase
            // label instead.
            if (phaseDetail == null && etaSeconds == null && progress.total <= 0) {
                composerImpl.d0(-1381281572);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1382641387);
                // The progress column spaces its children 5 apart.
                ColumnMeasurePolicy progressPolicy = ModifierFactory.columnModifier(SizeModifiers.spacing(5), centerHorizontally, composer, 6);
                int progressKeyHash = Long.hashCode(localsComposer.T);
                androidx.compose.runtime.n1_2 progressLocalMap = composerImpl.m();
                Modifier2 progressModifier = LayoutBuilder.materialize(composer, modifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, progressPolicy);
                androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), progressLocalMap);
                Integer progressKeyHashValue = progressKeyHash;
                androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), progressKeyHashValue);
                androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
                androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), progressModifier);
                StringBuilder detailText = new StringBuilder();
                // Blank and missing details both fall back to phase.label, so the first line is
                // never empty while the phase has a label.
                if (phaseDetail != null) {
                    if (StringUtils.isBlank(phaseDetail)) {
                        phaseDetail = null;
                    }
                    if (phaseDetail == null) {
                        phaseDetail = phase.label;
                    }
                } else {
                    phaseDetail = phase.label;
                }
                detailText.append(phaseDetail);
                if (etaSeconds != null) {
                    // A negative ETA is dropped. For example, -1 leaves just the detail text with
                    // no remaining-time suffix.
                    if (etaSeconds.longValue() < 0L) {
                        etaSeconds = null;
                    }
                    if (etaSeconds != null) {
                        long seconds = etaSeconds.longValue();
                        String remaining;
                        // Hours and minutes above 3600 s, minutes and seconds above 60 s. For
                        // example, 3725 gives 1 hour 2 minutes (3725/3600=1, 125/60=2, seconds
                        // dropped), 125 gives 2 minutes 5 seconds, and 45 goes through
                        // StringBuilderUtils.format with the seconds suffix.
                        if (seconds >= 3600L) {
                            remaining = seconds / 3600L + "小时" + seconds % 3600L / 60L + "分";
                        } else if (seconds >= 60L) {
                            remaining = seconds / 60L + "分" + seconds % 60L + "秒";
                        } else {
                            remaining = StringBuilderUtils.format(seconds, "秒");
                        }
                        detailText.append(" · 预计剩余 " + remaining);
                    }
                }
                String detail = detailText.toString();
                // The detail line uses the medium weight and the label style.
                u2.m0_2 detailStyle = ((AppColors) localsComposer.k(typographyKey)).labelStyle();
                TextComposables.Text(detail, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 1572864, 0, 131006);
                int total = progress.total;
                int totalForLabel = progress.total;
                // The bar and the counts appear only when total > 0, so a block opened for the
                // detail or the ETA alone has no bar.
                if (total > 0) {
                    composerImpl.d0(-2073656593);
                    // The progress supplier made from ActionRunner(progress, 8) is rebuilt when g
                    // reports that progress changed or R() returns the sentinel; otherwise the
                    // earlier object is handed to Linear again.
                    boolean progressChanged = composerImpl.g(progress);
                    Object progressValue = composerImpl.R();
                    if (progressChanged || progressValue == empty) {
                        progressValue = de.Adapt.valueSupplier(new ActionRunner(progress, 8));
                        composerImpl.n0(progressValue);
                    }
                    // The bar is full width and reads its value through the supplier, not through
                    // a fixed number.
                    ProgressIndicator.Linear((ValueSupplier) progressValue, ModifierKt.fillMaxWidth(modifier), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                    StringBuilder progressText = new StringBuilder();
                    // completed is clamped to [0, total]. Completed 12 with total 10 shows 10/10,
                    // and completed -2 shows 0/10.
                    progressText.append("候选 " + MathUtils.coerceIn(progress.completed, 0, totalForLabel) + "/" + totalForLabel);
                    String currentCandidate = progress.currentCandidate;
                    if (currentCandidate != null) {
                        if (StringUtils.isBlank(currentCandidate)) {
                            currentCandidate = null;
                        }
                        if (currentCandidate != null) {
                            progressText.append(" · ".concat(currentCandidate));
                        }
                    }
                    // The passed and rejected counts are appended as they are, with no clamping
                    // and no link to completed.
                    String progressLabel = progressText.append(" · 通过 " + progress.passed + " · 拒绝 " + progress.rejected)
                            .toString();
                    u2.m0_2 progressStyle = ((AppColors) localsComposer.k(typographyKey)).bodyStyle();
                    TextComposables.Text(progressLabel, null, ((AppColors2) localsComposer.k(colorsKey)).textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer,
                            0, 0, 131066);
                    composerImpl.t();
                } else {
                    composerImpl.d0(-2072867612);
                    composerImpl.t();
                }
                // Closes the progress column and then the outer group opened by d0 before it.
                composerImpl.s();
                composerImpl.t();
            }

            // Tuning mode section
            ColumnMeasurePolicy modePolicy = ModifierFactory.columnModifier(SizeModifiers.spacing(7), centerHorizontally, composer, 6);
            // The mode column holds the caption, the chip row and the auto-apply row, and stays
            // open until the second s() after the switch.
            int modeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.v(composer));
            androidx.compose.runtime.v_2 modeLocalMap = composerImpl.A();
            Modifier2 modeModifier = LayoutBuilder.materialize(composer, modifier);
            NodeFactory modeConstructor = NodeSetters.getConstructor();
            composerImpl.g0();
            if (composerImpl.E()) {
                composerImpl.l(modeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetMeasurePolicy(), modePolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), modeLocalMap);
            Integer modeKeyHashValue = modeKeyHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), modeKeyHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), modeModifier);
            u2.m0_2 modeTitleStyle = ((AppColors) localsComposer.k(typographyKey)).captionStyle();
            TextComposables.Text("调优模式", null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, modeTitleStyle, composer,
                    1572870, 0, 131006);
            // The chips sit in a full-width row, 6 apart and centered vertically.
            SpacedArrangement chipSpacing = SizeModifiers.spacing(6);
            Modifier2 chipRowModifier = ModifierKt.fillMaxWidth(modifier);
            RowMeasurePolicy chipRowPolicy = RowLayouts.rowMeasurePolicy(chipSpacing, centerVertically, composer, 6);
            int chipRowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.v(composer));
            androidx.compose.runtime.v_2 chipRowLocalMap = composerImpl.A();
            Modifier2 chipRowMaterialized = LayoutBuilder.materialize(composer, chipRowModifier);
            NodeFactory chipRowConstructor = NodeSetters.getConstructor();
            composerImpl.g0();
            if (composerImpl.E()) {
                composerImpl.l(chipRowConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetMeasurePolicy(), chipRowPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), chipRowLocalMap);
            Integer chipRowKeyHashValue = chipRowKeyHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), chipRowKeyHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), chipRowMaterialized);
            composerImpl.d0(773675219);
            // Each entry of HttpRequestException.getEntries() gets one chip, in entry order. With
            // no entries, the row is empty.
            Iterator iterator = HttpRequestException.getEntries().iterator();
            y2_2 selectedMode;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The local is assigned before the exit check so that it holds the field even when
                // the loop body never runs; the start button reads it later.
                selectedMode = this.selectedMode;
                if (!hasNext) {
                    break;
                }
                HttpRequestException mode = (HttpRequestException) iterator.next();
                // Selection is reference equality between the holder's value and the entry.
                boolean selected = (HttpRequestException) selectedMode.getValue() == mode;
                boolean chipEnabled;
                // A chip is enabled only for ordinals 0, 6 and 7 while state is not busy; the busy
                // case falls through into the false branch. Ordinals 1 to 5 and 8 always disable
                // it, and any other ordinal throws.
                switch (phase.ordinal()) {
                    case 0:
                    case 6:
                    case 7:
                        if (!state.isBusy()) {
                            chipEnabled = true;
                            break;
                        }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 8:
                        chipEnabled = false;
                        break;
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Every chip gets the same weight, 1.0, with the second flag set to true.
                WeightSpec chipWeight = new WeightSpec(1.0F, true);
                // The select handler is rebuilt when the holder changes or the entry's ordinal
                // differs, so each chip keeps a handler bound to its own entry.
                boolean selectChanged = composerImpl.g(selectedMode) | composerImpl.e(mode.ordinal());
                Object onSelect = composerImpl.R();
                if (selectChanged || onSelect == empty) {
                    // The handler captures the entry and the selectedMode holder.
                    onSelect = new NativeBridgeProvider3(15, mode, selectedMode);
                    composerImpl.n0(onSelect);
                }
                // The chip's label is a composable built from the entry.
                McaControlsKt.selectableChip(selected, (ValueSupplier) onSelect, ComposableLambdaKt.composableLambda(-1782277211, new DispatchLambda(mode, 28), composer), chipWeight, chipEnabled, null, null, null,
                        false, false, composer, 384, 8160);
            }
            // Closes the chip loop's group and then the chip row.
            composerImpl.t();
            composerImpl.s();

            // Automatic apply switch
            Modifier2 toggleRowModifier = ModifierKt.fillMaxWidth(modifier);
            // The switch row is full width, with spaceBetween placing the text column and the
            // switch at opposite ends.
            RowMeasurePolicy toggleRowPolicy = RowLayouts.rowMeasurePolicy(SizeModifiers.spaceBetween, AlignmentSpec.ToggleRowAlignment, composer, 54);
            int toggleRowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.v(composer));
            androidx.compose.runtime.v_2 toggleRowLocalMap = composerImpl.A();
            Modifier2 toggleRowMaterialized = LayoutBuilder.materialize(composer, toggleRowModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory toggleRowConstructor = NodeSetters.getConstructor();
            composerImpl.g0();
            if (composerImpl.E()) {
                composerImpl.l(toggleRowConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetMeasurePolicy(), toggleRowPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), toggleRowLocalMap);
            Integer toggleRowKeyHashValue = toggleRowKeyHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), toggleRowKeyHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), toggleRowMaterialized);
            // The text column takes weight 1.0 in the row; the switch gets no weight.
            Modifier2 toggleTextModifier = WeightModifiers.weight(1.0F);
            ColumnMeasurePolicy toggleTextPolicy = ModifierFactory.columnModifier(SizeModifiers.top, centerHorizontally, composer, 0);
            int toggleTextKeyHash = Long.hashCode(androidx.compose.runtime.s_2.v(composer));
            androidx.compose.runtime.v_2 toggleTextLocalMap = composerImpl.A();
            Modifier2 toggleTextMaterialized = LayoutBuilder.materialize(composer, toggleTextModifier);
            NodeFactory toggleTextConstructor = NodeSetters.getConstructor();
            composerImpl.g0();
            if (composerImpl.E()) {
                composerImpl.l(toggleTextConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetMeasurePolicy(), toggleTextPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), toggleTextLocalMap);
            Integer toggleTextKeyHashValue = toggleTextKeyHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), toggleTextKeyHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), toggleTextMaterialized);
            z2_2 toggleTypographyKey = LocalTypography.Key;
            // The label's style comes from the typography local, and the explanation under it uses
            // bodyStyle with textColor.
            TextComposables.Text("通过后自动应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppColors) localsComposer.k(toggleTypographyKey)).labelStyle(), composer, 6, 0, 131070);
            u2.m0_2 toggleBodyStyle = ((AppColors) localsComposer.k(toggleTypographyKey)).bodyStyle();
            z2_2 toggleColorsKey = AppColorsLocal.Key;
            TextComposables.Text("默认关闭；关闭时先暂存候选，再由你点击“应用并重载”。",
                    null, ((AppColors2) localsComposer.k(toggleColorsKey)).textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleBodyStyle, composer, 6, 0,
                    131066);
            // Closes the text column before the switch is added, so the switch becomes a sibling
            // of the column.
            composerImpl.s();
            androidx.compose.runtime.e1_2 autoApplyEnabled = this.autoApplyEnabled;
            // Unboxed to a primitive, so a null value in the holder throws NullPointerException.
            boolean autoApply = (Boolean) autoApplyEnabled.getValue();
            boolean toggleEnabled;
            // Same rule as the chips: enabled for ordinals 0, 6 and 7 when not busy, disabled for
            // 1 to 5 and 8, and any other ordinal throws.
            switch (phase.ordinal()) {
                case 0:
                case 6:
                case 7:
                    if (!state.isBusy()) {
                        toggleEnabled = true;
                        break;
                    }
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 8:
                    toggleEnabled = false;
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
            boolean autoApplyChanged = composerImpl.g(autoApplyEnabled);
            Object onToggle = composerImpl.R();
            if (autoApplyChanged || onToggle == empty) {
                // The switch handler captures the holder and is rebuilt only when g reports that
                // the holder changed.
                onToggle = new StateSetter(12, autoApplyEnabled);
                composerImpl.n0(onToggle);
            }
            // The switch gets the current flag, the handler, the enabled rule and an accessible
            // label equal to the visible label.
            McaControlsKt.toggleRow(autoApply, (UnaryFunction) onToggle, null, toggleEnabled, null, "通过后自动应用", composer,
                    12582912, 116);
            // Closes the switch row and then the mode column.
            composerImpl.s();
            composerImpl.s();

            // Start / pause row
            float gap = 8;
            // The gap of 8 is reused as row spacing in every button row and as the dp passed to
            // every button except refresh.
            SpacedArrangement startRowSpacing = SizeModifiers.spacing(gap);
            Modifier2 startRowModifier = ModifierKt.fillMaxWidth(modifier);
            RowMeasurePolicy startRowPolicy = RowLayouts.rowMeasurePolicy(startRowSpacing, centerVertically, composer, 6);
            int startRowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.v(composer));
            androidx.compose.runtime.v_2 startRowLocalMap = composerImpl.A();
            Modifier2 startRowMaterialized = LayoutBuilder.materialize(composer, startRowModifier);
            NodeFactory startRowConstructor = NodeSetters.getConstructor();
            composerImpl.g0();
            if (composerImpl.E()) {
                composerImpl.l(startRowConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetMeasurePolicy(), startRowPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), startRowLocalMap);
            Integer startRowKeyHashValue = startRowKeyHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), startRowKeyHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), startRowMaterialized);
            ButtonVariant primary = ButtonVariant.Primary;
            BinaryFunction onStart = this.onStart;
            boolean startEnabled;
            // Start needs a callback, a non-busy state and a non-null tuningTarget, then phase
            // IDLE, SUCCEEDED or FAILED. For example, FAILED with busy false and a target set
            // enables it, while a null target disables it in any phase.
            if (onStart != null && !state.isBusy() && state.tuningTarget != null) {
                Intrinsics.checkNotNullParameter("<this>", phase);
                startEnabled = phase == FailureKind.IDLE || phase == FailureKind.SUCCEEDED || phase == FailureKind.FAILED;
            } else {
                startEnabled = false;
            }
            Modifier2 startModifier = WeightModifiers.weight(1.0F);
            DpValue startShape = DpHelpers.dp(gap);
            // The start action is rebuilt when any of onStart, selectedMode or autoApplyEnabled
            // changes, so it always holds the current three objects.
            boolean startChanged = composerImpl.g(onStart) | composerImpl.g(selectedMode) | composerImpl.g(autoApplyEnabled);
            Object startAction = composerImpl.R();
            if (startChanged || startAction == empty) {
                startAction = new androidx.compose.runtime.g0_2(onStart, selectedMode, autoApplyEnabled, 20);
                composerImpl.n0(startAction);
            }
            // Start is the primary button and shares the row equally by weight with pause.
            McaControlsKt.actionButton((ValueSupplier) startAction, startModifier, primary, null, startEnabled, false, 0L, 0L, null, null, startShape, false, false, null, null, null, 0L,
                    CheckSpec.StartLabel, composer, 384, 100663296, 261096);
            ButtonVariant outlined = ButtonVariant.Outlined;
            ValueSupplier onPause = this.onPause;
            boolean pauseEnabled;
            if (onPause != null) {
                // Pause needs RUNNING or VALIDATING and no candidate ready to apply. A ready
                // candidate disables it even while running.
                boolean candidateReady = candidate != null && candidate.readyToApply;
                Intrinsics.checkNotNullParameter("<this>", phase);
                pauseEnabled = (phase == FailureKind.RUNNING || phase == FailureKind.VALIDATING) && !candidateReady;
            } else {
                pauseEnabled = false;
            }
            Modifier2 pauseModifier = WeightModifiers.weight(1.0F);
            DpValue pauseShape = DpHelpers.dp(gap);
            boolean pauseChanged = composerImpl.g(onPause);
            Object pauseAction = composerImpl.R();
            if (pauseChanged || pauseAction == empty) {
                // Each button handler is a WorkLoadQuery holding a different first argument and
                // its own callback, rebuilt when g reports that callback changed. The same pattern
                // repeats for every button below.
                pauseAction = new WorkLoadQuery(8, onPause);
                composerImpl.n0(pauseAction);
            }
            McaControlsKt.actionButton((ValueSupplier) pauseAction, pauseModifier, outlined, null, pauseEnabled, false, 0L, 0L, null, null, pauseShape, false, false, null, null, null,
                    0L, CheckSpec.PauseLabel, composer, 384, 100663296, 261096);
            composerImpl.s();

            // Resume / cancel row
            SpacedArrangement resumeRowSpacing = SizeModifiers.spacing(gap);
            Modifier2 resumeRowModifier = ModifierKt.fillMaxWidth(modifier);
            // The second row pairs resume and cancel with the same spacing and weights as the
            // first row.
            RowMeasurePolicy resumeRowPolicy = RowLayouts.rowMeasurePolicy(resumeRowSpacing, centerVertically, composer, 6);
            int resumeRowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.v(composer));
            androidx.compose.runtime.v_2 resumeRowLocalMap = composerImpl.A();
            Modifier2 resumeRowMaterialized = LayoutBuilder.materialize(composer, resumeRowModifier);
            NodeFactory resumeRowConstructor = NodeSetters.getConstructor();
            composerImpl.g0();
            if (composerImpl.E()) {
                composerImpl.l(resumeRowConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetMeasurePolicy(), resumeRowPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), resumeRowLocalMap);
            Integer resumeRowKeyHashValue = resumeRowKeyHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), resumeRowKeyHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), resumeRowMaterialized);
            ValueSupplier onResume = this.onResume;
            boolean resumeEnabled;
            if (onResume != null) {
                boolean candidateReady = candidate != null && candidate.readyToApply;
                Intrinsics.checkNotNullParameter("<this>", phase);
                // Resume needs PAUSED and no ready candidate.
                resumeEnabled = phase == FailureKind.PAUSED && !candidateReady;
            } else {
                resumeEnabled = false;
            }
            Modifier2 resumeModifier = WeightModifiers.weight(1.0F);
            DpValue resumeShape = DpHelpers.dp(gap);
            boolean resumeChanged = composerImpl.g(onResume);
            Object resumeAction = composerImpl.R();
            if (resumeChanged || resumeAction == empty) {
                resumeAction = new WorkLoadQuery(9, onResume);
                composerImpl.n0(resumeAction);
            }
            McaControlsKt.actionButton((ValueSupplier) resumeAction, resumeModifier, outlined, null, resumeEnabled, false, 0L, 0L, null, null, resumeShape, false, false, null, null, null,
                    0L, CheckSpec.ResumeLabel, composer, 384, 100663296, 261096);
            ValueSupplier onCancel = this.onCancel;
            boolean cancelEnabled;
            if (onCancel != null) {
                boolean candidateReady = candidate != null && candidate.readyToApply;
                Intrinsics.checkNotNullParameter("<this>", phase);
                boolean cancellable;
                // Cancel is allowed for ordinals 1, 2, 3, 5 and 8 with no ready candidate; a ready
                // candidate falls through to false. Ordinals 0, 4, 6 and 7 never allow it, and any
                // other ordinal throws.
                switch (phase.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 8:
                        if (!candidateReady) {
                            cancellable = true;
                            break;
                        }
                    case 0:
                    case 4:
                    case 6:
                    case 7:
                        cancellable = false;
                        break;
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
                cancelEnabled = cancellable;
            } else {
                cancelEnabled = false;
            }
            Modifier2 cancelModifier = WeightModifiers.weight(1.0F);
            DpValue cancelShape = DpHelpers.dp(gap);
            boolean cancelChanged = composerImpl.g(onCancel);
            Object cancelAction = composerImpl.R();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new WorkLoadQuery(10, onCancel);
                composerImpl.n0(cancelAction);
            }
            McaControlsKt.actionButton((ValueSupplier) cancelAction, cancelModifier, outlined, null, cancelEnabled, false, 0L, 0L, null, null, cancelShape, false, false, null, null, null,
                    0L, ComposableLambdaKt.composableLambda(214112793, new ScreenLambda(phase, 3), composer), composer, 384, 100663296, 261096);
            composerImpl.s();

            // Apply / discard row
            SpacedArrangement applyRowSpacing = SizeModifiers.spacing(gap);
            Modifier2 applyRowModifier = ModifierKt.fillMaxWidth(modifier);
            RowMeasurePolicy applyRowPolicy = RowLayouts.rowMeasurePolicy(applyRowSpacing, centerVertically, composer, 6);
            int applyRowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.v(composer));
            androidx.compose.runtime.v_2 applyRowLocalMap = composerImpl.A();
            Modifier2 applyRowMaterialized = LayoutBuilder.materialize(composer, applyRowModifier);
            NodeFactory applyRowConstructor = NodeSetters.getConstructor();
            composerImpl.g0();
            if (composerImpl.E()) {
                composerImpl.l(applyRowConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetMeasurePolicy(), applyRowPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositionLocalMap(), applyRowLocalMap);
            Integer applyRowKeyHashValue = applyRowKeyHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetCompositeKeyHash(), applyRowKeyHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.getApplyCompositeKeyHash());
            androidx.compose.runtime.s_2.P(composer, NodeSetters.getSetModifier(), applyRowMaterialized);
            ValueSupplier onApply = this.onApply;
            boolean applyEnabled;
            // Apply needs a callback, a ready candidate and a non-busy state, then ordinal 0, 3,
            // 5, 6 or 7. For example, at ordinal 3 with a ready candidate, apply is enabled while
            // cancel is disabled because readyToApply blocks it.
            if (onApply != null && candidate != null && candidate.readyToApply && !state.isBusy()) {
                Intrinsics.checkNotNullParameter("<this>", phase);
                boolean applicable;
                switch (phase.ordinal()) {
                    case 0:
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                        applicable = true;
                        break;
                    case 1:
                    case 2:
                    case 4:
                    case 8:
                        applicable = false;
                        break;
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
                applyEnabled = applicable;
            } else {
                applyEnabled = false;
            }
            Modifier2 applyModifier = WeightModifiers.weight(1.0F);
            DpValue applyShape = DpHelpers.dp(gap);
            boolean applyChanged = composerImpl.g(onApply);
            Object applyAction = composerImpl.R();
            if (applyChanged || applyAction == empty) {
                applyAction = new WorkLoadQuery(11, onApply);
                composerImpl.n0(applyAction);
            }
            // Apply uses the primary variant, and discard beside it is outlined.
            McaControlsKt.actionButton((ValueSupplier) applyAction, applyModifier, primary, null, applyEnabled, false, 0L, 0L, null, null, applyShape, false, false, null, null, null,
                    0L, CheckSpec.ApplyLabel, composer, 384, 100663296, 261096);
            ValueSupplier onDiscard = this.onDiscard;
            // Discard has no phase rule: any phase works when a ready candidate exists and state
            // is not busy.
            boolean discardEnabled = onDiscard != null && candidate != null && candidate.readyToApply && !state.isBusy();
            Modifier2 discardModifier = WeightModifiers.weight(1.0F);
            DpValue discardShape = DpHelpers.dp(gap);
            boolean discardChanged = composerImpl.g(onDiscard);
            Object discardAction = composerImpl.R();
            if (discardChanged || discardAction == empty) {
                discardAction = new WorkLoadQuery(5, onDiscard);
                composerImpl.n0(discardAction);
            }
            McaControlsKt.actionButton((ValueSupplier) discardAction, discardModifier, outlined, null, discardEnabled, false, 0L, 0L, null, null, discardShape, false, false, null, null, null,
                    0L, CheckSpec.DiscardLabel, composer, 384, 100663296, 261096);
            composerImpl.s();

            // Rollback and refresh
            ValueSupplier onRollback = this.onRollback;
            // Rollback needs a callback, a rollback target and a non-busy state, with no phase
            // rule. It fills the width instead of sharing a row.
            boolean rollbackEnabled = onRollback != null && rollbackTarget != null && !state.isBusy();
            Modifier2 rollbackModifier = ModifierKt.fillMaxWidth(modifier);
            DpValue rollbackShape = DpHelpers.dp(gap);
            boolean rollbackChanged = composerImpl.g(onRollback);
            Object rollbackAction = composerImpl.R();
            if (rollbackChanged || rollbackAction == empty) {
                rollbackAction = new WorkLoadQuery(6, onRollback);
                composerImpl.n0(rollbackAction);
            }
            McaControlsKt.actionButton((ValueSupplier) rollbackAction, rollbackModifier, outlined, null, rollbackEnabled, false, 0L, 0L, null, null, rollbackShape, false, false, null, null, null,
                    0L, CheckSpec.RollbackLabel, composer, 432, 100663296, 261096);
            ButtonVariant textVariant = ButtonVariant.Text;
            ValueSupplier onRefresh = this.onRefresh;
            // Refresh depends only on its callback, so it stays usable while busy, with no
            // candidate and in every phase.
            boolean refreshEnabled = onRefresh != null;
            Modifier2 refreshModifier = ModifierKt.fillMaxWidth(modifier);
            boolean refreshChanged = composerImpl.g(onRefresh);
            Object refreshAction = composerImpl.R();
            if (refreshChanged || refreshAction == empty) {
                refreshAction = new WorkLoadQuery(7, onRefresh);
                composerImpl.n0(refreshAction);
            }
            // Refresh uses the text variant and passes no shape, unlike the other buttons.
            McaControlsKt.actionButton((ValueSupplier) refreshAction, refreshModifier, textVariant, null, refreshEnabled, false, 0L, 0L, null, null, null, false, false, null, null,
                    null, 0L, CheckSpec.RefreshLabel, composer, 432, 100663296, 262120);
            // The closing note depends only on taskControlsAttached, so it reads the same in every
            // phase and state.
            String note = taskControlsAttached
                    ? "模型忙碌时仍可查询或取消任务；会改变模型生命周期的操作会等待安全边界。"
                    : "任务控制面尚未接入；状态字段与操作入口已保留，接入后无需改动页面结构。";
            u2.m0_2 noteStyle = ((AppColors) localsComposer.k(toggleTypographyKey)).bodyStyle();
            TextComposables.Text(note, null, ((AppColors2) localsComposer.k(toggleColorsKey)).textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0,
                    131066);
            // Closes the outer column opened at the start of the body.
            composerImpl.s();
        } else {
            // Reached when U returns false.
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
