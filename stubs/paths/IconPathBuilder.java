/** Stands for Compose's vector PathBuilder under the name paths.IconPathBuilder (stand-in: each call appends the matching vector.PathNode value to nodes). */
package paths;

import java.util.ArrayList;
import java.util.List;

public final class IconPathBuilder {
    public final ArrayList<vector.PathNode> nodes = new ArrayList<>(32);

    public IconPathBuilder() {
    }

    /** The synthetic constructor's form (defaults mask, marker); PathBuilder takes no arguments. */
    public IconPathBuilder(int mask, byte marker) {
        this();
    }

    public List<vector.PathNode> getNodes() {
        return this.nodes;
    }

    public IconPathBuilder close() {
        this.nodes.add(vector.ClosePath.INSTANCE);
        return this;
    }

    public IconPathBuilder moveTo(float x, float y) {
        this.nodes.add(new vector.MoveTo(x, y));
        return this;
    }

    public IconPathBuilder lineTo(float x, float y) {
        this.nodes.add(new vector.LineTo(x, y));
        return this;
    }

    public IconPathBuilder lineToRelative(float dx, float dy) {
        this.nodes.add(new vector.RelativeLineTo(dx, dy));
        return this;
    }

    public IconPathBuilder horizontalLineTo(float x) {
        this.nodes.add(new vector.HorizontalLineTo(x));
        return this;
    }

    public IconPathBuilder horizontalLineToRelative(float dx) {
        this.nodes.add(new path.RelHorizontal(dx));
        return this;
    }

    public IconPathBuilder verticalLineToRelative(float dy) {
        this.nodes.add(new path.CacheRequest(dy));
        return this;
    }

    public IconPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.nodes.add(new vector.CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public IconPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.nodes.add(new vector.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public IconPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.nodes.add(new path.Rect2(dx1, dy1, dx2, dy2));
        return this;
    }
}
