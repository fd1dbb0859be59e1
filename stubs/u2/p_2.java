/** Stands for Compose's Paragraph under its short name (stand-in); as a range (MappingFunction's "[b, c)") b is its start, c its end. */
package u2;

public class p_2 {
    /** The paragraph this range belongs to. */
    public a_2 a;
    public int b;
    public int c;
    /** The paragraph's top offset. */
    public float f;

    /** An offset of the whole text as an offset within this paragraph: held to [b, c], less b. */
    public int d(int index) {
        return Math.max(b, Math.min(index, c)) - b;
    }
}
