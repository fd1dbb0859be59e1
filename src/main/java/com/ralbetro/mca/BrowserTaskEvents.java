package com.ralbetro.mca;

/**
 * The owner the main scaffold's onBrowserTaskEvent(MainViewModel, BrowserTaskEvent) reference names
 * (MainScaffoldContent, BrowserEventReference kind 5): the same event step ChatActionAdapter applies.
 */
public final class BrowserTaskEvents {
    private BrowserTaskEvents() {
    }

    public static void onBrowserTaskEvent(MainViewModel viewModel, app.chat3.BrowserTaskEvent event) {
        ChatActionAdapter.onBrowserTaskEvent(viewModel, event);
    }
}
