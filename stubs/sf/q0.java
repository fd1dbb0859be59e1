/** Stands for sf.q0, kotlin-metadata's ProtoBuf.Type.Argument.Projection under an R8 name (stand-in enum; the metadata readers' switch maps size their tables from values()). */
package sf;

public enum q0 {
    IN, OUT, INV, STAR
}
