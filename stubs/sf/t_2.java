/** Stands for sf.t_2, kotlin-metadata's ProtoBuf.Effect.InvocationKind under an R8 name (stand-in enum; the metadata readers' switch maps size their tables from values()). */
package sf;

public enum t_2 {
    AT_MOST_ONCE, EXACTLY_ONCE, AT_LEAST_ONCE
}
