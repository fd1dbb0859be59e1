/*
 * Stores one action, one string and a kind number, and when invoked with a composer renders the
 * piece of UI that the kind selects, wiring the same action and string into it. Kinds 1, 3, 4 and
 * 5 hand the string and action to a composable defined elsewhere, and kind 2 emits an
 * McaActionItem with a fixed icon. Kinds 0 and 6 lay out a row inline with a message and a
 * text-variant button. Kind 7 and every other value emit an outlined button whose label is built
 * from the string. Every branch returns nd.a0_2.a.
 */
package app.agent.ui2;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.settings2.ContentRenderer;
import com.ralbetro.mca.ActionWrapper;
import com.ralbetro.mca.ComposeContentLambda2;
import imagegen.ComponentFactory;
import app.chat3.ErrorMessages;

public final class AgentModelPanel implements app.callbacks.BinaryFunction {
    /**
     * Values 0 to 7 have their own branches. Any other value takes the default branch, which
     * builds an outlined button like kind 7 but adds a w.w1_2.e step and the identifier string
     * video.input_image_pick.
     */
    public final int kind;
    public final de.a_2 action;
    /**
     * Kind 6 turns a null string into an empty one. Kind 0 concatenates it directly, and Java
     * string concatenation writes a null as the letters null.
     */
    public final String text;

    /**
     * The three constructors differ only in argument order: this one takes the action first, the
     * other two take the string first, and the four-argument one discards its third argument.
     */
    public AgentModelPanel(de.a_2 action, String text, int kind) {
        this.kind = kind;
        this.action = action;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 baseModifier = k1.n_2.a;
        switch (this.kind) {
            case 0:
                {
                    // Row with the "installed but not loaded" message and an action button.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The body runs only when U returns true for the low bit together with the
                    // test that the two low bits are not exactly 2. For changed = 2, (2 & 3) == 2
                    // makes the second argument false, while for changed = 3 it is true. When U
                    // returns false, only X is called and nothing is emitted.
                    if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                        // Passed three times to the row modifier and once to the message modifier,
                        // so one edit changes all four uses.
                        float padding = 4;
                        k1.q_2 rowModifier = w.c_2.D(baseModifier, 12, padding, padding, padding);
                        k1.h_2 verticalAlignment = k1.b_2.t0;
                        w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit T into an int as (int) (T ^ (T >>> 32));
                        // for example, T = 1L << 32 gives 1.
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, rowModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        // The steps from g0 through the P and L stores are repeated unchanged in
                        // kind 6, where only the row modifier differs, so a change to this setup
                        // usually belongs in both. composerImpl.S chooses between l with the node
                        // factory and q0.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer boxedKeyHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedKeyHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        // The message places this.text between two fixed escaped characters and
                        // appends a fixed escaped sentence. It is built only when the body runs.
                        String message = "\u201c" + this.text
                                + "\u201d\u5df2\u5b89\u88c5\u4f46\u672a\u52a0\u8f7d\uff0c\u4e0d\u80fd\u5f00\u59cb\u4efb\u52a1\u3002\u8bf7\u5148\u53bb\u804a\u5929\u9875\u52a0\u8f7d\u3002";
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The 1.0F given to w.c1_2 is the same literal that the guard above
                        // compares with zero, so changing the weight means changing both.
                        k1.q_2 messageModifier = w.c_2.C(new w.c1_2(1.0F, true), 0.0F, padding, 1);
                        u2.m0_2 textStyle = ((s0.mb_2) composerImpl.k(s0.nb_2.a)).l_3;
                        s0.xa_2.b(message, messageModifier, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                        ButtonVariant variant = ButtonVariant.Text;
                        w.n1_2 contentPadding = s0.y_2.a;
                        r1.q0 shape = s0.w7_2.b(u0.h_2.b, composer);
                        // w.w1_2.i with 48 is applied first, then k2.f0_2.w attaches the string
                        // agent.composer.model-unloaded.action. Kind 7 applies the same 48 step
                        // without any string.
                        k1.q_2 buttonModifier = k2.f0_2.w(w.w1_2.i(baseModifier, 48, 0.0F, 2),
                                "agent.composer.model-unloaded.action");
                        boolean actionChanged = composerImpl.g(this.action);
                        Object onClick = composerImpl.R();
                        // Remember the click wrapper until the action changes.
                        if (actionChanged || onClick == androidx.compose.runtime.l_2.a) {
                            // A new ActionWrapper with code 15 around this.action is made and
                            // passed to n0 when g returns true or when R returns l_2.a. Otherwise
                            // the object R returned is reused.
                            onClick = new ActionWrapper(15, this.action);
                            composerImpl.n0(onClick);
                        }
                        // The cast to de.a_2 expects R to have returned an object stored earlier
                        // through n0 here. AgentScreens.modelUnloadedActionContent supplies the
                        // button body.
                        McaControlsKt.McaButton((de.a_2) onClick, buttonModifier, variant, null, false, false, 0L, 0L,
                                null, null, shape, false, false, null, null, null, 0L,
                                AgentScreens.modelUnloadedActionContent, composer, 432, 100663296, 261112);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    AgentScreens.modelUnloadedBanner(this.text, this.action, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return nd.a0_2.a;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                        e1.f_2 icon = AgentScreens.iconMemorySpace;
                        McaControlsKt.McaActionItem(this.text, this.action, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L,
                                0L, 0L, null, false, false, null, icon, composer, 0, 1572864, 65532);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    AgentHomeComponents.SuggestionChip(this.text, this.action, composer,
                            androidx.compose.runtime.s_2.R(1));
                    return nd.a0_2.a;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ErrorMessages.ActionableError(this.text, this.action, composer, androidx.compose.runtime.s_2.R(1));
                    return nd.a0_2.a;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ComponentFactory.TextAction(this.text, this.action, composer, androidx.compose.runtime.s_2.R(1));
                    return nd.a0_2.a;
                }
            case 6:
                {
                    // Row telling that a version was skipped, with a text button.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                        // Same row setup as kind 0, except that w.c_2.B takes the two values 14
                        // and 10 instead of kind 0's four-value w.c_2.D call.
                        k1.q_2 rowModifier = w.c_2.B(baseModifier, 14, 10);
                        k1.h_2 verticalAlignment = k1.b_2.t0;
                        w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, rowModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer boxedKeyHash = keyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedKeyHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        String version = this.text;
                        // A null version becomes an empty string, so the result then has v
                        // directly followed by the escaped suffix. A version of 1.2 gives the
                        // escaped prefix, then v1.2, then the suffix.
                        String message = "\u5df2\u8df3\u8fc7 v" + (version == null ? "" : version)
                                + "\uff0c\u53ef\u5728\u68c0\u67e5\u66f4\u65b0\u540e\u91cd\u65b0\u67e5\u770b\u3002";
                        u2.m0_2 textStyle = ((s0.mb_2) composerImpl.k(s0.nb_2.a)).l_3;
                        long color = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        s0.xa_2.b(message, new w.c1_2(1.0F, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 0, 0, 131064);
                        ButtonVariant variant = ButtonVariant.Text;
                        e1.f_2 content = ContentRenderer.textButtonContent;
                        // The button gets this.action unwrapped and a null modifier, so it has
                        // neither the 48 step nor an identifier string.
                        // ContentRenderer.textButtonContent supplies its body.
                        McaControlsKt.McaButton(this.action, null, variant, null, false, false, 0L, 0L, null, null, null,
                                false, false, null, null, null, 0L, content, composer, 384, 100663296, 262138);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                        ButtonVariant variant = ButtonVariant.Outlined;
                        k1.q_2 buttonModifier = w.w1_2.i(baseModifier, 48, 0.0F, 2);
                        // The label is a ComposeContentLambda2 over this.text with code 22, passed
                        // to e1.l_2.d with a fixed key number. The default branch uses code 24 and
                        // a different key.
                        e1.f_2 content = e1.l_2.d(-1852843946, new ComposeContentLambda2(this.text, 22), composer);
                        McaControlsKt.McaButton(this.action, buttonModifier, variant, null, false, false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L, content, composer, 432, 100663296,
                                262136);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                        ButtonVariant variant = ButtonVariant.Outlined;
                        // Applies w.w1_2.e with 1.0F to the base modifier, then the same 48 step
                        // as kind 7, then k2.f0_2.w attaches video.input_image_pick.
                        k1.q_2 buttonModifier = k2.f0_2.w(w.w1_2.i(w.w1_2.e(baseModifier, 1.0F), 48, 0.0F, 2),
                                "video.input_image_pick");
                        e1.f_2 content = e1.l_2.d(1875905888, new ComposeContentLambda2(this.text, 24), composer);
                        McaControlsKt.McaButton(this.action, buttonModifier, variant, null, false, false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L, content, composer, 432, 100663296,
                                262136);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
        }
    }

    public AgentModelPanel(String text, de.a_2 action, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
    }

    public AgentModelPanel(String text, de.a_2 action, int ignored, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
    }
}
