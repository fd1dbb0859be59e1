/*
 * Holds a selector and up to four captured values so that one composable call can be made again
 * later with the same arguments. Each constructor records the selector in a, three objects in Y,
 * s_3 and Z, and an int in X. invoke receives a composer and an Integer. It casts the captured
 * objects back to the types the chosen target expects and calls that target, usually with flags
 * that s_2.R computes from X with its lowest bit set. Selector 19 emits its own box layout inline
 * instead of delegating. Every path that completes returns nd.a0_2.a.
 */
package androidx.compose.foundation.lazy.layout;

import android.graphics.Bitmap;

import androidx.compose.runtime.z2_2;

import s0.j2_2;

import j2.c2_2;

import java.util.List;

import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

import app.agent.ui2.AgentScreens;

import app.chat3.AssistantSettingsKt;
import app.chat3.ChatMessageIdentity;
import app.chat3.ContextTrace;
import app.chat3.ErrorMessages;
import app.chat3.d6_2;
import app.chat3.e6_2;
import app.chat3.f6_2;
import app.chat3.fk_2;
import app.chat3.g6_2;
import app.chat3.nd_2;
import app.chat3.ub_2;

import s0.c7_2;
import s0.d4_2;
import s0.e9_2;
import app.animation.g2_2;
import s0.hb_2;
import s0.mb_2;
import s0.nb_2;
import s0.r9_2;
import s0.xa_2;

import app.inference.ModelUtils;
import app.inference.a2_2;

/**
 * All five fields are final and are set only in the constructors, so invoking the same instance
 * twice repeats the same call with the same captured values.
 */
public final class l0_2 implements app.callbacks.BinaryFunction {
    /**
     * The switch in invoke reads this selector. Values 0 to 28 each have a case of their own, and
     * any other value falls to the default branch, including the 29 set by the hb_2 constructor.
     */
    public final int a;
    /**
     * First captured value; its type depends on a, for example y.f_2 for selector 0 or g6_2 for
     * selector 19.
     */
    public final Object Y;
    /**
     * Captured int. Most branches use it as the base of the flags they pass. Branches 0, 7, 13, 25
     * and 27 pass it as an ordinary argument instead, and branch 19 uses it as the image index
     * given to the label and the badge.
     */
    public final int X;
    /**
     * Second captured value, usually passed as the target's second object argument.
     */
    public final Object s_3;
    /**
     * Third captured value; in many branches it is the content or callback passed just before the
     * composer.
     */
    public final Object Z;

    /**
     * Stores changed as X and kind as a. The defaults argument is accepted but not kept, so
     * nothing in invoke can read it.
     */
    public l0_2(Object first, int changed, Object second, Object third, int defaults, int kind) {
        a = kind;
        Y = first;
        X = changed;
        s_3 = second;
        Z = third;
    }

    /**
     * composerArg is cast to the composer type that each target takes. changedArg must be an
     * Integer, because every branch casts it; null or any other type ends in an exception at that
     * cast. Except in branch 19, the Integer's value is otherwise unused, and the flags come from
     * X.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each value of a selects the composable that this instance restarts.
        switch (this.a) {
            // X goes to p_2.d as its third argument, and the flags are the constant R(1), so the
            // captured int is data here, not flags.
            case 0:
                {
                    y.f_2 item = (y.f_2) Y;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.s_2.R(1);
                    p_2.d(item, this.s_3, X, Z, composer, flags);
                    break;
                }
            // The captured k1_2 is the receiver of f, not an argument. With X = 4 the flags are
            // s_2.R(5).
            case 1:
                {
                    k1_2 holder = (k1_2) Y;
                    e1.f_2 content = (e1.f_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.s_2.R(X | 1);
                    holder.f(this.s_3, content, composer, flags);
                    break;
                }
            // The captured keys array and callback go to holder.b unchanged, in the order they
            // were stored.
            case 2:
                {
                    j2_2 holder = (j2_2) Y;
                    Object[] keys = (Object[]) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    holder.b(keys, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Selector 3 calls j on the captured content itself, with s_3 and Z as its arguments.
            case 3:
                {
                    e1.f_2 content = (e1.f_2) Y;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // Here the OR with 1 is applied to the result of s_2.R(X), not to X before the
                    // call as in the other branches.
                    int flags = androidx.compose.runtime.s_2.R(X) | 1;
                    content.j(this.s_3, Z, composer, flags);
                    break;
                }
            // The owner, event and callback reach ModelUtils.ObserveLifecycleScope in the order
            // they were captured, with the flags last.
            case 4:
                {
                    androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) Y;
                    f4.d_2 event = (f4.d_2) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    ModelUtils.ObserveLifecycleScope(owner, event, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Selector 5 passes the list state, the j0.d_2 value and the action to h0.n_2.c in
            // that order.
            case 5:
                {
                    f0.g listState = (f0.g) Y;
                    j0.d_2 second = (j0.d_2) this.s_3;
                    de.a_2 action = (de.a_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    h0.n_2.c(listState, second, action, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Same shape as branch 1, but the receiver is an h1.d_2.
            case 6:
                {
                    h1.d_2 holder = (h1.d_2) Y;
                    e1.f_2 content = (e1.f_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.s_2.R(X | 1);
                    holder.f(this.s_3, content, composer, flags);
                    break;
                }
            case 7:
                {
                    String text = (String) Y;
                    je.e_2 range = (je.e_2) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags are the constant R(7) whatever X holds, because X travels as the
                    // second argument to ib.e0_2.k, between the text and the range.
                    int flags = androidx.compose.runtime.s_2.R(7);
                    ib.e0_2.k(text, X, range, callback, composer, flags);
                    break;
                }
            // Selector 8 hands the modifier, a runtime q1_2 state and the content to e_2.c.
            case 8:
                {
                    k1.q_2 modifier = (k1.q_2) Y;
                    androidx.compose.runtime.q1_2 state = (androidx.compose.runtime.q1_2) this.s_3;
                    e1.f_2 content = (e1.f_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    org.mozilla.gecko.util.e_2.c(modifier, state, content, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Branches 9 and 10 both end in MemoryManagementScreensKt. Branch 9 takes state and
            // actions, and branch 10 takes a store and an action, each followed by a modifier.
            case 9:
                {
                    app.memory.MemoryManagementState first = (app.memory.MemoryManagementState) Y;
                    app.memory.MemoryManagementActions second = (app.memory.MemoryManagementActions) this.s_3;
                    k1.q_2 modifier = (k1.q_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    app.memory.MemoryManagementScreensKt.MemoryManagementContent(first, second, modifier, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 10:
                {
                    app.memory.MemoryStore first = (app.memory.MemoryStore) Y;
                    de.a_2 action = (de.a_2) this.s_3;
                    k1.q_2 modifier = (k1.q_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    app.memory.MemoryManagementScreensKt.MemoryManagementScreen(first, action, modifier, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Branches 11 and 12 both read AgentWorkspaceUiState from Y and AgentWorkspaceActions
            // from s_3. They differ only in Z: a callback for h0, or a task detail state for e.
            case 11:
                {
                    AgentWorkspaceUiState uiState = (AgentWorkspaceUiState) Y;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AgentScreens.h0(uiState, actions, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 12:
                {
                    AgentWorkspaceUiState uiState = (AgentWorkspaceUiState) Y;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.s_3;
                    AgentTaskDetailUiState detailState = (AgentTaskDetailUiState) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    AgentScreens.e(uiState, actions, detailState, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 13:
                {
                    w1.f_2 icon = (w1.f_2) Y;
                    String label = (String) this.s_3;
                    k1.q_2 modifier = (k1.q_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // X goes after the flags as the final argument of AgentScreens.g0, and the
                    // flags are the constant R(7).
                    AgentScreens.g0(icon, label, modifier, composer, androidx.compose.runtime.s_2.R(7), X);
                    break;
                }
            // Two strings and a modifier go to AgentScreens.t in capture order.
            case 14:
                {
                    String firstText = (String) Y;
                    String secondText = (String) this.s_3;
                    k1.q_2 modifier = (k1.q_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AgentScreens.t(firstText, secondText, modifier, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Branches 15 and 16 also cast the modifier to ui.Modifier2 and the composer to
            // androidx.compose.runtime.Composer. The stored values must implement those types too,
            // or the cast throws ClassCastException.
            case 15:
                {
                    workflow2.WorkflowRunState first = (workflow2.WorkflowRunState) Y;
                    workflow2.WorkflowRunActions second = (workflow2.WorkflowRunActions) this.s_3;
                    k1.q_2 modifier = (k1.q_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    workflow2.WorkflowRunScreensKt.WorkflowRunContent(first, second, (ui.Modifier2) modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 16:
                {
                    workflow2.WorkflowViewModel first = (workflow2.WorkflowViewModel) Y;
                    de.a_2 action = (de.a_2) this.s_3;
                    k1.q_2 modifier = (k1.q_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The captured de.a_2 action is passed on as an app.callbacks.ValueSupplier,
                    // so it must implement that interface as well.
                    workflow2.WorkflowRunScreensKt.WorkflowRunScreen(first, (app.callbacks.ValueSupplier) action, (ui.Modifier2) modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Selector 17 passes an n0.p_2, a k1.d_2 and content to n0.a1_2.b.
            case 17:
                {
                    n0.p_2 first = (n0.p_2) Y;
                    k1.d_2 second = (k1.d_2) this.s_3;
                    e1.f_2 content = (e1.f_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    n0.a1_2.b(first, second, content, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Selector 18 passes a ContextTrace, an action and a ub_2 value to AssistantEditor.E.
            case 18:
                {
                    ContextTrace detail = (ContextTrace) Y;
                    de.a_2 action = (de.a_2) this.s_3;
                    ub_2 third = (ub_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    app.chat3.AssistantEditor.E(detail, action, third, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 19:
                {
                    g6_2 imageState = (g6_2) Y;
                    nd_2 item = (nd_2) this.s_3;
                    androidx.compose.runtime.e1_2 state = (androidx.compose.runtime.e1_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    // Only this branch reads the incoming Integer. Its low two bits decide whether
                    // work may be skipped: for 2 shouldRun is false, and for 0, 1 or 3 it is true.
                    // Bit 0 is passed separately to U as forceFlag.
                    int changedFlags = (Integer) changedArg;
                    k1.i_2 alignment = k1.b_2.Z;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    c2_2 applier = composerImpl.a;
                    // When U returns false, the else path calls X, nothing below is emitted, and
                    // the captured values go unused.
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        w.d0_2 fillModifier = w.w1_2.c;
                        k1.i_2 defaultAlignment = k1.b_2.a;
                        h2.s0_2 measurePolicy = w.o_2.d(defaultAlignment, false);
                        // The key hash is taken from the composer's T field and is later stored on
                        // the node through setKeyHash.
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, fillModifier);
                        j2.h_2.W.getClass();
                        j2.f_2 constructor = j2.g.b;
                        // g0 opens the box node. When S is true, a new node is built with
                        // constructor; otherwise q0 reuses the current one. The setters below must
                        // follow before any child is emitted, and q(true) at the end closes the
                        // node.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setMeasurePolicy = j2.g.f;
                        // These P calls apply the measure policy, the local map, the key hash and
                        // the materialized modifier to the node, and L passes onKeyHash to the
                        // composer between them.
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, measurePolicy);
                        j2.e_2 setLocalMap = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        j2.e_2 setKeyHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                        j2.d_2 onKeyHash = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, onKeyHash);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                        // loaded picks the bitmap branch. The other two branches compare
                        // imageState with the constants d6_2.a and e6_2.a through ee.l_2.e.
                        boolean loaded = imageState instanceof f6_2;
                        int index = X;
                        k1.n_2 modifierCompanion = k1.n_2.a;
                        w.s_2 boxScope = w.s_2.a;
                        // Shows the bitmap, an error message with a text button, or a progress indicator.
                        if (loaded) {
                            // Each of the three branches opens its own group with a distinct key
                            // passed to d0, so the three layouts never share a group key. Each
                            // group is closed with q(false).
                            composerImpl.d0(-1720935277);
                            Bitmap bitmap = ((f6_2) imageState).a;
                            // The description text is built by cf.a_2.i from index, two literal
                            // fragments and item.b, so it changes with both the index and the
                            // item.
                            q.n_2.d(new r1.f_2(bitmap), cf.a_2.i(index, "生成图片第 ", " 张 ", item.b),
                                    fillModifier, h2.h_2.b, composer, 24960);
                            composerImpl.q(false);
                        } else if (ee.l_2.e(imageState, d6_2.a)) {
                            composerImpl.d0(-1720499386);
                            // The column is placed in the box at alignment (k1.b_2.Z), while the
                            // box's own measure policy uses defaultAlignment (k1.b_2.a).
                            k1.q_2 columnModifier = boxScope.a(modifierCompanion, alignment);
                            k1.g horizontalAlignment = k1.b_2.w0;
                            // The column's measure policy is built from w.i_2.g(2) and the
                            // horizontal alignment k1.b_2.w0.
                            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(2), horizontalAlignment, composer, 54);
                            int columnKeyHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
                            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
                            // The column node follows the same open sequence as the outer box and
                            // reuses its constructor and setters.
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(constructor);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                            androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
                            // s.z_2.u performs the key hash step with setKeyHash and onKeyHash
                            // here, in place of the separate P and L calls used for the outer box.
                            s.z_2.u(columnKeyHash, composer, setKeyHash, composer, onKeyHash);
                            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
                            w1.f_2 errorIcon = v9.y_2.r;
                            k1.q_2 iconModifier = w.w1_2.p(modifierCompanion, v9.x_2.c);
                            z2_2 colorSchemeLocal = s0.a1_2.a;
                            androidx.compose.runtime.l0_2 currentComposer = (androidx.compose.runtime.l0_2) composer;
                            // The icon and the text below both read field s of the value stored at
                            // s0.a1_2.a, so they always get the same color.
                            d4_2.b(errorIcon, null, iconModifier, ((s0.z0_2) currentComposer.k(colorSchemeLocal)).s, composer, 48, 0);
                            u2.m0_2 textStyle = ((mb_2) currentComposer.k(nb_2.a)).o;
                            xa_2.b("图片加载失败", null, ((s0.z0_2) currentComposer.k(colorSchemeLocal)).s, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                            v9.h_2 buttonType = v9.h_2.Text;
                            // The click handler is kept in the composer's slots. It is rebuilt and
                            // stored with n0 only when g reports that state changed, or when the
                            // slot holds the sentinel l_2.a; otherwise the stored handler object
                            // is reused.
                            boolean stateChanged = composerImpl.g(state);
                            Object onClick = composerImpl.R();
                            if (stateChanged || onClick == androidx.compose.runtime.l_2.a) {
                                onClick = new nb.c0_2(16, state);
                                composerImpl.n0(onClick);
                            }
                            v9.b_2.a((de.a_2) onClick, null, buttonType, null, false, false, 0L, 0L, null, null, null, false, false,
                                    null, null, null, 0L, fk_2.u1, composer, 384, 100663296, 262138);
                            // q(true) closes the column node, and q(false) then closes the group
                            // opened by d0, so the two must stay in this order.
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else {
                            // An imageState that matches none of the three cases is not rendered;
                            // the exception that s.z_2.d builds is thrown here instead.
                            if (!ee.l_2.e(imageState, e6_2.a)) {
                                throw s.z_2.d(composerImpl, 221579051, false);
                            }
                            composerImpl.d0(221632062);
                            // c7_2.a receives a modifier placed at alignment in the box and sized
                            // to 18 with w.w1_2.p.
                            c7_2.a(w.w1_2.p(boxScope.a(modifierCompanion, alignment), 18), 0L, 2, 0L, 0, 0.0F, composer, 384, 58);
                            composerImpl.q(false);
                        }
                        // The badge is emitted after whichever branch ran and is positioned at
                        // defaultAlignment, so it appears with each of the three states; w.c_2.A
                        // receives 7 for it.
                        k1.q_2 badgeModifier = w.c_2.A(boxScope.a(modifierCompanion, defaultAlignment), 7);
                        // The badge color is derived from r1.t_2.b with the factor 0.58.
                        long badgeColor = r1.t_2.b(0.58F, r1.t_2.b);
                        // The badge content is a composable lambda keyed -2115796397 that wraps
                        // lb.a0_2 holding index, so it gets the same index as the description
                        // text.
                        r9_2.a(badgeModifier, b0.e_2.a, badgeColor, 0L, 0.0F, 0.0F, null, e1.l_2.d(-2115796397, new lb.a0_2(index, 1), composer),
                                composer, 12583296, 120);
                        // Closes the outer box node opened by g0 above.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    // Returns directly instead of breaking, with the same value as the shared
                    // return below.
                    return nd.a0_2.a;
                }
            // Selector 20 passes the list, text and callback to AssistantEditor.ImageRows.
            case 20:
                {
                    List list = (List) Y;
                    String text = (String) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    app.chat3.AssistantEditor.ImageRows(list, text, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Selector 21 passes an a2_2, an action and a callback to renderParamsDialog.
            case 21:
                {
                    a2_2 first = (a2_2) Y;
                    de.a_2 action = (de.a_2) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    app.chat3.AssistantEditor.renderParamsDialog(first, action, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Selector 22 passes a za.y_2 and a ChatMessageIdentity, plus a callback, to
            // AssistantSettingsKt.T.
            case 22:
                {
                    za.y_2 first = (za.y_2) Y;
                    ChatMessageIdentity messageIdentity = (ChatMessageIdentity) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    AssistantSettingsKt.T(first, messageIdentity, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Branches 23 and 24 both reach ErrorMessages: 23 takes an item and a list, and 24
            // takes two strings, each followed by a callback.
            case 23:
                {
                    nd_2 item = (nd_2) Y;
                    List list = (List) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    ErrorMessages.r(item, list, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 24:
                {
                    String firstText = (String) Y;
                    String secondText = (String) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).intValue();
                    ErrorMessages.P(firstText, secondText, callback, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 25:
                {
                    k1.q_2 modifier = (k1.q_2) Y;
                    r.c_2 second = (r.c_2) this.s_3;
                    de.k_2 callback = (de.k_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // X is passed last, after the flags, which are the constant R(1).
                    r.f_2.b(modifier, second, callback, composer, androidx.compose.runtime.s_2.R(1), X);
                    break;
                }
            // The order is reversed relative to branch 25: the r.c_2 value is first and the
            // modifier second, ending with content rather than a callback.
            case 26:
                {
                    r.c_2 first = (r.c_2) Y;
                    k1.q_2 modifier = (k1.q_2) this.s_3;
                    e1.f_2 content = (e1.f_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    r.f_2.a(first, modifier, content, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            case 27:
                {
                    k1.q_2 modifier = (k1.q_2) Y;
                    de.k_2 callback = (de.k_2) this.s_3;
                    s0.q1_2 third = (s0.q1_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.s_2.R(7);
                    // X becomes the second argument of g2_2.d, between the modifier and the
                    // callback, and the flags are the constant R(7).
                    g2_2.d(modifier, X, callback, third, composer, flags);
                    break;
                }
            case 28:
                {
                    // The content here is a de.o_2, not the e1.f_2 used by most other branches.
                    e9_2 first = (e9_2) Y;
                    k1.q_2 modifier = (k1.q_2) this.s_3;
                    de.o_2 content = (de.o_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    s0.s_2.l(first, modifier, content, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
            // Reached by 29 from the hb_2 constructor and by any other unmatched selector. An
            // unexpected selector therefore still casts Y to hb_2 and throws ClassCastException
            // unless the stored value happens to be an hb_2.
            default:
                {
                    hb_2 first = (hb_2) Y;
                    androidx.compose.runtime.e1_2 state = (androidx.compose.runtime.e1_2) this.s_3;
                    e1.f_2 content = (e1.f_2) Z;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    t0.i_2.e(first, state, content, composer, androidx.compose.runtime.s_2.R(X | 1));
                    break;
                }
        }
        // Shared by every branch that ends with break.
        return nd.a0_2.a;
    }

    /**
     * The argument order differs from the other generic constructors: changed comes fourth and
     * kind fifth, with no defaults argument.
     */
    public l0_2(Object first, Object second, Object third, int changed, int kind) {
        a = kind;
        Y = first;
        s_3 = second;
        Z = third;
        X = changed;
    }

    /**
     * Keeps changed as X and drops defaults, which is the fourth argument here.
     */
    public l0_2(Object first, Object second, Object third, int defaults, int changed, int kind) {
        a = kind;
        Y = first;
        s_3 = second;
        Z = third;
        X = changed;
    }

    /**
     * Fixes the selector at 19 and stores the image index in X, where invoke uses it as data
     * rather than as flags.
     */
    public l0_2(g6_2 imageState, int index, nd_2 item, androidx.compose.runtime.e1_2 state) {
        a = 19;
        Y = imageState;
        X = index;
        this.s_3 = item;
        Z = state;
    }

    /**
     * Sets the selector to 29, which no case names, so invoke always takes the default branch for
     * these instances.
     */
    public l0_2(hb_2 first, androidx.compose.runtime.e1_2 state, e1.f_2 content, int changed) {
        a = 29;
        Y = first;
        this.s_3 = state;
        Z = content;
        X = changed;
    }

    /**
     * Fixes the selector at 0. changed is stored in X and later passed to p_2.d as data, and
     * defaults is not stored.
     */
    public l0_2(y.f_2 item, Object second, int changed, Object third, int defaults) {
        a = 0;
        Y = item;
        this.s_3 = second;
        X = changed;
        Z = third;
    }
}
