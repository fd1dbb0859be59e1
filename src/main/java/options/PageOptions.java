package options;

/**
 * The page's options as the store's options state holds them, handed to pageui.PageScreen.show (com.ralbetro.mca.ComposeLambda kind 0, built nowhere): no member of it is read.
 */
public final class PageOptions {
}
