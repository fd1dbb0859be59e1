package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

/**
 * A reducer over the upscale part of the main UI state (ImageUpscaleFields), chosen by kind.
 * Kind 25 (UpscaleImageCoroutine, when an upscale lost its job after its image was stored and the
 * store could not take the image back): the image stays in the library list, as it stays in the
 * library, replacing any entry with its id and sorted as the upscale commit sorts it
 * (app.importer.ImageActionHandler kind 21); the job and the messages are left as they are.
 */
public final class UiStateUpdater implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiStateUpdater(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 25) {
            throw new IllegalStateException("UiStateUpdater has no kind " + this.kind);
        }
        ImageAssetRecord image = (ImageAssetRecord) this.second;
        ImageUpscaleFields state = (ImageUpscaleFields) value;
        java.util.ArrayList others = new java.util.ArrayList();
        for (Object item : state.images) {
            if (!ee.l_2.e(((ImageAssetRecord) item).id, image.id)) {
                others.add(item);
            }
        }
        java.util.List merged = ImageSupport.sortImages(od.p_2.f1(ad.n0_2.O(image), others));
        return ImageUpscaleFields.copy(state, null, null, merged, null, null, null, null, 0xF6);
    }
}
