/*
 * Composable callback with two behaviors chosen by mode. Mode 0 shows the String held in
 * textSource as text when it is not blank. Any other mode builds a box layout node and runs the
 * BinaryFunction held in textSource inside it. The same MutableState therefore holds a String in
 * one mode and a composable function in the other, and a mismatch throws ClassCastException at the
 * cast. Both paths call X instead when the change-bit check fails.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.s_2;
import app.layout.LayoutHelpers;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import kotlin.Unit;
import app.jvm.Intrinsics;
import app.lambdas.RememberLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import w.ModifierFactory;
import app.runtime3.StringFormatter;
import app.text.StringUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;

public final class TitleTextLambda implements BinaryFunction {
    public final int mode;
    public final MutableState textSource;

    public TitleTextLambda(int i, MutableState mutableState) {
        this.mode = i;
        this.textSource = mutableState;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 and whether bits 0 and 1 differ from 2 go to U, the same check the other
                // mode uses.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    MutableState mutableState = this.textSource;
                    // The text is shown only when it is not blank
                    if (!StringUtils.isBlank((CharSequence) mutableState.getValue())) {
                        // Both branches call d0 with distinct keys and share the single q(false)
                        // that follows, so the calls stay paired whichever branch runs.
                        composerImpl.d0(-327061465);
                        // The value is read from the state again here instead of reusing the one
                        // from the blank check.
                        TextComposables.text((String) mutableState.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.d0(-1548950640);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    // The value from R is compared with l_2.a; only on a match is a new
                    // RememberLambda(25) made and passed to n0, and otherwise the value from R
                    // itself becomes the semantics callback.
                    Object remembered = composerImpl2.R();
                    if (remembered == l_2.a) {
                        remembered = new RememberLambda(25);
                        composerImpl2.n0(remembered);
                    }
                    // Box node that hosts the stored composable content
                    Modifier2 semanticsModifier = ModifierFactory.create(ModifierCompanion.INSTANCE, false, (UnaryFunction) remembered);
                    MeasurePolicy measurePolicy = LayoutHelpers.boxPolicy(AlignmentSpec.DEFAULT, false);
                    int keyHash = s_2.u(composer2);
                    androidx.compose.runtime.n1_2 localMap = composerImpl2.m();
                    Modifier2 materialized = LayoutBuilder.compose(composer2, semanticsModifier);
                    ComposeUiNodes.Constructor.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    composerImpl2.g0();
                    // S selects between l, given the node constructor, and q0.
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    // Policy, scope, composite key and modifier are applied in that order before
                    // the content runs.
                    s_2.P(composer2, NodeSetters.setPolicy, measurePolicy);
                    s_2.P(composer2, NodeSetters.setScope, localMap);
                    NodeSetter nodeSetter = NodeSetters.setCompositeKey;
                    // The key is written when S is set or when R returns anything other than
                    // keyHash boxed; for example a stored 7 with keyHash 7 skips createNode.
                    if (composerImpl2.S || !Intrinsics.areEqual(composerImpl2.R(), Integer.valueOf(keyHash))) {
                        StringFormatter.createNode(keyHash, composerImpl2, keyHash, nodeSetter);
                    }
                    s_2.P(composer2, NodeSetters.setModifier, materialized);
                    // Runs the stored content with 0 as its first argument and true as its last.
                    StringFormatter.invokeBlock(0, (BinaryFunction) this.textSource.getValue(), composer2, composerImpl2, true);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
        }
    }
}
