/*
 * Emits one connection port: a clickable box of PORT_SIZE with the test tag "video.port" and the
 * label "连接端口" (connection port) that runs content when clicked. Inside the box sits a round
 * surface of PORT_DOT_SIZE with a 1-unit border. The box node is set up through the composer with
 * its measure policy, locals, key hash, attach callback and modifier before the dot is drawn. When
 * the U check on the flags is false, the whole body is skipped and X is called instead.
 */
package app.video3;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.z2_2;

import core.UnitValue;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import interaction.Interactions;
import interaction.Stroke;
import layout.BoxLayouts;
import codec2.ComposeUiNodes;
import layout.LayoutModifiers;
import layout.LayoutPolicy;
import codec2.NodeFactory;
import codec2.NodeSetters;
import semantics.UiRole;
import shapes.CornerShape;
import shapes.ShapeDefaults;
import app.adb.StringResources;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.Surface2;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.ModifierCompanion;
import ui.UiModifier;

public final class PortFieldComposable implements BinaryFunction {

    public final ValueSupplier content;
    public final boolean enabled;
    /**
     * Used as the dot's background colour when enabled is false.
     */
    public final long size;
    public final float spacing;

    public PortFieldComposable(ValueSupplier content, boolean enabled, long size, float spacing) {
        this.content = content;
        this.enabled = enabled;
        this.size = size;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerObj, Object num) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
        int intValue = (Integer) num;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
            // Clickable connection port box holding a bordered dot
            UiModifier portModifier = Interactions.clickable(StringResources.testTag(ComposeUiNodes.size(ModifierCompanion.INSTANCE, NodeCanvasComposables.PORT_SIZE), "video.port"), false, "连接端口", new UiRole(0), content, 9);
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(AlignmentSpec.BOX_ALIGNMENT, false);
            // The hash taken from the composer's T value is written to the node below through
            // SET_KEY_HASH.
            int propertiesHash = Long.hashCode(composerImpl.T);
            n1_2 locals = composerImpl.m();
            UiModifier materialized = LayoutBuilder.materialize(composer, portModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composerImpl.g0();
            // When S is true the node is created from the constructor factory with l; otherwise q0
            // is called. The setters that follow run in both cases.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_LOCALS, locals);
            Integer hash = propertiesHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_KEY_HASH, hash);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.ON_ATTACH);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);

            long backgroundColor;
            // An enabled port reads activeColor from the AppColorsLocal composition local, while a
            // disabled one uses the size field. Each branch calls d0 with its own constant and
            // then q(false).
            if (this.enabled) {
                composerImpl.d0(796773947);
                z2_2 local1 = AppColorsLocal.LOCAL;
                backgroundColor = ((AppColors2) ((androidx.compose.runtime.l0_2) composer).k(local1)).activeColor;
                composerImpl.q(false);
            } else {
                composerImpl.d0(796774299);
                composerImpl.q(false);
                backgroundColor = this.size;
            }

            CornerShape shape = ShapeDefaults.ROUND;
            z2_2 local2 = AppColorsLocal.LOCAL;
            // The border colour always comes from borderColor in the same local, whatever the
            // value of enabled.
            Stroke border = Interactions.stroke(1, ((AppColors2) ((androidx.compose.runtime.l0_2) composer).k(local2)).borderColor);
            // The dot's modifier is LayoutModifiers.spacing(spacing) sized to PORT_DOT_SIZE, with
            // ComfyRemoteEndpointScreens.portDot as its content.
            Surface2.show(ComposeUiNodes.size(LayoutModifiers.spacing(this.spacing), NodeCanvasComposables.PORT_DOT_SIZE), shape, backgroundColor, 0L, 0.0f, 0.0f, border, ComfyRemoteEndpointScreens.portDot, composer, 12582912, 56);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return UnitValue.INSTANCE;
    }
}
