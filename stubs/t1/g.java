/** Stands for Compose's Fill under its short name (stand-in): a = Fill. */
package t1;

public final class g extends e_2 {
    public static final g a = new g();

    private g() {
    }
}
