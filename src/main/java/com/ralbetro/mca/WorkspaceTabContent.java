package com.ralbetro.mca;

/**
 * The workspace tabs' page in the main scaffold (MainScaffoldContent): kind 1 the agent workspace, kind 0 the DSH workspace, over the view model. The page is PageContentComposable (the same captures: view model, variant; its variant 0 hosts the DSH host assembly, the other the agent service).
 */
public final class WorkspaceTabContent implements de.p_2 {
    public final MainViewModel viewModel;
    public final int kind;

    public WorkspaceTabContent(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** The page in the pane: (page modifier, close page, composer, changed), as the tree's pages take them. */
    @Override
    public Object k(Object pageModifier, Object closePage, Object composer, Object changed) {
        return new PageContentComposable(this.viewModel, this.kind).k(pageModifier, closePage, composer, changed);
    }
}
