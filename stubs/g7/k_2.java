/** Stands for WorkManager's WorkProgress row under its R8 name g7.k_2 (a = work spec id, b = the progress Data). */
package g7;

public class k_2 {
    public final String a;
    public final a7.j_2 b;

    public k_2(String workSpecId, a7.j_2 progress) {
        this.a = workSpecId;
        this.b = progress;
    }
}
