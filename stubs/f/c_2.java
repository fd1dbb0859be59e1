/** Stands for f.c_2, an R8-renamed class of androidx.activity (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package f;

public class c_2 {
    /** The back callbacks added to this dispatcher, in the order added (OnBackPressedDispatcher's callback list). */
    public final java.util.ArrayList<Object> callbacks = new java.util.ArrayList<>();

    /**
     * addCallback: a window's back callback (e.f_2 or the predictive e.h_2) is added; the code's DisposableEffect
     * bodies (com.ralbetro.mca.ModelFileUpdate kinds 26 / 27) add it while they run and hand a disposer back.
     */
    public void a(Object callback) {
        callbacks.add(callback);
    }
}
