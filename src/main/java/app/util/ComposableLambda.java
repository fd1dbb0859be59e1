/*
 * Packs several unrelated two-argument callbacks into one BinaryFunction class: kind picks the
 * body that invoke runs, and first and second hold the values that body captured, cast to whatever
 * types it expects. Kind 0 is a predicate that reports whether the two incoming descriptors equal
 * the stored pair. All other kinds receive a Composer and an int of flags, run their UI body only
 * when U returns true, and otherwise call skipToGroupEnd. Kinds 1, 3, 6, 8 and 9 open a layout
 * node, configure it through NodeSetters, emit their children and close it with end(true); the
 * remaining kinds hand straight off to another composable or function.
 */
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.ChatSessionHeader;
import app.animation.ContentState;
import app.animation.LocalTypography;
import app.animation.ShapeDefaults;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.chat3.AssistantSettingsKt;
import app.chat3.ContextTraceOwnerLabel;
import app.chat3.ContextTraceSource;
import app.chat3.StateUpdater;
import app.composables.ComposableHolder;
import descriptors.DeclarationDescriptor;
import app.descriptors.DescriptorPair;
import app.guide.GuideStep;
import app.inference.ChatSourceReference;
import app.interaction.Clickable;
import app.internal.Intrinsics;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import app.layout.ColumnScopeInstance;
import app.layout.LayoutHelpers;
import app.layout.ModifierKt;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import app.layout.ScrollState;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.runtime3.StringFormatter;

import app.tasks.Formatter;
import app.text.StringBuilders;
import app.ui.Gesture;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.work.dao.WorkSpecQuery;

/**
 * All three fields are final and set only in the constructor, so one instance always runs the same
 * body with the same captured values.
 */
public final class ComposableLambda implements BinaryFunction {
    // Selects which of the bodies in invoke this instance runs.
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a DescriptorPair for kind 0, a
     * ScrollState for kind 3 and a String for kind 9.
     */
    public final Object first;
    /**
     * Second captured value, typed per kind like first: a ContextTraceSource for kind 1, a String
     * for kind 4 and a GuideStep for the default body.
     */
    public final Object second;

    public ComposableLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DescriptorPair descriptorPair = (DescriptorPair) this.first;
                DescriptorPair descriptorPair2 = (DescriptorPair) this.second;
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
                DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) obj2;
                // True only when obj equals first and obj2 equals second; the result is boxed to
                // Boolean for the Object return type.
                return Intrinsics.areEqual(declarationDescriptor, descriptorPair) && Intrinsics.areEqual(declarationDescriptor2, descriptorPair2);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U receives the low flag bit and whether the two low bits differ from binary 10:
                // flags 2 gives (0, false), flags 3 gives (1, true), flags 4 gives (0, true). When
                // U returns false the whole body is replaced by skipToGroupEnd.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    SpacedArrangement spacing = Arrangement.spacedBy(3);
                    ContextTraceOwnerLabel owner = (ContextTraceOwnerLabel) this.first;
                    ContextTraceSource source = (ContextTraceSource) this.second;
                    String reason = source.reason;
                    // Children stack in a column, aligned to the start and spaced 3 apart.
                    ColumnMeasurePolicy measurePolicyRowMeasurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, AlignmentSpec.Start, composer, 6);
                    // Long.hashCode folds the 64-bit T into an int by XORing its upper and lower
                    // halves, so 0x1_0000_0002 becomes 1 ^ 2 = 3; the result is boxed and handed
                    // to the resolved-locals setter below.
                    int hashCode = Long.hashCode(composerImpl.T);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // The column's own modifier is the empty ModifierCompanion, so it gets no
                    // padding or size constraints here.
                    Modifier modifierMaterializeModifier = LayoutBuilder.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory constructor = NodeSetters.Constructor;
                    // On the first composition, when inserting is true, a new node is built from
                    // NodeSetters.Constructor; on later passes the existing node is reused, and
                    // the setters that follow apply to whichever node is current.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // This body sets the resolved-locals key on every pass and passes OnNodeInit
                    // to s_2.L, which kinds 3, 6, 8 and 9 never do; those re-apply the key only
                    // when inserting or when the remembered value differs.
                    s_2.P(composer, NodeSetters.SetMeasurePolicy, measurePolicyRowMeasurePolicy);
                    s_2.P(composer, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap);
                    Integer compoundKey = hashCode;
                    s_2.P(composer, NodeSetters.SetResolvedCompositionLocals, compoundKey);
                    s_2.L(composer, NodeSetters.OnNodeInit);
                    s_2.P(composer, NodeSetters.SetModifier, modifierMaterializeModifier);
                    // The first row is the owner's title in the muted color, styled with the
                    // typography read through LocalTypography.
                    String label = owner.title;
                    z2_2 typographyKey = LocalTypography.Key;
                    u2.m0_2 labelStyle = ((AppColors) composerImpl.consume(typographyKey)).typography;
                    z2_2 colorsKey = AppColorsLocal.Key;
                    TextComposables.Text(label, null, ((AppColors2) composerImpl.consume(colorsKey)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    String reasonText;
                    // Maps the source's reason code to a fixed display label; any code not listed
                    // here gets the default label. reason must be non-null, since a String switch
                    // throws NullPointerException on null.
                    switch (reason) {
                        case "budget_or_limit":
                            reasonText = "\u9884\u7b97\u6216\u6761\u6570\u9650\u5236";
                            break;
                        case "budget":
                            reasonText = "\u9884\u7b97\u4e0d\u8db3";
                            break;
                        case "keyword":
                            reasonText = "\u5173\u952e\u8bcd\u547d\u4e2d";
                            break;
                        case "constant":
                            reasonText = "\u5e38\u9a7b\u6761\u76ee";
                            break;
                        case "lexical_match":
                            reasonText = "\u8bcd\u6cd5\u5339\u914d";
                            break;
                        default:
                            reasonText = "\u6765\u6e90\u5224\u5b9a";
                            break;
                    }
                    int estimatedTokens = source.estimatedTokens;
                    Number lexicalScore = source.lexicalScore;
                    String scoreText;
                    // scoreText stays empty when lexicalScore is null or when concatNumber returns
                    // null; otherwise it is built from intValue, so a Double score of 7.9 is
                    // passed on as 7.
                    if (lexicalScore == null || (scoreText = Formatter.concatNumber(lexicalScore.intValue(), " \u00b7 \u8bcd\u6cd5\u5206\u6570 ")) == null) {
                        scoreText = "";
                    }
                    // Detail line order: fixed prefix, label, the raw code in parentheses, the
                    // estimate, then scoreText; with estimatedTokens 120 and no score it ends in
                    // "120 tokens" with nothing after it.
                    String detail = StringBuilders.builderOf("\u539f\u56e0\uff1a", reasonText, " (", reason, ") \u00b7 \u4f30\u7b97 ").append(estimatedTokens)
                            .append(" tokens").append(scoreText).toString();
                    u2.m0_2 detailStyle = ((AppColors) composerImpl.consume(typographyKey)).typography;
                    TextComposables.Text(detail, null, ((AppColors2) composerImpl.consume(colorsKey)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                    // The excerpt itself uses bodyStyle and passes 0L as its color, unlike the
                    // muted title and detail lines.
                    TextComposables.Text(source.excerpt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                    // Both branches call d0 with their own constant and then end(false), so the
                    // same pair of calls runs whether or not the truncation note is shown.
                    if (source.excerptTruncated) {
                        composerImpl.d0(1343805573);
                        String sha256 = source.excerptSha256;
                        // The note is a fixed prefix followed by excerptSha256, or the prefix
                        // alone when the hash is null.
                        String truncatedNote = "\u8282\u9009\u5df2\u622a\u65ad \u00b7 \u5b8c\u6574\u5185\u5bb9 SHA-256\uff1a"
                                .concat(sha256 == null ? "" : sha256);
                        u2.m0_2 noteStyle = ((AppColors) composerImpl.consume(typographyKey)).typography;
                        TextComposables.Text(truncatedNote, null, ((AppColors2) composerImpl.consume(colorsKey)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.d0(1344045668);
                        composerImpl.end(false);
                    }
                    // Closes the column node opened by startReusableNode, after all its texts.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifierPadding = LayoutHelpers.padding(ModifierCompanion.INSTANCE, 8, 3);
                    u2.m0_2 textStyle = ((AppColors) composerImpl2.consume(LocalTypography.Key)).typography;
                    // Text color comes from sectionColor for the ChatSourceReference in first; the
                    // text shown is the String in second, padded through LayoutHelpers.padding
                    // with 8 and 3.
                    long color = AssistantSettingsKt.sectionColor((ChatSourceReference) this.first, composer2);
                    TextComposables.Text((String) this.second, modifierPadding, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer2, 48, 24960, 110584);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.U(intValue & 1, (intValue & 3) != 2)) {
                    float f = ShapeDefaults.DefaultWidth;
                    float f2 = ShapeDefaults.DefaultHeight;
                    // Modifier chain: a default minimum size from ShapeDefaults, then vertical
                    // scrolling driven by the ScrollState held in first.
                    Modifier modifierVerticalScroll = LayoutHelpers.verticalScroll(ModifierKt.defaultMinSize(ModifierCompanion.INSTANCE, f, f2), (ScrollState) this.first);
                    VerticalArrangement vertical = Arrangement.Top;
                    HorizontalAlignment centerHorizontally = AlignmentSpec.CenterHorizontally;
                    TernaryFunction content = (TernaryFunction) this.second;
                    // Children are stacked from the top and centered horizontally.
                    ColumnMeasurePolicy measurePolicyColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(vertical, centerHorizontally, composer3, 54);
                    int i3 = s_2.u(composer3);
                    PersistentCompositionLocalMap currentCompositionLocalMap2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier2 = LayoutBuilder.materializeModifier(composer3, modifierVerticalScroll);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory constructor2 = NodeSetters.Constructor;
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor2);
                    } else {
                        composerImpl3.useNode();
                    }
                    s_2.P(composer3, NodeSetters.SetMeasurePolicy, measurePolicyColumnMeasurePolicy);
                    s_2.P(composer3, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap2);
                    codec2.NodeSetter setter = NodeSetters.SetResolvedCompositionLocals;
                    // The key is re-applied only on insertion or when rememberedValue differs from
                    // i3, so an unchanged key is not written again on recomposition.
                    if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i3)) {
                        StringFormatter.applyCompositeKeyHash(i3, composerImpl3, i3, setter);
                    }
                    s_2.P(composer3, NodeSetters.SetModifier, modifierMaterializeModifier2);
                    Integer changedFlags = 6;
                    // Runs the caller's content with ColumnScopeInstance as its scope, passing 6
                    // boxed as an Integer.
                    content.apply(ColumnScopeInstance.INSTANCE, composer3, changedFlags);
                    // Closed only after content has run, so everything content emits becomes a
                    // child of this column.
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.U(intValue & 1, (intValue & 3) != 2)) {
                    // Hands the ImageVector from first and the String from second to
                    // ChatIcon.Icon; no wrapper node is created.
                    ChatIcon.Icon((ImageVector) this.first, (String) this.second, null, 0L, composer4, 0, 12);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.U(intValue & 1, (intValue & 3) != 2)) {
                    // Passes the surfaceColor of the AppColors in first and the ComposableHolder
                    // in second on to ProvideText.
                    TextComposables.ProvideText(((AppColors) this.first).surfaceColor, (ComposableHolder) this.second, composer5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.U(intValue & 1, (intValue & 3) != 2)) {
                    ComposableHolder content = (ComposableHolder) this.first;
                    ChatSessionHeader header = (ChatSessionHeader) this.second;
                    // Builds a box aligned to TopStart whose only child is whatever content emits
                    // for the header in second.
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxPolicies.rememberBoxMeasurePolicy(AlignmentSpec.TopStart, false);
                    int i4 = s_2.u(composer6);
                    PersistentCompositionLocalMap currentCompositionLocalMap3 = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier3 = LayoutBuilder.materializeModifier(composer6, ModifierCompanion.INSTANCE);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory constructor3 = NodeSetters.Constructor;
                    composerImpl6.startReusableNode();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(constructor3);
                    } else {
                        composerImpl6.useNode();
                    }
                    s_2.P(composer6, NodeSetters.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy);
                    s_2.P(composer6, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap3);
                    codec2.NodeSetter setter2 = NodeSetters.SetResolvedCompositionLocals;
                    if (composerImpl6.inserting || !Intrinsics.areEqual(composerImpl6.rememberedValue(), i4)) {
                        StringFormatter.applyCompositeKeyHash(i4, composerImpl6, i4, setter2);
                    }
                    s_2.P(composer6, NodeSetters.SetModifier, modifierMaterializeModifier3);
                    // The holder receives the ChatSessionHeader and flags 6, and its output lands
                    // inside the box because end(true) comes after it.
                    content.invoke(header, composer6, 6);
                    composerImpl6.end(true);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                // When U allows it, applies the TernaryFunction in first to the ContentState in
                // second with flags 6, emitting no node of its own.
                if (composerImpl7.U(intValue & 1, (intValue & 3) != 2)) {
                    ((TernaryFunction) this.first).apply((ContentState) this.second, composer7, 6);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.U(intValue & 1, (intValue & 3) != 2)) {
                    e1_2 state = (e1_2) this.first;
                    // Only when rememberedValue returns l_2.a is a StateUpdater(23, state) built
                    // and stored; later passes reuse the stored handler, and since changed is
                    // never consulted, a different state in first does not replace it.
                    Object objRememberedValue = composerImpl8.rememberedValue();
                    if (objRememberedValue == l_2.a) {
                        objRememberedValue = new StateUpdater(23, state);
                        composerImpl8.updateRememberedValue(objRememberedValue);
                    }
                    UnaryFunction pointerHandler = (UnaryFunction) objRememberedValue;
                    // The remembered handler feeds pointerInput, and the resulting modifier is
                    // materialized onto the box below.
                    Modifier modifierPointerInput = Gesture.pointerInput(ModifierCompanion.INSTANCE, pointerHandler);
                    ComposableHolder content2 = (ComposableHolder) this.second;
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxPolicies.rememberBoxMeasurePolicy(AlignmentSpec.TopStart, false);
                    int i5 = s_2.u(composer8);
                    PersistentCompositionLocalMap currentCompositionLocalMap4 = composerImpl8.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier4 = LayoutBuilder.materializeModifier(composer8, modifierPointerInput);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory constructor4 = NodeSetters.Constructor;
                    composerImpl8.startReusableNode();
                    if (composerImpl8.inserting) {
                        composerImpl8.createNode(constructor4);
                    } else {
                        composerImpl8.useNode();
                    }
                    s_2.P(composer8, NodeSetters.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy2);
                    s_2.P(composer8, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap4);
                    codec2.NodeSetter setter3 = NodeSetters.SetResolvedCompositionLocals;
                    if (composerImpl8.inserting || !Intrinsics.areEqual(composerImpl8.rememberedValue(), i5)) {
                        StringFormatter.applyCompositeKeyHash(i5, composerImpl8, i5, setter3);
                    }
                    s_2.P(composer8, NodeSetters.SetModifier, modifierMaterializeModifier4);
                    // Content is invoked with flags 0 while the box is still open, before
                    // end(true) closes it.
                    content2.invoke(composer8, 0);
                    composerImpl8.end(true);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                String str3 = (String) this.first;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.U(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike kind 8, the remembered WorkSpecQuery is rebuilt whenever changed
                    // reports a new string, so moving from "a" to "b" replaces it, as well as on
                    // the first pass.
                    boolean zChanged = composerImpl9.changed(str3);
                    Object objRememberedValue2 = composerImpl9.rememberedValue();
                    if (zChanged || objRememberedValue2 == l_2.a) {
                        objRememberedValue2 = new WorkSpecQuery(str3, 28);
                        composerImpl9.updateRememberedValue(objRememberedValue2);
                    }
                    UnaryFunction properties = (UnaryFunction) objRememberedValue2;
                    // The click modifier built from that query becomes the modifier materialized
                    // onto the box.
                    Modifier modifierClickable = Clickable.clickable(ModifierCompanion.INSTANCE, false, properties);
                    ComposableHolder content3 = (ComposableHolder) this.second;
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxPolicies.rememberBoxMeasurePolicy(AlignmentSpec.TopStart, false);
                    int i6 = s_2.u(composer9);
                    PersistentCompositionLocalMap currentCompositionLocalMap5 = composerImpl9.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier5 = LayoutBuilder.materializeModifier(composer9, modifierClickable);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory constructor5 = NodeSetters.Constructor;
                    composerImpl9.startReusableNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(constructor5);
                    } else {
                        composerImpl9.useNode();
                    }
                    s_2.P(composer9, NodeSetters.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy3);
                    s_2.P(composer9, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap5);
                    codec2.NodeSetter setter4 = NodeSetters.SetResolvedCompositionLocals;
                    if (composerImpl9.inserting || !Intrinsics.areEqual(composerImpl9.rememberedValue(), i6)) {
                        StringFormatter.applyCompositeKeyHash(i6, composerImpl9, i6, setter4);
                    }
                    s_2.P(composer9, NodeSetters.SetModifier, modifierMaterializeModifier5);
                    content3.invoke(composer9, 0);
                    composerImpl9.end(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles kind 10 and any other unlisted value, including negative ones.
            default: {
                Composer composer10 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                // Applies the TernaryFunction in first to the GuideStep in second with flags 6,
                // like kind 7 but for a different argument type.
                if (composerImpl10.U(intValue & 1, (intValue & 3) != 2)) {
                    ((TernaryFunction) this.first).apply((GuideStep) this.second, composer10, 6);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
