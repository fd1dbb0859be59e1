/** Stands for Compose's Recomposer.State under its short name (stand-in). */
package androidx.compose.runtime;

public enum w1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
