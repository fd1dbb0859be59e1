/*
 * Supplies the work for a web-search closed-loop check. b builds a WebSearchConfig from the
 * captured settings, derives a WebSearchPlan from the prompt, and then either publishes the plan
 * through the session's event bus or starts a TURN_TEST job that runs ClosedLoopCheck. The
 * constructor only captures values; all work happens when b is called, using the session's
 * modelLoader and executorFactory.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

public final class WebSearchLoopTask implements app.callbacks.ValueSupplier {
    public final ArrayList $history;
    public final String $query;
    public final boolean $closedLoop;
    public final boolean $enabled;
    public final String $triggerMode;
    public final String $provider;
    public final String $endpoint;
    public final String $apiKey;
    public final int $timeoutSeconds;
    public final String $researchMode;
    public final boolean $streaming;
    public final SessionHolder $session;

    public WebSearchLoopTask(SessionHolder sessionHolder, String query, boolean enabled, String provider, String endpoint, String apiKey, int timeoutSeconds, boolean streaming, String triggerMode, String researchMode, ArrayList history, boolean closedLoop) {
        this.$session = sessionHolder;
        this.$query = query;
        this.$enabled = enabled;
        this.$provider = provider;
        this.$endpoint = endpoint;
        this.$apiKey = apiKey;
        this.$timeoutSeconds = timeoutSeconds;
        this.$streaming = streaming;
        this.$triggerMode = triggerMode;
        this.$researchMode = researchMode;
        this.$history = history;
        this.$closedLoop = closedLoop;
    }

    @Override
    public final Object b() {
        SessionHolder sessionManager = this.$session;
        app.bridge2.SkillManager runtimeController = sessionManager.modelLoader;
        storage.AppStorage appStorage = sessionManager.executorFactory;
        String query = this.$query;
        ee.l_2.i("query", query);
        String provider = this.$provider;
        ee.l_2.i("provider", provider);
        String endpoint = this.$endpoint;
        ee.l_2.i("endpoint", endpoint);
        String apiKey = this.$apiKey;
        ee.l_2.i("apiKey", apiKey);
        String triggerMode = this.$triggerMode;
        ee.l_2.i("triggerMode", triggerMode);
        String researchMode = this.$researchMode;
        ee.l_2.i("researchMode", researchMode);
        WebSearchConfig webConfig = AssistantConverter.buildProviderConfig(this.$enabled, provider, endpoint, apiKey, this.$timeoutSeconds, this.$streaming, triggerMode, researchMode, this.$history);
        // The query passes through ah.q_2.l1 before the ah.q_2.J0 test. When that test holds, a
        // fixed fallback prompt replaces it, so the plan and the job title are built from the
        // fallback instead.
        String prompt = ah.q_2.l1(query).toString();
        if (ah.q_2.J0(prompt)) {
            prompt = "MCA \u672c\u5730 AI \u6700\u65b0\u8bf4\u660e";
        }
        WebSearchPlan executionPlan = CacheOps.buildSearchPlan(prompt, webConfig.researchMode);
        // The job is skipped only when the config is inactive and either search is disabled or the
        // plan has no direct URLs. An inactive but enabled config with direct URLs still goes on
        // to the job. In the skipped case a ClosedLoopCheckHandler carrying the plan is dispatched
        // and null is returned.
        if (!webConfig.isActive()) {
            // Nothing to verify: publish the plan and stop.
            if (!webConfig.enabled || executionPlan.directUrls.isEmpty()) {
                ClosedLoopCheckHandler eventHandler = new ClosedLoopCheckHandler(executionPlan, 0);
                ((EventBus) runtimeController.store).dispatch(eventHandler);
                return null;
            }
        }
        JobKind jobType = JobKind.TURN_TEST;
        String jobTitle = "\u6b63\u5728\u95ed\u73af\u81ea\u68c0\uff1a".concat(prompt);
        String progressMessage = "\u6b63\u5728\u9a8c\u8bc1\u8054\u7f51\u68c0\u7d22\u95ed\u73af...";
        // The job title puts a fixed label before the prompt. ClosedLoopCheck receives the prompt,
        // the config, the closedLoop flag and the controller, and the result of startImageJob is
        // returned to the caller.
        ClosedLoopCheck lambdaFn = new ClosedLoopCheck(prompt, webConfig, this.$closedLoop, runtimeController, null);
        return AssistantConverter.startImageJob(runtimeController, appStorage, jobType, jobTitle, progressMessage, lambdaFn);
    }
}
