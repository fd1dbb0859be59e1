/*
 * Renders one of three composable bodies, chosen by `branch`; each is called through apply with a
 * Composer as the second argument and an Integer flag word as the third. Branch 0 lays out a
 * settings block: a heading-and-description column, a text button and a toggle tied to one boolean
 * MutableState, then a text field bound to a string MutableState with a button beside it. Branch 1
 * is the content that branch 0 hands to its toggle: one menu chip per entry of
 * RoleplayStyles.styles, then one more chip. The default branch draws a debug card from a
 * SmartDebugCardUi: a header, the current model line, two rows of inference-mode buttons, gated
 * action buttons and an optional summary line. Every branch shares state only through the captured
 * MutableState objects or callbacks, and builds each click or change callback once, reusing it
 * until one of the values it captures changes.
 */
package app.chat3;

import agent.CardContentLambda;
import app.agent3.LabelContentLambda;
import app.agent3.ReportOpenAction;
import app.agent3.SmartDebugCardUi;
import agent.SmartDebugComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.agent.ui2.ContentLambda;
import chat.StateAction;
import app.agent.ui2.StateSetter;
import com.ralbetro.mca.ImageEngineLambda;
import com.ralbetro.mca.NativeBridgeProvider3;
import app.composables.ComposableHolder;
import composable.ComposableLambdas;
import app.runtime3.StringFormatter;
import app.design.AppIcons;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import core.UnitValue;
import app.diagnostics.InferenceMode;
import app.diagnostics.UserPreference;
import font.FontWeights;
import app.importer.SharedHelpers;
import layout.BoxLayouts;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.LayoutHelpers;
import layout.LayoutModifiers;
import layout.McaButtonScope;
import layout.ModifierFactory;
import layout.RowColumnLayouts;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.WeightElement;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.AppColors;
import app.animation.ChatIcon;
import material.ChipComposables;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.Surface2;
import app.animation.TextComposables;
import layout.LayoutPolicy;
import modifier.AlignmentSpec;
import ui.HorizontalAlignment;
import modifier.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import node.NodeApplier;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.ui.compose.ScreenLambda;
import shape.CornerShapes;
import shape.DebugDecor;
import text.TypeStyle;
import validation.ArgumentChecks;
import vector.VectorIcon;

import java.util.Iterator;
import java.util.List;

/**
 * Holds up to eight captured values plus a branch number, so that one class serves three different
 * composable bodies. Branch 0 builds a new instance of this same class with branch 1 and passes it
 * to toggleSwitch, so a change to how branch 0 orders its states must match what branch 1 expects.
 */
public final class ContentLambda6 implements TernaryFunction {
    // selects which of the three composable bodies apply() renders
    public final int branch;
    /**
     * The meaning of `state` and of these seven captures depends on `branch`. In branches 0 and 1,
     * all eight are cast to MutableState. In the default branch, `state` is a SmartDebugCardUi,
     * capturedC is a UnaryFunction and the other six are ValueSupplier. Passing the wrong types
     * fails with a ClassCastException only when apply runs, not at construction.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;
    public final Object capturedG;
    public final Object state;

    /**
     * The first argument becomes `state`, not capturedA; the next seven fill capturedA through
     * capturedG in order, and the last int is the branch number. Callers must use this order,
     * because apply unpacks the fields by position.
     */
    public ContentLambda6(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.branch = i;
        this.state = obj;
        this.capturedA = obj2;
        this.capturedB = obj3;
        this.capturedC = obj4;
        this.capturedD = obj5;
        this.capturedE = obj6;
        this.capturedF = obj7;
        this.capturedG = obj8;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0:
                // In branch 0, `state` is the string shown in the text field, capturedA is read by
                // that field's callbacks and by the first button's label, and capturedB is the
                // boolean behind the toggle. The other five are only passed on into the branch-1
                // lambda.
                MutableState mutableState = (MutableState) this.state;
                MutableState mutableState2 = (MutableState) this.capturedA;
                MutableState mutableState3 = (MutableState) this.capturedB;
                MutableState mutableState4 = (MutableState) this.capturedC;
                MutableState mutableState5 = (MutableState) this.capturedD;
                MutableState mutableState6 = (MutableState) this.capturedE;
                MutableState mutableState7 = (MutableState) this.capturedF;
                MutableState mutableState8 = (MutableState) this.capturedG;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Only bits 0 and 4 of the flag word matter here. For a flag of 16, 16 & 17 is 16,
                // so z is false and i is 0. For 17, the masked value is 17, so z is true and i is
                // 1. A flag of 0 also gives z true.
                boolean z = (intValue & 17) != 16;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                NodeApplier applier = composerImpl.a;
                // The body runs only when this check on i and z passes. Otherwise the else arm
                // calls skipToGroupEnd, which leaves the previously emitted content in place
                // instead of redrawing it.
                if (composerImpl.U(i, z)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The outer row takes weight 1 in its parent and centres its children
                    // vertically. Every node below is opened with startNode, then createNode or
                    // useNode depending on composerImpl.S, then given its policy, locals, key hash
                    // and modifier in the same order as here.
                    Modifier2 weight = LayoutModifiers.weight(modifierCompanion, 1.0f);
                    VerticalAlignment verticalAlignment = AlignmentSpec.CenterVertically;
                    RowPolicy rowPolicy = RowColumnLayouts.rowPolicy(SizeModifiers.Start, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    Modifier2 materialize = LayoutBuilder.materialize(composer, weight);
                    NodeFactory factory = NodeSetters.constructor;
                    composerImpl.startNode();
                    if (composerImpl.S) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    codec2.NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer, measurePolicySetter, rowPolicy);
                    codec2.NodeSetter localMapSetter = NodeSetters.setDensity;
                    androidx.compose.runtime.s_2.P(composer, localMapSetter, localMap);
                    Integer keyHash = compositeKeyHash;
                    codec2.NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                    androidx.compose.runtime.s_2.P(composer, keyHashSetter, keyHash);
                    codec2.NodeReconciler keyReconciler = NodeSetters.reconcileNode;
                    androidx.compose.runtime.s_2.L(composer, keyReconciler);
                    codec2.NodeSetter modifierSetter = NodeSetters.setModifier;
                    androidx.compose.runtime.s_2.P(composer, modifierSetter, materialize);
                    // The weight passed to WeightElement must be above zero, or
                    // throwIllegalArgument runs; the literal 1.0 passes. Keep this check in step
                    // with the value if the weight is ever changed.
                    if (!(1.0f > 0.0d)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // This weight element makes the text column fill the row's remaining width, so
                    // the box with the button and the toggle that follows stays at its natural
                    // size on the right.
                    WeightElement weightElement = new WeightElement(1.0f, true);
                    ColumnPolicy columnPolicy = ModifierFactory.columnPolicy(SizeModifiers.Top, AlignmentSpec.CenterHorizontally, composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
                    Modifier2 materialize2 = LayoutBuilder.materialize(composer, weightElement);
                    composerImpl.startNode();
                    if (composerImpl.S) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer, measurePolicySetter, columnPolicy);
                    androidx.compose.runtime.s_2.P(composer, localMapSetter, localMap2);
                    StringFormatter.updateCompositeKey(compositeKeyHash2, composer, keyHashSetter, composer, keyReconciler);
                    androidx.compose.runtime.s_2.P(composer, modifierSetter, materialize2);
                    androidx.compose.runtime.z2_2 typographyKey = LocalTypography.key;
                    // The heading takes the title style from the theme local read through
                    // LocalTypography.key. The line after it uses the body style and the secondary
                    // colour from AppColorsLocal, so both follow the current theme rather than
                    // fixed colours.
                    TextComposables.text("角色演绎风格", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.consume(typographyKey)).titleStyle, composer, 6, 0, 131070);
                    TypeStyle bodyStyle = ((AppColors) composerImpl.consume(typographyKey)).bodyStyle;
                    TextComposables.text("风格说明会加入可编辑提示词，并设置较短的移动端输出上限。", null, ((AppColors) composerImpl.consume(AppColorsLocal.key)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // In this method, every startNode is matched by a later q(true), in reverse
                    // order of opening, and every d0 by a q(false). Here, the column opened at the
                    // second startNode is closed; the box is closed by the first q(true) after the
                    // toggle, and the row by the second.
                    composerImpl.q(true);
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(AlignmentSpec.TopStart, false);
                    int compositeKeyHash3 = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap3 = composerImpl.m();
                    Modifier2 materialize3 = LayoutBuilder.materialize(composer, modifierCompanion);
                    composerImpl.startNode();
                    if (composerImpl.S) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer, measurePolicySetter, boxPolicy);
                    androidx.compose.runtime.s_2.P(composer, localMapSetter, localMap3);
                    StringFormatter.updateCompositeKey(compositeKeyHash3, composer, keyHashSetter, composer, keyReconciler);
                    androidx.compose.runtime.s_2.P(composer, modifierSetter, materialize3);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // This is the pattern for every callback in this file. The action is rebuilt
                    // and stored with updateRememberedValue only when a captured key changed, or
                    // when the slot still holds the `empty` value on first use. Otherwise the
                    // stored object is reused, so the button keeps the same callback across
                    // passes.
                    boolean changed = composerImpl.changed(mutableState3);
                    Object rememberedValue = composerImpl.rememberedValue();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateAction(28, mutableState3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The text button's action is built from capturedB, but its label lambda
                    // captures capturedA. So the label can show one state while the click acts on
                    // the toggle's boolean.
                    McaControlsKt.McaButton((ValueSupplier) rememberedValue, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdas.composableLambda(-1079937976, new CardContentLambda(7, mutableState2), composer), composer, 384, 100663296, 262138);
                    // The toggle's checked value is read from capturedB on each pass, so this cast
                    // requires that state to hold a Boolean. A null value would fail when it is
                    // unboxed.
                    boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                    boolean changed2 = composerImpl.changed(mutableState3);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new StateAction(29, mutableState3);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The nested branch-1 instance gets capturedB as its `state`, capturedA as its
                    // capturedA, and this branch's `state` as its capturedB; capturedC through
                    // capturedG keep their positions. Branch 1 therefore sees the toggle's boolean
                    // first and the text-field string third.
                    ChipComposables.toggleSwitch(booleanValue, (ValueSupplier) rememberedValue2, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(2065273470, new ContentLambda6(mutableState3, mutableState2, mutableState, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, 1), composer), composer, 0, 2044);
                    composerImpl.q(true);
                    composerImpl.q(true);
                    // The text field shows the current string of `state` and takes weight 1. Its
                    // change callback and the reset button's action both capture `state` and
                    // capturedA, so the remember keys check both.
                    String str = (String) mutableState.getValue();
                    Modifier2 weight2 = LayoutModifiers.weight(modifierCompanion, 1.0f);
                    // The non-short-circuit | makes every changed call run on each pass, even
                    // after an earlier one returned true. With ||, a later key would not be
                    // compared or recorded whenever an earlier one had changed.
                    boolean changed3 = composerImpl.changed(mutableState) | composerImpl.changed(mutableState2);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new DiagnosisSummary(mutableState, mutableState2, 0);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // The label comes from DictionaryFiles.promptLabel. The literal 6 sits in the
                    // integer slot between the boolean and the two nulls, and the three trailing
                    // ints are the flag words this call expects.
                    InputField.inputField(str, (UnaryFunction) rememberedValue3, weight2, false, false, null, DictionaryFiles.promptLabel, null, null, null, null, false, null, null, null, false, 0, 6, null, null, composer, 1573248, 805306368, 7864248);
                    boolean changed4 = composerImpl.changed(mutableState) | composerImpl.changed(mutableState2);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        // The last constructor argument, 1, is a variant number. Branch 0's field
                        // callback uses DiagnosisSummary with 0, and this button uses
                        // PromptResetAction with 1, both over the same two states.
                        rememberedValue4 = new PromptResetAction(mutableState, mutableState2, 1);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    // This button's label is the fixed lambda DictionaryFiles.lambda37, so it
                    // captures no state and needs no remember keys of its own.
                    McaControlsKt.McaButton((ValueSupplier) rememberedValue4, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda37, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                // Branch 1 uses the order built in branch 0: `state` is the toggle's boolean,
                // capturedA is the state shown in the button label, and capturedB is the
                // text-field string. All eight are passed to each per-style chip action.
                MutableState mutableState21 = (MutableState) this.state;
                MutableState mutableState22 = (MutableState) this.capturedA;
                MutableState mutableState23 = (MutableState) this.capturedB;
                MutableState mutableState24 = (MutableState) this.capturedC;
                MutableState mutableState25 = (MutableState) this.capturedD;
                MutableState mutableState26 = (MutableState) this.capturedE;
                MutableState mutableState27 = (MutableState) this.capturedF;
                MutableState mutableState28 = (MutableState) this.capturedG;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boolean z2 = (intValue2 & 17) != 16;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(i2, z2)) {
                    // d0 with a fixed key and q(false) after the loop enclose the variable number
                    // of chips. Keep both around the loop if the loop's bounds or contents change.
                    composerImpl2.d0(452916823);
                    Iterator it = RoleplayStyles.styles.iterator();
                    androidx.compose.runtime.e_2 empty2 = androidx.compose.runtime.l_2.a;
                    while (it.hasNext()) {
                        RoleplayStyle roleplayStyle = (RoleplayStyle) it.next();
                        // Each chip's label is a ContentLambda over the current style. If the
                        // styles list is empty, no style chips are drawn, but the final chip after
                        // the loop still appears.
                        ComposableHolder composableLambda = ComposableLambdas.composableLambda(-1384290531, new ContentLambda(roleplayStyle, 16), composer2);
                        // There are nine keys: the eight states plus the style itself. An
                        // ImageEngineLambda is rebuilt only if one of them changed, and the style
                        // is passed first to its constructor.
                        boolean changed5 = composerImpl2.changed(mutableState21) | composerImpl2.changed(mutableState22) | composerImpl2.changed(roleplayStyle) | composerImpl2.changed(mutableState23) | composerImpl2.changed(mutableState24) | composerImpl2.changed(mutableState25) | composerImpl2.changed(mutableState26) | composerImpl2.changed(mutableState27) | composerImpl2.changed(mutableState28);
                        Object rememberedValue5 = composerImpl2.rememberedValue();
                        if (changed5 || rememberedValue5 == empty2) {
                            ImageEngineLambda imageEngineLambda = new ImageEngineLambda(roleplayStyle, mutableState21, mutableState22, mutableState23, mutableState24, mutableState25, mutableState26, mutableState27, mutableState28, 1);
                            composerImpl2.updateRememberedValue(imageEngineLambda);
                            rememberedValue5 = imageEngineLambda;
                        }
                        ChipComposables.menuChip(composableLambda, (ValueSupplier) rememberedValue5, null, null, null, false, null, null, composer2, 6, 508);
                    }
                    composerImpl2.q(false);
                    // The last chip has a fixed label from DictionaryFiles.lambda35. Its action
                    // captures only the first three states, as the three-key check below shows.
                    ComposableHolder composableHolder = de.Adapt.composableHolder(DictionaryFiles.lambda35);
                    boolean changed6 = composerImpl2.changed(mutableState21) | composerImpl2.changed(mutableState22) | composerImpl2.changed(mutableState23);
                    Object rememberedValue6 = composerImpl2.rememberedValue();
                    if (changed6 || rememberedValue6 == empty2) {
                        // The three states are cast to androidx.compose.runtime.e1_2 because
                        // ImageUploadAction's constructor takes that type. So the MutableState
                        // objects passed in must also be of that type, or this line fails.
                        rememberedValue6 = new ImageUploadAction((androidx.compose.runtime.e1_2) mutableState21, (androidx.compose.runtime.e1_2) mutableState22, (androidx.compose.runtime.e1_2) mutableState23, 0);
                        composerImpl2.updateRememberedValue(rememberedValue6);
                    }
                    ChipComposables.menuChip(composableHolder, (ValueSupplier) rememberedValue6, null, null, null, false, null, null, composer2, 6, 508);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // The default branch reads the preference, the busy flag and the loaded model name
                // once from SmartDebugCardUi. All enable checks and mode selections below use
                // these local copies for this pass.
                SmartDebugCardUi smartDebugCardUi = (SmartDebugCardUi) this.state;
                UserPreference userPreference = smartDebugCardUi.preference;
                boolean z3 = smartDebugCardUi.isBusy;
                String str2 = smartDebugCardUi.loadedModelName;
                ValueSupplier valueSupplier2 = (ValueSupplier) this.capturedA;
                ValueSupplier valueSupplier3 = (ValueSupplier) this.capturedB;
                UnaryFunction unaryFunction = (UnaryFunction) this.capturedC;
                ValueSupplier valueSupplier4 = (ValueSupplier) this.capturedD;
                ValueSupplier valueSupplier5 = (ValueSupplier) this.capturedE;
                ValueSupplier valueSupplier6 = (ValueSupplier) this.capturedF;
                ValueSupplier valueSupplier7 = (ValueSupplier) this.capturedG;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                VerticalAlignment top = AlignmentSpec.Top;
                boolean z4 = (intValue3 & 17) != 16;
                int i3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // The column is padded by 16 on every side and spaces its children 12 apart,
                // centred horizontally. It stays open until the final q(true) at the end of this
                // branch, so everything below sits inside it.
                if (composerImpl3.U(i3, z4)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier2 padding = LayoutHelpers.padding(modifierCompanion2, 16);
                    SpacedArrangement spacedBy = SizeModifiers.spacedBy(12);
                    HorizontalAlignment horizontalAlignment = AlignmentSpec.CenterHorizontally;
                    ColumnPolicy columnPolicy2 = ModifierFactory.columnPolicy(spacedBy, horizontalAlignment, composer3, 6);
                    int compositeKeyHash4 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap4 = composerImpl3.m();
                    Modifier2 materialize4 = LayoutBuilder.materialize(composer3, padding);
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    codec2.NodeSetter nodeSetter = NodeSetters.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter, columnPolicy2);
                    codec2.NodeSetter nodeSetter2 = NodeSetters.setDensity;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter2, localMap4);
                    Integer num = compositeKeyHash4;
                    codec2.NodeSetter nodeSetter3 = NodeSetters.setCompositeKeyHash;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter3, num);
                    codec2.NodeReconciler nodeReconciler = NodeSetters.reconcileNode;
                    androidx.compose.runtime.s_2.L(composer3, nodeReconciler);
                    codec2.NodeSetter nodeSetter4 = NodeSetters.setModifier;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter4, materialize4);
                    Modifier2 weight3 = LayoutModifiers.weight(modifierCompanion2, 1.0f);
                    HorizontalArrangement horizontalArrangement = SizeModifiers.SpacedDefault;
                    VerticalAlignment verticalAlignment3 = AlignmentSpec.CenterVertically;
                    RowPolicy rowPolicy2 = RowColumnLayouts.rowPolicy(horizontalArrangement, verticalAlignment3, composer3, 54);
                    int compositeKeyHash5 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap5 = composerImpl3.m();
                    Modifier2 materialize5 = LayoutBuilder.materialize(composer3, weight3);
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter, rowPolicy2);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter2, localMap5);
                    StringFormatter.updateCompositeKey(compositeKeyHash5, composer3, nodeSetter3, composer3, nodeReconciler);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter4, materialize5);
                    // This spacing of 8 is reused for the gap in the header row, for the spacing
                    // of the inner column and rows, and for the corner radius of the action
                    // buttons.
                    float spacing = 8;
                    RowPolicy rowPolicy3 = RowColumnLayouts.rowPolicy(SizeModifiers.spacedBy(spacing), verticalAlignment3, composer3, 54);
                    int compositeKeyHash6 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap6 = composerImpl3.m();
                    Modifier2 materialize6 = LayoutBuilder.materialize(composer3, modifierCompanion2);
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter, rowPolicy3);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter2, localMap6);
                    StringFormatter.updateCompositeKey(compositeKeyHash6, composer3, nodeSetter3, composer3, nodeReconciler);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter4, materialize6);
                    VectorIcon bugReport = AppIcons.bugReport;
                    androidx.compose.runtime.z2_2 colorsKey = AppColorsLocal.key;
                    // The header row holds a bug-report icon tinted with the theme's iconTint and
                    // a bold title. The surface after it uses the theme's cardBackground with
                    // corner radius 6 and draws SmartDebugComponents.debugIcon.
                    ChatIcon.icon(bugReport, null, null, ((AppColors) composerImpl3.consume(colorsKey)).iconTint, composer3, 48, 4);
                    TextComposables.text("智能调试", null, 0L, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                    composerImpl3.q(true);
                    long cardBackground = ((AppColors) composerImpl3.consume(colorsKey)).cardBackground;
                    Surface2.surface(null, CornerShapes.rounded(6), cardBackground, 0L, 0.0f, 0.0f, null, SmartDebugComponents.debugIcon, composer3, 12582912, 121);
                    composerImpl3.q(true);
                    // When formatModelName returns null, the fixed "尚未加载" text is used, so the
                    // line always reads "当前模型：" followed by a non-null value.
                    String formatModelName = SmartDebugComponents.formatModelName(str2);
                    if (formatModelName == null) {
                        formatModelName = "尚未加载";
                    }
                    String modelLine = "当前模型：" + formatModelName;
                    androidx.compose.runtime.z2_2 typographyKey2 = LocalTypography.key;
                    TypeStyle bodyStyle2 = ((AppColors) composerImpl3.consume(typographyKey2)).bodyStyle;
                    TextComposables.text(modelLine, null, ((AppColors) composerImpl3.consume(colorsKey)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer3, 0, 0, 131066);
                    TypeStyle bodyStyle3 = ((AppColors) composerImpl3.consume(typographyKey2)).bodyStyle;
                    TextComposables.text("规则包负责实测调参，当前模型负责解释调试结果。", null, ((AppColors) composerImpl3.consume(colorsKey)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle3, composer3, 6, 0, 131066);
                    ColumnPolicy columnPolicy3 = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(spacing), horizontalAlignment, composer3, 6);
                    int compositeKeyHash7 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap7 = composerImpl3.m();
                    Modifier2 materialize7 = LayoutBuilder.materialize(composer3, modifierCompanion2);
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter, columnPolicy3);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter2, localMap7);
                    StringFormatter.updateCompositeKey(compositeKeyHash7, composer3, nodeSetter3, composer3, nodeReconciler);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter4, materialize7);
                    SmartDebugComponents.SectionTitle("调试目标", composer3, 6);
                    SpacedArrangement spacedBy2 = SizeModifiers.spacedBy(spacing);
                    Modifier2 weight4 = LayoutModifiers.weight(modifierCompanion2, 1.0f);
                    RowPolicy rowPolicy4 = RowColumnLayouts.rowPolicy(spacedBy2, top, composer3, 6);
                    int compositeKeyHash8 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap8 = composerImpl3.m();
                    Modifier2 materialize8 = LayoutBuilder.materialize(composer3, weight4);
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter, rowPolicy4);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter2, localMap8);
                    StringFormatter.updateCompositeKey(compositeKeyHash8, composer3, nodeSetter3, composer3, nodeReconciler);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter4, materialize8);
                    composerImpl3.d0(1514648287);
                    androidx.compose.runtime.e_2 empty3 = androidx.compose.runtime.l_2.a;
                    // The first row holds PowerSave, Balanced and Speed; the second holds Quality
                    // and LongContext. Each row is wrapped in its own d0 and q(false), and each
                    // builds its list through SharedHelpers.listOfElements.
                    for (InferenceMode inferenceMode : SharedHelpers.listOfElements(new InferenceMode[]{InferenceMode.PowerSave, InferenceMode.Balanced, InferenceMode.Speed})) {
                        // A button is shown selected when the preference's mode equals its mode.
                        // If mode is Balanced, only the second button in this row is selected, and
                        // neither button in the next row is.
                        boolean z5 = userPreference.mode == inferenceMode;
                        // Keying on the ordinal separates the remembered action of each mode,
                        // because each loop pass uses its own slot. ReportOpenAction gets variant
                        // 0 in this row and 1 in the next.
                        boolean changed7 = composerImpl3.changed(unaryFunction) | composerImpl3.changed(smartDebugCardUi) | composerImpl3.changed(inferenceMode.ordinal());
                        Object rememberedValue7 = composerImpl3.rememberedValue();
                        if (changed7 || rememberedValue7 == empty3) {
                            rememberedValue7 = new ReportOpenAction(unaryFunction, smartDebugCardUi, inferenceMode, 0);
                            composerImpl3.updateRememberedValue(rememberedValue7);
                        }
                        McaControlsKt.McaLabelButton(z5, (ValueSupplier) rememberedValue7, ComposableLambdas.composableLambda(453150870, new LabelContentLambda(inferenceMode, 0), composer3), null, false, null, null, null, false, false, composer3, 384, 8184);
                    }
                    composerImpl3.q(false);
                    composerImpl3.q(true);
                    SpacedArrangement spacedBy3 = SizeModifiers.spacedBy(spacing);
                    Modifier2 weight5 = LayoutModifiers.weight(modifierCompanion2, 1.0f);
                    RowPolicy rowPolicy5 = RowColumnLayouts.rowPolicy(spacedBy3, top, composer3, 6);
                    int compositeKeyHash9 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap9 = composerImpl3.m();
                    Modifier2 materialize9 = LayoutBuilder.materialize(composer3, weight5);
                    NodeFactory nodeFactory2 = NodeSetters.constructor;
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory2);
                    } else {
                        composerImpl3.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer3, NodeSetters.setMeasurePolicy, rowPolicy5);
                    androidx.compose.runtime.s_2.P(composer3, NodeSetters.setDensity, localMap9);
                    Integer num2 = compositeKeyHash9;
                    androidx.compose.runtime.s_2.P(composer3, NodeSetters.setCompositeKeyHash, num2);
                    androidx.compose.runtime.s_2.L(composer3, NodeSetters.reconcileNode);
                    androidx.compose.runtime.s_2.P(composer3, NodeSetters.setModifier, materialize9);
                    composerImpl3.d0(402598472);
                    // This second mode row matches the first: the same selection test, the same
                    // three remember keys and a LabelContentLambda label. The variant numbers are
                    // 1 instead of 0 for both the action and the label.
                    for (InferenceMode inferenceMode2 : SharedHelpers.listOfElements(new InferenceMode[]{InferenceMode.Quality, InferenceMode.LongContext})) {
                        boolean z6 = userPreference.mode == inferenceMode2;
                        boolean changed8 = composerImpl3.changed(unaryFunction) | composerImpl3.changed(smartDebugCardUi) | composerImpl3.changed(inferenceMode2.ordinal());
                        Object rememberedValue8 = composerImpl3.rememberedValue();
                        if (changed8 || rememberedValue8 == empty3) {
                            rememberedValue8 = new ReportOpenAction(unaryFunction, smartDebugCardUi, inferenceMode2, 1);
                            composerImpl3.updateRememberedValue(rememberedValue8);
                        }
                        McaControlsKt.McaLabelButton(z6, (ValueSupplier) rememberedValue8, ComposableLambdas.composableLambda(1682676351, new LabelContentLambda(inferenceMode2, 1), composer3), null, false, null, null, null, false, false, composer3, 384, 8184);
                    }
                    composerImpl3.q(false);
                    composerImpl3.q(true);
                    composerImpl3.q(true);
                    SpacedArrangement spacedBy4 = SizeModifiers.spacedBy(spacing);
                    Modifier2 weight6 = LayoutModifiers.weight(modifierCompanion2, 1.0f);
                    RowPolicy rowPolicy6 = RowColumnLayouts.rowPolicy(spacedBy4, top, composer3, 6);
                    int compositeKeyHash10 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap10 = composerImpl3.m();
                    Modifier2 materialize10 = LayoutBuilder.materialize(composer3, weight6);
                    NodeFactory nodeFactory3 = NodeSetters.constructor;
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory3);
                    } else {
                        composerImpl3.useNode();
                    }
                    codec2.NodeSetter nodeSetter5 = NodeSetters.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter5, rowPolicy6);
                    codec2.NodeSetter nodeSetter6 = NodeSetters.setDensity;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter6, localMap10);
                    Integer num3 = compositeKeyHash10;
                    codec2.NodeSetter nodeSetter7 = NodeSetters.setCompositeKeyHash;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter7, num3);
                    codec2.NodeReconciler nodeReconciler2 = NodeSetters.reconcileNode;
                    androidx.compose.runtime.s_2.L(composer3, nodeReconciler2);
                    codec2.NodeSetter nodeSetter8 = NodeSetters.setModifier;
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter8, materialize10);
                    ButtonVariant primaryVariant = ButtonVariant.Primary;
                    // The four gated buttons each recompute the same condition: they are enabled
                    // only when the card is not busy and a model name is loaded. For example, with
                    // isBusy false and loadedModelName null, all four are disabled; with isBusy
                    // false and a name present, all four are enabled.
                    boolean z7 = !z3 && str2 != null;
                    McaControlsKt.McaButton(valueSupplier4, McaButtonScope.fraction(1.0f), primaryVariant, null, z7, false, 0L, 0L, null, null, CornerShapes.rounded(spacing), false, false, null, null, null, 0L, SmartDebugComponents.promptAction, composer3, 384, 100663296, 261096);
                    ButtonVariant outlinedVariant = ButtonVariant.Outlined;
                    boolean z8 = !z3 && str2 != null;
                    McaControlsKt.McaButton(valueSupplier5, McaButtonScope.fraction(1.0f), outlinedVariant, null, z8, false, 0L, 0L, null, null, CornerShapes.rounded(spacing), false, false, null, null, null, 0L, SmartDebugComponents.resetAction, composer3, 384, 100663296, 261096);
                    composerImpl3.q(true);
                    SpacedArrangement spacedBy5 = SizeModifiers.spacedBy(spacing);
                    Modifier2 weight7 = LayoutModifiers.weight(modifierCompanion2, 1.0f);
                    RowPolicy rowPolicy7 = RowColumnLayouts.rowPolicy(spacedBy5, top, composer3, 6);
                    int compositeKeyHash11 = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap11 = composerImpl3.m();
                    Modifier2 materialize11 = LayoutBuilder.materialize(composer3, weight7);
                    composerImpl3.startNode();
                    if (composerImpl3.S) {
                        composerImpl3.createNode(nodeFactory3);
                    } else {
                        composerImpl3.useNode();
                    }
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter5, rowPolicy7);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter6, localMap11);
                    StringFormatter.updateCompositeKey(compositeKeyHash11, composer3, nodeSetter7, composer3, nodeReconciler2);
                    androidx.compose.runtime.s_2.P(composer3, nodeSetter8, materialize11);
                    boolean z9 = !z3 && str2 != null;
                    McaControlsKt.McaButton(valueSupplier6, McaButtonScope.fraction(1.0f), outlinedVariant, null, z9, false, 0L, 0L, null, null, CornerShapes.rounded(spacing), false, false, null, null, null, 0L, SmartDebugComponents.exportAction, composer3, 384, 100663296, 261096);
                    boolean z10 = !z3 && str2 != null;
                    McaControlsKt.McaButton(valueSupplier7, McaButtonScope.fraction(1.0f), outlinedVariant, null, z10, false, 0L, 0L, null, null, CornerShapes.rounded(spacing), false, false, null, null, null, 0L, SmartDebugComponents.clearAction, composer3, 384, 100663296, 261096);
                    composerImpl3.q(true);
                    ButtonVariant textVariant = ButtonVariant.Text;
                    // This text button takes capturedA as its action directly, with no remember
                    // step. Its label is a ScreenLambda over the whole card. Its enabled slot is
                    // left at its default, so it does not follow the busy and model gating of the
                    // buttons around it.
                    McaControlsKt.McaButton(valueSupplier2, LayoutModifiers.weight(modifierCompanion2, 1.0f), textVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdas.composableLambda(-1953978469, new ScreenLambda(smartDebugCardUi, 4), composer3), composer3, 432, 100663296, 262136);
                    // capturedB may be null; in that case this button stays disabled even when
                    // idle with a model loaded. Otherwise it follows the same busy and model
                    // conditions as the four buttons above.
                    boolean z11 = valueSupplier3 != null && !z3 && str2 != null;
                    Modifier2 weight8 = LayoutModifiers.weight(modifierCompanion2, 1.0f);
                    DebugDecor rounded = CornerShapes.rounded(spacing);
                    boolean changed9 = composerImpl3.changed(valueSupplier3);
                    Object rememberedValue9 = composerImpl3.rememberedValue();
                    if (changed9 || rememberedValue9 == empty3) {
                        // The action wraps capturedB in NativeBridgeProvider3 with variant 12 and
                        // is remembered with capturedB as its only key, so a new supplier,
                        // including a change to or from null, rebuilds the wrapper.
                        rememberedValue9 = new NativeBridgeProvider3(12, valueSupplier3);
                        composerImpl3.updateRememberedValue(rememberedValue9);
                    }
                    McaControlsKt.McaButton((ValueSupplier) rememberedValue9, weight8, outlinedVariant, null, z11, false, 0L, 0L, null, null, rounded, false, false, null, null, null, 0L, SmartDebugComponents.runAction, composer3, 432, 100663296, 261096);
                    // The summary line appears only when localStabilitySmokeSummary is non-null.
                    // Each case gets its own d0 key, either -648365825 or -648365824, so the two
                    // shapes are never confused with each other.
                    String str3 = smartDebugCardUi.localStabilitySmokeSummary;
                    if (str3 == null) {
                        composerImpl3.d0(-648365825);
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.d0(-648365824);
                        TypeStyle bodyStyle4 = ((AppColors) composerImpl3.consume(LocalTypography.key)).bodyStyle;
                        TextComposables.text(str3, null, ((AppColors) composerImpl3.consume(AppColorsLocal.key)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle4, composer3, 0, 0, 131066);
                        composerImpl3.q(false);
                    }
                    // This closes the padded outer column opened at the top of this branch,
                    // balancing the eighth startNode in this branch.
                    composerImpl3.q(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
