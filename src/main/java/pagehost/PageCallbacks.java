package pagehost;

/**
 * The page screen's callbacks (com.ralbetro.mca.ComposeLambda kind 0 captures them and hands them to pageui.PageScreen.show; built nowhere): no member of them is read.
 */
public final class PageCallbacks {
}
