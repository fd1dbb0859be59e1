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
     * Starts a tuning run of the loaded model in mode (the local API's tuning start: AssistantMapper.startTuning over
     * the runtime's tuning owner); a start that does not happen is reported on the screen's status line as the local
     * API reports it.
     */
    public static void startAgentTuning(MainViewModel viewModel, HttpRequestException mode, boolean autoApply) {
        LocalAiRuntimeController controller = (LocalAiRuntimeController) viewModel.features.runtimeController;
        if (!AssistantMapper.startTuning(controller.tuningOwner, mode, autoApply, null, null)) {
            controller.archiveDownloader.c("调优任务未能启动，运行时状态已变化。");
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
