package app.video3;

import androidx.compose.runtime.m_2;
import app.loader.DalveBexViewModel;

/** The run status panel under the name ScreenContentComposable calls it by: RunScreens.RunStatusPanel. */
public final class RunStatusPanel {
    private RunStatusPanel() {
    }

    public static final void content(DalveBexViewModel viewModel, m_2 composer, int changed) {
        RunScreens.RunStatusPanel(viewModel, composer, changed);
    }
}
