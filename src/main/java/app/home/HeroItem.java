package app.home;

/** The home list's hero item content (LambdaDispatcher branch 13): kind selects the case, state is the home state. */
public final class HeroItem {
    public final HomeState state;
    public final int kind;

    public HeroItem(HomeState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
