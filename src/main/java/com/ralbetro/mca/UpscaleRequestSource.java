package com.ralbetro.mca;

/**
 * What an upscale job is queued for, as app.ui.DispatchingLambda case 9 reads it: its id becomes the
 * state's active local image upscaler id while the job waits. No file builds one yet.
 */
public final class UpscaleRequestSource {
    public final String id;

    public UpscaleRequestSource(String id) {
        ee.l_2.i("id", id);
        this.id = id;
    }
}
