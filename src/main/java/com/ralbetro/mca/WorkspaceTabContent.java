package com.ralbetro.mca;

/**
 * The workspace tabs' page in the main scaffold (MainScaffoldContent): kind 1 the agent workspace, kind 0 the DSH workspace, over the view model. No file of the tree tells what it shows, so its body is empty (a bodyless composable, as earlier sessions wrote missing pages).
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
        return kotlin.Unit.INSTANCE;
    }
}
