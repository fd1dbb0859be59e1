/** Stands for ag.b_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ag;

public class b_2 {
    public b_2() {
    }

    /** The form LocalWorkerSession builds its graph slot with; the stand-in keeps no state for it. */
    public b_2(int kind) {
    }

    /** Play services' completion-listener queue: runs the listeners queued on the finished task; the code queues none. */
    public void E(Object task) {
    }
}
