/** Stands for Compose's CacheDrawScope under the name draw.DrawCacheScope (extends o1.d_2, the stand-in): drawParams' size, onDraw. */
package draw;

public class DrawCacheScope extends o1.d_2 {
    public final DrawParams drawParams = new DrawParams();

    /** onDrawWithContent(block): the stand-in's views draw themselves, so the block is not run; an empty DrawResult. */
    public o1.i_2 onDraw(Object block) {
        return new o1.i_2();
    }

    /** The draw parameters: the size being drawn (packed, width high). */
    public final class DrawParams {
        public long getSize() {
            return a == null ? 0L : a.d();
        }
    }
}
