/*
 * Draws a panel inside a BoxWithConstraints scope through the three-argument callback f, which
 * receives the scope, a composer and change flags. When the SheetStateHolder reports anything
 * open, it first draws a full-size box tied to a ChannelCloser. It then shows a block with enter
 * and exit transitions, whose visibility follows openState. A remembered integer state, starting
 * at 0, and the scope's constraint together feed AssistantEditor.computeLimit to give a
 * MenuHeightBudget. That budget, the state and every constructor field go to a
 * PageVisibilityContent, with callbacks wrapped by de.Adapt.
 */
package app.chat3;

public final class ConstrainedPanel implements de.o_2 {
    public final SheetStateHolder state;
    public final boolean compact;
    public final q.x1_2 modifier;
    public final boolean expanded;
    public final v9.t_2 insets;
    public final de.a_2 onAction;
    public final boolean showAction;
    public final boolean loading;
    public final String title;
    public final boolean dismissible;
    public final de.k_2 onDismiss;
    public final de.a_2 onConfirm;
    public final de.a_2 onCancel;
    public final de.a_2 onEdit;
    public final de.a_2 onCopy;
    public final boolean selectable;
    public final boolean multiline;
    public final String placeholder;
    public final String helperText;
    public final boolean readOnly;
    public final de.a_2 onSubmit;
    public final String errorText;
    public final boolean focused;
    public final de.k_2 onFocus;
    public final String tag;

    /**
     * Each of the 25 arguments is stored unchanged in the field at the matching position.
     */
    public ConstrainedPanel(SheetStateHolder sheetStateHolder, boolean z, q.x1_2 modifier, boolean z2, v9.t_2 insets, de.a_2 valueSupplier, boolean z3, boolean z4, String str, boolean z5, de.k_2 unaryFunction, de.a_2 valueSupplier2, de.a_2 valueSupplier3, de.a_2 valueSupplier4, de.a_2 valueSupplier5, boolean z6, boolean z7, String str2, String str3, boolean z8, de.a_2 valueSupplier6, String str4, boolean z9, de.k_2 unaryFunction2, String str5) {
        this.state = sheetStateHolder;
        this.compact = z;
        this.modifier = modifier;
        this.expanded = z2;
        this.insets = insets;
        this.onAction = valueSupplier;
        this.showAction = z3;
        this.loading = z4;
        this.title = str;
        this.dismissible = z5;
        this.onDismiss = unaryFunction;
        this.onConfirm = valueSupplier2;
        this.onCancel = valueSupplier3;
        this.onEdit = valueSupplier4;
        this.onCopy = valueSupplier5;
        this.selectable = z6;
        this.multiline = z7;
        this.placeholder = str2;
        this.helperText = str3;
        this.readOnly = z8;
        this.onSubmit = valueSupplier6;
        this.errorText = str4;
        this.focused = z9;
        this.onFocus = unaryFunction2;
        this.tag = str5;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i;
        w.t_2 scope = (w.t_2) obj;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        ee.l_2.i("$this$BoxWithConstraints", scope);
        // When bits 1 and 2 of the incoming flags are both clear, 4 or 2 is added depending on
        // g(scope); for example, flags 0 with g true give 4, while flags already carrying 2, 4 or
        // 6 pass through unchanged.
        if ((iIntValue & 6) == 0) {
            i = iIntValue | (((androidx.compose.runtime.l0_2) composer).g(scope) ? 4 : 2);
        } else {
            i = iIntValue;
        }
        // The body runs only when U accepts the lowest bit together with the test that bits 0, 1
        // and 4 do not read exactly 18; otherwise X is called.
        if (((androidx.compose.runtime.l0_2) composer).U(i & 1, (i & 19) != 18)) {
            SheetStateHolder sheetStateHolder = this.state;
            // Both outcomes call d0 with a different key and then q(false), so the open and closed
            // cases stay separate; only the open case draws the box with q.n_2.m, a fixed label
            // string and a ChannelCloser over the holder.
            if (sheetStateHolder.isAnyOpen()) {
                ((androidx.compose.runtime.l0_2) composer).d0(-292769679);
                k1.q_2 fillModifier = w.s_2.a.b();
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                Object objRememberedValue = composerImpl.R();
                androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                // MappingLambda(27) is created once for this slot, since only the l_2.a marker
                // triggers a new one.
                if (objRememberedValue == empty) {
                    objRememberedValue = new app.agent.ui2.MappingLambda(27);
                    composerImpl.n0(objRememberedValue);
                }
                k1.q_2 semanticsModifier = r2.q_2.b(fillModifier, false, (de.k_2) objRememberedValue);
                boolean zChanged = composerImpl.g(sheetStateHolder);
                Object objRememberedValue2 = ((androidx.compose.runtime.l0_2) composer).R();
                // ChannelCloser is rebuilt whenever g reports a different holder, so it never
                // refers to a replaced holder.
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ChannelCloser(sheetStateHolder, 0);
                    ((androidx.compose.runtime.l0_2) composer).n0(objRememberedValue2);
                }
                w.o_2.a(q.n_2.m(semanticsModifier, false, "关闭", null, (de.a_2) objRememberedValue2, 13), composer, 0);
                ((androidx.compose.runtime.l0_2) composer).q(false);
            } else {
                ((androidx.compose.runtime.l0_2) composer).d0(-292248817);
                ((androidx.compose.runtime.l0_2) composer).q(false);
            }
            androidx.compose.runtime.l0_2 composerImpl2 = (androidx.compose.runtime.l0_2) composer;
            Object objRememberedValue3 = composerImpl2.R();
            androidx.compose.runtime.e_2 emptyValue = androidx.compose.runtime.l_2.a;
            // The integer state starts at 0 and survives recompositions; while it is 0, the budget
            // call below uses Integer.MAX_VALUE as its second limit.
            if (objRememberedValue3 == emptyValue) {
                objRememberedValue3 = androidx.compose.runtime.s_2.F(0);
                composerImpl2.n0(objRememberedValue3);
            }
            androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) objRememberedValue3;
            float limitDp = ((g3.c_2) ((androidx.compose.runtime.l0_2) composer).k(k2.g1_2.h)).L(((Number) mutableState.getValue()).intValue());
            // Each limit falls back to Integer.MAX_VALUE: the first when g3.a_2.d(scope.b) is
            // false, the second when the state is 0; with a stored 300, the second becomes
            // ge.a_2.E0 of L(300).
            int constraintLimit = g3.a_2.d(scope.b) ? ge.a_2.E0(scope.a()) : Integer.MAX_VALUE;
            MenuHeightBudget menuHeightBudgetComputeLimit = AssistantEditor.computeLimit(constraintLimit, ((Number) mutableState.getValue()).intValue() != 0 ? ge.a_2.E0(limitDp) : Integer.MAX_VALUE);
            boolean visible = sheetStateHolder.openState.A();
            n.v0_2 enterBase = n.q0.d(o.b_2.v(120, 6, null), 2);
            // j packs the value 1 into both the high and low 32 bits, giving 0x0000000100000001
            // for the g3.j_2 passed to o.q0.
            long j = (((long) 1) & 4294967295L) | (((long) 1) << 32);
            o.q0 spring = new o.q0(0.78f, 460.0f, new g3.j_2(j));
            androidx.compose.runtime.l0_2 composerImpl3 = (androidx.compose.runtime.l0_2) composer;
            Object objRememberedValue4 = composerImpl3.R();
            // MappingLambda 28 and 29 are each remembered once, without keys, so the enter and
            // exit transforms reuse the same lambdas.
            if (objRememberedValue4 == emptyValue) {
                objRememberedValue4 = new app.agent.ui2.MappingLambda(28);
                composerImpl3.n0(objRememberedValue4);
            }
            n.v0_2 enter = enterBase.a(n.q0.j((de.k_2) objRememberedValue4, spring));
            n.w0_2 exitBase = n.q0.e(o.b_2.v(100, 6, null), 2);
            o.k1_2 exitSpec = o.b_2.v(100, 6, null);
            androidx.compose.runtime.l0_2 composerImpl4 = (androidx.compose.runtime.l0_2) composer;
            Object objRememberedValue5 = composerImpl4.R();
            if (objRememberedValue5 == emptyValue) {
                objRememberedValue5 = new app.agent.ui2.MappingLambda(29);
                composerImpl4.n0(objRememberedValue5);
            }
            n.w0_2 exit = exitBase.a(n.q0.k(new n.p0(1, (de.k_2) objRememberedValue5), exitSpec));
            // The content forwards every field, the budget and the integer state to
            // PageVisibilityContent; the modifier field must be an app.dispatch2.FoundationState,
            // or the cast throws ClassCastException.
            n.z_2.e(visible, w.w1_2.t(w.c_2.E(k1.n_2.a, 0.0f, 0.0f, 0.0f, 86, 7), 238), enter, exit, null, e1.l_2.d(765602315, new PageVisibilityContent(sheetStateHolder, this.compact, menuHeightBudgetComputeLimit, (app.dispatch2.FoundationState) this.modifier, mutableState, this.expanded, new app.feedback.ui.HapticFeedbackHelper(this.insets.a), de.Adapt.valueSupplier(this.onAction), this.showAction, this.loading, this.title, this.dismissible, de.Adapt.unary(this.onDismiss), de.Adapt.valueSupplier(this.onConfirm), de.Adapt.valueSupplier(this.onCancel), de.Adapt.valueSupplier(this.onEdit), de.Adapt.valueSupplier(this.onCopy), this.selectable, this.multiline, this.placeholder, this.helperText, this.readOnly, de.Adapt.valueSupplier(this.onSubmit), this.errorText, this.focused, de.Adapt.unary(this.onFocus), this.tag), composer), composer, 199728, 16);
        } else {
            ((androidx.compose.runtime.l0_2) composer).X();
        }
        return nd.a0_2.a;
    }
}
