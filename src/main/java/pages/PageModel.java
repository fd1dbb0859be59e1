package pages;

/** A page's model as com.ralbetro.mca.ComposeLambda kind 0 reads it: its store. */
public final class PageModel {
    public final PageStore store;

    public PageModel(PageStore store) {
        ee.l_2.i("store", store);
        this.store = store;
    }
}
