/** Stands for n8.a_2, a Google Play services callback binder stub (not served; no Play services here) (stand-in marker type: the callback a remote call hands its binder). */
package n8;

public class a_2 {
    public a_2() {
    }
}
