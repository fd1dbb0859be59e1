/*
 * Renders one of three composable pieces chosen by kind, all reading the same string state and
 * isCloud flag. Kind 0 shows a binding label picked from the state value. Kind 1 lays out a fixed
 * text above a text field bound to the state, and any other kind shows a length counter against
 * 20000. Kind 1 hands a new kind 2 instance over the same state to that field as a slot, so the
 * field and its counter share one state.
 */
package app.chat3;

public final class BindingContent implements app.callbacks.BinaryFunction {
    public final int kind;
    public final androidx.compose.runtime.e1_2 state;
    public final boolean isCloud;

    /**
     * This constructor always yields kind 1; the three-argument one lets the caller choose the
     * kind.
     */
    public BindingContent(androidx.compose.runtime.e1_2 state, boolean isCloud) {
        this.kind = 1;
        this.state = state;
        this.isCloud = isCloud;
    }

    public BindingContent(boolean isCloud, androidx.compose.runtime.e1_2 state, int kind) {
        this.kind = kind;
        this.isCloud = isCloud;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String label;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Each branch emits its content only when U, given the lowest flag bit and whether
                // bits 0 and 1 differ from 2, returns true; otherwise X is called and nothing is
                // drawn.
                if (((androidx.compose.runtime.l0_2) composer).U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    String str = (String) this.state.getValue();
                    // The state value is checked against "cloud" and then "local", each giving a
                    // fixed label; any other value falls through to a label chosen by isCloud.
                    if (ee.l_2.e(str, "cloud")) {
                        label = "\u5df2\u7ed1\u5b9a\u4e91\u7aef";
                    } else if (ee.l_2.e(str, "local")) {
                        label = "\u5df2\u7ed1\u5b9a\u672c\u5730";
                    } else {
                        label = this.isCloud ? "\u7ed1\u5b9a\u5f53\u524d\u4e91\u7aef" : "\u7ed1\u5b9a\u5f53\u524d\u672c\u5730";
                    }
                    s0.xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((androidx.compose.runtime.l0_2) composer).X();
                }
                return nd.a0_2.a;
            case 1:
                androidx.compose.runtime.m_2 composer2 = (androidx.compose.runtime.m_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (((androidx.compose.runtime.l0_2) composer2).U(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.g(8), k1.b_2.v0, composer2, 6);
                    int iHashCode = Long.hashCode(((androidx.compose.runtime.l0_2) composer2).T);
                    androidx.compose.runtime.n1_2 recomposeScopeCurrentRecomposeScope = ((androidx.compose.runtime.l0_2) composer2).m();
                    k1.n_2 modifier = k1.n_2.a;
                    k1.q_2 materializedModifier = k1.a_2.c(composer2, modifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    ((androidx.compose.runtime.l0_2) composer2).g0();
                    if (((androidx.compose.runtime.l0_2) composer2).S) {
                        ((androidx.compose.runtime.l0_2) composer2).l(nodeFactory);
                    } else {
                        ((androidx.compose.runtime.l0_2) composer2).q0();
                    }
                    androidx.compose.runtime.s_2.P(composer2, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.e, recomposeScopeCurrentRecomposeScope);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.g, Integer.valueOf(iHashCode));
                    androidx.compose.runtime.s_2.L(composer2, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.d, materializedModifier);
                    u2.m0_2 textStyle = ((s0.mb_2) ((androidx.compose.runtime.l0_2) composer2).k(s0.nb_2.a)).l_3;
                    s0.xa_2.b("\u4fdd\u5b58\u540e\u4f1a\u4f5c\u5e9f\u8fd9\u6761\u6d88\u606f\u53ca\u4e4b\u540e\u7684\u6240\u6709\u5185\u5bb9\uff0c\u5e76\u7528\u7f16\u8f91\u540e\u7684\u6587\u672c\u91cd\u65b0\u751f\u6210\u3002\u52a9\u624b\u56de\u590d\u4e0d\u4f1a\u88ab\u5355\u72ec\u4fee\u6539\u3002", null, ((s0.z0_2) ((androidx.compose.runtime.l0_2) composer2).k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
                    androidx.compose.runtime.e1_2 mutableState = this.state;
                    String str2 = (String) mutableState.getValue();
                    k1.q_2 fieldModifier = w.w1_2.i(w.w1_2.e(modifier, 1.0f), 128, 0.0f, 2);
                    boolean z = this.isCloud;
                    // The StateSetter is kept in the slot and rebuilt only when g reports a
                    // different state object or the slot still holds the l_2.a marker, so
                    // recompositions reuse one instance.
                    boolean zChanged = ((androidx.compose.runtime.l0_2) composer2).g(mutableState);
                    Object objRememberedValue = ((androidx.compose.runtime.l0_2) composer2).R();
                    if (zChanged || objRememberedValue == androidx.compose.runtime.l_2.a) {
                        objRememberedValue = new StateSetter(3, mutableState);
                        ((androidx.compose.runtime.l0_2) composer2).n0(objRememberedValue);
                    }
                    // The slot content is a kind 2 BindingContent over the same state and isCloud,
                    // so the counter it shows is read from the same value passed here as the
                    // field's text.
                    s0.p6_2.a(str2, (de.k_2) objRememberedValue, fieldModifier, false, false, null, DictionaryFiles.lambda191, null, null, null, e1.l_2.d(2056757520, new BindingContent(this.isCloud, mutableState, 2), composer2), z, null, null, null, false, 10, 4, null, null, composer2, 1573248, 905970048, 7589816);
                    ((androidx.compose.runtime.l0_2) composer2).q(true);
                } else {
                    ((androidx.compose.runtime.l0_2) composer2).X();
                }
                return nd.a0_2.a;
            default:
                androidx.compose.runtime.m_2 composer3 = (androidx.compose.runtime.m_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (((androidx.compose.runtime.l0_2) composer3).U(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // The counter text is built from the current length and " / 20000", with a
                    // fixed prefix added through a7.e_2.e when isCloud is true; for a
                    // 150-character value with isCloud false, l.e0_2.j receives 150 and " /
                    // 20000".
                    s0.xa_2.b(this.isCloud ? a7.e_2.e(((String) this.state.getValue()).length(), "\u8d85\u51fa\u4e0a\u9650\uff1a", " / 20000") : l.e0_2.j(((String) this.state.getValue()).length(), " / 20000"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    ((androidx.compose.runtime.l0_2) composer3).X();
                }
                return nd.a0_2.a;
        }
    }
}
