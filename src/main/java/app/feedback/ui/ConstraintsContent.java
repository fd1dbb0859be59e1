/*
 * Draws a progress dialog inside an animated-visibility scope and wires it to a remembered
 * ProgressController. Any nonzero mode is the animated-visibility body: it lays out w.c_2.a and
 * hands it a mode 0 copy of this object. Mode 0 runs in the box-with-constraints scope. It
 * remembers a controller built from the box's max width and starts effects that feed the
 * controller the latest inputs and visibility. It then renders McaProgressDialog with callbacks
 * bound to the controller. Last, it calls the content lambda with a modifier driven by the
 * controller's animated value and with a dismiss callback.
 */
package app.feedback.ui;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;

import app.chat3.ActionDispatcher2;
import app.download.ActionHandler;
import app.localapi.LocalApiCoroutine;
import app.work.VisibilityEffect;

import com.ralbetro.mca.AnimationLayerBlock;

import java.util.WeakHashMap;

import w.j2_2;
import w.w1_2;

public final class ConstraintsContent implements de.o_2 {
    public final int mode;
    public final McaPageMotion host;
    public final o.v_2 modifier;
    public final de.a_2 onDismiss;
    public final boolean visible;
    public final e1.f_2 content;

    /**
     * mode selects the branch in f. Mode 1 passes the other fields unchanged into the mode 0 copy
     * it builds.
     */
    public /* synthetic */ ConstraintsContent(McaPageMotion mcaPageMotion, o.v_2 motionSpec, de.a_2 valueSupplier, boolean z, e1.f_2 composableHolder, int i) {
        this.mode = i;
        this.host = mcaPageMotion;
        this.modifier = motionSpec;
        this.onDismiss = valueSupplier;
        this.visible = z;
        this.content = composableHolder;
    }

    @Override // de.o_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        nd.a0_2 unit = nd.a0_2.a;
        switch (i) {
            case 0: {
                w.t_2 BoxWithConstraints = (w.t_2)obj;
                m_2 composer = (m_2)obj2;
                int intValue = ((Number)obj3).intValue();
                ee.l_2.i("$this$BoxWithConstraints", BoxWithConstraints);
                // The caller may not yet have decided whether the scope changed, shown by both
                // bits of 6 being clear. In that case the code asks the composer and records 4 for
                // changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= (((l0_2)composer).g(BoxWithConstraints)) ? 4 : 2;
                }
                // U decides whether the body runs. Otherwise the else branch calls X, which skips
                // it.
                if (((l0_2)composer).U(intValue & 1, (intValue & 0x13) != 18)) {
                    // The max width is converted through the local density object and then through
                    // ge.a_2.E0, so later steps work with an int width.
                    int maxWidthDp = ge.a_2.E0((((g3.c_2)((l0_2)composer).k(k2.g1_2.h)).e0(BoxWithConstraints.b())));
                    Object object = ((l0_2)composer).R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    // The controller is built only when its slot is empty, on the first
                    // composition. Later width changes reach it through mutableState, not by
                    // rebuilding it.
                    if (object == empty) {
                        object = new ProgressController(maxWidthDp);
                        ((l0_2)composer).n0(object);
                    }
                    ProgressController progressController = (ProgressController)object;
                    o.a_2 animationController = progressController.progress;
                    // Each input is wrapped by s_2.N. The effect below is keyed on these holders
                    // and on the controller, not on the raw values.
                    e1_2 mutableState = s_2.N(Integer.valueOf(maxWidthDp), composer);
                    e1_2 mutableState2 = s_2.N(this.host, composer);
                    e1_2 mutableState3 = s_2.N(this.modifier, composer);
                    e1_2 mutableState4 = s_2.N(this.onDismiss, composer);
                    boolean changed = ((l0_2)composer).i(progressController) | ((l0_2)composer).g(mutableState) | ((l0_2)composer).g(mutableState2) | ((l0_2)composer).g(mutableState3) | ((l0_2)composer).g(mutableState4);
                    Object launchEffect = ((l0_2)composer).R();
                    // Every cached object here follows one pattern: R reads the next slot, and n0
                    // stores a new object when that slot is empty or any key reported a change.
                    if (changed || launchEffect == empty) {
                        launchEffect = new LocalApiCoroutine(progressController, mutableState, mutableState2, mutableState3, mutableState4, null, 13);
                        ((l0_2)composer).n0(launchEffect);
                    }
                    s_2.g(composer, (de.n_2)launchEffect, progressController);
                    boolean visible = this.visible;
                    boolean changed2 = ((l0_2)composer).h(visible) | ((l0_2)composer).i(progressController);
                    Object visibilityEffect = ((l0_2)composer).R();
                    if (changed2 || visibilityEffect == empty) {
                        visibilityEffect = new VisibilityEffect(visible, progressController, null, 5);
                        ((l0_2)composer).n0(visibilityEffect);
                    }
                    // This effect is keyed on visible, so a change in visibility gives it a new
                    // key along with the new flag.
                    s_2.g(composer, (de.n_2)visibilityEffect, visible);
                    boolean darkTheme;
                    // The two branches open groups with different keys, so flipping visible does
                    // not mix their slots. When hidden, darkTheme is simply false.
                    if (this.visible) {
                        ((l0_2)composer).d0(932580388);
                        WeakHashMap insetsHolders = j2_2.w_3;
                        darkTheme = !(Boolean)w.b_2.e(composer).c.d.getValue();
                        ((l0_2)composer).q(false);
                    } else {
                        ((l0_2)composer).d0(-1154777807);
                        ((l0_2)composer).q(false);
                        darkTheme = false;
                    }
                    // The bound references to the controller's progress, cancel and dismiss
                    // members are cached. McaProgressDialog therefore gets the same callback
                    // objects until the controller itself changes.
                    boolean semiTransparent = ((l0_2)composer).i(progressController);
                    Object progressRef = ((l0_2)composer).R();
                    if (semiTransparent || progressRef == empty) {
                        progressRef = new ActionDispatcher2(1, progressController, ProgressController.class, "progress", "progress(F)V", 0, 0, 24);
                        ((l0_2)composer).n0(progressRef);
                    }
                    de.k_2 onProgress = (de.k_2)(ke.g)progressRef;
                    boolean lifecycleOwner = ((l0_2)composer).i(progressController);
                    Object cancelRef = ((l0_2)composer).R();
                    if (lifecycleOwner || cancelRef == empty) {
                        cancelRef = new ActionHandler(0, progressController, ProgressController.class, "cancel", "cancel()V", 0, 0, 14);
                        ((l0_2)composer).n0(cancelRef);
                    }
                    de.a_2 animationEffect = (de.a_2)(ke.g)cancelRef;
                    boolean key = ((l0_2)composer).i(progressController);
                    Object dismissRef = ((l0_2)composer).R();
                    if (key || dismissRef == empty) {
                        dismissRef = new ActionHandler(0, progressController, ProgressController.class, "dismiss", "dismiss()V", 0, 0, 15);
                        ((l0_2)composer).n0(dismissRef);
                    }
                    de.a_2 erasedRef = (de.a_2)(ke.g)dismissRef;
                    McaControlsKt.McaProgressDialog(darkTheme, onProgress, animationEffect, erasedRef, composer, 0);
                    w.d0_2 alignment = w1_2.c;
                    boolean needTarget1 = ((l0_2)composer).i(animationController);
                    Object animationLayerSpec2 = ((l0_2)composer).R();
                    if (needTarget1 || animationLayerSpec2 == empty) {
                        animationLayerSpec2 = new AnimationLayerBlock(animationController, 5);
                        ((l0_2)composer).n0(animationLayerSpec2);
                    }
                    de.k_2 alignmentSpec = (de.k_2)animationLayerSpec2;
                    // r1.z_2.q combines the alignment with an AnimationLayerBlock over the
                    // controller's animated value. That block is rebuilt only when the animated
                    // value object changes.
                    k1.q_2 onSized = r1.z_2.q(alignment, alignmentSpec);
                    boolean localization = ((l0_2)composer).i(progressController);
                    Object dismissRef2 = ((l0_2)composer).R();
                    // A second dismiss reference lives in its own slot, separate from the one
                    // given to the dialog.
                    if (localization || dismissRef2 == empty) {
                        dismissRef2 = new ActionHandler(0, progressController, ProgressController.class, "dismiss", "dismiss()V", 0, 0, 16);
                        ((l0_2)composer).n0(dismissRef2);
                    }
                    ke.g binaryFunction2 = (ke.g)dismissRef2;
                    // The content lambda receives the animated modifier and this dismiss
                    // reference.
                    this.content.k(onSized, binaryFunction2, composer, Integer.valueOf(0));
                } else {
                    ((l0_2)composer).X();
                }
                return unit;
            }
            default: {
                // In this branch the scope is only null-checked, and the int is read and ignored,
                // so the body always runs.
                n.a0_2 AnimatedVisibility = (n.a0_2)obj;
                m_2 composer2 = (m_2)obj2;
                ((Number)obj3).intValue();
                ee.l_2.i("$this$AnimatedVisibility", AnimatedVisibility);
                // A fresh mode 0 copy with the same fields is built on every run and wrapped by
                // e1.l_2.d under a fixed key.
                w.c_2.a(w1_2.c, null, e1.l_2.d(-235900854, new ConstraintsContent(this.host, this.modifier, this.onDismiss, this.visible, this.content, 0), composer2), composer2, 3078, 6);
                return unit;
            }
        }
    }
}
