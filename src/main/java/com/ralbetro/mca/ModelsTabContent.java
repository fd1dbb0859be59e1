package com.ralbetro.mca;

/**
 * The MODELS tab's page in the main scaffold (MainScaffoldContent): the models over the session and view model, with the side bar flags, the model choice, the settings action and the task statuses. No file of the tree tells what it shows, so its body is empty (a bodyless composable, as earlier sessions wrote missing pages).
 */
public final class ModelsTabContent implements kotlin.jvm.functions.Function2 {
    public final MainUiState session;
    public final MainViewModel viewModel;
    public final androidx.compose.runtime.MutableState showSidebar;
    public final androidx.compose.runtime.MutableState isSidebarOpen;
    public final kotlin.jvm.functions.Function1 onModelSelected;
    public final kotlin.jvm.functions.Function0 onSettingsClick;
    public final androidx.compose.runtime.State taskStatuses;

    public ModelsTabContent(MainUiState session, MainViewModel viewModel, androidx.compose.runtime.MutableState showSidebar, androidx.compose.runtime.MutableState isSidebarOpen, kotlin.jvm.functions.Function1 onModelSelected, kotlin.jvm.functions.Function0 onSettingsClick, androidx.compose.runtime.State taskStatuses) {
        this.session = session;
        this.viewModel = viewModel;
        this.showSidebar = showSidebar;
        this.isSidebarOpen = isSidebarOpen;
        this.onModelSelected = onModelSelected;
        this.onSettingsClick = onSettingsClick;
        this.taskStatuses = taskStatuses;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
