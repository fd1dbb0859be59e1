package app.state;

import app.runtime3.ScrollOrientation;

/**
 * An anchored-draggable layout node (LambdaDispatcher branch 7 places it): its drag state and the axis
 * the offset applies to.
 */
public final class AnchoredNode {
    public final State state;
    public final ScrollOrientation orientation;

    public AnchoredNode(State state, ScrollOrientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    /** The drag state: anchors by value, the target value, the live offset. */
    public abstract static class State {
        /** The value the drag settles at. */
        public Target targetValue;

        public abstract Anchors anchors();

        /** The current offset; fails when none has been set yet. */
        public abstract float requireOffset();
    }

    public interface Anchors {
        float positionOf(Object value);
    }

    public interface Target {
        Object getValue();
    }
}
