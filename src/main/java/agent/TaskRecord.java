package agent;

/** What a TaskRepository finds under a key: a tool of the catalog is one. */
public interface TaskRecord {
}
