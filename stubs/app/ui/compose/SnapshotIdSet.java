/** Stands for Compose's SnapshotIdSet under the name app.ui.compose.SnapshotIdSet (the i1.k_2 stand-in). */
package app.ui.compose;

public class SnapshotIdSet extends i1.k_2 {
}
