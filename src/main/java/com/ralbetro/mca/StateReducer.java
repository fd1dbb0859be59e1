package com.ralbetro.mca;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The shrinker's one-argument lambda class under the name app.bridge2.ChatTaskCoroutine gives it, by kind (worked out
 * from its three builders there):
 * 20: the local image model switch was refused (a blocking issue): the image slice (ImageAssetCreationFields) takes
 * the fresh readiness entries merged over its own, as the successful switch (StateUpdateLambda 2) does, and the issue
 * as its status message; selection, backend and drafts are kept.
 * 22: the restored-image sweep's filter: a canonical file is stale when it sits directly in the scanned directory and
 * no image record references its path.
 * 27: a LoRA deletion ran (its (done, message) pair) and the LoRA store was read again: the LoRA slice
 * (LocalImageAdapterFields) takes the stored LoRAs and the message; everything else is kept.
 */
public final class StateReducer implements app.callbacks.UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateReducer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object c(Object value) {
        switch (kind) {
            case 20: {
                ImageAssetCreationFields fields = (ImageAssetCreationFields) value;
                LinkedHashMap merged = new LinkedHashMap(fields.backendSelections);
                merged.putAll((LinkedHashMap) first);
                return ImageAssetCreationFields.copy$default(fields, merged, null, (String) second, 8 | 16 | 32 | 64);
            }
            case 22: {
                File file = (File) value;
                File directory = (File) first;
                return Boolean.valueOf(ee.l_2.e(file.getParentFile(), directory) && !((Collection) second).contains(file.getPath()));
            }
            case 27: {
                LocalImageAdapterFields fields = (LocalImageAdapterFields) value;
                kotlin.Pair result = (kotlin.Pair) first;
                return LocalImageAdapterFields.copy$default(fields, false, (String) result.getSecond(), (List) second, null, false, null, null,
                        2 | 16 | 32 | 64 | 128);
            }
            default:
                throw new IllegalArgumentException("unknown StateReducer kind " + kind);
        }
    }
}
