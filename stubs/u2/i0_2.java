/** Stands for Compose's TextLayoutInput under its short name (stand-in): a the text, b the style. */
package u2;

public class i0_2 {
    public g a;
    public m0_2 b;
    /** The overflow (TextOverflow: 1 Clip, 2 Ellipsis, 3 Visible). */
    public int f;
}
