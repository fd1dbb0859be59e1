/** Stands for Compose's StateRecord of a double state under its short name (stand-in): snapshot id, value, next record b. */
package androidx.compose.runtime;

public final class j2_2 {
    public final int a;
    public double value;
    public j2_2 b;

    public j2_2(int snapshotId, double value) {
        this.a = snapshotId;
        this.value = value;
    }
}
