package app.agent2;

/** The agent store's insert adapter under the name this DAO gives it (see HttpRequestException). */
public class StatementBinder extends HttpRequestException {
    public StatementBinder(int kind) {
        super(kind);
    }
}
