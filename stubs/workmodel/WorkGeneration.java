/** Stands for WorkManager's WorkGenerationalId (stand-in): a work spec id and its generation. */
package workmodel;

public class WorkGeneration {
    public final String workSpecId;
    public final int generation;

    public WorkGeneration(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    /** The real androidx.work id. */
    public androidx.work.impl.model.WorkGenerationalId toWorkGenerationalId() {
        return new androidx.work.impl.model.WorkGenerationalId(workSpecId, generation);
    }
}
