/**
 * Stands for Compose UI's MotionDurationScaleImpl under its short name (stand-in): X is the scale
 * factor's float state (1 = normal speed), which the window's animator-duration-scale flow writes.
 */
package k2;

public final class y1_2 {
    public final androidx.compose.runtime.ParcelableSnapshotMutableFloatState X = new androidx.compose.runtime.ParcelableSnapshotMutableFloatState(1f);
}
