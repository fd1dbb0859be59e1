/** Stands for androidx.work.impl.constraints.trackers.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.work.impl.constraints.trackers;

public class h_2 {
}
