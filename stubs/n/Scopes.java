/** Part of the Compose stand-in (widgets): the one scope object animated content receives, under every scope name. */
package n;

public final class Scopes implements AnimatedContentScope {
    public static final Scopes INSTANCE = new Scopes();

    private Scopes() {
    }

    @Override
    public String toString() {
        return "AnimatedContentScope";
    }
}
