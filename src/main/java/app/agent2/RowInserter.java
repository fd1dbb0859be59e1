package app.agent2;

/** The agent store's insert adapter under the name this DAO gives it (see HttpRequestException). */
public class RowInserter extends HttpRequestException {
    public RowInserter(int kind) {
        super(kind);
    }
}
