/*
 * Three-argument callback that dispatches on caseIndex to MainViewModel actions. Case 0 starts a
 * web search task through the view model's reconciler, cases 1 and 2 both apply backend, model id
 * and generation parameters, and any other index launches sessions with a rollback state.
 * Arguments arrive as Object and are cast per case, so each caller must pass the types its case
 * expects.
 */
package com.ralbetro.mca;

import app.inference.GenerationParams;
import java.util.ArrayList;
import java.util.List;
import listutil.IdentityUtils;
import app.settings2.WebSearchSettingsDraft;

public final class FlowInvokeFunction implements de.o_2 {
    public final int caseIndex;
    public final MainViewModel viewModel;

    public FlowInvokeFunction(MainViewModel mainViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                String query = (String) p1;
                WebSearchSettingsDraft webSearchSettingsDraft = (WebSearchSettingsDraft) p2;
                // Unboxing p3 throws NullPointerException if it is null, and a wrong argument type
                // fails with ClassCastException at these casts.
                boolean booleanValue = ((Boolean) p3).booleanValue();
                ee.l_2.i("query", query);
                ee.l_2.i("draft", webSearchSettingsDraft);
                MainViewModel mainViewModel = this.viewModel;
                SessionHolder sessionHolder = mainViewModel.reconciler;
                boolean enabled = webSearchSettingsDraft.enabled;
                String provider = webSearchSettingsDraft.provider;
                String endpoint = webSearchSettingsDraft.endpoint;
                String apiKey = webSearchSettingsDraft.apiKey;
                int maxResults = webSearchSettingsDraft.maxResults;
                boolean fetchPageContent = webSearchSettingsDraft.fetchPageContent;
                String triggerMode = webSearchSettingsDraft.triggerMode;
                String researchMode = webSearchSettingsDraft.researchMode;
                ArrayList backupProviders = IdentityUtils.toArrayList(webSearchSettingsDraft.backupProviders);
                ee.l_2.i("provider", provider);
                ee.l_2.i("endpoint", endpoint);
                ee.l_2.i("apiKey", apiKey);
                ee.l_2.i("triggerMode", triggerMode);
                ee.l_2.i("researchMode", researchMode);
                // getClass() dereferences sessionHolder, so a null reconciler fails here before
                // the task is built.
                sessionHolder.getClass();
                // The draft's scalar settings are read now and passed by value into
                // WebSearchLoopTask, so editing those draft fields afterwards does not change a
                // task already handed to acquireSession.
                sessionHolder.acquireSession(new WebSearchLoopTask(sessionHolder, query, enabled, provider, endpoint, apiKey, maxResults, fetchPageContent, triggerMode, researchMode, backupProviders, booleanValue));
                return nd.a0_2.a;
            case 1:
                ChatBackend chatBackend = (ChatBackend) p1;
                String modelId = (String) p2;
                GenerationParams generationParams = (GenerationParams) p3;
                ee.l_2.i("backend", chatBackend);
                ee.l_2.i("params", generationParams);
                DownloadRequestCodec.applyBackendParams(this.viewModel, chatBackend, modelId, generationParams);
                return nd.a0_2.a;
            // Identical to case 1, so either index applies the backend, model id and params the
            // same way.
            case 2:
                ChatBackend chatBackend2 = (ChatBackend) p1;
                String modelId2 = (String) p2;
                GenerationParams generationParams2 = (GenerationParams) p3;
                ee.l_2.i("backend", chatBackend2);
                ee.l_2.i("params", generationParams2);
                DownloadRequestCodec.applyBackendParams(this.viewModel, chatBackend2, modelId2, generationParams2);
                return nd.a0_2.a;
            default:
                List list = (List) p1;
                ConversationRollbackState conversationRollbackState = (ConversationRollbackState) p2;
                boolean booleanValue2 = ((Boolean) p3).booleanValue();
                ee.l_2.i("sessions", list);
                ee.l_2.i("rollback", conversationRollbackState);
                // Only this branch returns a value from the view model; the other cases return
                // nd.a0_2.a. The two nulls and 24 are fixed arguments of this call.
                return MainViewModel.launchSessions(this.viewModel, list, conversationRollbackState, booleanValue2, null, null, 24);
        }
    }
}
