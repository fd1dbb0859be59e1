package com.ralbetro.mca;

/**
 * The VIDEO_WORKSPACE tab's page in the main scaffold (MainScaffoldContent): the video workspace over the view model, with a file picker, the application context and a launcher (kind 0). No file of the tree tells what it shows, so its body is empty (a bodyless composable, as earlier sessions wrote missing pages).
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
        return kotlin.Unit.INSTANCE;
    }
}
