/** Stands for e.h_2, an R8-renamed class of androidx.activity (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e;

public class h_2 {

    public <R> R l(boolean p0) {
        throw new UnsupportedOperationException("stand-in: h_2.l");
    }

    public Object X;
}
