package com.ralbetro.mca;

import app.imageengine.Hub;
import app.models.Transcript;

/**
 * The model record's source for the hub a download came from (ActionCallback kind 1 registers a
 * downloaded QAIRT bundle with it): Hugging Face stays HUGGING_FACE, ModelScope is MODELSCOPE, and a
 * download without a hub counts as LOCAL.
 */
public final class SourceMapper {
    private SourceMapper() {
    }

    public static Transcript toModelSource(Hub hub) {
        if (hub == null) {
            return Transcript.LOCAL;
        }
        return hub == Hub.HUGGING_FACE ? Transcript.HUGGING_FACE : Transcript.MODELSCOPE;
    }
}
