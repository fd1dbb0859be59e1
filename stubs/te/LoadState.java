/** Stands for te.LoadState, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class LoadState {
    public LoadState() {
    }

    /** getVariance() (as JavaTypeProjections reads it). */
    public typing.BundleReport getSettings() {
        throw new UnsupportedOperationException("stand-in: LoadState.getSettings");
    }
}
