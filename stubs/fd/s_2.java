/** Stands for a store under the short name fd.s_2 that holds a state flow in i (stand-in, type only: ContinuationTask variant 3 reads i). */
package fd;

public class s_2 {
    public kotlinx.coroutines.flow.StateFlow i;

    public s_2(kotlinx.coroutines.flow.StateFlow state) {
        this.i = state;
    }
}
