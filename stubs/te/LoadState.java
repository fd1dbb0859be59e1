/** Stands for te.LoadState (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class LoadState {
    public LoadState() {
    }

    public <R> R getSettings() {
        throw new UnsupportedOperationException("stand-in: LoadState.getSettings");
    }
}
