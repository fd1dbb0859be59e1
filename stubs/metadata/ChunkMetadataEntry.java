/**
 * Stands for the per-name entry of the unidentified service-call library that
 * workflow2.FunctionDispatcher kind 1 looks up (stand-in: the entry's name).
 */
package metadata;

public class ChunkMetadataEntry {
    public final naming.Payload name;

    public ChunkMetadataEntry(naming.Payload name) {
        this.name = name;
    }
}
