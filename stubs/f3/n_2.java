/**
 * Stands for Compose's TextForegroundStyle.Unspecified under its short name (stand-in): a = the instance, a colour style
 * (f3.o_2) with the unspecified colour. Its one reader (ImageActionHandler's text draw) compares a span's foreground
 * with it (an earlier reading took the name for TextIndent; nothing else names it).
 */
package f3;

public final class n_2 extends o_2 {
    public static final n_2 a = new n_2();

    private n_2() {
        super(r1.t_2.g);
    }
}
