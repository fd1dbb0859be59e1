/*
 * Composable content for a storage status badge: a box that stacks an optional progress ring, a
 * column whose contents depend on the storage type's ordinal, and an optional small indicator box.
 * The ring stroke and the icon sizes are derived from size and bounded. The ring painter is
 * remembered in the composition and rebuilt only when its inputs change. Every branch opens and
 * closes its own composer group, so the group structure stays balanced whichever branch runs.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public class StorageStatusContent implements app.callbacks.BinaryFunction {
    /**
     * Only ordinals 0 to 2 are drawn; any other value makes invoke throw.
     */
    public final ImageFormat storageType;
    public final boolean showBorder;
    public final float size;
    /**
     * Only whether this is null is read here: null hides the ring, and the number itself is never
     * passed to the painter.
     */
    public final Float progress;
    public final long startColor;
    public final long endColor;
    public final androidx.compose.runtime.y2_2 animationState;
    public final long freeBytes;
    public final String valueText;
    public final String label;

    public StorageStatusContent(float size, Float progress, boolean showBorder, long startColor, long endColor, androidx.compose.runtime.y2_2 animationState, ImageFormat storageType, long freeBytes, String valueText, String label) {
        this.size = size;
        this.progress = progress;
        this.showBorder = showBorder;
        this.startColor = startColor;
        this.endColor = endColor;
        this.animationState = animationState;
        this.storageType = storageType;
        this.freeBytes = freeBytes;
        this.valueText = valueText;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The low two bits of changed equal 2 when the parent reports no input changed; only then
        // may composition be skipped, and bit 0 forces it anyway.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        j2.c2_2 applier = composerImpl.a;
        // Otherwise the whole body is skipped and the composer jumps to the end of the group,
        // keeping the last output.
        if (composerImpl.U(forceFlag, shouldCompose)) {
            // Box
            h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.Z, false);
            // Hash of the current composite key, stored on the node below.
            int compositeKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 boxModifier = k1.a_2.c(composer, modifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 nodeSetter = j2.g.f;
            // The setters write the measure policy, local map, key and modifier onto the node; the
            // same factory and setters are reused for the column below.
            androidx.compose.runtime.s_2.P(composer, nodeSetter, measurePolicy);
            j2.e_2 nodeSetter2 = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, nodeSetter2, localMap);
            j2.e_2 nodeSetter3 = j2.g.g;
            Integer valueOf = Integer.valueOf(compositeKey);
            androidx.compose.runtime.s_2.P(composer, nodeSetter3, valueOf);
            j2.d_2 nodeInit = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, nodeInit);
            j2.e_2 nodeSetter4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, nodeSetter4, boxModifier);

            // Progress ring stroke width follows the size, kept between 2.5 and 4.5
            float min = ge.a_2.o(size * 0.085f, 2.5f, 4.5f);
        
            // The null branch still opens and closes an empty group with its own key, so each
            // branch has a distinct group and slot positions stay stable.
            if (progress == null) {
                ((ComposerImpl) composer).d0(-309374803);
                ((ComposerImpl) composer).q(false);
            } else {
                ((ComposerImpl) composer).d0(-309374802);
                w.d0_2 paintModifier = w.w1_2.c;
                // Each check compares with the slot from the last composition; non-short-circuit |
                // makes all four run so every slot is read and updated.
                boolean changed1 = ((ComposerImpl) composer).d(min);
                boolean changed2 = changed1 | ((ComposerImpl) composer).f(startColor);
                boolean changed3 = changed2 | ((ComposerImpl) composer).f(endColor);
                boolean changed4 = changed3 | ((ComposerImpl) composer).g(animationState);
                Object next = ((ComposerImpl) composer).R();
                // The painter is built and stored when any input changed or the slot is still
                // empty on first composition; otherwise the remembered one is reused.
                if (changed4 || next == androidx.compose.runtime.l_2.a) {
                    next = new ProgressRingPainter(min, startColor, endColor, animationState);
                    ((ComposerImpl) composer).n0(next);
                }
                // The ring comes before the column in the box, so the column's content is drawn on
                // top of it.
                q.n_2.b(6, composer, (de.k_2) next, paintModifier);

                ((ComposerImpl) composer).q(false);
            }

            // Column
            k1.g horizontalAlignment = k1.b_2.w0;
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composer, 48);
            int compositeKey2 = Long.hashCode(((ComposerImpl) composer).T);
            androidx.compose.runtime.n1_2 localMap2 = ((ComposerImpl) composer).m();
            k1.q_2 columnModifier = k1.a_2.c(composer, modifier);
            ((ComposerImpl) composer).g0();
            if (((ComposerImpl) composer).S) {
                ((ComposerImpl) composer).l(nodeFactory);
            } else {
                ((ComposerImpl) composer).q0();
            }

            androidx.compose.runtime.s_2.P(composer, nodeSetter, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, nodeSetter2, localMap2);
            s.z_2.u(compositeKey2, composer, nodeSetter3, composer, nodeInit);
            androidx.compose.runtime.s_2.P(composer, nodeSetter4, columnModifier);
            // Ordinal 0 shows only the label; 1 shows an icon and the label; 2 shows an icon, a
            // caption picked from freeBytes and valueText.
            switch (storageType.ordinal()) {
                case 0:
                    ((ComposerImpl) composer).d0(226490176);
                    u2.m0_2 textStyle = u2.m0_2.b(((s0.mb_2) ((ComposerImpl) composer).k(s0.nb_2.a)).o, 0L, ge.a_2.Q(8), null, null, 0L, ge.a_2.Q(9), null, 16646077);
                   
                    y2.k_2 weight = y2.k_2.Z;
                    long color = ((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).q;
                    s0.xa_2.b(label, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 1572864, 24576, 114618);

                    ((ComposerImpl) composer).q(false);
                    break;
                case 1:
                    ((ComposerImpl) composer).d0(225763350);
                    // Raw icon size is size times 0.28, passed with the bounds 12 and 18: size 40
                    // gives 11.2, below 12; size 60 gives 16.8, inside.
                    float iconSize = size * 0.28f;
                    ComponentFactory.StatusIcon(ge.a_2.r(new g3.f_2(iconSize), new g3.f_2(12), new g3.f_2(18)).a, 5, null, composer, 48, 4);

                    u2.m0_2 labelStyle = u2.m0_2.b(((s0.mb_2) ((ComposerImpl) composer).k(s0.nb_2.a)).o, 0L, ge.a_2.Q(9), null, null, 0L, ge.a_2.Q(10), null, 16646141);
                    y2.k_2 labelWeight = y2.k_2.Z;
                    s0.xa_2.b(label, null, ((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).q, 0L, labelWeight, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 1572864, 24576, 114618);
                    ((ComposerImpl) composer).q(false);
                    break;
                case 2:
                    ((ComposerImpl) composer).d0(224942346);
                    // Raw size is size times 0.3 with bounds 14 and 22: size 40 gives 12, below
                    // 14; size 60 gives 18, inside.
                    float baseIconSize = size * 0.3f;
                    ComponentFactory.StatusIcon(ge.a_2.r(new g3.f_2(baseIconSize), new g3.f_2(14), new g3.f_2(22)).a, 6, null, composer, 48, 4);

                    // The first caption is used when freeBytes is positive, the second when it is
                    // zero or negative.
                    String modeLabel = freeBytes > 0L ? "可用" : "内存";
                    u2.m0_2 memTextStyle = u2.m0_2.b(((s0.mb_2) ((ComposerImpl) composer).k(s0.nb_2.a)).o, 0L, ge.a_2.Q(9), null, null, 0L, ge.a_2.Q(10), null, 16646141);
                    s0.xa_2.b(modeLabel, null, ((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, memTextStyle, composer, 0, 0, 131066);

                    u2.m0_2 memValueStyle = u2.m0_2.b(((s0.mb_2) ((ComposerImpl) composer).k(s0.nb_2.a)).o, 0L, ge.a_2.Q(10), null, null, 0L, ge.a_2.Q(11), null, 16646077);
                    y2.k_2 memWeight = y2.k_2.Z;
                    long memValColor = ((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).q;
                    s0.xa_2.b(valueText, null, memValColor, 0L, memWeight, null, 0L, null, 0L, 0, false, 1, 0, memValueStyle, composer, 1572864, 24576, 114618);
                    
                    ((ComposerImpl) composer).q(false);
                    break;
                default:
                    // Any ordinal past 2 ends the group and throws, so a new storage type needs
                    // its own case here.
                    throw s.z_2.d(((ComposerImpl) composer), -685481721, false);
            }
            ((ComposerImpl) composer).q(true);
           
            // When showBorder is set, an extra box is aligned, inset by 7, sized with 6, clipped
            // and filled with StatusColors.indicator; being last in the box, it is drawn over the
            // ring and column.
            if (showBorder) {
                ((ComposerImpl) composer).d0(-305876824);
                k1.i_2 alignment2 = k1.b_2.X;
                k1.q_2 alignedModifier = w.s_2.a.a(modifier, alignment2);
                k1.q_2 insetModifier = w.c_2.E(alignedModifier, 0.0f, 7, 7, 0.0f, 9);
                k1.q_2 sizedModifier = w.w1_2.p(insetModifier, 6);
                
                k1.q_2 clippedModifier = o1.h_2.b(sizedModifier, b0.e_2.a);
                k1.q_2 indicatorModifier = q.n_2.g(clippedModifier, StatusColors.indicator, r1.z_2.b);
                
                w.o_2.a(indicatorModifier, composer, 0);
                ((ComposerImpl) composer).q(false);
            } else {
                ((ComposerImpl) composer).d0(-305524137);
                ((ComposerImpl) composer).q(false);
            }
         
            ((ComposerImpl) composer).q(true);
        } else {
            ((ComposerImpl) composer).X();
        }
        return nd.a0_2.a;
    }
}
