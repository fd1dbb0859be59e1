package app.agent2;

/** The agent store's invocation DAO (Room's generated implementation): the database and the invocations' upsert adapter. */
public final class CommandBinder {
    public final e6.u_2 database;
    public final ToolHelper cache;

    public CommandBinder(e6.u_2 database) {
        this.database = database;
        this.cache = new ToolHelper(new HttpRequestException(19), new ArraySchema(19));
    }
}
