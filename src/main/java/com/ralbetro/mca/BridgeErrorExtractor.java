package com.ralbetro.mca;

/**
 * Native-bridge helpers reached under this name. So far it holds the re-entry points of the saved
 * frames SearchContinuation (extract) and ReconciliationContinuation (reconcile): no first call of
 * these exists in this code, so a frame can only reach them if it was never started, which is an
 * error.
 */
public final class BridgeErrorExtractor {
    private BridgeErrorExtractor() {
    }

    public static Object extract(Object a, sd.d_2 frame) {
        throw new IllegalStateException("extract was resumed without having been started");
    }

    public static Object reconcile(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("reconcile was resumed without having been started");
    }

    /**
     * The cause of a failed offline prompt translation as its fallback message shows it
     * (OfflinePromptTranslator.fallback): each given prompt text is cut out, so the user's prompt is not
     * repeated, and the rest is redacted as tuning failure texts are (TuningJobSanitizer.redactText:
     * paths, credentials, 512 characters at most); a missing cause gives "".
     */
    public static final String extractDetail(String cause, java.util.List<String> texts) {
        if (cause == null) {
            return "";
        }
        String detail = cause;
        for (String text : texts) {
            if (text != null && !text.trim().isEmpty()) {
                detail = detail.replace(text, "…");
            }
        }
        return TuningJobSanitizer.redactText(detail.trim());
    }

    /**
     * Whether a profile runs inpainting on the QNN HTP runtime (SamplerSelector then takes the
     * samplers DoubleUtils.collectSchedulerKeys gives, and refuses PNDM/PLMS for it): a QNN HTP
     * profile made for the inpaint task.
     */
    public static final boolean usesQnnInpaint(ModelSpec profile) {
        ee.l_2.i("<this>", profile);
        return profile.runtime == EngineType.QNN_HTP && profile.task == app.chat3.GenerationMode.INPAINT;
    }

    /**
     * Whether a profile gives a choice of sampler beside its own (DoubleUtils.collectSchedulerKeys
     * then offers its algorithm and PNDM/PLMS): a QNN HTP profile with fixed shapes, the same gate
     * under which img2img adds PNDM/PLMS (SamplerSelector.supportedSamplers).
     */
    public static final boolean hasSchedulerChoice(ModelSpec profile) {
        ee.l_2.i("<this>", profile);
        return ArtifactValidationKt.hasQnnHtpShapes(profile);
    }
}
