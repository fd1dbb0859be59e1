/** Stands for Compose's CommitTextCommand under its short name (stand-in): text and new cursor position. */
package z2;

public class a_2 {
    public final String a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
