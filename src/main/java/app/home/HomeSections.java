package app.home;

/** The home list's fixed items (LambdaDispatcher branch 13): the sections title and the privacy note; not set here. */
public final class HomeSections {
    public static Object titleItem;
    public static Object privacyItem;

    private HomeSections() {
    }
}
