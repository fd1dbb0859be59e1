/** Stands for Compose's alignment lambda inside Arrangement.spacedBy(space, alignment) (stand-in): the merged lambda class, its kind names the alignment; the stand-in's arrangement keeps it for equality only. */
package align;

public final class AlignmentFunction {
    public final int kind;

    public AlignmentFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentFunction && ((AlignmentFunction) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.kind);
    }
}
