package com.ralbetro.mca;

/**
 * The SETTINGS tab's page in the main scaffold (MainScaffoldContent): the settings over the session and view model, with the settings, preset, API and export actions, the title and the drawer state. No file of the tree tells what it shows, so its body is empty (a bodyless composable, as earlier sessions wrote missing pages).
 */
public final class SettingsTabContent implements kotlin.jvm.functions.Function2 {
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

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
