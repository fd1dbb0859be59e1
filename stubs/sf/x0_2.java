/** Stands for sf.x0_2, kotlin-metadata's ProtoBuf.TypeParameter.Variance under an R8 name (stand-in enum; the metadata readers' switch maps size their tables from values()). */
package sf;

public enum x0_2 {
    IN, OUT, INV
}
