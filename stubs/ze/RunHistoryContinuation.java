/** Stands for ze.RunHistoryContinuation, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ze;

public class RunHistoryContinuation {
    public RunHistoryContinuation() {
    }

    public <R> R isRaw() {
        throw new UnsupportedOperationException("stand-in: RunHistoryContinuation.isRaw");
    }
}
