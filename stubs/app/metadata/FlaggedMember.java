/** Stands for a kotlin-metadata node (KmClass, KmFunction, KmType ... ) as the flags property references of app.metadata read it, under the name app.metadata.FlaggedMember (stand-in: its flags). */
package app.metadata;

public class FlaggedMember {
    /** The node's flags (visibility, modality, kind ...), as getFlags$kotlin_metadata() gives them. */
    public int flags;
}
