/** Stands for Compose's CacheDrawScope under its short name (stand-in): a holds the draw size (d()). */
package o1;

public class d_2 implements g3.c_2 {
    public t1.d_2 a;

    /**
     * onDrawWithContent(block) under its short name (draw.DrawCacheScope calls it onDraw): the
     * stand-in's views draw themselves, so the block is kept by no one and not run; an empty DrawResult.
     */
    public i_2 a(Object block) {
        return new i_2();
    }

    @Override
    public float g() {
        return 1f;
    }
}
