package app.agent2;

/** The agent store's insert adapter under the name this DAO gives it (see HttpRequestException). */
public class InsertAdapter extends HttpRequestException {
    public InsertAdapter(int kind) {
        super(kind);
    }
}
