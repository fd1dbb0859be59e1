/*
 * Turns image-generation progress into LocalImageProgress records and hands each one to the
 * context's onProgress callback; it can also clear a holder's pending job. The two report
 * shortcuts fill in the phase, message and step counts, then defer to reportEvent. reportEvent
 * computes elapsed time, snapshots the generation contract as JSON and invokes the callback. Any
 * failure, including checked JSON errors, is rethrown unchanged.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.runtime2.PropertyHandle;
import internal.LocalPropertyReference;
import internal.NullChecks;
import org.json.JSONObject;

public abstract class ImageEventReporter {

    public static final PropertyHandle[] delegates = {new LocalPropertyReference(ImageEventReporter.class, "<v#0>")};

    public static final void release(PendingResultHolder holder) {
        PropertyHandle property = delegates[0];
        // Calling getClass() dereferences holder, so a null holder throws NullPointerException
        // before pendingJob is touched.
        holder.getClass();
        NullChecks.checkParameter("property", property);

        holder.pendingJob = null;
    }

    public static final void reportQnnCompleted(SdxlGenerationContext context, long startedAt, int current, int total) {
        reportEvent(context, startedAt, "completed", "QNN NPU image generation completed", current, total);
    }

    public static void reportMessage(SdxlGenerationContext context, long startedAt, String phase, String message) {
        // Message events report step 0 against the context's total step count.
        reportEvent(context, startedAt, phase, message, 0, context.steps);
    }

    public static final void reportEvent(SdxlGenerationContext context, long startedAt, String phase, String message, int step, int total) {
        try {
            LocalImageProgress item;
            UnaryFunction progress = de.Adapt.unary(context.onProgress);
            // startedAt must come from the same clock, nanoTime in milliseconds; for example
            // startedAt 5000 and now 5200 gives 200, and a start in the future is clamped to 0 on
            // the next line.
            long elapsedMs = (System.nanoTime() / 1000000L) - startedAt;
            long e = elapsedMs < 0L ? 0L : elapsedMs;
            int i = context.threadCount;
            int i2 = context.width;
            int i3 = context.height;
            JSONObject json = new JSONObject().put("width", context.generationContract.width).put("height", context.generationContract.height).put("steps", context.generationContract.steps).put("threads", context.generationContract.threads).put("seed", context.generationContract.seed).put("cfgScale", context.generationContract.cfgScale).put("sampleMethod", context.generationContract.sampleMethod).put("backendMode", context.generationContract.backendMode).put("tokenEmbeddingMode", context.generationContract.tokenEmbeddingMode).put("memoryMode", context.generationContract.memoryMode).put("useCfg", context.generationContract.useCfg);
            NullChecks.checkExpression("put(...)", json);
            item = new LocalImageProgress(phase, message, step, total, e, 0.0, i, i2, i3, false, json.toString(), null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536868864);
            progress.invoke(item);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets this catch block end in
            // a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
