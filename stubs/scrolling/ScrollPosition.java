/** Stands for Compose's ScrollState under the name scrolling.ScrollPosition (extends the stand-in q.x1_2). */
package scrolling;

public class ScrollPosition extends q.x1_2 {
    public ScrollPosition(int initial) {
        super(initial);
    }
}
