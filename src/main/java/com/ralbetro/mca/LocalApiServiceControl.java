package com.ralbetro.mca;

import android.content.Context;

/**
 * The local API service's start and stop under the name RuntimeStepAction calls them by
 * (its local-api-service close step): hands on to LocalApiForegroundService's companion.
 */
public final class LocalApiServiceControl {
    private LocalApiServiceControl() {
    }

    /** Stops the local API foreground service. */
    public static void stop(Context context) {
        LocalApiForegroundService.stop(context);
    }
}
