/** Stands for Compose's internal list helper under its short name (stand-in). */
package e1;

public class b_2 {
    /** Ends the holder's current use; the stand-in holds nothing to release. */
    public void a() {
    }
}
