/** Stands for sf.y_2, kotlin-metadata's ProtoBuf.Expression.ConstantValue under an R8 name (stand-in enum; the metadata readers' switch maps size their tables from values()). */
package sf;

public enum y_2 {
    TRUE, FALSE, NULL
}
