/**
 * Stands for a Compose draggable's holder under the name app.animation.DragValueHolder (stand-in): b is its
 * anchored draggable state, h its dispatchRawDelta (ContentLambda5 kind 13 hands each drag delta to it). The
 * stand-in lays out through Android views and keeps no drag offset, so a delta moves nothing (0 consumed).
 */
package app.animation;

public class DragValueHolder {
    public final Dragger b = new Dragger();

    public DragValueHolder() {
    }

    /** The anchored draggable state. */
    public static final class Dragger {
        /** dispatchRawDelta(delta): the amount consumed. */
        public float h(float delta) {
            return 0f;
        }
    }
}
