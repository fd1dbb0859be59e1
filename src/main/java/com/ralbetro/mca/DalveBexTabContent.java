package com.ralbetro.mca;

/**
 * The VIDEO_WORKSPACE tab's page in the main scaffold (MainScaffoldContent): the video workspace over the view model, with a file picker, the application context and a launcher (kind 0). The page is the video workspace route (app.toolpkg.ToolPackageKt.ComposeExitEffect: the seven dependencies of DalveBexViewModel's initializer, the exit callback, the modifier). READING of its dependencies, as the tree's readers take them: the task service is the generation hub's container's lazyRuntime (ViewModelActionHandler 16), the model downloader app.chat4.DeferredAction kind 0's (the video model folder over the application and the hub's scope), the settings the app's preferences over the context (persistence.AppPreferences(Context)); the import port, the probe port, the logger and the draft file are held by no file the page reaches (picker and launcher have no members) and built by no file of the tree, so they are null, which the view model takes as not wired: the first commit's own texts for those states say so (CoroutineAction 6: 'ComfyUI 导入端口尚未接入' for a null import port; ChatFunctionAdapter's probeRemote: '远程探测端口未装配' for a null probe port), the draft file is optional there (a null one keeps the draft in the saved state only) and the logger is read by nothing. The dependencies are remembered in the page's group, built once, as the route's view model is.
 */
public final class DalveBexTabContent implements de.p_2 {
    public final MainViewModel viewModel;
    public final picker.PickerState filePicker;
    public final android.content.Context appContext;
    public final picker.PickerLauncher launcher;
    public final int kind;

    public DalveBexTabContent(MainViewModel viewModel, picker.PickerState filePicker, android.content.Context appContext, picker.PickerLauncher launcher, int kind) {
        this.viewModel = viewModel;
        this.filePicker = filePicker;
        this.appContext = appContext;
        this.launcher = launcher;
        this.kind = kind;
    }

    /** The page in the pane: (page modifier, close page, composer, changed), as the tree's pages take them. */
    @Override
    public Object k(Object pageModifier, Object closePage, Object composer, Object changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        Object dependencies = composerImpl.R();
        if (dependencies == androidx.compose.runtime.l_2.a) {
            app.chat4.AppComponentFactory hub = this.viewModel.generationHub;
            dependencies = new Object[] {
                    hub.container.lazyRuntime.getValue(),
                    new app.chat4.DeferredAction(0, hub.application, hub.getScope()).invoke(),
                    new app.artifacts.ArtifactBundle(this.appContext)};
            composerImpl.n0(dependencies);
        }
        Object[] parts = (Object[]) dependencies;
        app.toolpkg.ToolPackageKt.ComposeExitEffect((app.execution.VideoTaskService) parts[0], null, null,
                (app.model.download.ModelDownloader) parts[1], (app.artifacts.ArtifactBundle) parts[2], null, null,
                (app.callbacks.ValueSupplier) closePage, (ui.Modifier) pageModifier, (androidx.compose.runtime.m_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
