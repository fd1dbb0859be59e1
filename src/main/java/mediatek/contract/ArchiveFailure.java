package mediatek.contract;

/**
 * Where a NeuronRuntime's native session stands: not yet opened, restored and open, or closed for
 * good. Worked out from NeuronRuntime (starts IDLE, close ends CLOSED and closes natively only from
 * OPEN) and NeuronAdapter (OPEN after a successful restore; runs only while OPEN).
 */
public enum ArchiveFailure {
    IDLE,
    OPEN,
    CLOSED
}
