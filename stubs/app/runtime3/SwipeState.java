/** Stands for Compose's AnchoredDraggableState under the name app.runtime3.SwipeState (stand-in: nothing drags or animates; a move sets the value at once). */
package app.runtime3;

import androidx.compose.runtime.s2_2;

public class SwipeState {
    /** currentValue, as a snapshot state. */
    public final s2_2 stateHolder;
    /** confirmValueChange: asked before the value moves (null: every value is accepted). */
    public final app.callbacks.UnaryFunction confirmValueChange;
    /** positionalThreshold. */
    public Object confirmHandler;
    /** velocityThreshold. */
    public Object changeHandler;
    /** The animation spec a settle would use. */
    public Object animationSpec;
    /** The decay spec a fling would use. */
    public Object runtime;
    /** The offset of the draggable content. */
    public final OffsetSource offsetSource = new OffsetSource();

    public SwipeState(Object initialValue, app.callbacks.UnaryFunction confirmValueChange) {
        this.stateHolder = (s2_2) androidx.compose.runtime.s_2.F(initialValue);
        this.confirmValueChange = confirmValueChange;
    }

    /**
     * anchoredDrag(targetValue, priority, block): the stand-in does not run the drag block; the value moves to the
     * target at once when confirmValueChange accepts it.
     */
    public Object run(Object targetValue, Object priority, Object block, Object continuation) {
        if (this.confirmValueChange == null || Boolean.TRUE.equals(this.confirmValueChange.invoke(targetValue))) {
            this.stateHolder.setValue(targetValue);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The draggable's offset in pixels (0 until something sets it: the stand-in lays out no anchors). */
    public static final class OffsetSource {
        public float value;

        /** requireOffset. */
        public float offset() {
            return this.value;
        }
    }
}
