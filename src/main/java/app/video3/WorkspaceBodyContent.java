package app.video3;

import androidx.compose.runtime.e1_2;

import app.loader.DalveBexViewModel;

/**
 * The video workspace's body (renderWorkspaceScreen passes it as the scaffold's content) under the
 * name the screen gives it: DalveBexScaffoldContent, the same thirteen captures in the same order
 * (view model, the prompt example fill, the input image picker, the workflow import launcher, then
 * mode, external engine, full VAE, fill notice, input image, status text, connection error, panel
 * mode and probe states).
 */
public final class WorkspaceBodyContent extends DalveBexScaffoldContent {
    public WorkspaceBodyContent(DalveBexViewModel viewModel, de.k_2 onFillPrompt, e.k_2 imagePicker, e.k_2 importLauncher,
            e1_2 modeState, e1_2 externalEngineEnabled, e1_2 fullVaeDecode, e1_2 fillNotice, e1_2 imageSource, e1_2 statusText,
            e1_2 connectionError, e1_2 displayMode, e1_2 probeState) {
        super(viewModel, onFillPrompt, imagePicker, importLauncher, modeState, externalEngineEnabled, fullVaeDecode, fillNotice,
                imageSource, statusText, connectionError, displayMode, probeState);
    }
}
