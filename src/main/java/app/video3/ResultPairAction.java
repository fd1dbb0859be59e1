/*
 * Writes a selection into the result state: null when enabled is true, otherwise a Pair of the
 * node id and the output port name. Both switch branches run the same code, so the mode has no
 * effect on the outcome.
 */
package app.video3;

import androidx.compose.runtime.e1_2;

import core.UnitValue;
import app.callbacks.ValueSupplier;
import video.model.VideoNode;
import video.model.VideoOutputPortDecl;

import kotlin.Pair;

public class ResultPairAction implements ValueSupplier {
    public final int mode;

    public final boolean enabled;
    public final VideoNode node;

    public final VideoOutputPortDecl link;
    public final e1_2 result;

    /**
     * i becomes mode; both branches of get behave the same way.
     */
    public ResultPairAction(boolean enabled, VideoNode node, VideoOutputPortDecl link, e1_2 result, int i) {
        mode = i;
        this.enabled = enabled;
        this.node = node;
        this.link = link;
        this.result = result;
    }

    @Override
    public final Object get() {
        Pair result2;

        switch (mode) {
            case 0:
                if (this.enabled) {
                    result2 = null;
                } else {
                    // The node id goes first in the Pair and link.name second, so readers of the
                    // result must unpack them in that order.
                    result2 = new Pair(this.node.nodeId, this.link.name);
                }
                this.result.setValue(result2);
                break;
            default:
                if (this.enabled) {
                    result2 = null;
                } else {
                    result2 = new Pair(this.node.nodeId, this.link.name);
                }
                this.result.setValue(result2);
                break;
        }

        return UnitValue.INSTANCE;
    }


}
