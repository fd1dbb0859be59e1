package com.ralbetro.mca;

import android.content.Context;

/**
 * Starts the generation foreground service for a chat edit or an image upscale (TwoArgFunctionReference 8 /
 * the upscale start): GenerationServiceController.start for the named work ("chat", "image"), as
 * MainViewModel.regenerateLastReply starts it; the lease it gives (null when the start failed, which the
 * controller logs) is the handle the caller keeps and hands to the stop.
 */
public final class ForegroundServices {
    private ForegroundServices() {
    }

    public static ForegroundServiceHandle start(GenerationServiceController controller, Context context, String assistantId) {
        return controller.start(context, assistantId, null);
    }
}
