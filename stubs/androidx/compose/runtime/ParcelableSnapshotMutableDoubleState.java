/** Stands for Compose's ParcelableSnapshotMutableDoubleState (stand-in). */
package androidx.compose.runtime;

public class ParcelableSnapshotMutableDoubleState extends k2_2 {
}
