package app.ui.widgets;

import androidx.compose.runtime.State;

import app.loader.DalveBexViewModel;
import app.ui2.DownloadComposables;

/**
 * The video workspace's bottom bar (kind 28: renderWorkspaceScreen passes it as the scaffold's
 * bottomBar with the view model, the panel mode and the status text state): the status text the
 * remote check writes (MenuContent 1), when there is one, and the 生成 button (app.ui2.ComposeLambda 23) that
 * submits the current draft to the local backend (RunActions.generate, its outcome in the same status text). The
 * panel mode is the bar's to read; it shows nothing for it.
 */
public final class WorkspaceBottomBar implements app.callbacks.BinaryFunction {
    public final DalveBexViewModel viewModel;
    public final State displayMode;
    public final State statusText;
    public final int kind;

    public WorkspaceBottomBar(DalveBexViewModel viewModel, State displayMode, State statusText, int kind) {
        this.viewModel = viewModel;
        this.displayMode = displayMode;
        this.statusText = statusText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object text = this.statusText.getValue();
        if (text instanceof String && !DownloadComposables.isBlank((String) text)) {
            DownloadComposables.hint(composer, (String) text);
        }
        new app.ui2.ComposeLambda(23, app.video3.RunActions.generate(this.viewModel, (androidx.compose.runtime.MutableState) this.statusText),
                this.viewModel).invoke(composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
