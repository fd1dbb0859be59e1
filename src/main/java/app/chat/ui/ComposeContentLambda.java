/*
 * Implements one two-argument function whose behaviour is chosen by the integer kind, with owner
 * and arg as the two captured values that each branch casts to the types it needs. Most branches
 * treat the first argument as a composer and the second as an Integer of flags, emit a small piece
 * of UI (buttons, text fields, rows, columns, a table, collapsible sections) and return Unit. A
 * few branches are plain callbacks instead: they handle a drag delta, a picked date range, a text
 * context menu or coroutine context elements. Branches 18, 19, 27 and 28 delegate to private
 * helpers in this class, and several others only forward owner and arg to a composable defined
 * elsewhere. Branches that build their own nodes share one shape: test the flags through U, open
 * nodes in a fixed setup order, and keep click or change callbacks that are replaced only when a
 * key check reports a change.
 */
package app.chat.ui;

import android.content.Context;

import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;

import com.ralbetro.mca.LambdaDispatcher;

import node.NodeApplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.chat3.ActionGate;
import app.chat3.AssistantSettingsKt;
import chat.BackendInfo;
import app.chat3.ChatBackground;
import chat.ChatBlocks;
import chat.ChatComposables;
import app.chat3.ChatImageTranslationDraft;
import app.chat3.ChatQuotedMessage;
import app.chat3.ContextTrace;
import app.chat3.ContextTraceLibraryNames;
import chat.DateConfirmAction;
import chat.DraftAction;
import app.chat3.ExpandableSection;
import app.chat3.ImageAction;
import chat.ImageComposables;
import app.chat3.ImageGenerationImportSelection;
import app.chat3.KeyboardVisibilityHelper;
import app.chat3.MarkdownParser;
import app.chat3.MoreMenuToggleAction;
import chat.OptionClickAction;
import chat.SectionSemantics;
import app.chat3.StateSetter;
import app.chat3.StateUpdater;
import app.chat3.StateToggle;
import app.chat3.UnknownTag;

import material.ComposableSlot;
import app.feedback.ui.Icons;
import material.ScopedSlot;
import material.SlotScope;
import material.TextFields;
import app.animation.TextComposables;
import material.Typographies;
import app.animation.AppColors;

import layout.Sizing;

import domain.DetailModel;

/**
 * Composable and callback lambdas, selected by {@link #kind}.
 */
public final class ComposeContentLambda implements functions.Function2 {
    /**
     * Branch selector read by invoke. The values 0 to 28 each pick a specific branch; any other
     * value, negatives included, falls to the default branch, which draws content in a full-size
     * box with a feedback overlay.
     */
    public final int kind;
    /**
     * First captured value. Each branch casts it to its own type (a controller, state holder,
     * callback, model or array), so a kind paired with the wrong owner only fails with a
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object owner;
    /**
     * Second captured value, cast per branch like owner. Branch 25 passes it on uncast, and
     * several branches use it as a state object or reference that the callbacks they build write
     * back into.
     */
    public final Object arg;

    /**
     * Stores the three values unchanged and checks nothing, so a mismatch between kind and the
     * captured types shows up only when invoke casts them.
     */
    public ComposeContentLambda(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Draws a collapsible section for branch 18: owner is the section and arg the Boolean state
     * read through getValue. A full-width clickable header row shows the title, a click label
     * built from the state plus the title, and an expand or collapse icon; a tap runs a
     * StateToggle on that same state. Below the header, the spacer and block list appear only
     * while the state is true and section.body is non-empty, so an empty body adds no space even
     * when the section is expanded.
     */
    private final Object composeExpandableSection(Object first, Object second) {
        ExpandableSection section = (ExpandableSection) this.owner;
        String title = section.title;
        androidx.compose.runtime.e1_2 expanded = (androidx.compose.runtime.e1_2) arg;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
        int flags = (Integer) second;
        // Worked flag values: flags 2 gives changed false and forceBit 0; flags 0 and 1 give
        // changed true; flags 3 gives changed true and forceBit 1. Both values go to U, and when U
        // returns false this method calls only X and emits nothing.
        boolean changed = (flags & 3) != 2;
        int forceBit = flags & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        NodeApplier applier = composerImpl.a;
        if (composerImpl.U(forceBit, changed)) {
            anim.MotionSpec sizeSpec = design.Motions.contentSize;
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            // The column animates its size with the shared contentSize motion spec, so showing or
            // hiding the body changes its height through that animation rather than in one step.
            ui.Modifier animated = animation.AnimationModifiers.animateContentSize(modifier, sizeSpec);
            // spacing (8) is used twice: as the vertical padding of the column and as the height
            // of the spacer above the body. Changing it moves both gaps together.
            float spacing = 8;
            ui.Modifier padded = layout.LayoutModifiers.paddingSymmetric(animated, 12, spacing);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            // Long.hashCode folds the long T into an int by XOR of its upper and lower 32 bits;
            // the result is stored on the node through setKeyHash below.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, padded);
            node.UiNode.Companion.getClass();
            codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
            // Node setup order used for every node in this class: g0, then l with the node
            // constructor when S is true or q0 otherwise, then the measure policy, the locals, the
            // key hash (set, then passed to L), and last the materialized modifier. The matching
            // q(true) for this column is the final call on the U branch.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            codec2.NodeSetter setMeasurePolicy = node.UiNodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            codec2.NodeSetter setLocals = node.UiNodeSetters.setLocals;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            codec2.NodeSetter setKeyHash = node.UiNodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            codec2.NodeUpdater initKeyHash = node.UiNodeSetters.initKeyHash;
            androidx.compose.runtime.s_2.L(composer, initKeyHash);
            codec2.NodeSetter setModifier = node.UiNodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
            // The header row spans the full width. Its click label is one of two fixed strings
            // picked by the current expanded value, with the section title appended, so the label
            // changes whenever the state flips.
            ui.Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            String clickLabel = (((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00").concat(title);
            semantics.Role role = new semantics.Role(0);
            // Callback reuse: a new StateToggle is built and passed to n0 only when g reports that
            // expanded changed or R returns the l_2.a marker; otherwise the object R returned is
            // handed to clickable as is. The semantics block below follows the same rule, keyed on
            // the section instead.
            boolean expandedChanged = composerImpl.g(expanded);
            Object onToggle = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (expandedChanged || onToggle == empty) {
                onToggle = new StateToggle(2, expanded);
                composerImpl.n0(onToggle);
            }
            // The click handler, label and Role are attached to the full-width modifier, so a tap
            // anywhere on the header row runs the toggle.
            ui.Modifier clickableModifier = foundation.FoundationModifiers.clickable(fullWidth, false, clickLabel, role, (functions.Function0) onToggle, 9);
            boolean sectionChanged = composerImpl.g(section);
            Object semanticsBlock = composerImpl.R();
            if (sectionChanged || semanticsBlock == empty) {
                semanticsBlock = new SectionSemantics(section, 0);
                composerImpl.n0(semanticsBlock);
            }
            // The semantics block is layered on top of the clickable modifier, so both act on the
            // same header row node.
            ui.Modifier describedModifier = semantics.SemanticsModifiers.semantics(clickableModifier, false, (functions.Function1) semanticsBlock);
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            // Row children are centred vertically; the 48 is passed to measurePolicy as given.
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
            y2_2 expandedState = expanded;
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            ui.Modifier rowModifier = ui.ComposedModifiers.materialize(composer, describedModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            // The row's key hash goes through NodeHelpers.setKeyHash, which receives the same
            // setter and updater the column applied directly above.
            helpers.NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            z2_2 localTypography = Typographies.local;
            androidx.compose.runtime.l0_2 typedComposer = (androidx.compose.runtime.l0_2) composer;
            // The title uses titleSmall from the local typography with Medium weight; its
            // WeightModifier of 1 gives the title the width left in the row, which keeps the icon
            // at the row's end.
            u2.m0_2 titleStyle = ((AppColors) typedComposer.k(localTypography)).titleSmall;
            font.FontWeight weight = font.FontWeight.Medium;
            // With the constant 1.0 this guard cannot throw; it restates the rule that a row
            // weight must be greater than zero.
            if (!(1.0F > 0.0)) {
                checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextComposables.text(title, new layout.WeightModifier(1.0F, true), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                    131004);
            // The icon reads the same state as the click label: expandLess while expanded,
            // expandMore otherwise, tinted onSurfaceVariant at the medium icon size with no
            // description.
            androidx.compose.ui.graphics.vector.ImageVector icon = ((Boolean) expandedState.getValue()).booleanValue() ? design.AppIcons.expandLess : design.AppIcons.expandMore;
            long tint = ((app.animation.AppColors2) typedComposer.k(material.ColorSchemes.local)).onSurfaceVariant;
            Icons.icon(icon, null, Sizing.size(modifier, design.IconSizes.medium), tint, composer, 48, 0);
            // Closes the header row; the outer column stays open so the optional body can follow
            // inside it.
            composerImpl.q(true);
            // Body shown only when expanded and the body list is not empty. Each outcome calls d0
            // with its own key and then q(false), so both paths open and close one group.
            if ((Boolean) expandedState.getValue() && !section.body.isEmpty()) {
                composerImpl.d0(-1187062874);
                layout.LayoutModifiers.spacer(composer, Sizing.height(modifier, spacing));
                // The body blocks are drawn by ChatBlocks.BlockList from section.body, with false,
                // null and the values 0 and 6 passed through as given.
                ChatBlocks.BlockList(section.body, false, null, composer, 0, 6);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1186963891);
                composerImpl.q(false);
            }
            // Closes the outer column opened at the top of this branch, after the optional body.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws a collapsible view of an unrecognized tagged block for branch 19: owner is the Boolean
     * state and arg the UnknownTag. The layout follows composeExpandableSection, with padding 10
     * by 8, a header built from a fixed prefix and block.tagName, a small icon and no semantics
     * block. When expanded, the raw text appears after a 4-unit spacer; unlike the section helper
     * there is no emptiness test, because a blank rawText is swapped for a fixed placeholder.
     */
    private final Object composeUnrecognizedBlock(Object first, Object second) {
        androidx.compose.runtime.e1_2 expanded = (androidx.compose.runtime.e1_2) this.owner;
        UnknownTag block = (UnknownTag) arg;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
        int flags = (Integer) second;
        boolean changed = (flags & 3) != 2;
        int forceBit = flags & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        NodeApplier applier = composerImpl.a;
        // Same flag handling as the section helper: the body runs only when U returns true, else
        // only X is called.
        if (composerImpl.U(forceBit, changed)) {
            anim.MotionSpec sizeSpec = design.Motions.contentSize;
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            ui.Modifier padded = layout.LayoutModifiers.paddingSymmetric(animation.AnimationModifiers.animateContentSize(modifier, sizeSpec), 10, 8);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, padded);
            node.UiNode.Companion.getClass();
            codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            codec2.NodeSetter setMeasurePolicy = node.UiNodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            codec2.NodeSetter setLocals = node.UiNodeSetters.setLocals;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            codec2.NodeSetter setKeyHash = node.UiNodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            codec2.NodeUpdater initKeyHash = node.UiNodeSetters.initKeyHash;
            androidx.compose.runtime.s_2.L(composer, initKeyHash);
            codec2.NodeSetter setModifier = node.UiNodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
            ui.Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            // The click label is one of two fixed strings chosen by the state; unlike the section
            // helper, nothing is appended to it.
            String clickLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77\u539f\u59cb\u6587\u672c"
                    : "\u5c55\u5f00\u539f\u59cb\u6587\u672c";
            semantics.Role role = new semantics.Role(0);
            boolean expandedChanged = composerImpl.g(expanded);
            Object onToggle = composerImpl.R();
            if (expandedChanged || onToggle == androidx.compose.runtime.l_2.a) {
                // The toggle is built with selector 1 and the same expanded state, and is rebuilt
                // under the same g and l_2.a check used in the section helper.
                onToggle = new StateToggle(1, expanded);
                composerImpl.n0(onToggle);
            }
            ui.Modifier clickableModifier = foundation.FoundationModifiers.clickable(fullWidth, false, clickLabel, role, (functions.Function0) onToggle, 9);
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            // The header row centres its children vertically and carries the clickable modifier
            // directly, with no semantics layer.
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
            y2_2 expandedState = expanded;
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            ui.Modifier rowModifier = ui.ComposedModifiers.materialize(composer, clickableModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            helpers.NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            // The header is a fixed prefix with block.tagName appended by String.concat, which
            // throws NullPointerException if tagName is null.
            String header = "\u672a\u8bc6\u522b\u5757 \u00b7 ".concat(block.tagName);
            z2_2 localTypography = Typographies.local;
            androidx.compose.runtime.l0_2 typedComposer = (androidx.compose.runtime.l0_2) composer;
            u2.m0_2 headerStyle = ((AppColors) typedComposer.k(localTypography)).labelMedium;
            z2_2 localColors = material.ColorSchemes.local;
            long headerColor = ((app.animation.AppColors2) typedComposer.k(localColors)).onSurfaceVariant;
            if (!(1.0F > 0.0)) {
                checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The header text gets onSurfaceVariant explicitly and labelMedium as its style, and
            // takes the remaining row width through the weight of 1.
            TextComposables.text(header, new layout.WeightModifier(1.0F, true), headerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131064);
            androidx.compose.ui.graphics.vector.ImageVector icon = ((Boolean) expandedState.getValue()).booleanValue() ? design.AppIcons.expandLess : design.AppIcons.expandMore;
            long tint = ((app.animation.AppColors2) typedComposer.k(localColors)).onSurfaceVariant;
            // The icon uses the small size here, where the section helper uses the medium one.
            Icons.icon(icon, null, Sizing.size(modifier, design.IconSizes.small), tint, composer, 48, 0);
            composerImpl.q(true);
            // Each outcome opens its own d0 group and closes it with q(false); only the expanded
            // path adds the spacer and text.
            if ((Boolean) expandedState.getValue()) {
                composerImpl.d0(-620504715);
                layout.LayoutModifiers.spacer(composer, Sizing.height(modifier, 4));
                String rawText = block.rawText;
                // A rawText judged blank by StringUtils.isBlank is replaced by a fixed
                // placeholder; any other text is shown unchanged in bodySmall with
                // onSurfaceVariant colour.
                String shownText = strings.StringUtils.isBlank(rawText) ? "\uff08\u7a7a\uff09" : rawText;
                u2.m0_2 bodyStyle = ((AppColors) typedComposer.k(localTypography)).bodySmall;
                TextComposables.text(shownText, null, ((app.animation.AppColors2) typedComposer.k(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                        131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-620226025);
                composerImpl.q(false);
            }
            // Closes the outer column that holds the header row and the optional raw text.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Branch 27: a text-variant button whose click runs an OptionClickAction built with selector
     * 17 from owner (a LoadRequestHolder) and the state in arg, labelled by
     * OptionComposables.optionLabel.
     */
    private final Object composeOptionButton(Object first, Object second) {
        app.browser2.LoadRequestHolder action = (app.browser2.LoadRequestHolder) this.owner;
        androidx.compose.runtime.e1_2 valueState = (androidx.compose.runtime.e1_2) arg;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
        int flags = (Integer) second;
        boolean changed = (flags & 3) != 2;
        int forceBit = flags & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceBit, changed)) {
            app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
            // The two key checks use i for the action and g for the state, joined by a
            // non-short-circuit |, so both checks always run even when the first reports a change.
            boolean keysChanged = composerImpl.i(action) | composerImpl.g(valueState);
            Object onClick = composerImpl.R();
            if (keysChanged || onClick == androidx.compose.runtime.l_2.a) {
                onClick = new OptionClickAction(17, action, valueState);
                composerImpl.n0(onClick);
            }
            // The button content comes from OptionComposables.optionLabel; the other arguments and
            // the three trailing ints are passed as given.
            app.design.Buttons.button((functions.Function0) onClick, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                    null, 0L, options.OptionComposables.optionLabel, composer, 384, 100663296, 262138);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Branch 28: a column spaced by 12 that shows the request's message as a titleMedium heading,
     * and an outlined text field under it only when field.kind is PROMPT. The field reads its text
     * from the state in arg and writes every edit back to that same state through a StateUpdater
     * built with selector 29.
     */
    private final Object composeOptionField(Object first, Object second) {
        app.browser2.DshJsDialogRequest field = (app.browser2.DshJsDialogRequest) this.owner;
        androidx.compose.runtime.e1_2 valueState = (androidx.compose.runtime.e1_2) arg;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
        int flags = (Integer) second;
        boolean changed = (flags & 3) != 2;
        int forceBit = flags & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceBit, changed)) {
            // The column has no modifier of its own beyond the empty companion; spacing between
            // heading and field comes only from spacedBy(12).
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(12), ui.Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, ui.ModifierCompanion.INSTANCE);
            node.UiNode.Companion.getClass();
            codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setLocals, locals);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setKeyHash, keyHashValue);
            androidx.compose.runtime.s_2.L(composer, node.UiNodeSetters.initKeyHash);
            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setModifier, materialized);
            String label = field.message;
            z2_2 localTypography = Typographies.local;
            TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppColors) ((androidx.compose.runtime.l0_2) composer).k(localTypography)).titleMedium, composer, 0, 0, 131070);
            // Dialog kinds other than PROMPT show the message alone; both outcomes open a d0 group
            // and close it with q(false).
            if (field.kind == app.browser2.JsDialogKind.PROMPT) {
                composerImpl.d0(-1822640923);
                String value = (String) valueState.getValue();
                boolean stateChanged = composerImpl.g(valueState);
                Object onValueChange = composerImpl.R();
                if (stateChanged || onValueChange == androidx.compose.runtime.l_2.a) {
                    // The change callback is rebuilt only when g reports the state changed or R
                    // returns the l_2.a marker, so the field keeps one callback across passes
                    // while the state object stays the same.
                    onValueChange = new StateUpdater(29, valueState);
                    composerImpl.n0(onValueChange);
                }
                TextFields.outlined(value, (functions.Function1) onValueChange, null, false, false, null, options.OptionComposables.promptLabel, null, null, null, null, false, null,
                        null, null, false, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1822385297);
                composerImpl.q(false);
            }
            // Closes the column opened at the start of the U branch.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Branches that end with break reach the final return, and the others
     * return Unit themselves, so every kind yields Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // Branch 0 fills a text context menu: first is the menu scope and second the
                    // Android Context, owner is the selection controller, and arg a coroutine
                    // scope passed on to the dispatcher that runs the menu's actions.
                    SelectionController controller = (SelectionController) this.owner;
                    app.ui.compose.CoroutineScope scope = (app.ui.compose.CoroutineScope) arg;
                    contextmenu.MenuScope menuScope = (contextmenu.MenuScope) first;
                    Context context = (Context) second;
                    // Editability and the current text are read once per call; a null current text
                    // leaves plainText null, which is passed on as is.
                    boolean editable = controller.isEditable();
                    text.StyledText currentText = controller.currentText();
                    text.TextRange mappedSelection = null;
                    String plainText = currentText != null ? currentText.text : null;
                    // A null selection leaves mappedSelection null. Otherwise both ends are mapped
                    // through offsetMapping.toTransformed and packed again; if that mapping adds 2
                    // to every offset, a selection from 3 to 7 becomes 5 to 9.
                    text.TextRange selection = controller.selection;
                    if (selection != null) {
                        // Start sits in the high 32 bits, end in the low 32 bits.
                        long packed = selection.packedValue;
                        input.OffsetMapping offsetMapping = controller.offsetMapping;
                        // The shift gives the start, and the mask keeps only the lower 32 bits
                        // before the cast to give the end. For start 3 and end 7 the packed value
                        // is 0x0000000300000007, so the two expressions yield 3 and 7.
                        long mapped = text.TextRanges.pack(offsetMapping.toTransformed((int) (packed >> 32)), offsetMapping.toTransformed((int) (packed & 0xffffffffL)));
                        mappedSelection = new text.TextRange(mapped);
                    }
                    // The menu's actions go through a LambdaDispatcher built with selector 12 from
                    // the controller, the coroutine scope and the same context.
                    TextContextMenu.populate(menuScope, context, editable, plainText, mappedSelection, controller.toolbarState, new LambdaDispatcher(controller, scope, context, 12));
                    break;
                }
            case 1:
                {
                    // Branch 1: a select button, drawn only when owner (the item) is non-null. A
                    // click runs SelectItemAction with the callback in arg and the item, using
                    // selector 1.
                    app.chat3.AssistantUiItem item = (app.chat3.AssistantUiItem) this.owner;
                    functions.Function1 onSelect = (functions.Function1) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        // A null item emits no button but still opens and closes a d0 group, under
                        // a different key from the non-null case.
                        if (item != null) {
                            composerImpl.d0(1605921566);
                            app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
                            // Both key checks run because of the non-short-circuit |; a change in
                            // either the callback or the item rebuilds the click action.
                            boolean keysChanged = composerImpl.g(onSelect) | composerImpl.g(item);
                            Object onClick = composerImpl.R();
                            if (keysChanged || onClick == androidx.compose.runtime.l_2.a) {
                                onClick = new app.chat3.SelectItemAction(onSelect, item, 1);
                                composerImpl.n0(onClick);
                            }
                            app.design.Buttons.button((functions.Function0) onClick, null, variant, null, false, false, 0L, 0L, null, null, null, false, false,
                                    null, null, null, 0L, ChatComposables.selectLabel, composer, 384, 100663296, 262138);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1606023866);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Branch 2 only forwards the background state and modifier to
                    // ChatBackgroundImage with the composer from first. The second argument is
                    // cast and getClass is called on it, so a null there throws
                    // NullPointerException before anything is drawn.
                    ChatBackground state = (ChatBackground) this.owner;
                    ui.Modifier modifier = (ui.Modifier) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    // The last argument is the result of s_2.R(49), passed as given.
                    app.chat3.AssistantEditor.ChatBackgroundImage(state, modifier, composer, androidx.compose.runtime.s_2.R(49));
                    break;
                }
            case 3:
                {
                    // Branch 3: a lazy column at full width with its height capped at 520, 8 of
                    // padding on one edge and 8 between items. Its item content is a
                    // TraceListContent built with selector 8 from the trace and library names,
                    // rebuilt only when either key changes.
                    ContextTrace detail = (ContextTrace) this.owner;
                    ContextTraceLibraryNames names = (ContextTraceLibraryNames) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        ui.Modifier listModifier = Sizing.heightIn(Sizing.fillMaxWidth(ui.ModifierCompanion.INSTANCE, 1.0F), 0.0F, 520, 1);
                        float padding = 8;
                        layout.PaddingValues contentPadding = layout.LayoutModifiers.paddingValues(0.0F, 0.0F, 0.0F, padding, 7);
                        layout.Spacing arrangement = layout.Arrangements.spacedBy(padding);
                        boolean keysChanged = composerImpl.g(detail) | composerImpl.g(names);
                        Object content = composerImpl.R();
                        if (keysChanged || content == androidx.compose.runtime.l_2.a) {
                            content = new agent.TraceListContent(8, detail, names);
                            composerImpl.n0(content);
                        }
                        // The list content lambda, modifier, padding and arrangement are passed
                        // with the flags 24966 and 490 as given.
                        lists.LazyLists.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, (functions.Function1) content, composer, 24966, 490);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    // Branch 4 is a drag callback: owner is a BooleanRef gate and arg a FloatRef
                    // running total, both shared by reference with the code that built this
                    // instance; first is the pointer change and second the drag delta.
                    jvm.BooleanRef enabled = (jvm.BooleanRef) this.owner;
                    jvm.FloatRef total = (jvm.FloatRef) arg;
                    pointer.PointerChange change = (pointer.PointerChange) first;
                    float dragAmount = (Float) second;
                    // checkNotNullParameter throws if change is null, before the gate is even
                    // read.
                    jvm.Intrinsics.checkNotNullParameter("change", change);
                    // While the gate is false the delta is dropped and the change is left
                    // unconsumed. Otherwise every delta is added to the total, but only negative
                    // deltas consume the change. Example: total 0 with deltas of -5 then +3 leaves
                    // total at -2, with only the first change consumed.
                    if (enabled.element) {
                        total.element += dragAmount;
                        if (dragAmount < 0.0F) {
                            change.consume();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // Branch 5 renders a table: owner is the list of rows, each a list of cell
                    // strings, and arg the column widths. Row 0 is treated as the header, with a
                    // surfaceVariant background at 0.74 alpha and bold text; later rows are
                    // transparent and use normal weight. Each row is measured at its minimum
                    // intrinsic height so that the full-height vertical dividers between cells
                    // match the tallest cell, and rows are separated by horizontal dividers.
                    ArrayList rows = (ArrayList) this.owner;
                    List columnWidths = (List) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    NodeApplier applier = composerImpl.a;
                    if (composerImpl.U(forceBit, changed)) {
                        layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                        ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, modifier);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setMeasurePolicy, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, node.UiNodeSetters.initKeyHash);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setModifier, materialized);
                        // Opens the group around all rows; the q(false) just before the column's
                        // q(true) closes it.
                        composerImpl.d0(1659510374);
                        int rowIndex = 0;
                        for (Object rowObject : rows) {
                            int nextRowIndex = rowIndex + 1;
                            // rowIndex can only turn negative after Integer.MAX_VALUE rows; in
                            // that case throwIndexOverflow is called before any row content is
                            // emitted.
                            if (rowIndex < 0) {
                                collections.Lists.throwIndexOverflow();
                                throw null;
                            }
                            List row = (List) rowObject;
                            // Each row opens a b0 group with a constant and its index; the
                            // q(false) at the end of the loop body closes it.
                            composerImpl.b0(1998052677, rowIndex);
                            ui.Modifier rowHeight = layout.LayoutModifiers.intrinsicHeight(modifier, layout.IntrinsicSizeMode.Min);
                            long rowBackground;
                            // Header row detection is purely positional: whatever list sits at
                            // index 0 gets the tinted background and bold cells, and an empty rows
                            // list draws nothing.
                            if (rowIndex == 0) {
                                composerImpl.d0(1810271730);
                                z2_2 localColors = material.ColorSchemes.local;
                                rowBackground = graphics.Colors.withAlpha(0.74F, ((app.animation.AppColors2) ((androidx.compose.runtime.l0_2) composer).k(localColors)).surfaceVariant);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(1810415229);
                                composerImpl.q(false);
                                rowBackground = graphics.Colors.transparent;
                            }
                            r1.m0_2 rectangle = graphics.Shapes.rectangle;
                            // The background is painted with a plain rectangle over the
                            // intrinsic-height row modifier, so the tint covers the full row
                            // height.
                            ui.Modifier rowModifier = foundation.FoundationModifiers.background(rowHeight, rowBackground, rectangle);
                            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, ui.Alignments.top, composer, 0);
                            int rowKeyHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                            ui.Modifier rowMaterialized = ui.ComposedModifiers.materialize(composer, rowModifier);
                            node.UiNode.Companion.getClass();
                            codec2.NodeConstructor rowConstructor = node.UiNodeSetters.constructor;
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(rowConstructor);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setMeasurePolicy, rowPolicy);
                            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setLocals, rowLocals);
                            Integer rowKeyHashValue = rowKeyHash;
                            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setKeyHash, rowKeyHashValue);
                            androidx.compose.runtime.s_2.L(composer, node.UiNodeSetters.initKeyHash);
                            androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setModifier, rowMaterialized);
                            // Opens the group around this row's cells; it is closed by the first
                            // q(false) after the cell loop.
                            composerImpl.d0(1028005758);
                            Iterator cells = row.iterator();
                            int cellIndex = 0;
                            while (cells.hasNext()) {
                                Object cell = cells.next();
                                int nextCellIndex = cellIndex + 1;
                                // Same overflow guard as for rows, applied to the cell counter.
                                if (cellIndex < 0) {
                                    collections.Lists.throwIndexOverflow();
                                    throw null;
                                }
                                // Each cell is cast to String, so a non-String cell throws
                                // ClassCastException; the text is parsed with
                                // MarkdownParser.parseInline before it is drawn.
                                u2.g cellText = MarkdownParser.parseInline((String) cell, (androidx.compose.runtime.Composer) composer, 0);
                                z2_2 localColors = material.ColorSchemes.local;
                                androidx.compose.runtime.l0_2 typedComposer = (androidx.compose.runtime.l0_2) composer;
                                long cellColor = ((app.animation.AppColors2) typedComposer.k(localColors)).onSurface;
                                // The cell style copies bodySmall with 13sp text and 18sp line
                                // height; the trailing 16646141 is passed to b as given.
                                u2.m0_2 cellStyle = u2.m0_2.b(((AppColors) typedComposer.k(Typographies.local)).bodySmall, 0L, units.Units.sp(13), null, null, 0L,
                                        units.Units.sp(18), null, 16646141);
                                font.FontWeight weight = rowIndex == 0 ? font.FontWeight.Bold : font.FontWeight.Normal;
                                // Column width: a cell whose index is inside columnWidths takes
                                // that width, any other takes 92. With widths [120, 80], cells 0,
                                // 1 and 2 get 120, 80 and 92, so a row with more cells than widths
                                // still lays out. Each cell also gets 10 by 8 of padding.
                                TextComposables.annotatedText(cellText,
                                        layout.LayoutModifiers.paddingSymmetric(Sizing.width(modifier,
                                        ((Number) (cellIndex >= 0 && cellIndex < columnWidths.size() ? columnWidths.get(cellIndex) : Float.valueOf(92.0F)))
                                        .floatValue()), 10, 8), cellColor, 0L, weight, null, 0L, 0L, 0, true, 0, 0, null, null,
                                        cellStyle, composer, 0, 3072, 253880);
                                // A 0.5-wide vertical divider, outlineVariant at 0.36 alpha,
                                // follows every cell except the last in its row; fillMaxHeight
                                // lets it span the row's intrinsic height.
                                if (cellIndex != collections.Lists.lastIndex(row)) {
                                    composerImpl.d0(966553643);
                                    layout.Boxes.box(foundation.FoundationModifiers.background(Sizing.fillMaxHeight(Sizing.width(modifier, (float) 0.5), 1.0F),
                                            graphics.Colors.withAlpha(0.36F, ((app.animation.AppColors2) typedComposer.k(localColors)).outlineVariant), rectangle), composer, 0);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.d0(966949575);
                                    composerImpl.q(false);
                                }
                                cellIndex = nextCellIndex;
                            }
                            // The first q(false) closes the cell group and q(true) closes this
                            // row's node.
                            composerImpl.q(false);
                            composerImpl.q(true);
                            // A horizontal divider of 0.5 thickness, outlineVariant at 0.52 alpha,
                            // follows every row except the last, so a single-row table has none.
                            if (rowIndex != collections.Lists.lastIndex(rows)) {
                                composerImpl.d0(1812098653);
                                z2_2 localColors = material.ColorSchemes.local;
                                material.Dividers.horizontal(null, (float) 0.5,
                                        graphics.Colors.withAlpha(0.52F, ((app.animation.AppColors2) ((androidx.compose.runtime.l0_2) composer).k(localColors)).outlineVariant), composer,
                                        48, 1);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(1812345630);
                                composerImpl.q(false);
                            }
                            // Closes the per-row b0 group opened at the top of this iteration.
                            composerImpl.q(false);
                            rowIndex = nextRowIndex;
                        }
                        // Closes the group around all rows and then the table's column node, in
                        // that order.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    // Branch 6 draws the quoted-message banner: a row with a reply icon, a
                    // weighted column holding the author label and a shortened preview, and a
                    // cancel button that calls owner directly.
                    functions.Function0 onCancel = (functions.Function0) this.owner;
                    ChatQuotedMessage quote = (ChatQuotedMessage) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    NodeApplier applier = composerImpl.a;
                    if (composerImpl.U(forceBit, changed)) {
                        float vertical = 6;
                        ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                        // The row gets 10 start padding, 4 end padding and 6 above and below,
                        // passed in that order to padding.
                        ui.Modifier padded = layout.LayoutModifiers.padding(modifier, 10, vertical, 4, vertical);
                        ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
                        layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, padded);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        codec2.NodeSetter setMeasurePolicy = node.UiNodeSetters.setMeasurePolicy;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                        codec2.NodeSetter setLocals = node.UiNodeSetters.setLocals;
                        androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        codec2.NodeSetter setKeyHash = node.UiNodeSetters.setKeyHash;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                        codec2.NodeUpdater initKeyHash = node.UiNodeSetters.initKeyHash;
                        androidx.compose.runtime.s_2.L(composer, initKeyHash);
                        codec2.NodeSetter setModifier = node.UiNodeSetters.setModifier;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                        androidx.compose.ui.graphics.vector.ImageVector replyIcon = design.AppIcons.reply;
                        // iconSize is reused for the cancel button at the end, so both icons in
                        // the banner stay the same size.
                        float iconSize = design.IconSizes.medium;
                        ui.Modifier iconModifier = Sizing.size(modifier, iconSize);
                        z2_2 localColors = material.ColorSchemes.local;
                        androidx.compose.runtime.l0_2 typedComposer = (androidx.compose.runtime.l0_2) composer;
                        Icons.icon(replyIcon, null, iconModifier, ((app.animation.AppColors2) typedComposer.k(localColors)).primary, composer, 48, 0);
                        layout.LayoutModifiers.spacer(composer, Sizing.width(modifier, 8));
                        if (!(1.0F > 0.0)) {
                            checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight of 1 gives the text column all width not used by the two
                        // icons and the spacer.
                        layout.WeightModifier weightModifier = new layout.WeightModifier(1.0F, true);
                        layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(1), ui.Alignments.start, composer, 6);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
                        ui.Modifier columnModifier = ui.ComposedModifiers.materialize(composer, weightModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
                        helpers.NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, initKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                        String senderName = quote.authorLabel;
                        // The author label is a fixed prefix followed by authorLabel, or by a
                        // fixed fallback when authorLabel is blank per StringUtils.isBlank.
                        String replyLabel = textutil.StringOps.concat("\u56de\u590d ", strings.StringUtils.isBlank(senderName) ? "\u6211" : senderName);
                        z2_2 localTypography = Typographies.local;
                        u2.m0_2 labelStyle = ((AppColors) typedComposer.k(localTypography)).labelLarge;
                        font.FontWeight semiBold = font.FontWeight.SemiBold;
                        // The author label uses labelLarge, SemiBold weight and the primary
                        // colour; the 2 and 1 among the arguments are passed as given.
                        TextComposables.text(replyLabel, null, ((app.animation.AppColors2) typedComposer.k(localColors)).primary, 0L, semiBold, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer,
                                1572864, 24960, 110522);
                        String quotedText = quote.content;
                        // Runs matched by WHITESPACE_REGEX are replaced with single spaces and the
                        // result is trimmed before its length is checked.
                        String collapsed = strings.StringUtils.trim(ChatQuotedMessage.WHITESPACE_REGEX.replace(quotedText, " ")).toString();
                        // A collapsed text longer than 60 characters keeps its first 59 and gains
                        // a one-character suffix, so the result is exactly 60: a 75-character
                        // quote becomes 59 + 1. Text of 60 or fewer characters is kept whole.
                        String preview = collapsed.length() > 60 ? strings.StringUtils.take(59, collapsed).concat("\u2026") : collapsed;
                        u2.m0_2 bodyStyle = ((AppColors) typedComposer.k(localTypography)).bodySmall;
                        TextComposables.text(preview, null, ((app.animation.AppColors2) typedComposer.k(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle,
                                composer, 0, 24960, 110586);
                        // Closes the text column; the cancel button that follows is a sibling in
                        // the outer row.
                        composerImpl.q(true);
                        // The cancel button calls onCancel from owner directly, with no cached
                        // wrapper, a fixed label string and the icon from
                        // ChatComposables.cancelQuoteIcon.
                        app.design.Buttons.iconButton("\u53d6\u6d88\u5f15\u7528", onCancel, null, false, false, 0.0F, iconSize,
                                ((app.animation.AppColors2) typedComposer.k(localColors)).onSurfaceVariant, 0L, 0L, 0L, 0L, null, false, false, null, ChatComposables.cancelQuoteIcon, composer, 6,
                                1572864, 65340);
                        // Closes the outer row opened at the start of this branch.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    // Branch 7: a text-variant button labelled by ChatComposables.draftLabel whose
                    // click runs DraftAction with the callback in owner and the draft in arg,
                    // using selector 1.
                    functions.Function1 onApply = (functions.Function1) this.owner;
                    ChatImageTranslationDraft draft = (ChatImageTranslationDraft) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
                        // Both key checks always run through the non-short-circuit |; a change in
                        // the callback or the draft rebuilds the click action.
                        boolean keysChanged = composerImpl.g(onApply) | composerImpl.g(draft);
                        Object onClick = composerImpl.R();
                        if (keysChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new DraftAction(onApply, draft, 1);
                            composerImpl.n0(onClick);
                        }
                        app.design.Buttons.button((functions.Function0) onClick, null, variant, null, false, false, 0L, 0L, null, null, null, false, false,
                                null, null, null, 0L, ChatComposables.draftLabel, composer, 384, 100663296, 262138);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    // Branch 8: a column spaced by 10 showing the backend name as a titleMedium
                    // heading over a full-width outlined text field bound to the state in arg.
                    BackendInfo backend = (BackendInfo) this.owner;
                    androidx.compose.runtime.e1_2 valueState = (androidx.compose.runtime.e1_2) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(10), ui.Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                        ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, modifier);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setMeasurePolicy, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, node.UiNodeSetters.initKeyHash);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setModifier, materialized);
                        String name = backend.name;
                        z2_2 localTypography = Typographies.local;
                        TextComposables.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppColors) ((androidx.compose.runtime.l0_2) composer).k(localTypography)).titleMedium, composer, 0, 0, 131070);
                        String value = (String) valueState.getValue();
                        ui.Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                        boolean stateChanged = composerImpl.g(valueState);
                        Object onValueChange = composerImpl.R();
                        if (stateChanged || onValueChange == androidx.compose.runtime.l_2.a) {
                            // Edits are written back to the same state through a StateSetter with
                            // selector 6, rebuilt only when g reports the state changed or R
                            // returns the l_2.a marker.
                            onValueChange = new StateSetter(6, valueState);
                            composerImpl.n0(onValueChange);
                        }
                        // The field takes its label from ChatComposables.fieldLabel; the 6 and 2
                        // and the trailing flags are passed as given.
                        TextFields.outlined(value, (functions.Function1) onValueChange, fullWidth, false, false, null, ChatComposables.fieldLabel, null, null, null, null, false,
                                null, null, null, false, 6, 2, null, null, composer, 1573248, 905969664, 7602104);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    // Branch 9 only forwards the backend and the Function3 in arg to BackendCard;
                    // second is unboxed first, so a null there throws NullPointerException.
                    BackendInfo backend = (BackendInfo) this.owner;
                    functions.Function3 onTest = (functions.Function3) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    AssistantSettingsKt.BackendCard(backend, onTest, composer, androidx.compose.runtime.s_2.R(1));
                    break;
                }
            case 10:
                {
                    // Branch 10: the more-actions icon button over an image, enabled only while
                    // gate.canPerform returns true for MORE_MENU. It uses a white tint on a white
                    // background at 0.55 alpha and the interaction source from arg.
                    ActionGate gate = (ActionGate) this.owner;
                    u.k_2 interactionSource = (u.k_2) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        boolean enabled = gate.canPerform(ImageAction.MORE_MENU);
                        float iconSize = design.IconSizes.large;
                        long white = graphics.Colors.white;
                        long background = graphics.Colors.withAlpha(0.55F, white);
                        boolean gateChanged = composerImpl.g(gate);
                        Object onClick = composerImpl.R();
                        // The click action is rebuilt only when g reports the gate changed or R
                        // returns the l_2.a marker; MoreMenuToggleAction is created with selector
                        // 0.
                        if (gateChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new MoreMenuToggleAction(gate, 0);
                            composerImpl.n0(onClick);
                        }
                        app.design.Buttons.iconButton("\u66f4\u591a\u56fe\u7247\u64cd\u4f5c", (functions.Function0) onClick, null, enabled, false, 0.0F, iconSize, white, 0L,
                                0L, background, 0L, null, false, false, interactionSource, ImageComposables.moreIcon, composer, 12582918, 1772550, 23348);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    // Branch 11: a close icon button with the same large size, white tint and 0.55
                    // alpha white background as branch 10, calling owner directly and sharing the
                    // interaction source in arg.
                    functions.Function0 onClose = (functions.Function0) this.owner;
                    u.k_2 interactionSource = (u.k_2) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        float iconSize = design.IconSizes.large;
                        long white = graphics.Colors.white;
                        app.design.Buttons.iconButton("\u5173\u95ed\u9884\u89c8", onClose, null, false, false, 0.0F, iconSize, white, 0L, 0L,
                                graphics.Colors.withAlpha(0.55F, white), 0L, null, false, false, interactionSource, ImageComposables.closeIcon, composer, 12582918, 1772550, 23356);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    // Branch 12: a full-width column, padded for the system bars and then by 16 by
                    // 8, spaced by 4, that draws the content in owner and, under it, the message
                    // in arg when it is non-null.
                    app.composables.ComposableHolder content = (app.composables.ComposableHolder) this.owner;
                    String message = (String) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        ui.Modifier padded = layout.LayoutModifiers.paddingSymmetric(layout.LayoutModifiers.systemBarsPadding(Sizing.fillMaxWidth(ui.ModifierCompanion.INSTANCE, 1.0F)), 16, 8);
                        layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(4), ui.Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, padded);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setMeasurePolicy, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, node.UiNodeSetters.initKeyHash);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setModifier, materialized);
                        // The owner's content is invoked with the same composer and 0, so it is
                        // emitted inside this column before the optional message.
                        content.invoke(composer, 0);
                        // A null message emits no text but still opens and closes a d0 group; a
                        // non-null message is drawn in bodySmall with the error colour, even if it
                        // is empty.
                        if (message == null) {
                            composerImpl.d0(1695685047);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1695685048);
                            z2_2 localColors = material.ColorSchemes.local;
                            androidx.compose.runtime.l0_2 typedComposer = (androidx.compose.runtime.l0_2) composer;
                            TextComposables.text(message, null, ((app.animation.AppColors2) typedComposer.k(localColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppColors) typedComposer.k(Typographies.local)).bodySmall, composer, 0, 0, 131066);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    // Branch 13: an import button that runs onConfirm from arg directly, with no
                    // cached wrapper.
                    ImageGenerationImportSelection selection = (ImageGenerationImportSelection) this.owner;
                    functions.Function0 onConfirm = (functions.Function0) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        // The enabled argument is true only while selectedFields is non-empty, so
                        // an empty selection leaves the button visible but disabled.
                        app.design.Buttons.button(onConfirm, null, app.feedback.ui.ButtonVariant.Text, null, !((Collection) selection.selectedFields).isEmpty(), false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L, ImageComposables.importLabel, composer, 384, 100663296, 262122);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    // Branch 14: a confirm button for a date selection; owner is the selection
                    // state and arg the callback that receives the confirmed value.
                    material.DateSelectionState state = (material.DateSelectionState) this.owner;
                    functions.Function2 onConfirm = (functions.Function2) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean enabled = true;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        Long selectedMillis = state.selectedMillis();
                        app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
                        // A null selectedMillis disables the button, but the DateConfirmAction is
                        // still built, with that null among its keys.
                        if (selectedMillis == null) {
                            enabled = false;
                        }
                        // All three key checks run because of the non-short-circuit |; a change in
                        // the selected value, the callback or the state rebuilds the click action
                        // with selector 8.
                        boolean keysChanged = composerImpl.g(selectedMillis) | composerImpl.g(onConfirm) | composerImpl.g(state);
                        Object onClick = composerImpl.R();
                        if (keysChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new DateConfirmAction(selectedMillis, onConfirm, state, 8);
                            composerImpl.n0(onClick);
                        }
                        app.design.Buttons.button((functions.Function0) onClick, null, variant, null, enabled, false, 0L, 0L, null, null, null, false, false, null,
                                null, null, 0L, ImageComposables.confirmDateLabel, composer, 384, 100663296, 262122);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    // Branch 15 is a plain callback for a picked range: first and second are the
                    // start and end as Longs, owner receives them, and the Boolean state in arg is
                    // cleared afterwards.
                    functions.Function2 onSelect = (functions.Function2) this.owner;
                    androidx.compose.runtime.e1_2 showState = (androidx.compose.runtime.e1_2) arg;
                    Long start = (Long) first;
                    // getClass on each boxed Long throws NullPointerException for a null bound,
                    // before onSelect runs, so a range with a missing end never reaches the
                    // callback.
                    start.getClass();
                    Long end = (Long) second;
                    end.getClass();
                    onSelect.invoke(start, end);
                    // The state is set to false only after onSelect returns; if onSelect throws,
                    // the state keeps its previous value.
                    showState.setValue(Boolean.FALSE);
                    break;
                }
            case 16:
                {
                    // Branch 16: an apply button labelled by ImageComposables.applyLabel whose
                    // click runs SelectionApplyAction with selector 25, the callback in owner and
                    // the set in arg.
                    functions.Function1 onApply = (functions.Function1) this.owner;
                    Set selected = (Set) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        app.feedback.ui.ButtonVariant variant = app.feedback.ui.ButtonVariant.Text;
                        // Both keys are checked every time; a change in either the callback or the
                        // selected set rebuilds the click action.
                        boolean keysChanged = composerImpl.g(onApply) | composerImpl.g(selected);
                        Object onClick = composerImpl.R();
                        if (keysChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new agent.SelectionApplyAction(25, onApply, selected);
                            composerImpl.n0(onClick);
                        }
                        app.design.Buttons.button((functions.Function0) onClick, null, variant, null, false, false, 0L, 0L, null, null, null, false, false,
                                null, null, null, 0L, ImageComposables.applyLabel, composer, 384, 100663296, 262138);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    // Branch 17: owner is an array used as an out slot and arg optional content.
                    // The helper from rememberKeyboardVisibilityHelper is written to slot 0, then
                    // a box aligned top-start holds the content.
                    KeyboardVisibilityHelper[] helperHolder = (KeyboardVisibilityHelper[]) this.owner;
                    functions.Function2 content = (functions.Function2) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        // The helper is written into slot 0 each time this branch runs, replacing
                        // any earlier value and making it visible to any other holder of the same
                        // array; the array must have at least one element.
                        helperHolder[0] = ChatBlocks.rememberKeyboardVisibilityHelper(composer);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, ui.ModifierCompanion.INSTANCE);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setMeasurePolicy, boxPolicy);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, node.UiNodeSetters.initKeyHash);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setModifier, materialized);
                        // A null content leaves the box empty; each outcome opens a d0 group under
                        // its own key, closed by the shared q(false) that follows.
                        if (content == null) {
                            composerImpl.d0(1015768950);
                        } else {
                            composerImpl.d0(-1352706581);
                            content.invoke(composer, 0);
                        }
                        composerImpl.q(false);
                        // Closes the box node opened above.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                // Branches 18 and 19 hand first and second to the collapsible-section helpers,
                // which read owner and arg themselves.
                return composeExpandableSection(first, second);
            case 19:
                return composeUnrecognizedBlock(first, second);
            case 20:
                {
                    // Branches 20, 21 and 22 each call Content on the slot in owner with arg as
                    // its scope or argument; second is unboxed first, so a null there throws
                    // NullPointerException.
                    slots.ScopedContent content = (slots.ScopedContent) this.owner;
                    slots.ContentScope scope = (slots.ContentScope) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    content.Content(scope, composer, androidx.compose.runtime.s_2.R(1));
                    break;
                }
            case 21:
                {
                    ComposableSlot slot = (ComposableSlot) this.owner;
                    org.mozilla.gecko.process.r_2 slotArg = (org.mozilla.gecko.process.r_2) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    slot.Content(slotArg, composer, androidx.compose.runtime.s_2.R(1));
                    break;
                }
            case 22:
                {
                    ScopedSlot slot = (ScopedSlot) this.owner;
                    SlotScope scope = (SlotScope) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    slot.Content(scope, composer, androidx.compose.runtime.s_2.R(1));
                    break;
                }
            case 23:
                {
                    // Branch 23 copies coroutine context elements into an array: each call stores
                    // element at index.element and then increments it, so successive calls fill
                    // slots 0, 1, 2 in order. The array must have room for every element visited
                    // or the store throws ArrayIndexOutOfBoundsException. first is a Unit
                    // accumulator that is only null-checked.
                    kotlin.coroutines.CoroutineContext[] elements = (kotlin.coroutines.CoroutineContext[]) this.owner;
                    jvm.IntRef index = (jvm.IntRef) arg;
                    kotlin.Unit unused = (kotlin.Unit) first;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                    jvm.Intrinsics.checkNotNullParameter("<unused var>", unused);
                    jvm.Intrinsics.checkNotNullParameter("element", element);
                    // Post-increment means the element lands at the old index; with index 2 the
                    // element goes to slot 2 and index becomes 3 for the next call.
                    elements[index.element++] = element;
                    break;
                }
            case 24:
                {
                    // Branches 24 to 26 forward owner and arg to the matching card composable; the
                    // second argument is unboxed first and the changed value comes from s_2.R(1).
                    model.EntryModel entry = (model.EntryModel) this.owner;
                    functions.Function1 onChange = (functions.Function1) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    screens.ScreensKt.EntryCard(entry, onChange, composer, androidx.compose.runtime.s_2.R(1));
                    break;
                }
            case 25:
                {
                    DetailModel detail = (DetailModel) this.owner;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    // arg is passed to DetailCard uncast, after the default modifier companion,
                    // and owner supplies the detail model.
                    screens.ScreensKt.DetailCard(detail, ui.ModifierCompanion.INSTANCE, arg, composer, changedFlags);
                    break;
                }
            case 26:
                {
                    screens.EditorModel editor = (screens.EditorModel) this.owner;
                    functions.Function1 onChange = (functions.Function1) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    ((Integer) second).getClass();
                    screens.ScreensKt.EditorCard(editor, onChange, composer, androidx.compose.runtime.s_2.R(1));
                    break;
                }
            case 27:
                // Branches 27 and 28 hand first and second to the option helpers, which read owner
                // and arg themselves.
                return composeOptionButton(first, second);
            case 28:
                return composeOptionField(first, second);
            default:
                {
                    // Default branch for any kind outside 0 to 28: a box filling the whole size,
                    // with the content in owner drawn first and the feedback overlay state from
                    // arg drawn after it.
                    app.composables.ComposableHolder content = (app.composables.ComposableHolder) this.owner;
                    app.feedback.ui.MessageLauncher overlayState = (app.feedback.ui.MessageLauncher) arg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forceBit, changed)) {
                        layout.FillModifier fillMaxSize = Sizing.fillMaxSize;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.Modifier materialized = ui.ComposedModifiers.materialize(composer, fillMaxSize);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = node.UiNodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setMeasurePolicy, boxPolicy);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, node.UiNodeSetters.initKeyHash);
                        androidx.compose.runtime.s_2.P(composer, node.UiNodeSetters.setModifier, materialized);
                        // The content is emitted before the overlay, so the overlay is the later
                        // child of the box and is drawn above the content.
                        content.invoke(composer, 0);
                        ui.BoxAlignment bottomCenter = ui.Alignments.bottomCenter;
                        // The overlay is aligned bottom-centre in the box, then padded for the
                        // system bars and for the on-screen keyboard, so it keeps clear of both.
                        app.feedback.ui.FeedbackComposables.FeedbackOverlay(overlayState, layout.LayoutModifiers.imePadding(layout.LayoutModifiers.systemBarsPadding(layout.BoxScopeInstance.INSTANCE.align(ui.ModifierCompanion.INSTANCE, bottomCenter))), composer, 0, 0);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        // Only branches that end with break reach this line; each of them has already done its
        // work.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fills the same three fields as the first constructor, but with owner and arg first and kind
     * taken from the fourth argument; the third argument is not stored.
     */
    public ComposeContentLambda(Object owner, Object arg, int unusedKind, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
}
