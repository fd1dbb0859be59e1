package pagehost;

/**
 * The host of a page screen (com.ralbetro.mca.ComposeLambda kind 0 captures it and hands it to pageui.PageScreen.show; built nowhere): no member of it is read.
 */
public final class PageHost {
}
