package entities;

/**
 * A stored task's row as com.ralbetro.mca.WorkLoadQuery kind 7 reads it: its id and its status
 * name ("CANCEL_REQUESTED" once a cancel was asked for).
 */
public final class TaskRecord {
    public final String id;
    public final String status;

    public TaskRecord(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
