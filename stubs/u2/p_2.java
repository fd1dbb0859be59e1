/** Stands for Compose's Paragraph under its short name (stand-in); as a range (MappingFunction's "[b, c)") b is its start, c its end. */
package u2;

public class p_2 {
    public int b;
    public int c;
}
