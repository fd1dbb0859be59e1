package content;

/**
 * The page screen's content as its store's content state holds it (com.ralbetro.mca.ComposeLambda kind 0 reads it from PageStore.contentState and hands it to pageui.PageScreen.show). Kind 0 is built nowhere: no member of it is read.
 */
public final class PageContent {
}
