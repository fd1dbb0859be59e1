package actions;

/**
 * The page store's actions, handed to pageui.PageScreen.show (com.ralbetro.mca.ComposeLambda kind 0, built nowhere): no member of it is read.
 */
public final class PageActions {
}
