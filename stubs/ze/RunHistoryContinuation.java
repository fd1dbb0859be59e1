/** Stands for ze.RunHistoryContinuation (stand-in: members as the code names them; behaviour not reproduced). */
package ze;

public class RunHistoryContinuation {
    public RunHistoryContinuation() {
    }

    public <R> R isRaw() {
        throw new UnsupportedOperationException("stand-in: RunHistoryContinuation.isRaw");
    }
}
