package app.importer;

import app.agent4.FeedObserver;
import app.agent4.ImportResultHandler;
import app.util.ProxyFunction;

/**
 * Each launch stores its result callback in that picker's state before starting, so the callback
 * is in place when the result arrives.
 */
public final class ImportPickers implements FeedObserver {

    public final e.k_2 pathLauncher;
    public final androidx.compose.runtime.e1_2 pathState;
    public final e.k_2 zipLauncher;
    public final androidx.compose.runtime.e1_2 zipState;
    public final e.k_2 selectLauncher;
    public final androidx.compose.runtime.e1_2 selectState;

    /**
     * The same pickers from launchers held as e.ClickHandler (PageContentComposable declares the
     * remembered launchers by that type); each is the managed launcher rememberActivityLauncher gives.
     */
    public ImportPickers(e.ClickHandler pathLauncher, androidx.compose.runtime.e1_2 pathState,
            e.ClickHandler zipLauncher, androidx.compose.runtime.e1_2 zipState,
            e.ClickHandler selectLauncher, androidx.compose.runtime.e1_2 selectState) {
        this((e.k_2) pathLauncher, pathState, (e.k_2) zipLauncher, zipState, (e.k_2) selectLauncher, selectState);
    }

    public ImportPickers(e.k_2 pathLauncher, androidx.compose.runtime.e1_2 pathState,
            e.k_2 zipLauncher, androidx.compose.runtime.e1_2 zipState,
            e.k_2 selectLauncher, androidx.compose.runtime.e1_2 selectState) {
        this.pathLauncher = pathLauncher;
        this.pathState = pathState;
        this.zipLauncher = zipLauncher;
        this.zipState = zipState;
        this.selectLauncher = selectLauncher;
        this.selectState = selectState;
    }

    /** Launch the ZIP picker restricted to ZIP/octet-stream MIME types. */
    @Override
    public final void onSnapshot(app.callbacks.UnaryFunction onResult) {
        zipState.setValue(onResult);
        // Both the ZIP and the generic binary MIME type are offered.
        String[] mime = new String[]{"application/zip", "application/octet-stream"};
        zipLauncher.L(mime);
    }

    @Override
    public final void notifyEmpty(ImportResultHandler onResult) {
        selectState.setValue(onResult);
        // The select picker is launched with no input.
        selectLauncher.L(null);
    }

    @Override
    public final void onSelect(String url, ProxyFunction host) {
        pathState.setValue(host);
        // The url is the picker's input; host waits in pathState for the result.
        pathLauncher.L(url);
    }
}
