package repositories;

/** The task table's lookup by id (com.ralbetro.mca.WorkLoadQuery kind 7): null when no row has the id. */
public interface TaskDao {
    entities.TaskRecord findById(String id);
}
