/** Stands for s4.q_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package s4;

public class q_2 {
    public q_2() {
    }

    public Object a;

    /** The period's sample queues (media3 ProgressiveMediaPeriod.sampleQueues). */
    public p_2[] E0 = new p_2[0];

    public <R> R b(String p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: q_2.b");
    }
}
