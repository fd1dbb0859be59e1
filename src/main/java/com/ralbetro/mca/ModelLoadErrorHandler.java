/*
 * Turns a model load exception into an updated state object carrying an error status message,
 * chosen by kind: 0 updates RuntimeProfileFields and any other kind updates ModelCatalogFields.
 * Both branches build the same message and settle a LOADING lifecycle the same way. Each then
 * copies the state with its own fixed mask.
 */
package com.ralbetro.mca;

import de.k_2;
import app.agent3.EngineLifecycle;
import app.runtime3.StringFormatter;

public final class ModelLoadErrorHandler implements k_2 {
    public final int kind;
    public final String prefix;
    public final Exception exception;

    public ModelLoadErrorHandler(String prefix, Exception exception, int kind) {
        this.kind = kind;
        this.prefix = prefix;
        this.exception = exception;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                RuntimeProfileFields runtimeProfileFields = (RuntimeProfileFields) obj;
                String message = this.exception.getMessage();
                // An exception with no message yields an empty string, so the status still reads
                // the prefix, the full-width colon and the fixed advice text.
                if (message == null) {
                    message = "";
                }
                String statusMessage = StringFormatter.concatFourParts(this.prefix, "：", message, "。请检查模型文件和存储空间后重试。");
                EngineLifecycle engineLifecycle = runtimeProfileFields.engineLifecycle;
                // A load that was still running settles on the engine's actual state.
                if (engineLifecycle == EngineLifecycle.LOADING) {
                    // Other lifecycle values pass through unchanged. For example, LOADING with
                    // stats.loaded true becomes READY, LOADING with it false becomes ERROR, and
                    // ERROR stays ERROR.
                    engineLifecycle = runtimeProfileFields.stats.loaded ? EngineLifecycle.READY : EngineLifecycle.ERROR;
                }
                return RuntimeProfileFields.copy(runtimeProfileFields, null, null, null, null, null, false, false, null, null, null, false, null, null,
                        null, null, null, engineLifecycle, null, false, null, null, null, null, null, null, null, statusMessage, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2145386431, 8191);
            default:
                ModelCatalogFields localImageRuntimeFields = (ModelCatalogFields) obj;
                String imageMessage = this.exception.getMessage();
                if (imageMessage == null) {
                    imageMessage = "";
                }
                String imageStatusMessage = StringFormatter.concatFourParts(this.prefix, "：", imageMessage, "。请检查模型文件和存储空间后重试。");
                EngineLifecycle imageLifecycle = localImageRuntimeFields.engineLifecycle;
                if (imageLifecycle == EngineLifecycle.LOADING) {
                    // In this branch the loaded flag comes from the catalog state's snapshot stats
                    // rather than from the fields object itself.
                    imageLifecycle = localImageRuntimeFields.snapshot.stats.loaded ? EngineLifecycle.READY : EngineLifecycle.ERROR;
                }
                return ModelCatalogFields.copy(localImageRuntimeFields, null, null, null, null, null, null, null, false, imageLifecycle, imageStatusMessage, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33552639);
        }
    }
}
