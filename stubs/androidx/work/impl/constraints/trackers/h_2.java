/** Stands for androidx.work.impl.constraints.trackers.h_2, a WorkManager class under the name the code uses (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.work.impl.constraints.trackers;

public class h_2 {

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: h_2.a");
    }
}
