/** Stands for Compose's ScrollState under the name app.dispatch2.ScrollPosition (stand-in: extends scrolling.ScrollPosition, over q.x1_2). */
package app.dispatch2;

public class ScrollPosition extends scrolling.ScrollPosition {
    public ScrollPosition(int initial) {
        super(initial);
    }
}
