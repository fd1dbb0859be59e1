/*
 * Runs a connectivity test of web search when invoked. It builds a provider config from the stored
 * settings and derives a search plan from the trimmed query. It then either posts a
 * ClosedLoopCheckHandler event or starts a config-test job that runs a ProbeJobCoroutine. All
 * inputs are captured in final fields at construction, and the work happens only when invoke is
 * called.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

import app.agent2.ProbeJobCoroutine;
import app.bridge2.SkillManager;
import app.callbacks.ValueSupplier;
import runtime.Intrinsics;
import storage.AppStorage;
import text.StringUtils;

public final class WebSearchTask implements ValueSupplier {
   public final SessionHolder deps;
   public final String query;
   public final boolean useWeb;
   public final String provider;
   public final String endpoint;
   public final String apiKey;
   public final int maxResults;
   public final boolean allowFallback;
   public final String triggerMode;
   public final String researchMode;
   public final ArrayList sources;

   public WebSearchTask(SessionHolder deps, String query, boolean useWeb, String provider, String endpoint, String apiKey, int maxResults, boolean allowFallback, String triggerMode, String researchMode, ArrayList sources) {
      this.deps = deps;
      this.query = query;
      this.useWeb = useWeb;
      this.provider = provider;
      this.endpoint = endpoint;
      this.apiKey = apiKey;
      this.maxResults = maxResults;
      this.allowFallback = allowFallback;
      this.triggerMode = triggerMode;
      this.researchMode = researchMode;
      this.sources = sources;
   }

   @Override
   public final Object invoke() {
      SkillManager loader = this.deps.modelLoader;
      AppStorage executors = this.deps.executorFactory;
      String query = this.query;
      // Each string setting is null-checked only now, at invoke time, not in the constructor.
      Intrinsics.checkParam("query", query);
      String provider = this.provider;
      Intrinsics.checkParam("provider", provider);
      String endpoint = this.endpoint;
      Intrinsics.checkParam("endpoint", endpoint);
      String apiKey = this.apiKey;
      Intrinsics.checkParam("apiKey", apiKey);
      String triggerMode = this.triggerMode;
      Intrinsics.checkParam("triggerMode", triggerMode);
      String researchMode = this.researchMode;
      Intrinsics.checkParam("researchMode", researchMode);
      WebSearchConfig config = AssistantConverter.buildProviderConfig(this.useWeb, provider, endpoint, apiKey, this.maxResults, this.allowFallback, triggerMode, researchMode, this.sources);
      // A query that is empty or only whitespace, such as three spaces, trims to a blank string
      // and is replaced by a fixed default subject.
      String trimmed = StringUtils.trimText(query).toString();
      String subject = trimmed;
      if(StringUtils.isBlank(trimmed)) {
         subject = "MCA 本地 AI";
      }

      WebSearchPlan plan = CacheOps.buildSearchPlan(subject, config.researchMode);
      // The event path runs only when the config is inactive and is either disabled or has a plan
      // with no direct URLs. An inactive but enabled config whose plan has direct URLs still
      // starts the job.
      if(!config.isActive() && (!config.enabled || plan.directUrls.isEmpty())) {
         ClosedLoopCheckHandler handler = new ClosedLoopCheckHandler(plan, 1);
         ((EventBus)loader.delegate).dispatch(handler);
         // The event path returns null, while the job path returns whatever startImageJob returns.
         return null;
      } else {
         // The status text is a fixed prefix followed by the subject, and a second fixed string
         // supplies the short message.
         return AssistantConverter.startImageJob(loader, executors, JobKind.CONFIG_TEST, "正在测试联网检索：" + subject, "正在测试联网检索...", new ProbeJobCoroutine(loader, plan, config, null));
      }
   }
}
