/** Stands for Compose's PathNode.RelativeVerticalTo under the name path.CacheRequest (stand-in value; a vector.PathNode). */
package path;

public final class CacheRequest extends vector.PathNode {
    public final float dy;

    public CacheRequest(float dy) {
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheRequest)) {
            return false;
        }
        CacheRequest that = (CacheRequest) other;
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(this.dy);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(" + "dy=" + this.dy + ")";
    }
}
