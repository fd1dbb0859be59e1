package com.ralbetro.mca;

/**
 * The PRESETS (kind 0) and API (kind 1) tabs' page in the main scaffold (MainScaffoldContent), over the session and view model. No file of the tree tells what it shows, so its body is empty (a bodyless composable, as earlier sessions wrote missing pages).
 */
public final class ConfigTabContent implements kotlin.jvm.functions.Function2 {
    public final MainUiState session;
    public final MainViewModel viewModel;
    public final int kind;

    public ConfigTabContent(MainUiState session, MainViewModel viewModel, int kind) {
        this.session = session;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
