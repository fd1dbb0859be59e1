package com.ralbetro.mca;

/**
 * The PRESETS (kind 0) and API (kind 1) tabs' page in the main scaffold (MainScaffoldContent), over the session and view model. The page is GenerationSettingsContent (the same captures: state, view model, variant 0 presets / other API; the same page arguments).
 */
public final class ConfigTabContent implements de.p_2 {
    public final MainUiState session;
    public final MainViewModel viewModel;
    public final int kind;

    public ConfigTabContent(MainUiState session, MainViewModel viewModel, int kind) {
        this.session = session;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** The page in the pane: (page modifier, close page, composer, changed), as the tree's pages take them. */
    @Override
    public Object k(Object pageModifier, Object closePage, Object composer, Object changed) {
        return new GenerationSettingsContent(this.session, this.viewModel, this.kind).k(pageModifier, closePage, composer, changed);
    }
}
