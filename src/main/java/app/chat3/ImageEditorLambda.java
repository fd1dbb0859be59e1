/*
 * Runs one of four behaviours over the same pair of MutableState objects, chosen by $switch_field:
 * moving a normalized mask cursor, storing two Long values, drawing a text button, or drawing a
 * fixed string above a text field with optional error text. The two states mean different things
 * in each case. Only the cursor case calls moveCursor, which throws IllegalArgumentException
 * instead of storing a bad point. Cases 0 and 1 break to the final return; the drawing cases
 * return from inside the switch.
 */
package app.chat3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.agent.ui2.ChatStateReset;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;

public final class ImageEditorLambda implements app.callbacks.BinaryFunction {
    /**
     * Selector for invoke: 0 moves the cursor, 1 stores the Long pair, 2 draws the button, and any
     * other value draws the text field.
     */
    public final int $switch_field;
    /**
     * Holds a NormalizedImagePoint in case 0, a Long in case 1 and the field text String in the
     * default case.
     */
    public final MutableState firstState;
    /**
     * Holds the step as a Number in case 0, a Long in case 1 and a nullable error String in the
     * default case.
     */
    public final MutableState secondState;

    public ImageEditorLambda(MutableState firstState, MutableState secondState, int $switch_field) {
        this.$switch_field = $switch_field;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.$switch_field) {
            case 0: {
                // Casting Object to int unboxes through Integer, so a non-Integer argument throws
                // ClassCastException.
                int dx = (int) arg0;
                int dy = (int) arg1;
                NormalizedImagePoint cursor = (NormalizedImagePoint) this.firstState.getValue();
                double step = ((Number) this.secondState.getValue()).doubleValue();
                ee.l_2.i("cursor", cursor);
                // A rejected move throws before setValue, so the cursor state stays unchanged.
                this.firstState.setValue(moveCursor(cursor, dx, dy, step));
                break;
            }
            case 1: {
                Long creationTime = (Long) arg0;
                Long secondTime = (Long) arg1;
                this.firstState.setValue(creationTime);
                this.secondState.setValue(secondTime);
                break;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                int changed = (int) arg1;
                // Mask 3 covers the two low bits; when U returns false, X runs and no button is
                // drawn.
                if (!((ComposerImpl) composer).U(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl) composer).X();
                } else {
                    ButtonVariant variant = ButtonVariant.Text;
                    // The non-short-circuit | runs both checks. ChatStateReset is rebuilt when
                    // either check is true or the slot holds the l_2.a sentinel; otherwise the
                    // stored one is reused.
                    boolean cond = ((ComposerImpl) composer).g(this.firstState) | ((ComposerImpl) composer).g(this.secondState);
                    Object rememberedValue = ((ComposerImpl) composer).R();
                    if (cond || rememberedValue == androidx.compose.runtime.l_2.a) {
                        ChatStateReset f = new ChatStateReset(this.firstState, this.secondState, 12);
                        ((ComposerImpl) composer).n0(f);
                        rememberedValue = f;
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue, null, variant, null, false, false,
                            0L, 0L, null, null, null, false, false, null,
                            null, null, 0L, AppComponents.textButtonContent,
                            composer, 384, 100663296, 0x3FFFA);
                }
                return nd.a0_2.a;
            }
            default: {
                Composer composer2 = (Composer) arg0;
                int changed2 = (int) arg1;
                if (!((ComposerImpl) composer2).U(changed2 & 1, (changed2 & 3) != 2)) {
                    ((ComposerImpl) composer2).X();
                } else {
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.g(8), k1.b_2.v0, composer2, 6);
                    int compositeKeyHash = Long.hashCode(((ComposerImpl) composer2).T);
                    androidx.compose.runtime.n1_2 localMap = ((ComposerImpl) composer2).m();
                    k1.q_2 modifier = k1.a_2.c(composer2, k1.n_2.a);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    ((ComposerImpl) composer2).g0();
                    if (((ComposerImpl) composer2).S) {
                        ((ComposerImpl) composer2).l(nodeFactory);
                    } else {
                        ((ComposerImpl) composer2).q0();
                    }
                    androidx.compose.runtime.s_2.P(composer2, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.e, localMap);
                    Integer compositeKey = compositeKeyHash;
                    androidx.compose.runtime.s_2.P(composer2, j2.g.g, compositeKey);
                    androidx.compose.runtime.s_2.L(composer2, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.d, modifier);
                    androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                    s0.xa_2.b("\u4ec5\u5bf9\u5f53\u524d GGUF \u6a21\u578b\u751f\u6548\u3002\u6570\u503c\u8d8a\u5927\uff0c\u5c1d\u8bd5\u653e\u5230 GPU \u7684\u5c42\u8d8a\u591a\uff1b0 \u8868\u793a CPU\u3002\u8bbe\u5907\u6216\u663e\u5b58\u4e0d\u8db3\u65f6\uff0c\u52a0\u8f7d\u4f1a\u7ed9\u51fa\u5177\u4f53\u9519\u8bef\uff0c\u4e0d\u4f1a\u9759\u9ed8\u5047\u88c5\u4f7f\u7528 GPU\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.mb_2) ((ComposerImpl) composer2).k(typographyLocal)).l_3, composer2, 0, 0, 131070);
                    String text = (String) this.firstState.getValue();
                    // isError and supportingText both follow secondState: a null error gives no
                    // supporting text and a false error flag.
                    boolean isError = (String) this.secondState.getValue() != null;
                    String errorText = (String) this.secondState.getValue();
                    e1.f_2 supportingText;
                    // Each branch opens a group with its own d0 key and closes it with q(false),
                    // so the group calls stay paired whichever branch runs.
                    if (errorText == null) {
                        ((ComposerImpl) composer2).d0(2110701130);
                        ((ComposerImpl) composer2).q(false);
                        supportingText = null;
                    } else {
                        ((ComposerImpl) composer2).d0(2110701131);
                        supportingText = e1.l_2.d(997376023, new ComposableTextLambda(errorText, 7), composer2);
                        ((ComposerImpl) composer2).q(false);
                    }
                    boolean cond2 = ((ComposerImpl) composer2).g(this.firstState) | ((ComposerImpl) composer2).g(this.secondState);
                    Object onValueChange = ((ComposerImpl) composer2).R();
                    if (cond2 || onValueChange == androidx.compose.runtime.l_2.a) {
                        onValueChange = new ChatInputHandler(this.firstState, this.secondState, 10);
                        ((ComposerImpl) composer2).n0(onValueChange);
                    }
                    s0.p6_2.a(text, (de.k_2) onValueChange, null, false, false, null, AppComponents.gpuLayersLabel, null, null, null, supportingText, isError, null,
                            null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8245180);
                    ((ComposerImpl) composer2).q(true);
                }
                return nd.a0_2.a;
            }
        }
        return nd.a0_2.a;
    }

    // Moves the normalized cursor one step in each direction and clamps it to [0, 1].
    static NormalizedImagePoint moveCursor(NormalizedImagePoint cursor, int dx, int dy, double step) {
        // Only -1, 0 and 1 pass for each direction; for example, dx = 2 or dy = -2 is rejected.
        if (-1 > dx || dx >= 2 || -1 > dy || dy >= 2) {
            throw new IllegalArgumentException("Mask cursor directions must be -1, 0, or 1.");
        } else if (!(Math.abs(step) <= Double.MAX_VALUE) || !(step > 0.0) || !(step <= 1.0)) {
            throw new IllegalArgumentException("Mask cursor step must be within (0, 1].");
        } else {
            // Example: cursor (0.95, 0.5), dx 1, dy 0 and step 0.1 give nextX 1.05 and nextY 0.5
            // before ge.a_2.n is called with bounds 0.0 and 1.0.
            double nextX = ((double) dx * step) + cursor.x;
            double nextY = ((double) dy * step) + cursor.y;
            // Direction times step is at most 1 in size, so a NaN or infinite result here can only
            // come from a non-finite cursor coordinate.
            if (!(Math.abs(nextX) <= Double.MAX_VALUE) || !(Math.abs(nextY) <= Double.MAX_VALUE)) {
                throw new IllegalArgumentException("Normalized image coordinates must be finite.");
            }
            double clampedX = ge.a_2.n(nextX, 0.0, 1.0);
            double clampedY = ge.a_2.n(nextY, 0.0, 1.0);
            return new NormalizedImagePoint(clampedX, clampedY);
        }
    }
}
