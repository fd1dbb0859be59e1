/*
 * Gathers many small three-argument callbacks behind one TernaryFunction: the int kind given at
 * construction picks which branch of apply runs, and target is the one object that branch reads.
 * Most branches take a layout scope, a Composer and an int of flags, test bits 0 and 4 of the
 * flags, and then either emit text, cards or buttons or call a screen component, or else call X.
 * Some branches are not plain UI. Kinds 0 and 22 take a (throwable, value, context) triple, kind 6
 * forwards endpoint status, and kind 7 moves a text selection and returns a Boolean. Kinds 23 and
 * 24 return a Modifier2, and the default branch records a new input image in ImageGenerationState.
 * The two final fields are the only instance state, and every local is rebuilt on each call.
 */
package app.ui.compose;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.adb.DensityLocals;
import app.adb.StringResources;
import app.agent.ui2.ActionDispatcher;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.agent.ui2.ContentLambda;
import app.agent.ui2.SwitchLambda;
import app.agent3.AgentBenchmarkLabels;
import app.agent3.AgentDebugComponents;
import app.agent3.AgentDebugSummaryPresentation;
import app.agent3.AgentPagePresentations;
import app.agent3.CandidateCardUi;
import app.agent3.FailureKind;
import app.agent3.SmartDebugCardUi;
import app.agent4.AgentBusyState;
import app.agent4.AgentExecutablePackageConfirmation;
import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMcpUiState;
import app.agent4.AgentSkillUninstallConfirmationUi;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentToolPackagePreview;
import app.agent4.AgentWorkflowScheduleDraftUi;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.ImportStatus;
import app.agent4.ScheduleKind;
import app.agent4.Weekday;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ui.MagnifierCallback;
import app.chat.ui.ScrollDefaults;
import app.chat.ui.SelectionState;
import app.chat.ui.TextFieldController;
import app.chat3.ChatBackground;
import app.chat3.ContextTrace;
import app.chat3.ImageGenerationState;
import app.composables.ComposableLambdaKt;
import app.dispatch2.ImageComposables;
import app.dsh.TextFieldTokens;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.Icons;
import app.feedback.ui.IconSpacing;
import app.feedback.ui.McaControlsKt;
import app.importer.SharedHelpers;
import app.runtime3.StringFormatter;
import app.settings.OffsetMath;
import app.settings.RangeMath;

import app.tasks.Formatter;
import app.ui.ContentLambda2;
import app.ui.CursorMode;
import app.vscreen.LazyItemScope;
import workflow2.WorkflowRunReceiptUi;
import workflow2.WorkflowRunScreensKt;

import codec.EndpointStatusSink;
import codec2.ComposeUiNodes;
import j2.c2_2;
import codec2.NodeEffect;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import ee.Intrinsics;
import g3.Density;
import g3.FloatMath;
import g3.PixelOffset;
import h2.ContentScaleSpec;
import h2.ContentScales;
import k1.AlignmentSpec;
import k1.LayoutBuilder;
import k1.Modifier2;
import k1.ModifierCompanion;
import l.HashUtils;
import l0.TextFieldHolder;
import mh.TaskHandle;
import kotlin.Unit;
import o1.ResizeOptions;
import r1.ButtonColorSpec;
import r1.DrawModifiers;
import r1.DrawPath;
import u0.ButtonStyle;
import w.CardScope;
import w.IconPlateFactory;
import w.IconPlateScope;
import w.IconPlateState;
import w.LayoutHelpers;
import w.McaButtonScope;
import w.ModifierChain;
import w.ModifierFactory;
import w.ModifierKt;
import w.SizeModifiers;
import z2.TextChange;
import app.inference.ChatMessage2;

import java.util.Iterator;
import java.util.List;

// Three-argument lambdas used by several screens; the kind selects which body runs.
public final class ScreenLambda implements TernaryFunction {
    /**
     * Picks the branch in apply. Values 0 to 28 have explicit cases. Every other value, negatives
     * included, falls to the default branch, which casts target to ImageGenerationState.
     */
    public final int kind;
    /**
     * The single object the chosen branch reads. Its runtime type must match that branch's cast
     * (ContextTrace for 28, TextFieldHolder for 7, ChatBackground for 26), or apply throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The parameters come in the order (target, kind), the reverse of the field order, so a call
     * looks like new ScreenLambda(trace, 28).
     */
    public ScreenLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Body for kind 28, kept out of apply. Inside a lazy-list item it shows a retrieval-method
     * line and a token-budget line for a ContextTrace, then an optional omitted-sources line. Last
     * comes content from ContentLambda kind 18, which receives the same trace.
     */
    private final Object renderSearchInfo(Object arg1, Object arg2, Object arg3) {
        ContextTrace trace = (ContextTrace) this.target;
        // Read before anything is emitted and later compared with equals, so a null retrievalType
        // makes the label step throw NullPointerException.
        String retrievalType = trace.retrievalType;
        LazyItemScope scope = (LazyItemScope) arg1;
        Composer composer = (Composer) arg2;
        int flags = (Integer) arg3;
        Intrinsics.i("$this$item", scope);
        // False only when bit 4 of flags is set and bit 0 is clear. flags 16 masks to 0x10 and
        // gives false; flags 17 masks to 0x11 and gives true; flags 0 gives true. Both values go
        // to U, and a false result from U leads to the X branch.
        boolean shouldCompose = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(skipBit, shouldCompose)) {
            // Builds the column's arrangement from a vertical spacing of SizeModifiers.g(4) and
            // AlignmentSpec.v0. The chain is handed to setter f once the node exists.
            ModifierChain columnChain = ModifierFactory.a(SizeModifiers.g(4), AlignmentSpec.v0, composer, 6);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For example,
            // T = 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositionKey = Long.hashCode(composerImpl.T);
            n1_2 recomposeScope = composerImpl.m();
            Modifier2 modifier = LayoutBuilder.c(composer, ModifierCompanion.a);
            ComposeUiNodes.W.getClass();
            NodeFactory nodeFactory = NodeSetters.b;
            // Node setup runs in a fixed sequence. After g0, S chooses between l(nodeFactory) and
            // q0. Then setters f, e, g, h and d receive the column chain, the recompose scope, the
            // hashed key, the h effect and the built modifier. Kinds 1 and 5 repeat this sequence,
            // and here the g0 call is paired with the final q(true).
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            NodeSetter setModifier = NodeSetters.f;
            s_2.P(composer, setModifier, columnChain);
            NodeSetter setRecomposeScope = NodeSetters.e;
            s_2.P(composer, setRecomposeScope, recomposeScope);
            Integer compositionKeyBoxed = compositionKey;
            NodeSetter setCompositeKey = NodeSetters.g;
            s_2.P(composer, setCompositeKey, compositionKeyBoxed);
            NodeEffect setUnit = NodeSetters.h;
            s_2.L(composer, setUnit);
            NodeSetter setDensity = NodeSetters.d;
            s_2.P(composer, setDensity, modifier);
            int omitted = trace.omittedSourceCount;
            // The value "lexical" is replaced by the fixed lexical-matching text with "(lexical)"
            // in parentheses. Any other value is appended as it is, so "dense" gives "检索方式：dense"
            // (retrieval method: dense).
            String retrievalLabel = "检索方式：".concat(retrievalType.equals("lexical") ? "词法匹配 (lexical)" : retrievalType);
            z2_2 typographyLocal = LocalTypography.a;
            ComposerImpl composerRef = (ComposerImpl) composer;
            TextComposables.b(retrievalLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerRef.k(typographyLocal)).l_3, composer, 0, 0, 131070);
            // The second line comes from Formatter.e, given tokenBudget, the prefix "动态上下文预算："
            // (dynamic context budget) and the suffix " tokens". It uses the same l_3 style as the
            // first line.
            TextComposables.b(Formatter.e(trace.tokenBudget, "动态上下文预算：", " tokens"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerRef.k(typographyLocal)).l_3, composer, 0, 0, 131070);
            // The extra line appears only for a positive count. omittedSourceCount 3 gives "另有 3
            // 条来源未保存详情" (3 more sources have no saved details), while 0 or a negative count shows
            // nothing. Both branches make one d0 call and one q(false) call, so the sequence has
            // the same shape either way.
            if (omitted > 0) {
                composerImpl.d0(-378677172);
                TextComposables.b("另有 " + omitted + " 条来源未保存详情", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerRef.k(typographyLocal)).l_3, composer, 0, 0, 131070);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-378535905);
                composerImpl.q(false);
            }
            // The trailing section: ContentLambda kind 18 gets the trace, is wrapped by
            // ComposableLambdaKt.d under a fixed key, and is passed to n0.a1_2.c with the
            // composer.
            n0.a1_2.c(null, ComposableLambdaKt.d(2006874336, new ContentLambda(trace, 18), composer), composer, 48);
            // Pairs with the g0 call above, so it must come after every child of the column.
            composerImpl.q(true);
        } else {
            // When U returns false nothing is emitted here and only X runs. Every composer-taking
            // branch that checks flags follows this two-way shape.
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // The marker that kinds 23 and 24 compare R() results against, to decide whether a stored
        // value must be created.
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        Modifier2 baseModifier = ModifierCompanion.a;
        // Only kind 7 reads this. It starts true, and each rejection path in that branch sets it
        // to false.
        boolean result = true;
        Unit unitValue = Unit.INSTANCE;
        // Stays 0 in every branch except 9. Elsewhere the expression "(flags & 0x11) != 16 ? 1 :
        // count" therefore yields 1 or 0, the same test as the boolean form used in other
        // branches.
        int count = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SwitchLambda switchLambda = (SwitchLambda) target;
                    Throwable throwable = (Throwable) arg1;
                    sd.i_2 coroutineContext = (sd.i_2) arg3;
                    // Only the throwable is used; arg2 and the coroutine context are ignored: the
                    // (cause, value, context) cancellation handler that hands the cause on to a
                    // one-argument handler (resume(value, onCancellation)), which it invokes.
                    switchLambda.invoke(throwable);
                    return unitValue;
                }
            case 1:
                {
                    // Kind 1, a debug summary card in a Card scope. It shows a section title
                    // "本次调试" (this debug run), the completion text, a row of two metric chips, the
                    // resource text and, when present, the error text, in that order.
                    AgentDebugSummaryPresentation summary = (AgentDebugSummaryPresentation) target;
                    CardScope cardScope = (CardScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$Card", cardScope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    c2_2 composerContext = composerImpl.a;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // The column's modifier is LayoutHelpers.A(baseModifier, 16). The spacing
                        // value 8 is shared by the column and the chip row below.
                        Modifier2 cardModifier = LayoutHelpers.A(baseModifier, 16);
                        float spacing = 8;
                        ModifierChain columnChain = ModifierFactory.a(SizeModifiers.g(spacing), AlignmentSpec.v0, composer, 6);
                        int compositionKey = Long.hashCode(composerImpl.T);
                        n1_2 recomposeScope = composerImpl.m();
                        Modifier2 innerModifier = LayoutBuilder.c(composer, cardModifier);
                        ComposeUiNodes.W.getClass();
                        NodeFactory nodeFactory = NodeSetters.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        NodeSetter setModifier = NodeSetters.f;
                        s_2.P(composer, setModifier, columnChain);
                        NodeSetter setRecomposeScope = NodeSetters.e;
                        s_2.P(composer, setRecomposeScope, recomposeScope);
                        Integer compositionKeyBoxed = compositionKey;
                        NodeSetter setCompositeKey = NodeSetters.g;
                        s_2.P(composer, setCompositeKey, compositionKeyBoxed);
                        NodeEffect setUnit = NodeSetters.h;
                        s_2.L(composer, setUnit);
                        NodeSetter setDensity = NodeSetters.d;
                        s_2.P(composer, setDensity, innerModifier);
                        AgentDebugComponents.SectionTitle("本次调试", composer, 6);
                        String completion = summary.completionText;
                        AgentBenchmarkLabels labels = summary.labels;
                        z2_2 typographyLocal = LocalTypography.a;
                        ComposerImpl composerRef = (ComposerImpl) composer;
                        u2.m0_2 style = ((AppColors) composerRef.k(typographyLocal)).l_3;
                        z2_2 colorsLocal = AppColorsLocal.a;
                        // Completion and resource text both use AppColors2.s with style l_3. The
                        // error text further down uses AppColors2.w and passes no style.
                        TextComposables.b(completion, null, ((AppColors2) composerRef.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        // A nested row for speedText and ttftText. It reuses nodeFactory and
                        // setters f, e and d, while StringFormatter.u takes the key together with
                        // setters g and h in place of the separate P and L calls used for the
                        // column.
                        IconPlateState iconState = IconPlateFactory.a(SizeModifiers.g(spacing), AlignmentSpec.s0, composer, 6);
                        int rowCompositionKey = Long.hashCode(composerImpl.T);
                        n1_2 rowRecomposeScope = composerImpl.m();
                        Modifier2 rowModifier = LayoutBuilder.c(composer, baseModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, setModifier, iconState);
                        s_2.P(composer, setRecomposeScope, rowRecomposeScope);
                        StringFormatter.u(rowCompositionKey, composer, setCompositeKey, composer, setUnit);
                        s_2.P(composer, setDensity, rowModifier);
                        AgentDebugComponents.MetricChip(labels.speedText, null, composer, 0);
                        AgentDebugComponents.MetricChip(labels.ttftText, null, composer, 0);
                        // Pairs with the row's g0 call, and the resource text is emitted after it.
                        composerImpl.q(true);
                        String resourceText = summary.resourceText;
                        u2.m0_2 resourceStyle = ((AppColors) composerRef.k(typographyLocal)).l_3;
                        TextComposables.b(resourceText, null, ((AppColors2) composerRef.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resourceStyle, composer, 0, 0, 131066);
                        String errorText = summary.errorText;
                        // errorText is optional: null skips the line. Each path makes its own d0
                        // call with a different constant, and both share the single q(false) after
                        // the if.
                        if (errorText == null) {
                            composerImpl.d0(-330401053);
                        } else {
                            composerImpl.d0(-330401052);
                            TextComposables.b(errorText, null, ((AppColors2) composerRef.k(colorsLocal)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        }
                        composerImpl.q(false);
                        // Pairs with the column's g0 call. The error branch's q(false) must come
                        // before it.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 2:
                {
                    AgentPagePresentations presentations = (AgentPagePresentations) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // Kind 2 passes presentations.decisionRows to DecisionRows inside a
                        // lazy-list item and adds no layout of its own.
                        AgentDebugComponents.DecisionRows(presentations.decisionRows, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 3:
                {
                    // Kind 3, a cancel-button label. CANCELING shows "取消中" (cancelling). Every
                    // other FailureKind, and null, shows "取消任务" (cancel task), because the == test
                    // is false for them.
                    FailureKind failureKind = (FailureKind) target;
                    McaButtonScope scope = (McaButtonScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaButton", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        TextComposables.b(failureKind == FailureKind.CANCELING ? "取消中" : "取消任务", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 4:
                {
                    SmartDebugCardUi debugCard = (SmartDebugCardUi) target;
                    McaButtonScope scope = (McaButtonScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaButton", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 4 shows "调试解释" (debug explanation) only when hasBenchmark and
                        // hasRecommendation are both true. Any other pair, for example a benchmark
                        // without a recommendation, shows "调参说明" (tuning notes).
                        TextComposables.b(debugCard.hasBenchmark && debugCard.hasRecommendation ? "调试解释" : "调参说明", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 5:
                {
                    // Kind 5, a candidate card. A column with modifier
                    // LayoutHelpers.A(baseModifier, 14) and spacing 5 holds title, specification,
                    // expectation and reason, in that order.
                    CandidateCardUi candidate = (CandidateCardUi) target;
                    CardScope cardScope = (CardScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$Card", cardScope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        Modifier2 cardModifier = LayoutHelpers.A(baseModifier, 14);
                        ModifierChain columnChain = ModifierFactory.a(SizeModifiers.g(5), AlignmentSpec.v0, composer, 6);
                        int compositionKey = Long.hashCode(composerImpl.T);
                        n1_2 recomposeScope = composerImpl.m();
                        Modifier2 innerModifier = LayoutBuilder.c(composer, cardModifier);
                        ComposeUiNodes.W.getClass();
                        NodeFactory nodeFactory = NodeSetters.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, NodeSetters.f, columnChain);
                        s_2.P(composer, NodeSetters.e, recomposeScope);
                        Integer compositionKeyBoxed = compositionKey;
                        s_2.P(composer, NodeSetters.g, compositionKeyBoxed);
                        s_2.L(composer, NodeSetters.h);
                        s_2.P(composer, NodeSetters.d, innerModifier);
                        // Only the title passes y2.k_2.o0 as its fifth argument, and it uses
                        // different trailing flag values from the other three texts.
                        TextComposables.b(candidate.title, null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        TextComposables.b(candidate.specification, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        String expectation = candidate.expectation;
                        z2_2 typographyLocal = LocalTypography.a;
                        ComposerImpl composerRef = (ComposerImpl) composer;
                        u2.m0_2 style = ((AppColors) composerRef.k(typographyLocal)).l_3;
                        // Expectation takes colour AppColors2.s with style l_3. Reason, on the
                        // next call, uses style l_3 with the default colour.
                        TextComposables.b(expectation, null, ((AppColors2) composerRef.k(AppColorsLocal.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        TextComposables.b(candidate.reason, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerRef.k(typographyLocal)).l_3, composer, 0, 0, 131070);
                        // Pairs with the g0 call above. All four texts must be emitted before it.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 6:
                {
                    // Kind 6 is not UI. It forwards (endpointId, detail, status) to
                    // sink.updateStatus in that order. Only endpointId and status go through
                    // Intrinsics.i; detail is cast without that step, and a null detail passes the
                    // cast unchanged.
                    EndpointStatusSink sink = (EndpointStatusSink) target;
                    String endpointId = (String) arg1;
                    String detail = (String) arg2;
                    String status = (String) arg3;
                    Intrinsics.i("endpointId", endpointId);
                    Intrinsics.i("status", status);
                    sink.updateStatus(endpointId, detail, status);
                    return unitValue;
                }
            case 7:
                {
                    // Moves the selection to [start, end]; returns whether the selection was applied.
                    TextFieldHolder holder = (TextFieldHolder) target;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    boolean fromUser = (Boolean) arg3;
                    // The two offsets are passed through F0.j only when fromUser is false, and raw
                    // values are used when it is true. Both tests read the same flag, so start and
                    // end are always treated alike.
                    if (!fromUser) {
                        start = holder.F0.j(start);
                    }
                    if (!fromUser) {
                        end = holder.F0.j(end);
                    }
                    // When D0 is false, the branch changes nothing and returns false.
                    if (holder.D0) {
                        // Packs the current selection as a long: the high 32 bits are compared
                        // with start, and the low 32 bits with end. With range = (3L << 32) | 7, a
                        // request (3, 7) equals it and returns false with no change, while (3, 8)
                        // goes on to the bounds check.
                        long range = holder.A0.b;
                        int offsetFlag = OffsetMath.c;
                        if (start != (int) (range >> 32) || end != (int) (range & 0xFFFFFFFFL)) {
                            // Both ends must lie in [0, length of A0.a.s], whatever their order,
                            // so (7, 3) passes as well as (3, 7). With text length 10, (0, 10)
                            // passes. (2, 11) or (-1, 4) fails: the controller gets v(false) and
                            // CursorMode.None, and the branch returns false.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= holder.A0.a.s.length()) {
                                // A non-collapsed range with fromUser false calls G0.j(true). A
                                // collapsed range, or fromUser true, resets the controller with
                                // v(false) and CursorMode.None instead. Either way the change is
                                // sent afterwards.
                                if (!fromUser && start != end) {
                                    holder.G0.j(true);
                                } else {
                                    TextFieldController controller = holder.G0;
                                    controller.v(false);
                                    controller.s(CursorMode.None);
                                }
                                // The TextChange keeps A0.a and carries RangeMath.b(start, end).
                                // It is handed to B0.v.c, and result stays true.
                                holder.B0.v.c(new TextChange(holder.A0.a, RangeMath.b(start, end), null));
                            } else {
                                TextFieldController controller = holder.G0;
                                controller.v(false);
                                controller.s(CursorMode.None);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 8:
                {
                    AgentBusyState busyState = (AgentBusyState) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // Kind 8 passes busyState to AgentScreens.McpStatusText in a lazy-list
                        // item.
                        AgentScreens.McpStatusText(busyState, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 9:
                {
                    AgentMcpUiState mcp = (AgentMcpUiState) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // Kind 9 builds a subtitle from the server count and the enabled count.
                        // Three servers with two enabled give "3 个 · 2 已启用" (3 · 2 enabled). An
                        // empty list skips the loop and gives "0 个 · 0 已启用".
                        int size = mcp.servers.size();
                        List servers = mcp.servers;
                        if (servers == null || !servers.isEmpty()) {
                            Iterator iterator = servers.iterator();
                            while (iterator.hasNext()) {
                                // count rises only for items whose enabled flag is set. If ++count
                                // wraps below zero, SharedHelpers.throwCountOverflow is called and
                                // throw null ends the branch.
                                if (((AgentMcpUiItem) iterator.next()).enabled && ++count < 0) {
                                    SharedHelpers.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        AgentHomeComponents.TitleWithSubtitle("已注册服务器", null, size + " 个 · " + count + " 已启用", composer, 6, 2);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 10:
                {
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 10, a Text-variant McaButton. A click runs
                        // actions.settings.onOpenMemoryManagement. Its modifier is built from
                        // ModifierKt.e(baseModifier, 1.0f), then ModifierKt.i with 48, and then
                        // StringResources.w with the key "agent.memory.openManagement". Its
                        // content is AgentScreens.EmptyStateLambda.
                        ButtonVariant variant = ButtonVariant.Text;
                        w.n1_2 shape = s0.y_2.a;
                        // The button colours come from s0.w7_2.b applied to ButtonStyle.b.
                        b0.d_2 colors = s0.w7_2.b(ButtonStyle.b, composer);
                        McaControlsKt.McaButton(actions.settings.onOpenMemoryManagement, StringResources.w(ModifierKt.i(ModifierKt.e(baseModifier, 1.0f), 48, 0.0f, 2), "agent.memory.openManagement"), variant, null, false, false, 0L, 0L, null, null, colors, false, false, null, null, null, 0L, AgentScreens.EmptyStateLambda, composer, 432, 100663296, 261112);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 11:
                {
                    ImportStatus importStatus = (ImportStatus) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // Kind 11 passes importStatus to AgentHomeComponents.LoadingStatus.
                        AgentHomeComponents.LoadingStatus(importStatus, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 12:
                {
                    AgentSkillUninstallConfirmationUi uninstall = (AgentSkillUninstallConfirmationUi) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 12 joins "等待确认卸载 " (awaiting uninstall confirmation) with
                        // uninstall.name. String.concat throws NullPointerException on a null
                        // name. The text uses style o with colour AppColors2.s.
                        String s1 = "等待确认卸载 ".concat(uninstall.name);
                        u2.m0_2 textStyle = ((AppColors) composerImpl.k(LocalTypography.a)).o;
                        TextComposables.b(s1, null, ((AppColors2) composerImpl.k(AppColorsLocal.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 13:
                {
                    AgentSkillsUiState skills = (AgentSkillsUiState) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 13 takes its subtitle from skills.countSelected() together with the
                        // suffix "/4 已启用" (/4 enabled). The 4 is literal text in the suffix, not
                        // computed here.
                        AgentHomeComponents.TitleWithSubtitle("已安装 Skills", null, HashUtils.j(skills.countSelected(), "/4 已启用"), composer, 6, 2);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 14:
                {
                    AgentToolPackagePreview preview = (AgentToolPackagePreview) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // Kind 14 passes preview to AgentHomeComponents.PackagePreview.
                        AgentHomeComponents.PackagePreview(preview, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 15:
                {
                    AgentExecutablePackageConfirmation confirmation = (AgentExecutablePackageConfirmation) target;
                    McaButtonScope scope = (McaButtonScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaButton", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 15 uses confirmation.confirmLabel as the button text, unchanged.
                        TextComposables.b(confirmation.confirmLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 16:
                {
                    Weekday weekday = (Weekday) target;
                    McaButtonScope scope = (McaButtonScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaButton", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 16 takes the weekday label from ah.IdValidator.weekdayLabel. It
                        // passes the same extra arguments (1 and 24576) as kind 19's label.
                        TextComposables.b(ah.IdValidator.weekdayLabel(weekday), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 17:
                {
                    AgentWorkflowScheduleDraftUi draft = (AgentWorkflowScheduleDraftUi) target;
                    McaButtonScope scope = (McaButtonScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaButton", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 17 shows the current state and what a tap does. When enabled it
                        // reads "状态：已启用（点按停用）" (enabled, tap to disable); otherwise it reads the
                        // disabled form (tap to enable).
                        TextComposables.b(draft.enabled ? "状态：已启用（点按停用）" : "状态：已停用（点按启用）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 18:
                {
                    AgentWorkflowScheduleUiState schedule = (AgentWorkflowScheduleUiState) target;
                    McaButtonScope scope = (McaButtonScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaButton", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 18: when busy is true the label is "正在保存…" (saving…), otherwise
                        // "保存" (save).
                        TextComposables.b(schedule.busy ? "正在保存…" : "保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 19:
                {
                    ScheduleKind scheduleKind = (ScheduleKind) target;
                    McaButtonScope scope = (McaButtonScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaButton", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // Maps ordinal 0 to "间隔" (interval), 1 to "每天" (daily) and 2 to "每周"
                        // (weekly). Any other ordinal throws androidx.media3.exoplayer.q0.
                        int ordinal = scheduleKind.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                label = "每周";
                            } else {
                                label = "每天";
                            }
                        } else {
                            label = "间隔";
                        }
                        TextComposables.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 20:
                {
                    AgentWorkflowsUiState workflows = (AgentWorkflowsUiState) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // Kind 20 takes its subtitle from workflows.recipes.size() together with "
                        // 个 · 手动 / 定时" (· manual / scheduled), under the title "任务配方" (task
                        // recipes).
                        AgentHomeComponents.TitleWithSubtitle("任务配方", null, HashUtils.j(workflows.recipes.size(), " 个 · 手动 / 定时"), composer, 6, 2);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 21:
                {
                    WorkflowRunReceiptUi receipt = (WorkflowRunReceiptUi) target;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$item", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        // Kind 21 passes receipt to WorkflowRunScreensKt.Receipt.
                        WorkflowRunScreensKt.Receipt(receipt, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 22:
                {
                    TaskHandle handle = (TaskHandle) target;
                    Throwable throwable = (Throwable) arg1;
                    Unit unitArg = (Unit) arg2;
                    sd.i_2 coroutineContext = (sd.i_2) arg3;
                    // Kind 22 has the same (throwable, value, context) shape as kind 0, but it
                    // reads none of the three and only calls handle.e().
                    handle.e();
                    return unitValue;
                }
            case 23:
                {
                    // Kind 23 returns a Modifier2 for a SelectionState. It shares one
                    // MutableState, starting at PixelOffset(0L), between an ActionDispatcher of
                    // kind 5 and a MagnifierCallback of kind 0. Both are wrapped in ContentLambda2
                    // kind 24 and attached to the incoming modifier through LayoutBuilder.a.
                    SelectionState selectionState = (SelectionState) target;
                    Modifier2 modifier = (Modifier2) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Pairs with the q(false) just before the return.
                    composerImpl.d0(-1914520728);
                    Density density = (Density) composerImpl.k(DensityLocals.h);
                    // R() is read three times in a fixed order: offset state, then supplier, then
                    // magnifier callback. Each new value goes to n0 right after it is created. The
                    // offset state is created only when the read returns empty, the supplier also
                    // when i(selectionState) is true, and the callback also when g(density) is
                    // true.
                    Object stateObj = composerImpl.R();
                    if (stateObj == empty) {
                        stateObj = s_2.F(new PixelOffset(0L));
                        composerImpl.n0(stateObj);
                    }
                    MutableState offsetState = (MutableState) stateObj;
                    // offsetState is kept across rebuilds, so a newly made supplier or callback
                    // holds the same state object as the one that was not rebuilt.
                    boolean selectionChanged = composerImpl.i(selectionState);
                    Object supplierObj = composerImpl.R();
                    if (selectionChanged || supplierObj == empty) {
                        supplierObj = new ActionDispatcher(5, selectionState, offsetState);
                        composerImpl.n0(supplierObj);
                    }
                    ValueSupplier supplier = (ValueSupplier) supplierObj;
                    boolean densityChanged = composerImpl.g(density);
                    Object magnifierObj = composerImpl.R();
                    if (densityChanged || magnifierObj == empty) {
                        magnifierObj = new MagnifierCallback(density, offsetState, 0);
                        composerImpl.n0(magnifierObj);
                    }
                    UnaryFunction magnifier = (UnaryFunction) magnifierObj;
                    TextFieldTokens scopeKey = ScrollDefaults.a;
                    Modifier2 result2 = LayoutBuilder.a(modifier, new ContentLambda2(24, supplier, magnifier));
                    composerImpl.q(false);
                    return result2;
                }
            case 24:
                {
                    // Kind 24 follows kind 23 step for step. It is keyed on a TextFieldController
                    // and builds ActionDispatcher kind 7 and MagnifierCallback kind 2 around the
                    // shared offset state.
                    TextFieldController controller = (TextFieldController) target;
                    Modifier2 modifier = (Modifier2) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.d0(1980580247);
                    Density density = (Density) composerImpl.k(DensityLocals.h);
                    Object stateObj = composerImpl.R();
                    if (stateObj == empty) {
                        stateObj = s_2.F(new PixelOffset(0L));
                        composerImpl.n0(stateObj);
                    }
                    MutableState offsetState = (MutableState) stateObj;
                    boolean selectionChanged = composerImpl.i(controller);
                    Object supplierObj = composerImpl.R();
                    if (selectionChanged || supplierObj == empty) {
                        supplierObj = new ActionDispatcher(7, controller, offsetState);
                        composerImpl.n0(supplierObj);
                    }
                    ValueSupplier supplier = (ValueSupplier) supplierObj;
                    boolean densityChanged = composerImpl.g(density);
                    Object magnifierObj = composerImpl.R();
                    if (densityChanged || magnifierObj == empty) {
                        magnifierObj = new MagnifierCallback(density, offsetState, 2);
                        composerImpl.n0(magnifierObj);
                    }
                    UnaryFunction magnifier = (UnaryFunction) magnifierObj;
                    TextFieldTokens scopeKey = ScrollDefaults.a;
                    Modifier2 result2 = LayoutBuilder.a(modifier, new ContentLambda2(24, supplier, magnifier));
                    composerImpl.q(false);
                    return result2;
                }
            case 25:
                {
                    // Kind 25 runs content with (composer, 0) inside an McaIconPlate scope. The
                    // scope goes through Intrinsics.i and is used no further.
                    BinaryFunction content = (BinaryFunction) target;
                    IconPlateScope scope = (IconPlateScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaIconPlate", scope);
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, shouldCompose)) {
                        content.invoke(composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 26:
                {
                    ChatBackground background = (ChatBackground) target;
                    Bitmap bitmap = (Bitmap) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    // Kind 26 draws the chat background bitmap. A null bitmap draws nothing, and
                    // only the d0/q(false) pair runs.
                    if (bitmap != null) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.d0(-1392345664);
                        DrawPath drawPath = new DrawPath(bitmap);
                        // Maps scaleMode ordinal 0 to ContentScales.a, 1 to ContentScales.b and 2
                        // to ContentScales.c. Any other ordinal throws.
                        int ordinal = background.scaleMode.ordinal();
                        ContentScaleSpec contentScale;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                contentScale = ContentScales.c;
                            } else {
                                contentScale = ContentScales.b;
                            }
                        } else {
                            contentScale = ContentScales.a;
                        }
                        Modifier2 clipModifier = ModifierKt.c;
                        float radius = background.blurRadius;
                        // Only a positive radius changes the modifier. blurRadius 12f adds
                        // DrawModifiers.q with ResizeOptions(12f, 12f, 0, true). A radius of 0, a
                        // negative radius or NaN fails the > test and leaves baseModifier as it
                        // is.
                        if (radius > 0.0f) {
                            float zero = 0;
                            if (FloatMath.a(radius, zero) > 0) {
                                FloatMath.a(radius, zero);
                            }
                            baseModifier = DrawModifiers.q(baseModifier, new ResizeOptions(radius, radius, 0, true));
                        }
                        // ModifierKt.c is combined through e with the possibly changed
                        // baseModifier. ImageComposables.d then draws drawPath with the chosen
                        // content scale.
                        ImageComposables.d(drawPath, null, clipModifier.e(baseModifier), contentScale, composer, 48);
                        composerImpl.q(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.d0(-1391741722);
                        composerImpl.q(false);
                    }
                    return unitValue;
                }
            case 27:
                {
                    ChatMessage2 message = (ChatMessage2) target;
                    IconPlateScope scope = (IconPlateScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.i("$this$McaIconPlate", scope);
                    int composeFlag = (flags & 0x11) != 16 ? 1 : count;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(skipBit, composeFlag != 0)) {
                        // The icon shows the message's current state: pinIcon when pinned,
                        // unpinned otherwise.
                        ChatIcon.b(message.pinned ? Icons.pinIcon : Icons.unpinned, null, ModifierKt.p(baseModifier, IconSpacing.iconSize), 0L, composer, 48, 8);
                    } else {
                        composerImpl.X();
                    }
                    return unitValue;
                }
            case 28:
                // Kind 28 hands the three arguments unchanged to renderSearchInfo, which reads
                // target itself.
                return renderSearchInfo(arg1, arg2, arg3);
            default:
                {
                    // A new input image (PageContentLambda kind 29 passes the image page's
                    // state) replaces the earlier one: its uri and size as given, with no range
                    // check; its dimensions count as known for that uri (not probing, no probe
                    // failure); the control image, mask and validation error are cleared.
                    ImageGenerationState state = (ImageGenerationState) target;
                    String uri = (String) arg1;
                    int width = (Integer) arg2;
                    int height = (Integer) arg3;
                    Intrinsics.i("uri", uri);
                    // Every field is written by its own setter call in this order. The probe flags
                    // and the dimensions uri are set after width and height.
                    state.setImageInputUri(uri);
                    state.setImageInputSourceWidth(width);
                    state.setImageInputSourceHeight(height);
                    state.setImageInputDimensionsProbing(false);
                    state.setImageInputDimensionsProbeFailed(false);
                    state.setImageControlUri(null);
                    state.setImageInputDimensionsUri(uri);
                    state.setImageMaskUri(null);
                    state.setImageValidationError(null);
                    return unitValue;
                }
        }
    }
}
