/*
 * Draws a padded column with an optional message and, below it, a row holding a cancel button and
 * a wider confirm button, all emitted through the androidx.compose.runtime composer passed to
 * invoke. invoke takes the composer and an int change mask, and when composerImpl.U returns false
 * it only calls X. The cancel button calls onCancel directly. The confirm button gets a
 * ConfirmAction built from every captured state holder plus message, onCancel, onApply,
 * assistantItem, params and defaultParams. That handler is kept in the composer slot and is
 * rebuilt only when one of those captures is reported changed.
 */
package app.chat3;

import app.design.AppButtons;
import app.feedback.ui.ButtonVariant;
import app.inference.GenerationParams;

/**
 * Every field is final and is read only by invoke, which can run many times with the same captured
 * values.
 */
public final class ResultHeaderContent implements app.callbacks.BinaryFunction {
    /**
     * Holds the optional message, read as a String each time invoke runs; a null value leaves out
     * the text block. It is also passed into ConfirmAction and is part of the change check.
     */
    public final androidx.compose.runtime.e1_2 messageState;
    public final de.a_2 onCancel;
    public final de.k_2 onApply;
    /**
     * inputState1 through inputState20 are not drawn here; they only feed the change check and the
     * ConfirmAction constructor.
     */
    public final androidx.compose.runtime.e1_2 inputState1;
    public final androidx.compose.runtime.e1_2 inputState2;
    /**
     * params and defaultParams are not read in this class beyond the change check and the
     * ConfirmAction constructor.
     */
    public final GenerationParams params;
    public final androidx.compose.runtime.e1_2 inputState3;
    public final androidx.compose.runtime.e1_2 inputState4;
    public final androidx.compose.runtime.e1_2 inputState5;
    public final androidx.compose.runtime.e1_2 inputState6;
    public final androidx.compose.runtime.e1_2 inputState7;
    public final androidx.compose.runtime.e1_2 inputState8;
    public final androidx.compose.runtime.e1_2 inputState9;
    public final androidx.compose.runtime.e1_2 inputState10;
    public final androidx.compose.runtime.e1_2 inputState11;
    public final GenerationParams defaultParams;
    public final androidx.compose.runtime.e1_2 inputState12;
    public final androidx.compose.runtime.e1_2 inputState13;
    public final androidx.compose.runtime.e1_2 inputState14;
    public final androidx.compose.runtime.e1_2 inputState15;
    public final androidx.compose.runtime.e1_2 inputState16;
    public final androidx.compose.runtime.e1_2 inputState17;
    public final androidx.compose.runtime.e1_2 inputState18;
    public final AssistantUiItem assistantItem;
    public final androidx.compose.runtime.e1_2 inputState19;
    public final androidx.compose.runtime.e1_2 inputState20;

    /**
     * The parameter order differs from the field order: messageState, the twenty input states,
     * onCancel, onApply, assistantItem, params, defaultParams. Most parameters share the type
     * e1_2, so a swapped argument still compiles and silently wires the wrong state.
     */
    public ResultHeaderContent(androidx.compose.runtime.e1_2 messageState, androidx.compose.runtime.e1_2 inputState1,
            androidx.compose.runtime.e1_2 inputState2, androidx.compose.runtime.e1_2 inputState3,
            androidx.compose.runtime.e1_2 inputState4, androidx.compose.runtime.e1_2 inputState5,
            androidx.compose.runtime.e1_2 inputState6, androidx.compose.runtime.e1_2 inputState7,
            androidx.compose.runtime.e1_2 inputState8, androidx.compose.runtime.e1_2 inputState9,
            androidx.compose.runtime.e1_2 inputState10, androidx.compose.runtime.e1_2 inputState11,
            androidx.compose.runtime.e1_2 inputState12, androidx.compose.runtime.e1_2 inputState13,
            androidx.compose.runtime.e1_2 inputState14, androidx.compose.runtime.e1_2 inputState15,
            androidx.compose.runtime.e1_2 inputState16, androidx.compose.runtime.e1_2 inputState17,
            androidx.compose.runtime.e1_2 inputState18, androidx.compose.runtime.e1_2 inputState19,
            androidx.compose.runtime.e1_2 inputState20, de.a_2 onCancel, de.k_2 onApply, AssistantUiItem assistantItem,
            GenerationParams params, GenerationParams defaultParams) {
        this.messageState = messageState;
        this.onCancel = onCancel;
        this.onApply = onApply;
        this.inputState1 = inputState1;
        this.inputState2 = inputState2;
        this.params = params;
        this.inputState3 = inputState3;
        this.inputState4 = inputState4;
        this.inputState5 = inputState5;
        this.inputState6 = inputState6;
        this.inputState7 = inputState7;
        this.inputState8 = inputState8;
        this.inputState9 = inputState9;
        this.inputState10 = inputState10;
        this.inputState11 = inputState11;
        this.defaultParams = defaultParams;
        this.inputState12 = inputState12;
        this.inputState13 = inputState13;
        this.inputState14 = inputState14;
        this.inputState15 = inputState15;
        this.inputState16 = inputState16;
        this.inputState17 = inputState17;
        this.inputState18 = inputState18;
        this.assistantItem = assistantItem;
        this.inputState19 = inputState19;
        this.inputState20 = inputState20;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o;
        int changed = (Integer) o1;
        // Worked example: changed = 2 gives (2 & 3) = 2, so shouldRun is false and forceFlag is 0.
        // changed = 3 gives shouldRun true and forceFlag 1. Both values go to U, which picks
        // between emitting the content and the X branch at the end.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceFlag, shouldRun)) {
            // The same 10 is used twice: as the column padding through w.c_2.A and as the spacing
            // given to w.i_2.g for the button row.
            float padding = 10;
            // Every other modifier in this method is derived from this base k1.n_2.a instance, so
            // no modifier from a caller is applied.
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 paddedModifier = w.c_2.A(modifier, padding);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composer, paddedModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // The node emission pattern is repeated for the row below. It calls g0, then l with
            // nodeFactory when S is true or q0 otherwise, then writes the measure policy, local
            // map, key hash and modifier in that order. One of the two q(true) calls at the end
            // closes it.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            j2.d_2 keyHashAction = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, keyHashAction);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
            androidx.compose.runtime.e1_2 message = messageState;
            // The cast requires messageState to hold a String or null; any other type throws
            // ClassCastException here.
            String value = (String) message.getValue();
            // Optional message above the buttons
            if (value == null) {
                // Each branch opens with its own d0 key and closes with q(false), so the groups
                // stay balanced whichever branch runs, and the two paths keep distinct keys.
                composerImpl.d0(-1971684389);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1971684388);
                androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                androidx.compose.runtime.l0_2 localComposer = (androidx.compose.runtime.l0_2) composer;
                u2.m0_2 textStyle = ((s0.mb_2) localComposer.k(typographyLocal)).l_3;
                long textColor = ((s0.z0_2) localComposer.k(s0.a1_2.a)).w;
                k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
                // The value 8 is applied to the text's modifier through w.c_2.B, and again to the
                // element that w.c_2.g emits after the text.
                float spacing = 8;
                s0.xa_2.b(value, w.c_2.B(fillWidth, spacing, 2), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 48, 0, 131064);
                w.c_2.g(composer, w.w1_2.g(modifier, spacing));
                composerImpl.q(false);
            }
            // The row reuses padding (10) for its spacing and nodeFactory from the column; only
            // its policy, key hash, local map and modifier are new.
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(padding), k1.b_2.t0, composer, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composer, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
            // s.z_2.u takes the row's key hash together with setKeyHash and keyHashAction, in
            // place of the separate P and L calls the column made.
            s.z_2.u(rowKeyHash, composer, setKeyHash, composer, keyHashAction);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            ButtonVariant textVariant = ButtonVariant.Text;
            // The cancel button gets 1.0 from w.t1_2.a and the confirm button gets 1.45. Both get
            // the shared buttonHeight of 48 through w.w1_2.i.
            k1.q_2 cancelWeight = w.t1_2.a(1.0F);
            float buttonHeight = 48;
            k1.q_2 cancelModifier = w.w1_2.i(cancelWeight, buttonHeight, 0.0F, 2);
            e1.f_2 cancelContent = ButtonContents.textButtonContent;
            // The cancel callback is also passed into ConfirmAction and into the change check, so
            // a new onCancel also rebuilds the confirm handler.
            de.a_2 cancel = this.onCancel;
            AppButtons.AppButton(cancel, cancelModifier, textVariant, null, false, false, 0L, 0L, null, null, null, false,
                    false, null, null, null, 0L, cancelContent, composer, 384, 100663296, 262136);
            ButtonVariant primaryVariant = ButtonVariant.Primary;
            k1.q_2 confirmModifier = w.w1_2.i(w.t1_2.a(1.45F), buttonHeight, 0.0F, 2);
            // Only the confirm button receives a shape; the cancel button passes null in that
            // slot.
            b0.d_2 confirmShape = b0.e_2.b(999);
            // Rebuild the confirm handler when any captured value changes
            boolean invalid = composerImpl.g(message) | composerImpl.g(onApply) | composerImpl.g(cancel)
                    | composerImpl.g(inputState1) | composerImpl.g(inputState2) | composerImpl.g(params)
                    | composerImpl.g(inputState3) | composerImpl.g(inputState4) | composerImpl.g(inputState5)
                    | composerImpl.g(inputState6) | composerImpl.g(inputState7) | composerImpl.g(inputState8)
                    | composerImpl.g(inputState9) | composerImpl.g(inputState10) | composerImpl.g(inputState11)
                    | composerImpl.g(defaultParams) | composerImpl.g(inputState12) | composerImpl.g(inputState13)
                    | composerImpl.g(inputState14) | composerImpl.g(inputState15) | composerImpl.g(inputState16)
                    | composerImpl.g(inputState17) | composerImpl.g(inputState18) | composerImpl.g(assistantItem)
                    | composerImpl.g(inputState19) | composerImpl.g(inputState20);
            Object confirmHandler = composerImpl.R();
            // The comparison with l_2.a covers the first pass, when no handler is stored yet.
            // Otherwise the stored ConfirmAction is reused while every g check returns false. The
            // bitwise | above makes all 26 g calls run even after one returns true.
            if (invalid || confirmHandler == androidx.compose.runtime.l_2.a) {
                // ConfirmAction takes its arguments in a different order from this class's
                // constructor: the twenty input states first, then message, cancel, onApply,
                // assistantItem, params, defaultParams.
                ConfirmAction confirmAction = new ConfirmAction(inputState1, inputState2, inputState3, inputState4,
                        inputState5, inputState6, inputState7, inputState8, inputState9, inputState10, inputState11,
                        inputState12, inputState13, inputState14, inputState15, inputState16, inputState17,
                        inputState18, inputState19, inputState20, message, cancel, onApply, assistantItem, params,
                        defaultParams);
                composerImpl.n0(confirmAction);
                confirmHandler = confirmAction;
            }
            // The cast holds because the slot value is either the ConfirmAction just stored
            // through n0 or the one stored on an earlier pass.
            AppButtons.AppButton((de.a_2) confirmHandler, confirmModifier, primaryVariant, null, false, false, 0L, 0L,
                    null, null, confirmShape, false, false, null, null, null, 0L, ButtonContents.primaryButtonContent,
                    composer, 384, 100663296, 261112);
            // The first q(true) closes the row opened at the second g0, and the second closes the
            // outer column.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The emitting path and the X path both return the same nd.a0_2.a value.
        return nd.a0_2.a;
    }
}
