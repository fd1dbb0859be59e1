/*
 * Runs one of seven composable bodies chosen by selector, with first and second holding captured
 * objects and flag a boolean option that every body reads. Case 0 builds and returns a modifier
 * from a scroller position and fling behaviour; the others take a scope, composer and change
 * flags, hand the scope with its receiver name to ee.l_2.i, draw menu items, icons or text, and
 * return nd.a0_2.a. Objects kept across passes are read with R and stored with n0, and are rebuilt
 * only when g or h reports an input changed or the slot still holds l_2.a. The two constructors
 * fill the same fields and differ only in parameter order.
 */
package app.ui;

import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.y2_2;

import java.util.List;

import app.agent4.AgentWorkspaceActions;

import app.agent.ui2.g3_2;

import app.chat3.bl_2;
import app.chat3.z2_2;

import app.runtime3.a3_2;
import app.runtime3.i3_2;
import c0.d2_2;

import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class MultiBlockLambda implements de.o_2 {
    public final int selector;
    public final Object first;
    public final boolean flag;
    /**
     * Cast per case, like first: a fling behaviour, menu state, a second state, a click callback,
     * a label, a text, or a list of videos.
     */
    public final Object second;

    public MultiBlockLambda(Object first, boolean flag, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object f(Object object, Object object2, Object object3) {
        switch (this.selector) {
            case 0: {
                d2_2 scrollerPosition = (d2_2) this.first;
                // Orientation is read through getValue on each call, so both uses below see the
                // current value.
                androidx.compose.runtime.e1_2 orientationState = scrollerPosition.f;
                u.k_2 flingBehavior = (u.k_2) this.second;
                k1.q_2 modifier = (k1.q_2) object;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object2;
                ((Integer) object3).getClass();
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                // The group opened here is closed by q(false) just before the modifier is
                // returned.
                composerImpl.d0(-2137546592);
                Object layoutDirection = composerImpl.k(k2.g1_2.n);
                boolean rtl = layoutDirection == g3.m_2.Rtl;
                // False only for a non-vertical orientation under Rtl: horizontal with Rtl gives
                // false, horizontal with Ltr true, vertical with Rtl true.
                boolean reverse = (s.o2_2) ((s2_2) orientationState).getValue() == s.o2_2.Vertical || !rtl;
                boolean positionChanged = composerImpl.g(scrollerPosition);
                Object remembered = composerImpl.R();
                androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                if (positionChanged || remembered == empty) {
                    // The aa.a1_2 callback is rebuilt whenever scrollerPosition changes.
                    remembered = new aa.a1_2(scrollerPosition, 13);
                    composerImpl.n0(remembered);
                }
                // The scroll state below is built only when its slot is empty and never rebuilt,
                // so bl_2 captures updatedState rather than the callback itself.
                androidx.compose.runtime.e1_2 updatedState = androidx.compose.runtime.s_2.N((de.k_2) remembered, composerImpl);
                Object rememberedScrollState = composerImpl.R();
                if (rememberedScrollState == empty) {
                    bl_2 consumeDelta = new bl_2(21, updatedState);
                    s.k0_2 newScrollState = new s.k0_2(consumeDelta);
                    composerImpl.n0(newScrollState);
                    rememberedScrollState = newScrollState;
                }
                i3_2 scrollableState = (i3_2) rememberedScrollState;
                // Uses | rather than || so g runs for both inputs on every pass.
                boolean stateChanged = composerImpl.g(scrollableState) | composerImpl.g(scrollerPosition);
                Object rememberedWrapper = composerImpl.R();
                // The c2_2 wrapper pairs the scroll state with scrollerPosition and is rebuilt
                // when either changes.
                if (stateChanged || rememberedWrapper == empty) {
                    rememberedWrapper = new c2_2(scrollableState, scrollerPosition);
                    composerImpl.n0(rememberedWrapper);
                }
                // scrolling is only enabled when there is something to scroll
                k1.q_2 result = a3_2.b((c2_2) rememberedWrapper, (s.o2_2) ((s2_2) orientationState).getValue(),
                        this.flag && scrollerPosition.b.g() != 0.0F, reverse, flingBehavior);
                composerImpl.q(false);
                return result;
            }
            case 1: {
                AgentWorkspaceActions item = (AgentWorkspaceActions) this.first;
                androidx.compose.runtime.e1_2 menuState = (androidx.compose.runtime.e1_2) this.second;
                w.w_2 scope = (w.w_2) object;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object2;
                int changed = (Integer) object3;
                ee.l_2.i("$this$DropdownMenu", scope);
                // With mask 0x11 the body is skipped only when those bits equal exactly 16:
                // changed = 16 gives false, 17 or 0 gives true.
                boolean shouldRender = (changed & 0x11) != 16;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    boolean flag = this.flag;
                    // flag decides which item shows an icon: false gives the first item g3_2.b0_3,
                    // true gives the second g3_2.d0, and the other gets null.
                    e1.f_2 firstIcon = !flag ? g3_2.b0_3 : null;
                    float minWidth = 48;
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    // Both items get minimum width 48 through w.w1_2.i with mask 2.
                    k1.q_2 firstModifier = w.w1_2.i(modifierCompanion, minWidth, 0.0F, 2);
                    e1.f_2 firstText = g3_2.c0_3;
                    boolean firstChanged = composerImpl.h(flag) | composerImpl.g(item);
                    Object firstClick = composerImpl.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (firstChanged || firstClick == empty) {
                        // Both click callbacks take the same flag, item and menuState; only the
                        // last argument, 0 or 1, tells them apart.
                        firstClick = new lb.a1_2(flag, item, menuState, 0);
                        composerImpl.n0(firstClick);
                    }
                    s0.n_2.b(firstText, (de.a_2) firstClick, firstModifier, null, firstIcon, false, null, null, composer, 390, 488);
                    e1.f_2 secondIcon = flag ? g3_2.d0 : null;
                    k1.q_2 secondModifier = w.w1_2.i(modifierCompanion, minWidth, 0.0F, 2);
                    e1.f_2 secondText = g3_2.e0;
                    boolean secondChanged = composerImpl.h(flag) | composerImpl.g(item);
                    Object secondClick = composerImpl.R();
                    if (secondChanged || secondClick == empty) {
                        secondClick = new lb.a1_2(flag, item, menuState, 1);
                        composerImpl.n0(secondClick);
                    }
                    s0.n_2.b(secondText, (de.a_2) secondClick, secondModifier, null, secondIcon, false, null, null, composer, 390, 488);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                y2_2 firstState = (y2_2) this.first;
                y2_2 secondState = (y2_2) this.second;
                w.r_2 scope = (w.r_2) object;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object2;
                int changed = (Integer) object3;
                ee.l_2.i("$this$McaIconPlate", scope);
                boolean shouldRender = (changed & 0x11) != 16;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    boolean flag = this.flag;
                    // flag selects icon F or J and, below, the tint.
                    w1.f_2 icon = flag ? v9.y_2.F : v9.y_2.J;
                    k1.q_2 sizedModifier = w.w1_2.p(k1.n_2.a, v9.w_2.a);
                    // The nb.t1_2 callback is rebuilt when either state or flag changes.
                    boolean inputsChanged = composerImpl.g(firstState) | composerImpl.h(flag) | composerImpl.g(secondState);
                    Object remembered = composerImpl.R();
                    if (inputsChanged || remembered == androidx.compose.runtime.l_2.a) {
                        remembered = new nb.t1_2(flag, firstState, secondState, 1);
                        composerImpl.n0(remembered);
                    }
                    k1.q_2 iconModifier = r1.z_2.q(sizedModifier, (de.k_2) remembered);
                    long tint;
                    if (flag) {
                        // Each tint branch opens its own d0 group; in the false branch the colour
                        // read through k happens inside that group.
                        composerImpl.d0(-2047472949);
                        composerImpl.q(false);
                        tint = z2_2.a;
                    } else {
                        composerImpl.d0(-2047396069);
                        // The colour is field s of the object k returns for s0.a1_2.a, passed with
                        // 0.85 to r1.t_2.b.
                        tint = r1.t_2.b(0.85F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s);
                        composerImpl.q(false);
                    }
                    d4_2.b(icon, null, iconModifier, tint, composer, 48, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                tb.n_2 channel = (tb.n_2) this.first;
                de.a_2 onClick = (de.a_2) this.second;
                w.w_2 scope = (w.w_2) object;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object2;
                int changed = (Integer) object3;
                ee.l_2.i("$this$DshDeviceChannelBlock", scope);
                boolean shouldRender = (changed & 0x11) != 16;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    adb.AdbConnectionKind mode = channel.c;
                    // True only for ROOT with flag false; ROOT with flag true gives false, as does
                    // any other mode.
                    boolean rootAvailable = mode == adb.AdbConnectionKind.ROOT && !this.flag;
                    boolean modeMissing = mode == null;
                    // tb.a_2.r gets 24582, onClick, a fixed label, a full-width modifier from
                    // w.w1_2.e, and the two booleans above.
                    tb.a_2.r(24582, composer, onClick, "\u63a2\u6d4b Root \u6388\u6743", w.w1_2.e(k1.n_2.a, 1.0F), rootAvailable, modeMissing);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                vb.b_2 entry = (vb.b_2) this.first;
                String label = (String) this.second;
                w.t1_2 scope = (w.t1_2) object;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object2;
                int changed = (Integer) object3;
                ee.l_2.i("$this$McaButton", scope);
                boolean shouldRender = (changed & 0x11) != 16;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    boolean flag = this.flag;
                    // When flag is false an icon precedes the text, V if ee.l_2.e matches entry.b
                    // with "IMAGE" and e0 otherwise, then a 6-wide spacer; when true an empty
                    // group with another key is emitted.
                    if (!flag) {
                        composerImpl.d0(-1886001495);
                        w1.f_2 icon = ee.l_2.e(entry.b, "IMAGE") ? v9.y_2.V : v9.y_2.e0;
                        float iconSize = v9.x_2.b;
                        k1.n_2 modifierCompanion = k1.n_2.a;
                        d4_2.b(icon, null, w.w1_2.p(modifierCompanion, iconSize), 0L, composer, 48, 8);
                        w.c_2.g(composer, w.w1_2.t(modifierCompanion, 6));
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1885624783);
                        composerImpl.q(false);
                    }
                    // entry.k swaps the label for a fixed string, and flag sets the twelfth
                    // argument to 2 instead of 1.
                    xa_2.b(entry.k ? "\u5f53\u524d" : label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false,
                            flag ? 2 : 1, 0, null, composer, 0, 384, 241662);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 5: {
                String enabledText = (String) this.first;
                String disabledText = (String) this.second;
                w.t1_2 scope = (w.t1_2) object;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object2;
                int changed = (Integer) object3;
                ee.l_2.i("$this$McaButton", scope);
                boolean shouldRender = (changed & 0x11) != 16;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    // flag picks first's text when true and second's otherwise.
                    xa_2.b(this.flag ? enabledText : disabledText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                String title = (String) this.first;
                List<?> videos = (List<?>) this.second;
                w.t1_2 scope = (w.t1_2) object;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object2;
                int changed = (Integer) object3;
                ee.l_2.i("$this$TopAppBar", scope);
                boolean shouldRender = (changed & 0x11) != 16;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    // Count text shows only when flag is true, title is null and videos is
                    // non-empty; with three videos l.e0_2.j receives 3 and the fixed suffix.
                    // Otherwise an empty group with another key is opened and closed.
                    if (this.flag && title == null && !videos.isEmpty()) {
                        composerImpl.d0(1543919939);
                        String countText = l.e0_2.j(videos.size(), " \u4e2a\u89c6\u9891");
                        u2.m0_2 textStyle = ((mb_2) composerImpl.k(nb_2.a)).n;
                        long textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                        // Padding of 16 goes in the third position of w.c_2.E with mask 11, and
                        // the colour is field s from s0.a1_2.a.
                        xa_2.b(countText, w.c_2.E(k1.n_2.a, 0.0F, 0.0F, 16, 0.0F, 11), textColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 48, 0, 131064);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1544280283);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Same fields as the other constructor, with flag taken first.
     */
    public MultiBlockLambda(boolean flag, Object first, Object second, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
