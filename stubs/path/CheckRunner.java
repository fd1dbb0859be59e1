/** Stands for Compose's PathNode.QuadTo under the name path.CheckRunner (stand-in value; a vector.PathNode). */
package path;

public final class CheckRunner extends vector.PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CheckRunner(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckRunner)) {
            return false;
        }
        CheckRunner that = (CheckRunner) other;
        return Float.compare(this.x1, that.x1) == 0 && Float.compare(this.y1, that.y1) == 0 && Float.compare(this.x2, that.x2) == 0 && Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(this.x1);
        result = result * 31 + Float.hashCode(this.y1);
        result = result * 31 + Float.hashCode(this.x2);
        result = result * 31 + Float.hashCode(this.y2);
        return result;
    }

    @Override
    public String toString() {
        return "QuadTo(" + "x1=" + this.x1 + ", " + "y1=" + this.y1 + ", " + "x2=" + this.x2 + ", " + "y2=" + this.y2 + ")";
    }
}
