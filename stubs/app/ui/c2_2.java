/**
 * Stands for the ScrollableState textFieldScrollable wraps around its DefaultScrollableState under the name app.ui.c2_2
 * (stand-in): the state it delegates to and the scroller position whose offset bounds the can-scroll answers.
 */
package app.ui;

public final class c2_2 implements app.runtime3.i3_2 {
    public final app.runtime3.i3_2 state;
    public final c0.d2_2 position;

    public c2_2(app.runtime3.i3_2 state, c0.d2_2 position) {
        this.state = state;
        this.position = position;
    }

    /** canScrollForward: the offset is below the maximum. */
    public boolean canScrollForward() {
        return position.getOffset() < position.b.g();
    }

    /** canScrollBackward: the offset is above 0. */
    public boolean canScrollBackward() {
        return position.getOffset() > 0f;
    }
}
