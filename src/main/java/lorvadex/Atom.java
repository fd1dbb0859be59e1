/*
 * Immutable holder of a type and two int offsets; parseBoxes records payload start and box end.
 */
package lorvadex;

public final class Atom {
    public final String type;
    public final int start;
    public final int end;

    public Atom(String type, int start, int end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }
}
