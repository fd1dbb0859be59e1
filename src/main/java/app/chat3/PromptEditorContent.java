/*
 * Builds one of two Compose contents, chosen by mode. Mode 0, set by the first constructor, draws
 * the image prompt editor. Mode 1 forwards its stored arguments to FloatingButtons.floatingButton.
 * The shared fields hold different types per mode, so each branch casts them back to the types its
 * constructor stored. The editor lays out a row holding a padded column with a blank-prompt
 * placeholder over a text field, followed by a prompt footer. Focus changes go to focusState, and
 * edits go through a cached FieldValueApplier.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors;
import app.animation.FabElevation;
import app.animation.FloatingButtons;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.Preconditions;
import app.composables.ComposableHolder;
import layout.BoxPolicies;
import layout.ColumnPolicy;
import w.LayoutHelpers;
import w.ModifierFactory;
import w.ModifierKt;
import layout.RowPolicies;
import layout.RowPolicy;
import w.SizeModifiers;
import app.foundation.VerticalAlignModifier;
import layout.WeightSpec;
import app.graphics.OutlineShape;
import graphics.SolidBrush;
import app.input.EditorValue;
import app.input.InputDefaults;
import app.interaction.InteractionSourceHolder;
import kotlin.Unit;
import ui.AlignmentSpec;
import app.layout.BiasVerticalAlignment;
import ui.LayoutBuilder;
import ui.ModifierCompanion;
import ui.Modifier2;
import app.layout.VerticalAlignmentRule;
import app.math.MathUtils;
import layout.LayoutPolicy;
import reflection.FunctionRef;
import app.runtime3.StringFormatter;
import app.adb.StringResources;

import app.text.StringUtils;
import material.TextFields;
import codec2.ComposeUiNodes;
import codec2.NodeAction;
import j2.c2_2;
import codec2.NodeFactory;
import codec2.NodeSetters;
import codec2.NodeUpdater;
import focus.FocusModifiers;

public class PromptEditorContent implements BinaryFunction {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 takes the floating button
     * branch.
     */
    public final int mode;
    /**
     * primary through controller are untyped slots whose meaning depends on mode. Each constructor
     * shows what it stores in them.
     */
    public final Object primary;
    public final Object label;
    public final Object callback;
    /**
     * In mode 0 this colors the placeholder text. In mode 1 it is passed on as the button's first
     * color argument.
     */
    public final long color;
    public final long backgroundColor;
    public final Object state;
    public final Object extra;
    public final Object controller;

    /**
     * Stores the editor data: taggable goes to the footer, and label and callback are checked for
     * changes before the value applier is rebuilt. The two states hold the editor value and the
     * focus target.
     */
    public PromptEditorContent(Taggable taggable, long color, long backgroundColor, String label, UnaryFunction callback, androidx.compose.runtime.e1_2 valueState, androidx.compose.runtime.e1_2 focusState, RecentItemsHolder recentItems) {
        this.mode = 0;
        this.primary = taggable;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.label = label;
        this.callback = callback;
        this.state = valueState;
        this.extra = focusState;
        this.controller = recentItems;
    }

    /**
     * Reuses the same slots for the button arguments. The flags parameter is not stored, and the
     * button branch passes a constant value instead.
     */
    public PromptEditorContent(ValueSupplier onClick, Modifier2 modifier, OutlineShape shape, long color, long backgroundColor, FabElevation elevation, InteractionSourceHolder interactionSource, ComposableHolder content, int flags) {
        this.mode = 1;
        this.primary = onClick;
        this.label = modifier;
        this.callback = shape;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.state = elevation;
        this.extra = interactionSource;
        this.controller = content;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 unboxes the int and hands off to the typed editor overload below.
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                ValueSupplier onClick = (ValueSupplier) this.primary;
                Modifier2 modifier = (Modifier2) this.label;
                OutlineShape shape = (OutlineShape) this.callback;
                FabElevation elevation = (FabElevation) this.state;
                InteractionSourceHolder interactionSource = (InteractionSourceHolder) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag value for the button comes from a fixed constant passed through s_2.R,
                // not from the caller's int.
                int updatedFlags = androidx.compose.runtime.s_2.R(14155777);
                long j = this.color;
                long j2 = this.backgroundColor;
                FloatingButtons.floatingButton(onClick, modifier, shape, j, j2, elevation, interactionSource, (ComposableHolder) this.controller, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Nesting is a full-width row, then a weighted column padded 16/9/4/9, then a box holding the
     * placeholder and the text field. The footer follows once the box and the column close, as the
     * row's second child. The three closing calls must stay matched with these three openings.
     */
    public final Object invoke(Composer composer, int i) {
        Taggable taggable = (Taggable) this.primary;
        String str = (String) this.label;
        UnaryFunction callback = (UnaryFunction) this.callback;
        androidx.compose.runtime.e1_2 valueState = (androidx.compose.runtime.e1_2) this.state;
        androidx.compose.runtime.e1_2 focusState = (androidx.compose.runtime.e1_2) this.extra;
        RecentItemsHolder recentItems = (RecentItemsHolder) this.controller;
        // shouldRun is false only when the two low bits equal 2. It is combined with bit 0 in the
        // check below, and the else branch replaces the whole layout when that check fails.
        boolean shouldRun = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        c2_2 composeScope = composerImpl.a;
        if (composerImpl.U(i & 1, shouldRun)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row spans the full width, arranges children from the start and centers them
            // vertically.
            Modifier2 rowModifier = ModifierKt.fillMaxWidth(modifierCompanion, 1.0f);
            BiasVerticalAlignment alignment = AlignmentSpec.centerVertically;
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(SizeModifiers.start, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 composed = LayoutBuilder.materialize(composer, rowModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            // Each of the three nodes repeats the same setup in the same order: measure policy,
            // local map, key hash and then the materialized modifier.
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, measurePolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            androidx.compose.runtime.s_2.P(composer, setCompositeKeyHash, keyHash);
            NodeAction applyKeyHash = NodeSetters.applyKeyHash;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, composed);
            if (1.0f <= 0.0d) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set lets the column take the row width left after the footer.
            WeightSpec weightSpec = new WeightSpec(1.0f, true);
            Modifier2 paddedModifier = LayoutHelpers.padding(weightSpec, 16, 9, 4, 9);
            ColumnPolicy columnMeasurePolicy = ModifierFactory.columnMeasurePolicy(SizeModifiers.top, AlignmentSpec.start, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
            Modifier2 composed2 = LayoutBuilder.materialize(composer, paddedModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap2);
            // Takes the same key-hash setter and action that the row applied in separate steps.
            StringFormatter.updateKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, composed2);
            Modifier2 boxModifier = ModifierKt.fillMaxWidth(modifierCompanion, 1.0f);
            // A top-start box stacks the placeholder and the text field at the same origin, so the
            // placeholder sits under the empty field.
            LayoutPolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentSpec.topStart, false);
            int compositeKeyHash3 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap3 = composerImpl.m();
            Modifier2 composed3 = LayoutBuilder.materialize(composer, boxModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxMeasurePolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap3);
            StringFormatter.updateKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, composed3);
            // Placeholder shown while the prompt is blank.
            if (StringUtils.isBlank(((EditorValue) valueState.getValue()).annotatedText.text)) {
                // Both branches open and then close one group with distinct keys, so the group
                // structure stays balanced whether or not the placeholder shows.
                composerImpl.d0(1198526111);
                androidx.compose.runtime.z2_2 localTypography = LocalTypography.local;
                // Copies the body style from LocalTypography with 15sp size and 20sp line height.
                // These match the editor style below, so placeholder and input text line up.
                u2.m0_2 placeholderStyle = u2.m0_2.b(((AppColors) ((ComposerImpl) composer).k(localTypography)).bodyStyle, 0L, MathUtils.sp(15), null, null, 0L, MathUtils.sp(20), null, 16646141);
                long j = this.color;
                TextComposables.text("描述图像", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1199002767);
                composerImpl.q(false);
            }
            EditorValue editorValue = (EditorValue) valueState.getValue();
            Object textStyleCompanion = u2.m0_2.d;
            long fontSize = MathUtils.sp(15);
            long lineHeight = MathUtils.sp(20);
            long j2 = this.backgroundColor;
            // Built with backgroundColor and the same 15sp and 20sp metrics as the placeholder.
            u2.m0_2 editorStyle = new u2.m0_2(j2, fontSize, null, 0L, 0, lineHeight, 16646140);
            SolidBrush cursorBrush = new SolidBrush(ContentPart.cursorColor);
            // Tests can find the editor through the tag image.prompt.editor.
            Modifier2 modifierWithTestTag = StringResources.testTag(ModifierKt.fillMaxWidth(modifierCompanion, 1.0f), "image.prompt.editor");
            Object focusCallback = composerImpl.R();
            androidx.compose.runtime.e_2 emptyMarker = androidx.compose.runtime.l_2.a;
            // The empty marker means no focus lambda is cached yet. One is built around focusState
            // and stored, and later passes reuse it.
            if (focusCallback == emptyMarker) {
                focusCallback = new IndexedStateLambda(24, focusState);
                composerImpl.n0(focusCallback);
            }
            Modifier2 editorModifier = FocusModifiers.onFocusChanged(modifierWithTestTag, (UnaryFunction) focusCallback);
            // Only a change in label or callback forces a new applier. A different recentItems or
            // valueState alone keeps the cached one.
            boolean changed = composerImpl.g(str) | composerImpl.g(callback);
            Object valueChange = composerImpl.R();
            if (changed || valueChange == emptyMarker) {
                FieldValueApplier fieldValueApplier = new FieldValueApplier(recentItems, valueState, str, de.Adapt.function1(callback), 1);
                composerImpl.n0(fieldValueApplier);
                valueChange = fieldValueApplier;
            }
            // The field reads from valueState and writes through the cached applier, so edits
            // reach the state only by that route.
            TextFields.textField(editorValue, (UnaryFunction) ((FunctionRef) valueChange), editorModifier, false, editorStyle, null, null, false, 3, 0, InputDefaults.DEFAULT, null, null, cursorBrush, null, composer, 805306368, 48, 46552);
            // These two closings end the box and then the column, which places the footer inside
            // the row.
            composerImpl.q(true);
            composerImpl.q(true);
            // Reread from valueState after the field, so the footer sees the same value the
            // placeholder check used in this pass.
            boolean hasText = !StringUtils.isBlank(((EditorValue) valueState.getValue()).annotatedText.text);
            VerticalAlignmentRule bottom = AlignmentSpec.bottom;
            // The footer is aligned to the row's bottom and given a 2-unit padding on one side.
            Modifier2 footerModifier = LayoutHelpers.paddingDefault(new VerticalAlignModifier(bottom), 0.0f, 2, 0.0f, 0.0f, 13);
            CanvasZoomUtils.promptFooter(taggable, hasText, footerModifier, composer, 0);
            composerImpl.q(true);
        } else {
            // Runs instead of the whole layout when the check at the top fails.
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
