/*
 * Deferred task that builds a web search configuration from its stored settings and starts a
 * preflight job with it when get is called. get reads the model loader and executor from the
 * shared SessionHolder and checks the five string settings. It then turns all nine settings into a
 * WebSearchConfig through AssistantConverter.buildProviderConfig and hands loader, executor,
 * config and fixed status text to AssistantConverter.startImageJob.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import app.callbacks.ValueSupplier;
import lang.Checks;
import app.bridge2.SkillManager;
import storage.AppStorage;

public final class WebSearchPreflightJob implements ValueSupplier {
    public final SessionHolder runtime;
    public final boolean enabled;
    public final String provider;
    public final String endpoint;
    public final String apiKey;
    public final int resultLimit;
    public final boolean allowFallback;
    public final String triggerMode;
    public final String researchMode;
    public final ArrayList sources;

    public WebSearchPreflightJob(
            SessionHolder runtime,
            boolean enabled,
            String provider,
            String endpoint,
            String apiKey,
            int resultLimit,
            boolean allowFallback,
            String triggerMode,
            String researchMode,
            ArrayList sources) {
        this.runtime = runtime;
        this.enabled = enabled;
        this.provider = provider;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.resultLimit = resultLimit;
        this.allowFallback = allowFallback;
        this.triggerMode = triggerMode;
        this.researchMode = researchMode;
        this.sources = sources;
    }

    @Override
    public Object get() {
        SessionHolder rt = runtime;
        SkillManager loader = rt.modelLoader;
        AppStorage exec = rt.executorFactory;
        String p = provider;
        // The string settings are checked here, when get runs, and not in the constructor, so they
        // are validated only when the job is started.
        Checks.checkParameter("provider", p);
        String ep = endpoint;
        Checks.checkParameter("endpoint", ep);
        String key = apiKey;
        Checks.checkParameter("apiKey", key);
        String tm = triggerMode;
        Checks.checkParameter("triggerMode", tm);
        String rm = researchMode;
        Checks.checkParameter("researchMode", rm);
        // The raw sources list is passed through as stored, together with the flags and the result
        // limit, none of which are checked.
        WebSearchConfig config = AssistantConverter.buildProviderConfig(
                enabled,
                p,
                ep,
                key,
                resultLimit,
                allowFallback,
                tm,
                rm,
                sources);
        // The same status text is passed twice, and the PrecheckRunner gets the loader and the
        // config built above, with null as its third argument; whatever startImageJob returns
        // becomes the result of get.
        return AssistantConverter.startImageJob(
                loader,
                exec,
                JobKind.PREFLIGHT,
                "正在进行联网网络预检...",
                "正在进行联网网络预检...",
                new PrecheckRunner(loader, config, null));
    }
}
