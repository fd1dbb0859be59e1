/** Stands for l3.l_2, an R8-renamed class of AndroidX (collection, savedstate, tracing) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package l3;

public class l_2 {
    public l_2() {
    }

    public <R> R cancel(boolean p0) {
        throw new UnsupportedOperationException("stand-in: l_2.cancel");
    }

    public <R> R get() {
        throw new UnsupportedOperationException("stand-in: l_2.get");
    }
}
