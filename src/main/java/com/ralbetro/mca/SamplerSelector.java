/*
 * Chooses and checks the sampler algorithm for a model profile in a given load phase.
 * supportedSamplers computes the allowed set that both other methods rely on. resolveSampler
 * returns the profile's configured algorithm when it is allowed, otherwise the first allowed entry
 * of fallbackSamplers, and requireSupportedSampler rejects a requested algorithm outside the set.
 * Failures go through LocalImageSupport.failWithCode with an error code and a message; the throw
 * null after it runs only if that call returns, and then raises NullPointerException.
 */
package com.ralbetro.mca;

import app.importer.SharedHelpers;
import app.tasks.Formatter;
import ee.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SamplerSelector {

    /**
     * Fallback order: DPMPP_2M is tried first and PNDM_PLMS last.
     */
    public static final List fallbackSamplers = SharedHelpers.listOfElements(new SchedulerAlgorithm[]{SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.EULER, SchedulerAlgorithm.EULER_A, SchedulerAlgorithm.DDIM, SchedulerAlgorithm.LCM, SchedulerAlgorithm.FLOW_MATCH, SchedulerAlgorithm.PNDM_PLMS});

    public static final SchedulerAlgorithm resolveSampler(ModelSpec profile, LoadPhase mode) {

        Intrinsics.i("taskMode", mode);

        Set supported = supportedSamplers(profile, mode);

        SchedulerAlgorithm sampler = profile.scheduler.algorithm;

        if (!supported.contains(sampler)) {
            sampler = null;
        }

        if (sampler != null) {
            return sampler;
        }

        // Walks fallbackSamplers in order; if EULER_A is configured but only EULER and DDIM are
        // allowed, EULER is returned because it comes before DDIM.
        Iterator candidates = fallbackSamplers.iterator();

        do {

            if (!candidates.hasNext()) {
                sampler = null;
                break;
            }

            sampler = (SchedulerAlgorithm) candidates.next();

        } while (!supported.contains(sampler));

        // An empty allowed set, or one holding no algorithm from the fallback list, ends here with
        // unsupported_sampler and the mode label.
        if (sampler == null) {
            LocalImageSupport.failWithCode("unsupported_sampler", "The resolved image profile has no sampler supported for " + mode.label + ".");
        } else {
            return sampler;
        }

        throw null;
    }

    /**
     * The supported set depends on the mode. QNN img2img derives it from the profile set together
     * with PNDM_PLMS. QNN inpaint takes it from DoubleUtils.collectSchedulerKeys instead of
     * the capabilities set. Every other combination uses the profile set unchanged.
     */
    public static final Set supportedSamplers(ModelSpec profile, LoadPhase mode) {

        Intrinsics.i("<this>", profile);
        Intrinsics.i("taskMode", mode);

        Set supported = profile.capabilities.supportedSchedulers;

        if (mode == LoadPhase.IMG2IMG && ArtifactValidationKt.hasQnnHtpShapes(profile)) {
            return od.h0_2.K(supported, SchedulerAlgorithm.PNDM_PLMS);
        }

        return mode == LoadPhase.INPAINT && BridgeErrorExtractor.usesQnnInpaint(profile) ? DoubleUtils.collectSchedulerKeys(profile) : supported;
    }

    public static final void requireSupportedSampler(ModelSpec profile, LoadPhase taskMode, SchedulerAlgorithm requestedScheduler) {

        Intrinsics.i("profile", profile);
        Intrinsics.i("taskMode", taskMode);
        Intrinsics.i("requestedScheduler", requestedScheduler);

        if (supportedSamplers(profile, taskMode).contains(requestedScheduler)) {
            return;
        }

        // Only a rejected PNDM_PLMS under QNN img2img or QNN inpaint gets its own error code;
        // EULER missing from a QNN inpaint set, for example, still fails with unsupported_sampler.
        if (taskMode == LoadPhase.IMG2IMG && ArtifactValidationKt.hasQnnHtpShapes(profile) && requestedScheduler == SchedulerAlgorithm.PNDM_PLMS) {
            LocalImageSupport.failWithCode("unsupported_img2img_sampler", "QNN img2img cannot use PNDM/PLMS because that scheduler cannot start at the strength-derived denoising index. Select another sampler supported by this model.");
        } else if (taskMode != LoadPhase.INPAINT || !BridgeErrorExtractor.usesQnnInpaint(profile) || requestedScheduler != SchedulerAlgorithm.PNDM_PLMS) {
            LocalImageSupport.failWithCode("unsupported_sampler", Formatter.concatFive("The resolved image profile does not support ", SampleMethodResolver.displayName(requestedScheduler), " for ", taskMode.label, "."));
        } else {
            LocalImageSupport.failWithCode("unsupported_inpaint_sampler", "QNN inpaint cannot use PNDM/PLMS because that scheduler cannot start at the strength-derived denoising index. Select another sampler supported by this model.");
        }

        throw null;
    }
}
