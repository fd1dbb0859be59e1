/** Stands for Compose's Offset (a packed x and y, here a computed position) under the name geometry.Result (stand-in box: value). */
package geometry;

public final class Result {
    public final long value;

    public Result(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result && ((Result) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
