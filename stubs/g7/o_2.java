/** Stands for g7.o_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package g7;

public class o_2 {
    /** The input Data (WorkSpec.input); app.prefs.WorkScheduler's request builder sets it. */
    public Object e;

    /** An empty spec whose input a request builder fills (app.tasks.d0_2). */
    public o_2() {
    }

    public o_2(String p0, Object p1, String p2, String p3, Object p4, Object p5, long p6, long p7, long p8, Object p9, int p10, Object p11, long p12, long p13, long p14, long p15, boolean p16, Object p17, int p18, int p19, long p20, int p21, int p22, String p23, Boolean p24) {
        this.e = p4;
    }

    public <R> R b() {
        throw new UnsupportedOperationException("stand-in: o_2.b");
    }

    public Object b;
}
