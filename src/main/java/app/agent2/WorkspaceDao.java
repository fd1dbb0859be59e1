package app.agent2;

/** The agent store's workspace DAO (Room's generated implementation): the database and the workspaces' insert adapter. */
public final class WorkspaceDao {
    public final e6.u_2 database;
    public final HttpRequestException cache;

    public WorkspaceDao(e6.u_2 database) {
        this.database = database;
        this.cache = new HttpRequestException(16);
    }
}
