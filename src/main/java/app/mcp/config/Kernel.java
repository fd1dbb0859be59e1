/*
 * A Capability recording an integer Landlock ABI value and whether support is partial, and two
 * Kernel values are equal only when both fields match.
 */
package app.mcp.config;

public final class Kernel implements Capability {

    public final boolean partial;
    public final int landlockAbi;

    /**
     * Stores both values as given, with no range check, so 0 or a negative ABI is kept.
     */
    public Kernel(int landlockAbi, boolean partial) {
        this.landlockAbi = landlockAbi;
        this.partial = partial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Kernel)) {
            return false;
        }
        Kernel kernel = (Kernel) obj;
        if (this.landlockAbi != kernel.landlockAbi) {
            return false;
        }
        if (this.partial != kernel.partial) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is abi*31 + Boolean.hashCode(partial). For example, ABI 3 with partial false gives
        // 93 + 1237 = 1330.
        return Boolean.hashCode(this.partial) + (Integer.hashCode(this.landlockAbi) * 31);
    }

    @Override
    public final String toString() {
        return "Kernel(landlockAbi=" + this.landlockAbi + ", partial=" + this.partial + ")";
    }
}
