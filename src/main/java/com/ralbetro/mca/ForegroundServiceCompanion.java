package com.ralbetro.mca;

import android.content.Context;

/**
 * McaGenerationForegroundService's companion (GenerationServiceController) under the name MultiCaseLambda's
 * run cleanup stops the generation foreground service by.
 */
public final class ForegroundServiceCompanion {
    private ForegroundServiceCompanion() {
    }

    public static void stop(Context context, ServiceCallback leaseToken) {
        GenerationServiceController.stop(context, leaseToken);
    }
}
