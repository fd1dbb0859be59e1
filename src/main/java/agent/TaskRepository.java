/*
 * Declares task lookup: list all tasks, or find one by id.
 */
package agent;

import java.util.List;

public interface TaskRepository {
    List listTasks();
    Tool findTask(String taskId);
}
