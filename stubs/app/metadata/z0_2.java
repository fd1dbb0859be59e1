/** Stands for a kotlin-metadata node under its short name app.metadata.z0_2, as prirozo's flags property reads it (stand-in: a is its flags). */
package app.metadata;

public class z0_2 {
    /** The node's flags, as getFlags$kotlin_metadata() gives them. */
    public int a;
}
