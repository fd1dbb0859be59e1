package com.ralbetro.mca;

/**
 * The SETTINGS tab's page in the main scaffold (MainScaffoldContent): the settings over the session and view model, with the settings, preset, API and export actions, the title and the drawer state. The page is SettingsPageContent (state 0, the settings page: the same eight captures in the same order and kinds - state, view model, two actions, a state, two actions, a state).
 */
public final class SettingsTabContent implements de.p_2 {
    public final MainUiState session;
    public final MainViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onSettingsAction;
    public final kotlin.jvm.functions.Function0 onPresetAction;
    public final androidx.compose.runtime.MutableState title;
    public final kotlin.jvm.functions.Function0 onApiAction;
    public final kotlin.jvm.functions.Function0 onExport;
    public final androidx.compose.runtime.MutableState drawerState;

    public SettingsTabContent(MainUiState session, MainViewModel viewModel, kotlin.jvm.functions.Function0 onSettingsAction, kotlin.jvm.functions.Function0 onPresetAction, androidx.compose.runtime.MutableState title, kotlin.jvm.functions.Function0 onApiAction, kotlin.jvm.functions.Function0 onExport, androidx.compose.runtime.MutableState drawerState) {
        this.session = session;
        this.viewModel = viewModel;
        this.onSettingsAction = onSettingsAction;
        this.onPresetAction = onPresetAction;
        this.title = title;
        this.onApiAction = onApiAction;
        this.onExport = onExport;
        this.drawerState = drawerState;
    }

    /** The page in the pane: (page modifier, close page, composer, changed), as the tree's pages take them. */
    @Override
    public Object k(Object pageModifier, Object closePage, Object composer, Object changed) {
        return new SettingsPageContent(this.session, this.viewModel, de.Adapt.valueSupplier(this.onSettingsAction), de.Adapt.valueSupplier(this.onPresetAction), this.title, de.Adapt.valueSupplier(this.onApiAction), de.Adapt.valueSupplier(this.onExport), this.drawerState).k(pageModifier, closePage, composer, changed);
    }
}
