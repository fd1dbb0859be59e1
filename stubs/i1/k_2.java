/** Stands for Compose's SnapshotIdSet under its short name (stand-in). */
package i1;

public class k_2 {
}
