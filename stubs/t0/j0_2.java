/** Stands for Material 3's internal MutatorMutex under its short name t0.j0_2 (stand-in; as q.i1_2). */
package t0;

public class j0_2 extends q.i1_2 {
    public j0_2() {
    }
}
