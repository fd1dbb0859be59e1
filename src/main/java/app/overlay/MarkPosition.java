package app.overlay;

/**
 * Where the overlay's floating mark sits, as fractions of the screen (x, y).
 */
public final class MarkPosition {
    public final float x;
    public final float y;

    public MarkPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkPosition)) {
            return false;
        }
        MarkPosition that = (MarkPosition) other;
        return Float.compare(this.x, that.x) == 0
                && Float.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.x);
        hash = hash * 31 + Float.hashCode(this.y);
        return hash;
    }

    @Override
    public String toString() {
        return "MarkPosition(x=" + this.x + ", y=" + this.y + ")";
    }
}
