/*
 * Suspension state for ArtifactExporter.exportArtifacts. The L$ fields keep its locals between
 * suspension points, and label tracks which resume point comes next.
 */
package agent.packaging;

import agent.AgentTask;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import coroutines.Continuation;

public final class PackageExportContinuation extends Continuation {
    public File L$1;
    public Iterator L$2;
    public LinkedHashSet L$3;
    public HashSet L$4;
    public AgentTask L$6;
    public String L$7;
    public LinkedHashMap L$8;
    public int label;
    public final ArtifactExporter this$0;
    public Object result;

    public PackageExportContinuation(ArtifactExporter artifactExporter, Continuation continuation) {
        super(continuation);
        this.this$0 = artifactExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit, then re-enters exportArtifacts with
        // this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return ArtifactExporter.exportArtifacts(this.this$0, null, this);
    }
}
