package com.ralbetro.mca;

/** The page screen's state as ComposeLambda kind 0 captures it (first): the page model it shows. */
public final class PageScreenState {
    public final pages.PageModel model;

    public PageScreenState(pages.PageModel model) {
        ee.l_2.i("model", model);
        this.model = model;
    }
}
