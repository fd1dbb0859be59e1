package com.ralbetro.mca;

/**
 * The VIDEO_WORKSPACE tab's page in the main scaffold (MainScaffoldContent): the video workspace over the view model, with a file picker, the application context and a launcher (kind 0). The page is the video workspace route (app.toolpkg.ToolPackageKt.ComposeExitEffect: the seven dependencies of DalveBexViewModel's initializer, the exit callback, the modifier). READING of its dependencies, as the tree's readers take them: the task service is the generation hub's container's lazyRuntime (ViewModelActionHandler 16), the model downloader app.chat4.DeferredAction kind 0's (the video model folder over the application and the hub's scope), the settings the app's preferences over the context (persistence.AppPreferences(Context)); the ComfyUI import port is the shared ToolHelper holding the task service (its importWorkflow saves the imported workflow as a revision), the remote probe port the route's CodecSpec (CommitCommitted, whose fetch probes an endpoint), the draft file the route's Artifact under the app's files/video; the logger is read by nothing, so none is made. The dependencies are remembered in the page's group, built once, as the route's view model is.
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
            Object service = hub.container.lazyRuntime.getValue();
            dependencies = new Object[] {
                    service,
                    new app.chat4.DeferredAction(0, hub.application, hub.getScope()).invoke(),
                    new app.artifacts.ArtifactBundle(this.appContext),
                    new app.dispatch.ToolHelper(service, null),
                    new app.codec.CodecSpec(),
                    new app.artifacts.Artifact(new java.io.File(this.appContext.getFilesDir(), "video/workspace-draft.json"))};
            composerImpl.n0(dependencies);
        }
        Object[] parts = (Object[]) dependencies;
        app.toolpkg.ToolPackageKt.ComposeExitEffect((app.execution.VideoTaskService) parts[0], (app.dispatch.ToolHelper) parts[3],
                (app.codec.CodecSpec) parts[4], (app.model.download.ModelDownloader) parts[1], (app.artifacts.ArtifactBundle) parts[2], null,
                (app.artifacts.Artifact) parts[5], (app.callbacks.ValueSupplier) closePage, (ui.Modifier) pageModifier, (androidx.compose.runtime.m_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
