/** Stands for Compose's SnapshotStateList iterator under its short name (stand-in). */
package i1;

public class w_2 {
}
