/**
 * Stands for the result callback of the unidentified service-call library that
 * workflow2.FunctionDispatcher kind 1 builds (stand-in: keeps what it was built with).
 */
package lambdas;

public class ResultLambda {
    public final execution.RunContext context;
    public final metadata.ChunkMetadataEntry entry;
    public final boolean flag;
    public final int kind;

    public ResultLambda(execution.RunContext context, metadata.ChunkMetadataEntry entry, boolean flag, int kind) {
        this.context = context;
        this.entry = entry;
        this.flag = flag;
        this.kind = kind;
    }
}
