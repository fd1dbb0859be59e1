/** Stands for sf.e1_2, kotlin-metadata's ProtoBuf.VersionRequirement.Level under an R8 name (stand-in enum; the metadata readers' switch maps size their tables from values()). */
package sf;

public enum e1_2 {
    WARNING, ERROR, HIDDEN
}
