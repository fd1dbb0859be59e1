/*
 * Draws a cursor control panel inside one outer layout node. The node holds a text line with the
 * point as percentages, a text line with the brush mode and size, a node with two step buttons,
 * three nodes holding four directional buttons, and an optional caption. The fields are only read
 * while the tree is emitted; presses go back out through onStepChange and onMove by way of cached
 * callback objects. Every node is opened with g0, configured by the same setter calls before its
 * children, and closed by q(true). Adding or moving a node means keeping those calls matched and
 * in this order.
 */
package app.chat3;

import com.ralbetro.mca.TextSlotLambda;

import java.util.Iterator;

import kotlin.Pair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.McaDefaults;

public final class PositionControlContent implements app.callbacks.BinaryFunction {
    public final NormalizedImagePoint position;
    public final ImageMaskMode brushMode;
    /**
     * Read as a fraction and shown multiplied by 100; 0.25 reaches ge.a_2.D0 as 25.0.
     */
    public final double brushSize;
    public final String label;
    /**
     * Only used to decide which step button is marked selected; see the exact comparison in the
     * loop.
     */
    public final double stepSize;
    public final de.k_2 onStepChange;
    public final de.n_2 onMove;

    public PositionControlContent(NormalizedImagePoint position, ImageMaskMode brushMode, double brushSize, String label, double stepSize, de.k_2 onStepChange, de.n_2 onMove) {
        this.position = position;
        this.brushMode = brushMode;
        this.brushSize = brushSize;
        this.label = label;
        this.stepSize = stepSize;
        this.onStepChange = onStepChange;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer safeNextItem = (Composer) obj;
        int intValue = (Integer) obj2;
        k1.h_2 rowAlignment = k1.b_2.s0;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer3 = (ComposerImpl) safeNextItem;
        if (composer3.U(i, z)) {
            // The value 8 is the spacing argument given through w.i_2.g to both the outer node and
            // the step node.
            float f = 8;
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.g(f), k1.b_2.v0, safeNextItem, 6);
            int compositeKeyHash = Long.hashCode(composer3.T);
            androidx.compose.runtime.n1_2 localMap = composer3.m();
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 modifier = k1.a_2.c(safeNextItem, modifierCompanion);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // Opens the outer node. The setter objects kept in locals here are reused for the step
            // node, so they must be assigned before that node is built.
            composer3.g0();
            if (composer3.S) {
                composer3.l(nodeFactory);
            } else {
                composer3.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(safeNextItem, setMeasurePolicy, columnMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(safeNextItem, setLocalMap, localMap);
            j2.e_2 setCompositeKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(safeNextItem, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(safeNextItem, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(safeNextItem, setModifier, modifier);
            NormalizedImagePoint normalizedPoint = this.position;
            double percent = 100;
            // Both coordinates are fractions scaled by 100 before ge.a_2.D0. For example, x 0.25
            // and y 0.5 pass 25.0 and 50.0, which s.z_2.i joins with the four literal pieces.
            String positionText = s.z_2.i(ge.a_2.D0(normalizedPoint.x * percent), "位置 X ", "% · Y ", "%", ge.a_2.D0(normalizedPoint.y * percent));
            androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
            ComposerImpl composer4 = (ComposerImpl) safeNextItem;
            s0.xa_2.b(positionText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composer4.k(localTypography)).k, safeNextItem, 0, 0, 131070);
            // Only ImageMaskMode.BRUSH selects the first label. Every other mode, and a null
            // brushMode, falls through to the second.
            String currMode = brushMode == ImageMaskMode.BRUSH ? "画笔（白色重绘）" : "橡皮（黑色保留）";
            String sizeText = s.z_2.h(ge.a_2.D0(brushSize * percent), currMode, " · 大小 ", "% 短边");
            u2.m0_2 sizeTextStyle = ((s0.mb_2) composer4.k(localTypography)).l_3;
            // This line differs from the position text by taking its color from s0.a1_2.a, and the
            // final flag changes from 131070 to 131066 to match.
            s0.xa_2.b(sizeText, null, ((s0.z0_2) composer4.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sizeTextStyle, safeNextItem, 0, 0, 131066);
            w.s1_2 stepRowPolicy = w.r1_2.a(w.i_2.g(f), rowAlignment, safeNextItem, 6);
            int compositeKeyHash2 = Long.hashCode(composer3.T);
            androidx.compose.runtime.n1_2 localMap2 = composer3.m();
            k1.q_2 modifier2 = k1.a_2.c(safeNextItem, modifierCompanion);
            // The step node reuses nodeFactory and the outer setters. s.z_2.u receives the key
            // hash and both key setters in one call, in place of the separate P and L calls made
            // for the outer node.
            composer3.g0();
            if (composer3.S) {
                composer3.l(nodeFactory);
            } else {
                composer3.q0();
            }
            androidx.compose.runtime.s_2.P(safeNextItem, setMeasurePolicy, stepRowPolicy);
            androidx.compose.runtime.s_2.P(safeNextItem, setLocalMap, localMap2);
            s.z_2.u(compositeKeyHash2, safeNextItem, setCompositeKeyHash, safeNextItem, applyKeyHash);
            androidx.compose.runtime.s_2.P(safeNextItem, setModifier, modifier2);
            composer3.d0(-1601664405);
            // The list is fixed at two entries, so the loop always emits exactly two buttons: 0.05
            // first, then 0.1.
            Iterator it = ad.n0_2.P(new Pair[]{new Pair(Double.valueOf(0.05d), "步长 5%"), new Pair(Double.valueOf(0.1d), "步长 10%")}).iterator();
            androidx.compose.runtime.e_2 empty;
            while (true) {
                boolean hasNext = it.hasNext();
                // empty is assigned inside the loop, before the exit test, so that Java treats it
                // as definitely assigned after the loop, where the move callbacks compare against
                // it.
                empty = androidx.compose.runtime.l_2.a;
                if (!hasNext) {
                    break;
                }
                Pair pair = (Pair) it.next();
                double doubleValue = ((Number) pair.getFirst()).doubleValue();
                String stepLabel = (String) pair.getSecond();
                // The comparison is exact double equality. A stepSize of 0.1 selects the second
                // button, while 0.07, or a computed value that is only close to 0.1, selects
                // neither.
                boolean selected = this.stepSize == doubleValue;
                de.k_2 onStepChange = this.onStepChange;
                // The remembered callback is rebuilt only when the listener or the step value changes.
                boolean stepChanged = composer3.g(onStepChange) | composer3.c(doubleValue);
                Object nextSlot = composer3.R();
                if (stepChanged || nextSlot == empty) {
                    // Each stored action carries its own doubleValue and not this.stepSize, so the
                    // two buttons never share a callback.
                    nextSlot = new DoubleValueAction(de.Adapt.unary(onStepChange), doubleValue);
                    composer3.n0(nextSlot);
                }
                McaControlsKt.McaLabelButton(selected, (de.a_2) nextSlot, e1.l_2.d(176157393, new TextSlotLambda(stepLabel, 20), safeNextItem), w.w1_2.i(modifierCompanion, 48, 0.0f, 2), false, null, null, null, false, false, safeNextItem, 3456, 8176);
            }
            // q(false) ends the d0 group opened before the loop, and q(true) then closes the step
            // node. The move nodes that follow are therefore siblings of the step node inside the
            // outer node.
            composer3.q(false);
            composer3.q(true);
            // Each of the three move nodes takes weight 1.0f from modifierCompanion and shares
            // horizontalArrangement. They get fresh setter locals, and these are reused by the two
            // nodes that follow.
            k1.q_2 weight = w.w1_2.e(modifierCompanion, 1.0f);
            w.e_2 horizontalArrangement = w.i_2.e;
            w.s1_2 rowMeasurePolicy = w.r1_2.a(horizontalArrangement, rowAlignment, safeNextItem, 6);
            int compositeKeyHash3 = Long.hashCode(composer3.T);
            androidx.compose.runtime.n1_2 localMap3 = composer3.m();
            k1.q_2 rowModifier = k1.a_2.c(safeNextItem, weight);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory2 = j2.g.b;
            composer3.g0();
            if (composer3.S) {
                composer3.l(nodeFactory2);
            } else {
                composer3.q0();
            }
            j2.e_2 setMeasurePolicy2 = j2.g.f;
            androidx.compose.runtime.s_2.P(safeNextItem, setMeasurePolicy2, rowMeasurePolicy);
            j2.e_2 setLocalMap2 = j2.g.e;
            androidx.compose.runtime.s_2.P(safeNextItem, setLocalMap2, localMap3);
            j2.e_2 setCompositeKeyHash2 = j2.g.g;
            androidx.compose.runtime.s_2.P(safeNextItem, setCompositeKeyHash2, Integer.valueOf(compositeKeyHash3));
            j2.d_2 applyKeyHash2 = j2.g.h;
            androidx.compose.runtime.s_2.L(safeNextItem, applyKeyHash2);
            j2.e_2 setModifier2 = j2.g.d;
            androidx.compose.runtime.s_2.P(safeNextItem, setModifier2, rowModifier);
            // All four move buttons capture this same onMove and differ only in the PairInvoker
            // index: 0 goes with moveUpIcon, 1 with moveLeftIcon, 2 with moveRightIcon and 3 with
            // moveDownIcon. Changing an index changes what PairInvoker does with onMove without
            // changing the icon or the description string.
            de.n_2 binaryFunction = this.onMove;
            boolean moveChanged = composer3.g(binaryFunction);
            Object nextSlot2 = composer3.R();
            if (moveChanged || nextSlot2 == empty) {
                nextSlot2 = new PairInvoker(0, binaryFunction);
                composer3.n0(nextSlot2);
            }
            de.a_2 moveUpAction = (de.a_2) nextSlot2;
            // The 48 sizes each move button through w.w1_2.p and also the gap element between left
            // and right, so all three columns of the middle node line up with the single buttons
            // above and below.
            float buttonSize = 48;
            k1.q_2 upButtonModifier = w.w1_2.p(modifierCompanion, buttonSize);
            float iconButtonSize = McaDefaults.iconButtonSize;
            McaControlsKt.McaIconButton("光标向上移动", moveUpAction, upButtonModifier, false, false, 0.0f, iconButtonSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveUpIcon, safeNextItem, 390, 1572864, 65464);
            // Closes the first move node before the middle one is opened.
            composer3.q(true);
            k1.q_2 weight2 = w.w1_2.e(modifierCompanion, 1.0f);
            // The middle node differs from the other two move nodes only in k1.b_2.t0 and the flag
            // 54 passed to w.r1_2.a.
            w.s1_2 rowMeasurePolicy2 = w.r1_2.a(horizontalArrangement, k1.b_2.t0, safeNextItem, 54);
            int compositeKeyHash4 = Long.hashCode(composer3.T);
            androidx.compose.runtime.n1_2 localMap4 = composer3.m();
            k1.q_2 rowModifier2 = k1.a_2.c(safeNextItem, weight2);
            composer3.g0();
            if (composer3.S) {
                composer3.l(nodeFactory2);
            } else {
                composer3.q0();
            }
            androidx.compose.runtime.s_2.P(safeNextItem, setMeasurePolicy2, rowMeasurePolicy2);
            androidx.compose.runtime.s_2.P(safeNextItem, setLocalMap2, localMap4);
            s.z_2.u(compositeKeyHash4, safeNextItem, setCompositeKeyHash2, safeNextItem, applyKeyHash2);
            androidx.compose.runtime.s_2.P(safeNextItem, setModifier2, rowModifier2);
            boolean moveLeftChanged = composer3.g(binaryFunction);
            Object nextSlot3 = composer3.R();
            if (moveLeftChanged || nextSlot3 == empty) {
                nextSlot3 = new PairInvoker(1, binaryFunction);
                composer3.n0(nextSlot3);
            }
            McaControlsKt.McaIconButton("光标向左移动", (de.a_2) nextSlot3, w.w1_2.p(modifierCompanion, buttonSize), false, false, 0.0f, iconButtonSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveLeftIcon, safeNextItem, 390, 1572864, 65464);
            // w.c_2.g places an element with the same 48 modifier as the buttons between left and
            // right, filling the middle slot.
            w.c_2.g(safeNextItem, w.w1_2.p(modifierCompanion, buttonSize));
            boolean moveRightChanged = composer3.g(binaryFunction);
            Object nextSlot4 = composer3.R();
            if (moveRightChanged || nextSlot4 == empty) {
                nextSlot4 = new PairInvoker(2, binaryFunction);
                composer3.n0(nextSlot4);
            }
            McaControlsKt.McaIconButton("光标向右移动", (de.a_2) nextSlot4, w.w1_2.p(modifierCompanion, buttonSize), false, false, 0.0f, iconButtonSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveRightIcon, safeNextItem, 390, 1572864, 65464);
            // Closes the middle node; the down button gets a node of its own below.
            composer3.q(true);
            k1.q_2 weight3 = w.w1_2.e(modifierCompanion, 1.0f);
            w.s1_2 rowMeasurePolicy3 = w.r1_2.a(horizontalArrangement, rowAlignment, safeNextItem, 6);
            int compositeKeyHash5 = Long.hashCode(composer3.T);
            androidx.compose.runtime.n1_2 localMap5 = composer3.m();
            k1.q_2 rowModifier3 = k1.a_2.c(safeNextItem, weight3);
            composer3.g0();
            if (composer3.S) {
                composer3.l(nodeFactory2);
            } else {
                composer3.q0();
            }
            androidx.compose.runtime.s_2.P(safeNextItem, setMeasurePolicy2, rowMeasurePolicy3);
            androidx.compose.runtime.s_2.P(safeNextItem, setLocalMap2, localMap5);
            s.z_2.u(compositeKeyHash5, safeNextItem, setCompositeKeyHash2, safeNextItem, applyKeyHash2);
            androidx.compose.runtime.s_2.P(safeNextItem, setModifier2, rowModifier3);
            boolean moveDownChanged = composer3.g(binaryFunction);
            Object nextSlot5 = composer3.R();
            if (moveDownChanged || nextSlot5 == empty) {
                nextSlot5 = new PairInvoker(3, binaryFunction);
                composer3.n0(nextSlot5);
            }
            McaControlsKt.McaIconButton("光标向下移动", (de.a_2) nextSlot5, w.w1_2.p(modifierCompanion, buttonSize), false, false, 0.0f, iconButtonSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveDownIcon, safeNextItem, 390, 1572864, 65464);
            // Closes the last move node. The optional caption that follows belongs directly to the
            // outer node.
            composer3.q(true);
            String str = this.label;
            // A null label emits only the empty d0 and q(false) pair. The two d0 constants differ
            // by one, and nothing is drawn in that case.
            if (str == null) {
                composer3.d0(-1039102182);
                composer3.q(false);
            } else {
                composer3.d0(-1039102181);
                // The caption uses the same typography field l_3 as the size text, with a color
                // from s0.a1_2.a. It is read through composer4, which is the same object as
                // composer3.
                s0.xa_2.b(str, null, ((s0.z0_2) composer4.k(s0.a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composer4.k(s0.nb_2.a)).l_3, safeNextItem, 0, 0, 131066);
                composer3.q(false);
            }
            // Closes the outer node opened first. Each of the five g0 calls in this method has now
            // been matched by one q(true).
            composer3.q(true);
        } else {
            composer3.X();
        }
        return nd.a0_2.a;
    }
}
