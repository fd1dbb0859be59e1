/** Stands for Compose's Arrangement object under its short name w.i_2 (stand-in): Start, End, Top, Center, SpaceBetween and spacedBy. */
package w;

import android.view.Gravity;

public final class i_2 {
    private i_2() {
    }

    /** One of the fixed arrangements: a name and its main-axis gravity. */
    static final class Fixed implements e_2 {
        private final String name;
        private final int horizontalGravity;
        private final int verticalGravity;

        Fixed(String name, int horizontalGravity, int verticalGravity) {
            this.name = name;
            this.horizontalGravity = horizontalGravity;
            this.verticalGravity = verticalGravity;
        }

        @Override
        public float spacing() {
            return 0.0f;
        }

        @Override
        public int mainGravity(boolean horizontal) {
            return horizontal ? this.horizontalGravity : this.verticalGravity;
        }

        @Override
        public String toString() {
            return "Arrangement#" + this.name;
        }
    }

    /** Start. */
    public static final e_2 a = new Fixed("Start", Gravity.START, Gravity.TOP);
    /** End. */
    public static final e_2 b = new Fixed("End", Gravity.END, Gravity.BOTTOM);
    /** Top. */
    public static final d_2 c = new Fixed("Top", Gravity.START, Gravity.TOP);
    /** Bottom. */
    public static final d_2 d = new Fixed("Bottom", Gravity.START, Gravity.BOTTOM);
    /** Center. */
    public static final e_2 e = new Fixed("Center", Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL);
    /** SpaceEvenly (packed to the centre: the views do no spreading). */
    public static final e_2 f = new Fixed("SpaceEvenly", Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL);
    /** SpaceBetween (packed to the start: the views do no spreading). */
    public static final e_2 g = new Fixed("SpaceBetween", Gravity.START, Gravity.TOP);
    /** SpaceAround (packed to the centre). */
    public static final e_2 h = new Fixed("SpaceAround", Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL);

    /** spacedBy(space). */
    public static w.g g(float space) {
        return new w.g(space, null);
    }
}
