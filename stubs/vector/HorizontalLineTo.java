/** Stands for Compose's PathNode.HorizontalTo under the name vector.HorizontalLineTo (stand-in value). */
package vector;

public final class HorizontalLineTo extends PathNode {
    public final float x;

    public HorizontalLineTo(float x) {
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalLineTo)) {
            return false;
        }
        HorizontalLineTo that = (HorizontalLineTo) other;
        return Float.compare(this.x, that.x) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(this.x);
        return result;
    }

    @Override
    public String toString() {
        return "HorizontalLineTo(" + "x=" + this.x + ")";
    }
}
