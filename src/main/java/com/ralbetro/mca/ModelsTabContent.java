package com.ralbetro.mca;

/**
 * The MODELS tab's page in the main scaffold (MainScaffoldContent): the models over the session and view model, with the side bar flags, the model choice, the settings action and the task statuses. The page is ModelManagerPage (the same seven captures in the same order and kinds: state, view model, two remembered states, a one-argument and a no-argument action, a read state).
 */
public final class ModelsTabContent implements de.p_2 {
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

    /** The page in the pane: (page modifier, close page, composer, changed), as the tree's pages take them. */
    @Override
    public Object k(Object pageModifier, Object closePage, Object composer, Object changed) {
        return new ModelManagerPage(this.session, this.viewModel, (androidx.compose.runtime.e1_2) this.showSidebar, (androidx.compose.runtime.e1_2) this.isSidebarOpen, de.Adapt.unary(this.onModelSelected), de.Adapt.valueSupplier(this.onSettingsClick), (androidx.compose.runtime.y2_2) this.taskStatuses).k(pageModifier, closePage, composer, changed);
    }
}
