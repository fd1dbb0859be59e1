package app.process2;

/** A write that went through: bytes is how many bytes the terminal took. */
public final class Written implements WriteResult {
    public final int bytes;

    public Written(int bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Written && this.bytes == ((Written) other).bytes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "Written(bytes=" + this.bytes + ")";
    }
}
