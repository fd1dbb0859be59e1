package app.download;

/** The navigation may load in the page. */
public final class AllowDecision implements NavigationDecision {
    public static final AllowDecision INSTANCE = new AllowDecision();

    private AllowDecision() {
    }

    @Override
    public final String toString() {
        return "Allow";
    }
}
