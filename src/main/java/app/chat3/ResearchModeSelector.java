/*
 * Composable body of the research-mode dropdown. Inside an outer box it lays out a height-capped,
 * optionally scrollable column that holds a header row (label text and dropdown icon) and one
 * option per ResearchMode. It then adds a clickable close area at the top end of the box. The
 * current mode string is matched case-insensitively against ResearchMode.MODES to decide which
 * option shows as selected. Tapping an option or the close area runs callbacks built from the
 * helper, the sheet state and the mode-change function held in the fields.
 */
package app.chat3;

import app.feedback.ui.AppIcons;
import app.feedback.ui.ControlModifiers;
import app.feedback.ui.HapticFeedbackHelper;
import com.ralbetro.mca.ActionCallback;

import java.util.Iterator;

public final class ResearchModeSelector implements app.callbacks.BinaryFunction {
    public final MenuHeightBudget $contentPadding;
    public final q.x1_2 $dropdownHeight;
    public final int $dropdownPadding;
    public final u.k_2 $dropdownWidth;
    public final boolean $enabled;
    public final HapticFeedbackHelper $expanded;
    public final SheetStateHolder $isExpanded;
    public final androidx.compose.runtime.e1_2 $isVisible;
    public final String $mode;
    public final androidx.compose.runtime.e1_2 $modeLabel;
    public final boolean $showTooltip;
    public final boolean $showTopBorder;
    public final de.k_2 $showVisualTransformation;

    public ResearchModeSelector(MenuHeightBudget selectionState, q.x1_2 modifier, int padding, u.k_2 interactionSource, boolean enabled, HapticFeedbackHelper selectedMode, SheetStateHolder callbacks, androidx.compose.runtime.e1_2 labelState, String currentMode, androidx.compose.runtime.e1_2 hintState, boolean isRoundMode, boolean highlighted, de.k_2 onModeChange) {
        this.$contentPadding = selectionState;
        this.$dropdownHeight = modifier;
        this.$dropdownPadding = padding;
        this.$dropdownWidth = interactionSource;
        this.$enabled = enabled;
        this.$expanded = selectedMode;
        this.$isExpanded = callbacks;
        this.$isVisible = labelState;
        this.$mode = currentMode;
        this.$modeLabel = hintState;
        this.$showTooltip = isRoundMode;
        this.$showTopBorder = highlighted;
        this.$showVisualTransformation = onModeChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int changed = (Integer) obj2;
        // changed carries the caller's change bits. When its low two bits equal 2, shouldCompose
        // is false, and U's answer on changedBit and shouldCompose decides between emitting the
        // tree and the X() branch at the end.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(changedBit, shouldCompose)) {
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            k1.n_2 emptyModifier = k1.n_2.a;
            k1.q_2 boxModifier = k1.a_2.c(composer, emptyModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // Each node follows the same order. g0() opens it; a new node is created via
            // l(nodeFactory) only while the composer is inserting (S), otherwise q0() reuses the
            // existing one. Then the measure policy, locals, key hash and modifier are set. The
            // four nodes opened this way (box, column, inner column, row) are closed by q(true) in
            // reverse order further down.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedKeyHash);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, boxModifier);
            MenuHeightBudget menuHeightBudget = this.$contentPadding;
            int maxHeight = menuHeightBudget.maxHeightDp;
            // A maxHeightDp of Integer.MAX_VALUE or more adds no height modifier and keeps the
            // bare one. Any smaller value, say 240, is passed to w.w1_2.i instead.
            k1.q_2 heightModifier = maxHeight >= Integer.MAX_VALUE ? emptyModifier : w.w1_2.i(emptyModifier, 0.0f, maxHeight, 1);
            boolean scrollable = menuHeightBudget.scrollable;
            // The scroll modifier wraps the height modifier and receives $dropdownHeight along
            // with the budget's scrollable flag, so both limits come from the same
            // MenuHeightBudget.
            k1.q_2 scrollModifier = q.n_2.z(heightModifier, this.$dropdownHeight, scrollable, 12);
            w.d_2 columnArrangement = w.i_2.c;
            k1.g startAlignment = k1.b_2.v0;
            w.v_2 columnPolicy = w.u_2.a(columnArrangement, startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composer, scrollModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            s.z_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
            // R() returns this slot's remembered value. Only when it is the empty sentinel is a
            // TextStateUpdater built and stored with n0, so the same instance survives
            // recompositions. Variants 3 and 4 tie the outer column and the row to $isVisible and
            // $modeLabel respectively.
            Object remembered = composerImpl.R();
            androidx.compose.runtime.e_2 emptyValue = androidx.compose.runtime.l_2.a;
            if (remembered == emptyValue) {
                remembered = new TextStateUpdater(3, this.$isVisible);
                composerImpl.n0(remembered);
            }
            k1.q_2 measuredModifier = h2.z_2.n(emptyModifier, (de.k_2) remembered);
            float padding = 10;
            k1.q_2 paddedModifier = w.c_2.B(measuredModifier, padding, 12);
            w.v_2 innerColumnPolicy = w.u_2.a(w.i_2.g(7), startAlignment, composer, 6);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 innerLocals = composerImpl.m();
            k1.q_2 innerModifier = k1.a_2.c(composer, paddedModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerColumnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, innerLocals);
            s.z_2.u(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, innerModifier);
            Object remembered2 = composerImpl.R();
            if (remembered2 == emptyValue) {
                remembered2 = new TextStateUpdater(4, this.$modeLabel);
                composerImpl.n0(remembered2);
            }
            k1.q_2 rowModifier = w.c_2.B(h2.z_2.n(emptyModifier, (de.k_2) remembered2), padding, 2);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowNodeModifier = k1.a_2.c(composer, rowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            s.z_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowNodeModifier);
            // The header text is one of two fixed strings, picked by $showTooltip.
            String str = this.$showTooltip ? "\u672C\u8F6E\u7814\u7A76" : "\u7814\u7A76\u6A21\u5F0F";
            androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
            u2.m0_2 taglineStyle = u2.m0_2.b(((s0.mb_2) composerImpl.k(typographyLocal)).n, 0L, ge.a_2.P(11.5d), null, null, 0L, 0L, null, 16777213);
            long textColor;
            // With $showTopBorder set, the text takes colour field s from the s0.a1_2.a local
            // inside its own group. Otherwise colorInGroup supplies a fixed colour under its own
            // key, so the slot layout stays consistent when the flag flips.
            if (this.$showTopBorder) {
                composerImpl.d0(-58670251);
                textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            } else {
                textColor = ComposeColorHelper.colorInGroup(composerImpl, -58669546, false, 4286613131L);
            }
            y2.k_2 fontWeight = y2.k_2.Y;
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            s0.xa_2.b(str, new w.c1_2(1.0f, true), textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, taglineStyle, composer, 1572864, 0, 131000);
            w1.f_2 icon = AppIcons.DROPDOWN_ICON;
            // The icon uses the same s colour as the highlighted text. Its pressable modifier
            // shares interactionSource and enabled with the close area added later.
            long iconTint = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
            k1.q_2 iconModifier = w.w1_2.p(emptyModifier, 16);
            u.k_2 interactionSource = this.$dropdownWidth;
            boolean enabled = this.$enabled;
            s0.d4_2.b(icon, null, ControlModifiers.pressable(iconModifier, interactionSource, enabled, composer, 54, 0), iconTint, composer, 48, 0);
            // Closes the row node, so the mode options below are emitted into the inner column.
            composerImpl.q(true);
            ResearchMode.Companion.getClass();
            String value = this.$mode;
            ee.l_2.i("value", value);
            // Linear case-insensitive search. If $mode is "auto" and some mode's value is "AUTO",
            // the mode's own spelling "AUTO" becomes selectedValue, so the exact equals in the
            // loop below still marks it. With no match, selectedValue falls back to "AUTO".
            Iterator iterator = ResearchMode.MODES.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((ResearchMode) match).value.equalsIgnoreCase(value));
            ResearchMode matchedMode = (ResearchMode) match;
            String selectedValue;
            if (matchedMode != null) {
                selectedValue = matchedMode.value;
            } else {
                ArtifactStoreHolder store = ResearchMode.Companion;
                selectedValue = "AUTO";
            }
            // The option loop sits in its own group, closed by q(false) after it, so the number of
            // slots it uses can follow the size of MODES.
            composerImpl.d0(1036052390);
            Iterator modeIterator = ResearchMode.MODES.iterator();
            while (modeIterator.hasNext()) {
                ResearchMode mode = (ResearchMode) modeIterator.next();
                String label = mode.label;
                boolean selected = selectedValue.equals(mode.value);
                // The select callback is rebuilt only when one of the captured objects or the
                // mode's ordinal reports a change, or the slot is still empty. Otherwise the
                // remembered ActionCallback is reused for this option.
                boolean inputsChanged = composerImpl.g(this.$expanded) | composerImpl.g(this.$isExpanded) | composerImpl.g(this.$showVisualTransformation) | composerImpl.e(mode.ordinal());
                Object onSelect = composerImpl.R();
                if (inputsChanged || onSelect == emptyValue) {
                    onSelect = new ActionCallback(this.$expanded, this.$isExpanded, this.$showVisualTransformation, mode, 8);
                    composerImpl.n0(onSelect);
                }
                ComponentFactory.ModeOption(label, selected, (de.a_2) onSelect, composer, 0);
            }
            composerImpl.q(false);
            // These close the inner column and then the outer column, so the close area below
            // becomes a sibling of the column inside the box.
            composerImpl.q(true);
            composerImpl.q(true);
            k1.i_2 topEnd = k1.b_2.X;
            // The close area is aligned to the top end of the box, sized with 36 via w.w1_2.t and
            // with $dropdownPadding via w.w1_2.g.
            k1.q_2 closeAreaModifier = w.w1_2.g(w.w1_2.t(w.s_2.a.a(emptyModifier, topEnd), 36), this.$dropdownPadding);
            r2.k_2 role = new r2.k_2(0);
            boolean closeInputsChanged = composerImpl.g(this.$expanded) | composerImpl.g(this.$isExpanded);
            Object onClose = composerImpl.R();
            if (closeInputsChanged || onClose == emptyValue) {
                onClose = new DispatchAction2(this.$expanded, this.$isExpanded, 0);
                composerImpl.n0(onClose);
            }
            // Clicking it runs DispatchAction2 over $expanded and $isExpanded. That callback is
            // remembered and rebuilt whenever either of them reports a change.
            k1.q_2 clickableModifier = q.n_2.k(closeAreaModifier, interactionSource, null, enabled, "\u5173\u95ED\u7814\u7A76\u6A21\u5F0F\u9009\u62E9", role, (de.a_2) onClose);
            Object semantics = composerImpl.R();
            if (semantics == emptyValue) {
                semantics = new ChatUiLambdas(1);
                composerImpl.n0(semantics);
            }
            w.o_2.a(r2.q_2.b(clickableModifier, false, (de.k_2) semantics), composer, 0);
            // Closes the outer box opened first.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
