package app.agent2;

/** The agent store's insert adapter under the name the journal's transaction runner gives it (see HttpRequestException). */
public class JournalAction extends HttpRequestException {
    public JournalAction(int kind) {
        super(kind);
    }
}
