/** Stands for Compose's ImageVector.Builder under the name vector.IconBuilder (stand-in; hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder). */
package vector;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

public final class IconBuilder {
    private final ImageVector.Builder builder;

    /** The synthetic constructor's form: the last argument is the defaults mask. */
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.builder = new ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, fillType, fill, stroke, fillAlpha, strokeCap, strokeJoin, strokeMiter). */
    public static IconBuilder addPath(IconBuilder builder, List<?> pathData, int fillType, Object fill, Object stroke,
            float fillAlpha, int strokeCap, int strokeJoin, float strokeMiter) {
        ImageVector.Builder.applyPathData(builder.builder, pathData, fillType, fill, stroke, fillAlpha, strokeCap,
                strokeJoin, strokeMiter);
        return builder;
    }

    public ImageVector build() {
        return this.builder.build();
    }
}
