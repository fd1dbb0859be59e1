package com.ralbetro.mca;

import app.bridge2.ViewModelActionDispatcher;

/**
 * The agent screen's no-argument actions on the view model (AgentScreenContent builds one bound
 * reference per button, app.bridge2.NoArgActionReference runs them by kind). Their bodies are
 * ViewModelActionDispatcher's ids 10 to 25, the same kinds in the same order: 10 launches the agent
 * scan (AgentScanCoroutine), 19 applies the recommendation, 20 runs the benchmark, 21-24 apply the
 * QUICK / STANDARD / DEEP / POWER_SAVE power modes, 25 runs the stability check, and 11-18 are the
 * tuning job and profile steps between them. Each action runs that dispatcher's branch.
 */
public final class AgentActions {
    private AgentActions() {
    }

    private static void run(MainViewModel viewModel, int id) {
        new ViewModelActionDispatcher(viewModel, id).b();
    }

    /**
     * Starts a tuning job of the loaded model in mode through the local tuning controller's job creation
     * (LocalApiHandler 0, as the local API creates one: the loaded model, its execution profile and no unfinished job
     * are checked, the job is created and its run started by AssistantMapper.startTuning); a refusal is reported on
     * the screen's status line in the words the local API answers it with.
     */
    public static void startAgentTuning(MainViewModel viewModel, HttpRequestException mode, boolean autoApply) {
        LocalAiRuntimeController controller = viewModel.features.runtimeController;
        Object result = new LocalApiHandler(viewModel.features.tuningController, 0)
                .invoke(new app.localapi.TuningJobCreateRequest(null, mode.name(), null, autoApply), "");
        if (result instanceof app.localapi.RejectedResponse) {
            controller.archiveDownloader.c(((app.localapi.RejectedResponse) result).message);
        }
    }

    public static void scanAgent(MainViewModel viewModel) {
        run(viewModel, 10);
    }

    public static void pauseAgentTuning(MainViewModel viewModel) {
        run(viewModel, 11);
    }

    public static void resumeAgentTuning(MainViewModel viewModel) {
        run(viewModel, 12);
    }

    public static void cancelAgentTuning(MainViewModel viewModel) {
        run(viewModel, 13);
    }

    public static void queryAgentTuningJob(MainViewModel viewModel) {
        run(viewModel, 14);
    }

    public static void applyPendingAgentProfile(MainViewModel viewModel) {
        run(viewModel, 15);
    }

    public static void discardPendingAgentProfile(MainViewModel viewModel) {
        run(viewModel, 16);
    }

    public static void rollbackAgentProfile(MainViewModel viewModel) {
        run(viewModel, 17);
    }

    public static void showAgentDebugExplanation(MainViewModel viewModel) {
        run(viewModel, 18);
    }

    public static void applyAgentRecommendation(MainViewModel viewModel) {
        run(viewModel, 19);
    }

    public static void runAgentBenchmark(MainViewModel viewModel) {
        run(viewModel, 20);
    }

    public static void runAgentQuickDebug(MainViewModel viewModel) {
        run(viewModel, 21);
    }

    public static void runAgentStandardDebug(MainViewModel viewModel) {
        run(viewModel, 22);
    }

    public static void runAgentDeepDebug(MainViewModel viewModel) {
        run(viewModel, 23);
    }

    public static void runAgentPowerDebug(MainViewModel viewModel) {
        run(viewModel, 24);
    }

    public static void runAgentStabilitySmoke(MainViewModel viewModel) {
        run(viewModel, 25);
    }
}
