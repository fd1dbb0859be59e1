package app.agent2;

/** The agent store's insert adapter under the name this DAO gives it (see HttpRequestException). */
public class EntityAdapter extends HttpRequestException {
    public EntityAdapter(int kind) {
        super(kind);
    }
}
