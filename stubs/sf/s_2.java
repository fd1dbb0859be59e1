/** Stands for sf.s_2, kotlin-metadata's ProtoBuf.Effect.EffectType under an R8 name (stand-in enum; the metadata readers' switch maps size their tables from values()). */
package sf;

public enum s_2 {
    RETURNS_CONSTANT, CALLS, RETURNS_NOT_NULL
}
