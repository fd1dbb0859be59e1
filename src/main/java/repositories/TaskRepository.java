package repositories;

/**
 * The tasks' store as com.ralbetro.mca.WorkLoadQuery kind 7 reads it (whether a task's cancel was
 * asked for): its DAO. Kind 7 is built nowhere in the tree.
 */
public final class TaskRepository {
    public final TaskDao dao;

    public TaskRepository(TaskDao dao) {
        this.dao = dao;
    }
}
