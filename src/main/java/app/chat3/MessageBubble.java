/*
 * Draws one chat message as a Compose content lambda. invoke builds an outer column and fills it
 * from top to bottom: an optional reasoning row, then a content area chosen by whether the text is
 * blank, expandable rich content or quoted, then an optional tool-call section. After that come an
 * animated stats block, web search results, a context-trace button and the message action row.
 * Every input comes through the constructor into final fields, so one call of invoke reads one
 * fixed snapshot. What can change between runs is the uiState value, textState, traceExpanded and
 * a flag created inside invoke.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.y2_2;
import app.adb.StringResources;
import app.agent3.ComposeContentLambda2;
import app.agent3.SettingsContent;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ProgressIndicator;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ui.CardKt;
import app.composables.ComposableLambdaKt;
import app.dsh.MotionSpec;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.McaDimens;
import app.inference.ChatGenerationMetrics;
import app.inference.ChatMessage2;
import app.inference.ChatWebSearchTrace;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationPhase;
import app.inference.MessageRole;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import app.ui.ComposeLambda;
import kotlin.Unit;
import checks.Preconditions;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeReconciler;
import codec2.NodeSetter;
import codec2.NodeSetters;
import collections.Lists;
import com.ralbetro.mca.ChatComposeLambda;
import graphics.TextColors;
import lambdas.ContentLambda;
import layout.Arrangements;
import layout.BoxLayoutKt;
import layout.EdgePadding;
import layout.LayoutHelpers;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.PaddingSpec;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;
import motion.ModifierHelpers;
import shared.SyntheticHelpers;
import strings.StringConcat;
import text.StringUtils;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds the 40 values one message bubble needs and draws them when invoked with a composer and a
 * changed bitmask; the caller supplies every callback and state object.
 */
public final class MessageBubble implements BinaryFunction {
    public final ChatMessage2 message;
    public final boolean streaming;
    /**
     * Non-null together with source, this selects the tool-call section; non-null on its own, it
     * also suppresses the normal text content area.
     */
    public final GeneratedImageRequest toolCall;
    public final boolean expandable;
    public final String quote;
    /**
     * When true and no rich block or quote applies, the content area shows an 18-unit circular
     * progress indicator instead of a card.
     */
    public final boolean hasError;
    /**
     * Must be non-null, along with toolCall, for the tool-call section to be drawn.
     */
    public final ImagePartState source;
    public final ImageGenerationJob provider;
    public final List items;
    /**
     * Hides the action row when isQuote is false; it is also forwarded to the tool-call section
     * and to messageActions.
     */
    public final boolean collapsed;
    public final ValueSupplier onCopy;
    public final ValueSupplier onEdit;
    public final ValueSupplier onRetry;
    public final ValueSupplier onDelete;
    public final ValueSupplier onSelect;
    public final ValueSupplier onDismiss;
    public final UnaryFunction onToggle;
    public final UnaryFunction onExpand;
    /**
     * Despite its name, this holds a GenerationPhase, which is passed to ModelStatusLine while a
     * blank message is still streaming.
     */
    public final GenerationPhase textStyle;
    /**
     * Holds a TokenProgress, passed next to textStyle to ModelStatusLine.
     */
    public final TokenProgress codeStyle;
    /**
     * Holds a PersistProgress, also passed to ModelStatusLine.
     */
    public final PersistProgress linkStyle;
    /**
     * Its getValue result is cast to RichBlockResult and decides whether the expandable
     * rich-content card is used.
     */
    public final y2_2 uiState;
    /**
     * Passed into each of the three card content lambdas so they all receive the same message
     * identity.
     */
    public final ChatMessageIdentity session;
    /**
     * The state handed to both the button and the card of the quoted-content branch.
     */
    public final MutableState textState;
    public final List attachments;
    /**
     * Passed as the first argument to the card lambda of the plain content branch.
     */
    public final String errorMessage;
    public final RuntimeStats runtimeStats;
    public final String sourceName;
    public final UnaryFunction onLinkClick;
    public final ContextTrace contextTrace;
    /**
     * The state toggled by the context-trace button through StateResetAction tag 7.
     */
    public final MutableState traceExpanded;
    /**
     * When true, the action area uses messageActions with the quote callbacks instead of the pin
     * and reply row.
     */
    public final boolean isQuote;
    public final boolean quoteEnabled;
    public final ValueSupplier onQuote;
    public final ValueSupplier onQuoteDismiss;
    public final ValueSupplier onReply;
    public final ValueSupplier onPinToggle;
    public final boolean expanded;
    public final boolean compact;
    public final ValueSupplier onPin;

    /**
     * Stores each argument in the field of the same position; nothing is checked or copied here.
     */
    public MessageBubble(ChatMessage2 message, boolean streaming, GeneratedImageRequest toolCall, boolean expandable, String quote, boolean hasError, ImagePartState source, ImageGenerationJob provider, List items, boolean collapsed, ValueSupplier onCopy, ValueSupplier onEdit, ValueSupplier onRetry, ValueSupplier onDelete, ValueSupplier onSelect, ValueSupplier onDismiss, UnaryFunction onToggle, UnaryFunction onExpand, GenerationPhase textStyle, TokenProgress codeStyle, PersistProgress linkStyle, y2_2 uiState, ChatMessageIdentity session, MutableState textState, List attachments, String errorMessage, RuntimeStats runtimeStats, String sourceName, UnaryFunction onLinkClick, ContextTrace contextTrace, MutableState traceExpanded, boolean isQuote, boolean quoteEnabled, ValueSupplier onQuote, ValueSupplier onQuoteDismiss, ValueSupplier onReply, ValueSupplier onPinToggle, boolean expanded, boolean compact, ValueSupplier onPin) {
        this.message = message;
        this.streaming = streaming;
        this.toolCall = toolCall;
        this.expandable = expandable;
        this.quote = quote;
        this.hasError = hasError;
        this.source = source;
        this.provider = provider;
        this.items = items;
        this.collapsed = collapsed;
        this.onCopy = onCopy;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onExpand = onExpand;
        this.textStyle = textStyle;
        this.codeStyle = codeStyle;
        this.linkStyle = linkStyle;
        this.uiState = uiState;
        this.session = session;
        this.textState = textState;
        this.attachments = attachments;
        this.errorMessage = errorMessage;
        this.runtimeStats = runtimeStats;
        this.sourceName = sourceName;
        this.onLinkClick = onLinkClick;
        this.contextTrace = contextTrace;
        this.traceExpanded = traceExpanded;
        this.isQuote = isQuote;
        this.quoteEnabled = quoteEnabled;
        this.onQuote = onQuote;
        this.onQuoteDismiss = onQuoteDismiss;
        this.onReply = onReply;
        this.onPinToggle = onPinToggle;
        this.expanded = expanded;
        this.compact = compact;
        this.onPin = onPin;
    }

    /**
     * Reads message, content and reasoning once, then emits the bubble. Each nested column or row
     * uses the same node setup: measure policy, composition-local map, composite hash, reconcile
     * hook, then modifier. Keep this order if a layout is added.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ChatMessage2 message = this.message;
        String reasoningContent = message.reasoningContent;
        String content = message.content;
        String id = message.id;
        Composer composer = (Composer) composerObject;
        // changed arrives boxed; its low two bits drive shouldRun and its lowest bit becomes
        // force.
        int changed = (Integer) changedObject;
        VerticalAlignment vertical = AlignmentSpec.centerVertically;
        // Only the value 2 in the low two bits turns this off; for example changed 2 gives false,
        // while 0, 1 or 3 give true.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When this check fails, the else branch at the end calls impl.X and nothing below is
        // emitted; Unit is still returned.
        if (impl.U(force, shouldRun)) {
            // This 2 is reused as a padding value, as the progress indicator's stroke argument and
            // as the spacer height above messageActions.
            float spacing = 2;
            ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
            // The outer column gets padding values of 2 and 8 and, below, a 12-unit gap between
            // its children, aligned to the start.
            Modifier paddedModifier = LayoutHelpers.padding(modifierCompanion, spacing, 8);
            PaddingSpec columnSpacing = Arrangements.spacedBy(12);
            HorizontalAlignment start = AlignmentSpec.start;
            ModifierChain columnPolicy = ModifierFactory.columnMeasurePolicy(columnSpacing, start, composer, 6);
            int hashCode = Long.hashCode(impl.T);
            n1_2 localMap = impl.m();
            Modifier materializedModifier = LayoutBuilder.composed(composer, paddedModifier);
            ComposeUiNodes.Constructor.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            // These setters and nodeFactory are captured once and reused by every nested layout
            // further down.
            NodeSetter nodeSetter = NodeSetters.setMeasurePolicy;
            s_2.P(composer, nodeSetter, columnPolicy);
            NodeSetter nodeSetter2 = NodeSetters.setCompositionLocalMap;
            s_2.P(composer, nodeSetter2, localMap);
            Integer valueOf = hashCode;
            NodeSetter nodeSetter3 = NodeSetters.setCompositeHash;
            s_2.P(composer, nodeSetter3, valueOf);
            NodeReconciler nodeReconciler = NodeSetters.reconcileHook;
            s_2.L(composer, nodeReconciler);
            NodeSetter nodeSetter4 = NodeSetters.setModifier;
            s_2.P(composer, nodeSetter4, materializedModifier);
            // The reasoning row appears only when reasoningContent has non-blank text, whatever
            // the content.
            boolean reasoningBlank = StringUtils.isBlank(reasoningContent);
            boolean z = this.streaming;
            if (!reasoningBlank) {
                impl.d0(206663015);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                RowPolicy rowPolicy = BoxLayoutKt.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
                int hashCode2 = Long.hashCode(impl.T);
                n1_2 localMap2 = impl.m();
                Modifier materializedModifier2 = LayoutBuilder.composed(composer, rowModifier);
                impl.g0();
                if (impl.S) {
                    impl.l(nodeFactory);
                } else {
                    impl.q0();
                }
                s_2.P(composer, nodeSetter, rowPolicy);
                s_2.P(composer, nodeSetter2, localMap2);
                SyntheticHelpers.updateCompositeKeyHash(hashCode2, composer, nodeSetter3, composer, nodeReconciler);
                s_2.P(composer, nodeSetter4, materializedModifier2);
                // The dot receives the streaming flag, so it differs between a live reply and a
                // finished one.
                StatusDotKt.StatusDot(z, LayoutHelpers.paddingSides(modifierCompanion, 0.0F, 1, 0.0F, 0.0F, 13), composer, 48);
                LayoutHelpers.spacer(composer, SizeModifiers.width(modifierCompanion, 10));
                String str = message.reasoningContent;
                long reasoningDuration = message.reasoningDurationMs;
                // The thinking flag is true only while streaming with blank content; for example,
                // streaming with content "Hi" gives false.
                boolean thinking = z && StringUtils.isBlank(content);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill set lets the reasoning text take all the width left
                // after the dot and the 10-unit spacer.
                AssistantSettingsKt.ModelInfoText(str, reasoningDuration, thinking, new WeightModifier(1.0F, true), composer, 0);
                impl.q(true);
                impl.q(false);
            } else {
                impl.d0(207391453);
                impl.q(false);
            }
            boolean contentBlank = StringUtils.isBlank(content);
            GeneratedImageRequest generatedImageRequest = this.toolCall;
            e_2 emptySlot = l_2.a;
            ChatMessage2 shownMessage;
            // This placeholder applies only when both the answer and the reasoning are blank.
            if (contentBlank && StringUtils.isBlank(reasoningContent)) {
                impl.d0(207503611);
                // While streaming, a row with an always-true status dot and a model status line
                // stands in for the missing text.
                if (z) {
                    impl.d0(207535076);
                    Modifier rowModifier2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    RowPolicy rowPolicy2 = BoxLayoutKt.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
                    int hashCode3 = Long.hashCode(impl.T);
                    n1_2 localMap3 = impl.m();
                    Modifier materializedModifier3 = LayoutBuilder.composed(composer, rowModifier2);
                    impl.g0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.q0();
                    }
                    s_2.P(composer, nodeSetter, rowPolicy2);
                    s_2.P(composer, nodeSetter2, localMap3);
                    SyntheticHelpers.updateCompositeKeyHash(hashCode3, composer, nodeSetter3, composer, nodeReconciler);
                    s_2.P(composer, nodeSetter4, materializedModifier3);
                    StatusDotKt.StatusDot(true, LayoutHelpers.paddingSides(modifierCompanion, 0.0F, 1, 0.0F, 0.0F, 13), composer, 54);
                    LayoutHelpers.spacer(composer, SizeModifiers.width(modifierCompanion, 10));
                    long createdAt = message.createdAt;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // ModelStatusLine gets the message creation time plus the phase, token
                    // progress and persist progress fields, weighted to fill the row.
                    AssistantSettingsKt.ModelStatusLine(createdAt, this.textStyle, this.codeStyle, this.linkStyle, weight, composer, 0);
                    impl.q(true);
                    impl.q(false);
                } else {
                    impl.d0(208367116);
                    // Once streaming has stopped, an empty message leaves only an 18-unit vertical
                    // spacer.
                    LayoutHelpers.spacer(composer, SizeModifiers.height(modifierCompanion, 18));
                    impl.q(false);
                }
                impl.q(false);
                shownMessage = message;
            } else if (!StringUtils.isBlank(content) && generatedImageRequest == null) {
                impl.d0(208626524);
                // A null value or one whose detected flag is false sends control to the quote,
                // error or plain-card branches.
                RichBlockResult richBlockResult = (RichBlockResult) this.uiState.getValue();
                boolean z2 = this.expandable;
                ChatMessageIdentity chatMessageIdentity = this.session;
                // The expandable rich card needs all three: the expandable field, a non-null
                // result and detected set.
                if (z2 && richBlockResult != null && richBlockResult.detected) {
                    impl.d0(208707806);
                    boolean changed2 = impl.g(id);
                    Object nextSlot = impl.R();
                    // The flag object is built as a MutableState holding false when impl.g(id) is
                    // true or the slot value equals emptySlot; otherwise the returned object is
                    // reused.
                    if (changed2 || nextSlot == emptySlot) {
                        nextSlot = s_2.F(Boolean.FALSE);
                        impl.n0(nextSlot);
                    }
                    MutableState mutableState2 = (MutableState) nextSlot;
                    ModifierChain columnPolicy2 = ModifierFactory.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                    int hashCode4 = Long.hashCode(impl.T);
                    n1_2 localMap4 = impl.m();
                    Modifier materializedModifier4 = LayoutBuilder.composed(composer, modifierCompanion);
                    impl.g0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.q0();
                    }
                    s_2.P(composer, nodeSetter, columnPolicy2);
                    s_2.P(composer, nodeSetter2, localMap4);
                    SyntheticHelpers.updateCompositeKeyHash(hashCode4, composer, nodeSetter3, composer, nodeReconciler);
                    s_2.P(composer, nodeSetter4, materializedModifier4);
                    Modifier rowModifier3 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    // The header row spreads its children with space-between, and the single text
                    // button sits inside it.
                    RowPolicy rowPolicy3 = BoxLayoutKt.rowMeasurePolicy(Arrangements.spaceBetween, vertical, composer, 6);
                    int hashCode5 = Long.hashCode(impl.T);
                    n1_2 localMap5 = impl.m();
                    Modifier materializedModifier5 = LayoutBuilder.composed(composer, rowModifier3);
                    impl.g0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.q0();
                    }
                    s_2.P(composer, nodeSetter, rowPolicy3);
                    s_2.P(composer, nodeSetter2, localMap5);
                    SyntheticHelpers.updateCompositeKeyHash(hashCode5, composer, nodeSetter3, composer, nodeReconciler);
                    s_2.P(composer, nodeSetter4, materializedModifier5);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    boolean changed3 = impl.g(mutableState2);
                    Object nextSlot2 = impl.R();
                    if (changed3 || nextSlot2 == emptySlot) {
                        // The click action and the label lambda both wrap the same flag with tag
                        // 9, so the button's label and the card can follow the same state.
                        nextSlot2 = new StateResetAction(9, mutableState2);
                        impl.n0(nextSlot2);
                    }
                    McaControlsKt.McaButton((ValueSupplier) nextSlot2, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.rememberComposableLambda(-1394402704, new SettingsContent(9, mutableState2), composer), composer, 384, 100663296, 262138);
                    impl.q(true);
                    shownMessage = message;
                    // The card lambda receives the message, identity, rich block result and flag,
                    // with tag 10.
                    CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-1012133804, new ChatComposeLambda(shownMessage, chatMessageIdentity, richBlockResult, mutableState2, 10), composer), composer, 48);
                    impl.q(true);
                    impl.q(false);
                } else {
                    shownMessage = message;
                    String str2 = this.quote;
                    // A non-null quote picks this branch, which uses the caller's textState
                    // instead of a flag created here.
                    if (str2 != null) {
                        impl.d0(210158730);
                        VerticalArrangement top = Arrangements.top;
                        ModifierChain columnPolicy3 = ModifierFactory.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode6 = Long.hashCode(impl.T);
                        n1_2 localMap6 = impl.m();
                        Modifier materializedModifier6 = LayoutBuilder.composed(composer, modifierCompanion);
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, nodeSetter, columnPolicy3);
                        s_2.P(composer, nodeSetter2, localMap6);
                        SyntheticHelpers.updateCompositeKeyHash(hashCode6, composer, nodeSetter3, composer, nodeReconciler);
                        s_2.P(composer, nodeSetter4, materializedModifier6);
                        Modifier rowModifier4 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        RowPolicy rowPolicy4 = BoxLayoutKt.rowMeasurePolicy(Arrangements.spaceBetween, vertical, composer, 6);
                        int hashCode7 = Long.hashCode(impl.T);
                        n1_2 localMap7 = impl.m();
                        Modifier materializedModifier7 = LayoutBuilder.composed(composer, rowModifier4);
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, nodeSetter, rowPolicy4);
                        s_2.P(composer, nodeSetter2, localMap7);
                        SyntheticHelpers.updateCompositeKeyHash(hashCode7, composer, nodeSetter3, composer, nodeReconciler);
                        s_2.P(composer, nodeSetter4, materializedModifier7);
                        ButtonVariant buttonVariant = ButtonVariant.Text;
                        MutableState mutableState = this.textState;
                        boolean changed3 = impl.g(mutableState);
                        Object nextSlot2 = impl.R();
                        if (changed3 || nextSlot2 == emptySlot) {
                            // Tag 10 is used here for both the click action and the label,
                            // mirroring the tag-9 pair in the rich branch.
                            nextSlot2 = new StateResetAction(10, mutableState);
                            impl.n0(nextSlot2);
                        }
                        McaControlsKt.McaButton((ValueSupplier) nextSlot2, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.rememberComposableLambda(1452305113, new SettingsContent(10, mutableState), composer), composer, 384, 100663296, 262138);
                        impl.q(true);
                        // The card lambda gets the attachments list and the quote string in
                        // addition to the message, identity and textState.
                        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-554469443, new ContentLambda(shownMessage, chatMessageIdentity, this.attachments, str2, mutableState, 4), composer), composer, 48);
                        impl.q(true);
                        impl.q(false);
                    } else if (this.hasError) {
                        impl.d0(211128999);
                        ProgressIndicator.CircularProgress(SizeModifiers.size(modifierCompanion, 18), 0L, spacing, 0L, 0, 0.0F, composer, 390, 58);
                        impl.q(false);
                    } else {
                        // This is the fallback card, reached with non-blank content, no detected
                        // rich block, no quote and hasError false.
                        impl.d0(211258269);
                        // The lambda receives errorMessage, the identity and the streaming flag,
                        // with tag 8.
                        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-1750931097, new ComposeContentLambda2(this.errorMessage, chatMessageIdentity, z, 8), composer), composer, 48);
                        impl.q(false);
                    }
                }
                impl.q(false);
            } else {
                shownMessage = message;
                impl.d0(211579677);
                impl.q(false);
            }
            boolean collapsed = this.collapsed;
            // Stays null unless the metrics rate passes the range check below.
            Number tokensPerSecond = null;
            ImagePartState attachment2;
            // Both the request and source must be non-null; if either is missing the section is
            // skipped with no placeholder.
            if (generatedImageRequest != null && (attachment2 = this.source) != null) {
                impl.d0(211688084);
                AssistantEditor.ToolCallSection(generatedImageRequest, this.provider, attachment2, this.items, collapsed, this.onCopy, this.onEdit, this.onRetry, this.onDelete, this.onSelect, this.onDismiss, this.onToggle, this.onExpand, composer, 0);
                impl.q(false);
            } else {
                impl.d0(212434781);
                impl.q(false);
            }
            MotionSpec defaultSpring = IconPlateSprings.defaultSpring;
            // This column animates size changes with the bouncy offset spring and spaces its
            // children 4 units apart.
            Modifier animatedModifier = ModifierHelpers.animateContentSize(modifierCompanion, IconPlateSprings.bouncyOffsetSpring);
            ModifierChain columnPolicy4 = ModifierFactory.columnMeasurePolicy(Arrangements.spacedBy(4), start, composer, 6);
            int hashCode8 = Long.hashCode(impl.T);
            n1_2 localMap8 = impl.m();
            Modifier materializedModifier8 = LayoutBuilder.composed(composer, animatedModifier);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            s_2.P(composer, nodeSetter, columnPolicy4);
            s_2.P(composer, nodeSetter2, localMap8);
            SyntheticHelpers.updateCompositeKeyHash(hashCode8, composer, nodeSetter3, composer, nodeReconciler);
            s_2.P(composer, nodeSetter4, materializedModifier8);
            // While streaming, live runtime stats replace the per-message metrics.
            if (z) {
                impl.d0(1657141365);
                AssistantSettingsKt.RuntimeStatsRow(this.runtimeStats, composer, 0);
                impl.q(false);
            } else {
                impl.d0(1657285453);
                ChatGenerationMetrics metrics;
                List statLines;
                // Token counts, generation speed and elapsed time of a finished assistant reply
                if (shownMessage.role == MessageRole.ASSISTANT && (metrics = shownMessage.generationMetrics) != null) {
                    boolean promptEstimated = metrics.promptTokensEstimated;
                    boolean completionEstimated = metrics.completionTokensEstimated;
                    Number rate = metrics.tokensPerSecond;
                    String rateText;
                    if (rate != null) {
                        double rateValue = rate.doubleValue();
                        // Accepts only finite, non-negative rates: NaN and infinity both fail the
                        // abs check, and -1.5 fails the sign check.
                        if (Math.abs(rateValue) <= Double.MAX_VALUE && rateValue >= 0.0) {
                            tokensPerSecond = rate;
                        }
                        if (tokensPerSecond != null) {
                            double value = tokensPerSecond.doubleValue();
                            String prefix = completionEstimated ? "约 " : "";
                            // Formatting uses Locale.US with one decimal, so 12.345 becomes "12.3"
                            // and, for example, 3.0 becomes "3.0"; an estimated completion count
                            // adds the prefix in front.
                            rateText = prefix.concat(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)));
                            if (rateText == null) {
                                // Any missing or rejected rate falls back to a dash, shown later
                                // as "— tok/s".
                                rateText = "—";
                            }
                        } else {
                            rateText = "—";
                        }
                    } else {
                        rateText = "—";
                    }
                    long elapsed = metrics.elapsedMs;
                    // A negative elapsed time is treated as zero.
                    if (elapsed < 0L) {
                        elapsed = 0L;
                    }
                    String durationText;
                    // Only 1 to 999 ms gets the under-one-second label; exactly 0 ms falls through
                    // and is shown as 0 seconds.
                    if (1L <= elapsed && elapsed < 1000L) {
                        durationText = "不足1秒";
                    } else {
                        long seconds = elapsed / 1000L;
                        if (seconds >= 3600L) {
                            long hours = seconds / 3600;
                            long sixty = 60;
                            // Example: 3,725,000 ms gives 3725 s, then hours 1, minutes 3725/60 %
                            // 60 = 2, and remainder 5 is passed to appendWithUnits.
                            long minutes = seconds / sixty % sixty;
                            durationText = FormatHelpers.appendWithUnits(seconds % sixty, "分", "秒", new StringBuilder().append(hours).append("小时").append(minutes));
                        } else if (seconds >= 60L) {
                            long sixty = 60;
                            // Example: 125 s gives "2" with the minute unit followed by "5" with
                            // the second unit.
                            durationText = seconds / sixty + "分" + seconds % sixty + "秒";
                        } else {
                            // Under one minute, the whole seconds get only the seconds unit;
                            // 45,900 ms becomes 45.
                            durationText = StringConcat.withSuffix(seconds, "秒");
                        }
                    }
                    // If either token count is estimated, a note is added after the duration.
                    String estimateNote = promptEstimated || completionEstimated ? "（含估算）" : "";
                    String[] lines = new String[4];
                    // The duration line is built first but stored last, so the order is prompt
                    // tokens, completion tokens, rate, then duration.
                    String durationLine = SyntheticHelpers.concat3("用时 ", durationText, estimateNote);
                    // formatTokenCount receives each count together with its own estimated flag.
                    lines[0] = SyntheticHelpers.concat3("上行 ", AssistantEditor.formatTokenCount(metrics.promptTokens, promptEstimated), " tokens");
                    lines[1] = SyntheticHelpers.concat3("下行 ", AssistantEditor.formatTokenCount(metrics.completionTokens, completionEstimated), " tokens");
                    lines[2] = rateText.concat(" tok/s");
                    lines[3] = durationLine;
                    statLines = Lists.listOf(lines);
                } else {
                    statLines = null;
                }
                // A null list means a non-assistant message or missing metrics, and leaves this
                // slot empty.
                if (statLines == null) {
                    impl.d0(1657285452);
                    impl.q(false);
                } else {
                    impl.d0(1657285453);
                    AssistantEditor.renderItemList(statLines, composer, 0);
                    impl.q(false);
                }
                impl.q(false);
            }
            traceSection:
            {
                // Results are shown when there are source references, or when a web search trace
                // exists and reports content; an empty list with no useful trace skips the
                // section.
                if (shownMessage.sourceReferences.isEmpty()) {
                    ChatWebSearchTrace chatWebSearchTrace = shownMessage.webSearchTrace;
                    if (chatWebSearchTrace == null || !chatWebSearchTrace.hasContent()) {
                        impl.d0(1657854055);
                        impl.q(false);
                        break traceSection;
                    }
                }
                impl.d0(1657506173);
                List list = shownMessage.sourceReferences;
                ChatWebSearchTrace chatWebSearchTrace2 = shownMessage.webSearchTrace;
                String id2 = shownMessage.id;
                // The result list gets the references, trace, source name, message id and link
                // callback.
                AssistantSettingsKt.WebSearchResults(list, chatWebSearchTrace2, this.sourceName, id2, this.onLinkClick, composer, 0);
                impl.q(false);
            }
            // The trace button appears only when a context trace object is present; its contents
            // are not read here.
            if (this.contextTrace != null) {
                impl.d0(1657936608);
                ButtonVariant buttonVariant = ButtonVariant.Text;
                // The test tag joins a fixed prefix and the message id, so message "m1" gets
                // "context-trace-m1".
                Modifier testTag = StringResources.testTag(modifierCompanion, "context-trace-" + id);
                float zero = 0;
                EdgePadding noPadding = new EdgePadding(zero, zero, zero, zero);
                MutableState traceState = this.traceExpanded;
                boolean changed4 = impl.g(traceState);
                Object nextSlot3 = impl.R();
                if (changed4 || nextSlot3 == emptySlot) {
                    // Tag 7 wraps traceExpanded, so the button acts on the state owned by the
                    // caller.
                    nextSlot3 = new StateResetAction(7, traceState);
                    impl.n0(nextSlot3);
                }
                // Zero content padding and the shared label lambda100 keep this a bare text
                // button.
                McaControlsKt.McaButton((ValueSupplier) nextSlot3, testTag, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, noPadding, null, 0L, DictionaryFiles.lambda100, composer, 384, 100859904, 229368);
                impl.q(false);
            } else {
                impl.d0(1658514727);
                impl.q(false);
            }
            // shownMessage is assigned message on every branch above, so pinned and id below come
            // from the same message.
            boolean isQuote = this.isQuote;
            ValueSupplier onReply = this.onReply;
            boolean compact = this.compact;
            ValueSupplier onPin = this.onPin;
            // A quote-mode bubble always gets the message action bar, even when collapsed, after a
            // 2-unit spacer.
            if (isQuote) {
                impl.d0(1658568450);
                LayoutHelpers.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
                boolean pinned = shownMessage.pinned;
                // messageActions receives collapsed, the quote flags and callbacks, reply, pin
                // toggle, expanded, pinned, compact and onPin.
                AssistantEditor.messageActions(collapsed, this.quoteEnabled, this.onQuote, this.onQuoteDismiss, onReply, this.onPinToggle, this.expanded, pinned, compact, onPin, composer, 0);
                impl.q(false);
            } else if (!collapsed) {
                impl.d0(1659281760);
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                // The row places the pin and quote-reply buttons with space-between, using
                // rowAlignment vertically.
                RowPolicy rowPolicy5 = BoxLayoutKt.rowMeasurePolicy(Arrangements.spaceBetween, AlignmentSpec.rowAlignment, composer, 54);
                int hashCode9 = Long.hashCode(impl.T);
                n1_2 localMap9 = impl.m();
                Modifier materializedModifier9 = LayoutBuilder.composed(composer, fillMaxWidth);
                impl.g0();
                if (impl.S) {
                    impl.l(nodeFactory);
                } else {
                    impl.q0();
                }
                s_2.P(composer, nodeSetter, rowPolicy5);
                s_2.P(composer, nodeSetter2, localMap9);
                SyntheticHelpers.updateCompositeKeyHash(hashCode9, composer, nodeSetter3, composer, nodeReconciler);
                s_2.P(composer, nodeSetter4, materializedModifier9);
                boolean pinned = shownMessage.pinned;
                // The label follows the pinned state: an unpin label when pinned and a
                // pin-to-context label otherwise.
                String pinLabel = pinned ? "取消固定上下文" : "固定到上下文";
                float f = 48;
                float f2 = McaDimens.iconSize;
                long j;
                // Pinned messages use the fixed accent colour; unpinned ones use the local content
                // colour at 85% alpha.
                if (pinned) {
                    impl.d0(-785064118);
                    impl.q(false);
                    j = ContentPart.accentColor;
                } else {
                    impl.d0(-785062097);
                    j = TextColors.withAlpha(0.85F, ((AppColors2) impl.k(AppColorsLocal.local)).contentColor);
                    impl.q(false);
                }
                // The pin button passes compact to both the button and its icon lambda, so the
                // icon can follow the same compact setting.
                McaControlsKt.McaActionButton(pinLabel, onPin, null, compact, false, f, f2, j, 0L, 0L, 0L, 0L, null, false, false, null, ComposableLambdaKt.rememberComposableLambda(504458698, new ComposeLambda(shownMessage, compact, 3), composer), composer, 196608, 1597440, 48916);
                // The quote-reply button is never compact and always uses the 85%-alpha content
                // colour.
                McaControlsKt.McaActionButton("引用回复", onReply, null, false, false, f, f2, TextColors.withAlpha(0.85F, ((AppColors2) impl.k(AppColorsLocal.local)).contentColor), 0L, 0L, 0L, 0L, null, false, false, null, DictionaryFiles.lambda102, composer, 196614, 1597440, 48924);
                impl.q(true);
                impl.q(false);
            } else {
                // A collapsed bubble that is not in quote mode ends here with no actions.
                impl.d0(1661533383);
                impl.q(false);
            }
            impl.q(true);
            impl.q(true);
        } else {
            impl.X();
        }
        // Every path, including the skipped one, returns Unit.
        return Unit.INSTANCE;
    }
}
