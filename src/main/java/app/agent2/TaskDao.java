package app.agent2;

/** The agent store's task DAO (Room's generated implementation): the database and the tasks' insert adapter. */
public final class TaskDao {
    public final e6.u_2 database;
    public final HttpRequestException cache;

    public TaskDao(e6.u_2 database) {
        this.database = database;
        this.cache = new HttpRequestException(3);
    }
}
