/** Stands for Compose's popup helper under its short name (stand-in; c = the dialog's back handling). */
package k3;

public class a_2 {

    /** A back press while the dialog shows: the stand-in opens no dialog window, so there is nothing to dismiss. */
    public void c(d.o_2 callback) {
    }
}
