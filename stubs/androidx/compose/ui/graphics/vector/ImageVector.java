/** Stands for Compose's ImageVector (stand-in; extends w1.f_2, its short name). */
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public class ImageVector extends w1.f_2 implements vector.VectorIcon, vector.VectorImage {
    public ImageVector(String name) {
        super(name);
    }

    /**
     * Stands for ImageVector.Builder: collects an icon's name, sizes and paths; build() gives the
     * named vector (shown as a placeholder, so the paths are kept, not drawn).
     */
    public static final class Builder {
        public final String name;
        public final float defaultWidth;
        public final float defaultHeight;
        public final float viewportWidth;
        public final float viewportHeight;
        public final long tintColor;
        public final int tintBlendMode;
        public final boolean autoMirror;
        public final List<Object[]> paths = new ArrayList<>();
        private boolean built;

        /** The synthetic constructor's form: the last argument is the defaults mask, unused here. */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
                float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
            this.name = name;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.tintColor = tintColor;
            this.tintBlendMode = tintBlendMode;
            this.autoMirror = autoMirror;
        }

        /** addPath with its defaults: path nodes, fill type, fill, stroke, alphas and stroke width. */
        public static Builder applyPathData(Builder builder, List<?> pathData, int fillType, Object fill,
                Object stroke, float fillAlpha, int strokeCap, int strokeJoin, float strokeMiter) {
            if (builder.built) {
                throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            builder.paths.add(new Object[] {new ArrayList<Object>(pathData), fillType, fill, stroke, fillAlpha,
                    strokeCap, strokeJoin, strokeMiter});
            return builder;
        }

        public ImageVector build() {
            if (this.built) {
                throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            this.built = true;
            return new ImageVector(this.name);
        }
    }
}
