/*
 * Captures every argument of NodeCanvasComposables.nodeCard and passes them back unchanged when
 * invoked with a composer, so a node card can be handed around as a two-argument callback. Its
 * fields are final and are set only in the constructor.
 */
package app.video3;

import core.UnitValue;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import video.model.VideoNode;

public final class PlayerContentComposable implements BinaryFunction {
    public final VideoNode node;
    public final long offset;
    public final float width;
    public final float height;
    public final long duration;
    public final boolean loop;
    public final boolean autoPlay;
    public final ValueSupplier content;
    public final UnaryFunction leading;
    public final UnaryFunction trailing;
    public final UnaryFunction actions;
    public final boolean enabled;

    public PlayerContentComposable(VideoNode node, long offset, float width, float height, long duration, boolean loop, boolean autoPlay, ValueSupplier content, UnaryFunction leading, UnaryFunction trailing, UnaryFunction actions, boolean enabled, int changedFlags) {
        this.node = node;
        this.offset = offset;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.loop = loop;
        this.autoPlay = autoPlay;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.actions = actions;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object num) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
        // The incoming num argument is ignored; the flags passed on come from s_2.R(1).
        int changed = androidx.compose.runtime.s_2.R(1);
        NodeCanvasComposables.nodeCard(node, offset, width, height, duration, loop, autoPlay, content, leading, trailing, actions, enabled, composer, changed);
        return UnitValue.INSTANCE;
    }
}
