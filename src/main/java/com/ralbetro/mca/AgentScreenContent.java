/*
 * Draws one of two screens through the single four-argument entry point k, chosen by switching: 0
 * renders the agent screen through CheckSpec.render, and any other value renders a page through
 * PageComposables.PageContent. Both branches follow the same steps. They cast the five stored
 * slots to the types that branch needs and fill in change flags for the modifier and the close
 * action. The composer's U then decides whether the body runs or X is called instead; when it
 * runs, callback objects are built or reused from the composer before being passed on.
 */
package com.ralbetro.mca;

import app.bridge2.NoArgActionReference;
import app.ui.OneArgActionReference;
import app.ui.PageStateAction;
import app.agent.ui.PageStateCallback;
import app.agent3.CheckSpec;
import app.agent3.AgentUiState;
import java.util.List;
import app.chat3.PageComposables;
import app.chat3.PageState;

/**
 * The five Object slots are untyped because their meaning depends on switching; each branch of k
 * casts them, so a slot holding the wrong type fails with ClassCastException only when k runs.
 */
public final class AgentScreenContent implements de.p_2 {
    public final Object closePage;
    public final Object pageModifier;
    /**
     * 0 selects the agent screen branch; every other value falls through to the default page
     * branch.
     */
    public final int switching;
    public final Object viewModel;
    public final Object callbackHolder;
    public final Object statePair;

    public AgentScreenContent(Object pageModifier, Object closePage, Object viewModel, Object callbackHolder, Object statePair, int switching) {
        this.switching = switching;
        this.pageModifier = pageModifier;
        this.closePage = closePage;
        this.viewModel = viewModel;
        this.callbackHolder = callbackHolder;
        this.statePair = statePair;
    }

    @Override
    public final Object k(Object modifierArg, Object closePageArg, Object composerArg, Object changedArg) {
        switch (this.switching) {
            case 0:
                {
                    // In this branch the slots carry: pageModifier the MainUiState, closePage the
                    // model list, viewModel the external model list, callbackHolder the AI service
                    // list and statePair the MainViewModel.
                    MainUiState state = (MainUiState) this.pageModifier;
                    List models = (List) this.closePage;
                    List externalModels = (List) this.viewModel;
                    List aiServices = (List) this.callbackHolder;
                    MainViewModel mainViewModel = (MainViewModel) this.statePair;
                    k1.q_2 modifier = (k1.q_2) modifierArg;
                    de.a_2 closePageAction = (de.a_2) closePageArg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Compose change flags: bits 0-2 track the modifier, bits 4-6 the close callback.
                    int dirty;
                    // When neither bit 1 nor bit 2 is set in changed, the modifier bits are filled
                    // from the composer's g check on the modifier: 4 when it reports true, 2 when
                    // false. If the caller already set either bit, changed is kept as is.
                    if ((changed & 6) == 0) {
                        dirty = (((androidx.compose.runtime.l0_2) composer).g(modifier) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The close action gets the same treatment on the next group: 32 when the
                    // composer's i check reports true, 16 when false, unless changed already has
                    // 16 or 32 set.
                    int dirty2 = (changed & 0x30) == 0 ? dirty | (((androidx.compose.runtime.l0_2) composer).i(closePageAction) ? 32 : 16) : dirty;
                    // The body can be skipped only when dirty2 & 0x93 equals 146, i.e. bit 0 clear
                    // with bits 1, 4 and 7 set. Example: changed = 128 with both checks false
                    // gives 128 | 2 | 16 = 146, so shouldRun is false; changed = 0 with the same
                    // checks gives 18, so shouldRun is true.
                    boolean shouldRun = (dirty2 & 0x93) != 146;
                    int forced = dirty2 & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forced, shouldRun)) {
                        // Built fresh on every run of the body, not remembered; the twenty-five
                        // arguments are positional and must follow the AgentUiState constructor
                        // exactly, with the three lists taken from the constructor slots instead
                        // of from state.
                        AgentUiState agentState = new AgentUiState(state.deviceProfile, state.agentRecommendation,
                                state.benchmark, models, state.preference, state.busy,
                                state.statusMessage, state.loadedModelName, state.lastAutoTuningSummary, state.localStabilitySmokeSummary,
                                externalModels, aiServices, state.params, state.profileId,
                                state.revision, state.profileRecordState, state.verification,
                                state.engineLifecycle, state.tuningJobState, state.reloadRequired,
                                state.pendingProfile, state.rollbackProfile, state.tuningEtaSeconds,
                                state.tuningPhase, state.tuningCandidateProgress);
                        // Each callback is remembered and only recreated when the view model instance changes.
                        boolean scanAgentChanged = composerImpl.i(mainViewModel);
                        // When R() returns the sentinel l_2.a, or the view model check reports
                        // true, a new reference is built and stored with n0; any other value R()
                        // returns is reused as the callback.
                        Object scanAgent = composerImpl.R();
                        // The sentinel is read once and used for every comparison in this branch.
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        if (scanAgentChanged || scanAgent == empty) {
                            // The descriptor strings show that these AgentActions helpers take the
                            // MainViewModel as their only parameter.
                            scanAgent = new NoArgActionReference(0, mainViewModel, AgentActions.class, "scanAgent",
                                    "scanAgent(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 10);
                            composerImpl.n0(scanAgent);
                        }
                        // Every remaining block repeats the check, read, create and store sequence
                        // for one action, recomputing the view model check each time rather than
                        // reusing the first result.
                        boolean updatePreferenceChanged = composerImpl.i(mainViewModel);
                        Object updatePreference = composerImpl.R();
                        if (updatePreferenceChanged || updatePreference == empty) {
                            // Unlike most actions, this reference targets
                            // MainViewModel.updateAgentPreference itself with a UserPreference
                            // argument, and carries 0 where the AgentActions references carry 1 in
                            // the sixth argument.
                            updatePreference = new OneArgActionReference(1, mainViewModel, MainViewModel.class, "updateAgentPreference",
                                    "updateAgentPreference(Lcom/ralbetro/core/tuning/UserPreference;)V", 0, 0, 18);
                            composerImpl.n0(updatePreference);
                        }
                        boolean applyRecommendationChanged = composerImpl.i(mainViewModel);
                        Object applyRecommendation = composerImpl.R();
                        if (applyRecommendationChanged || applyRecommendation == empty) {
                            applyRecommendation = new NoArgActionReference(0, mainViewModel, AgentActions.class, "applyAgentRecommendation",
                                    "applyAgentRecommendation(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 19);
                            composerImpl.n0(applyRecommendation);
                        }
                        boolean runBenchmarkChanged = composerImpl.i(mainViewModel);
                        Object runBenchmark = composerImpl.R();
                        if (runBenchmarkChanged || runBenchmark == empty) {
                            runBenchmark = new NoArgActionReference(0, mainViewModel, AgentActions.class, "runAgentBenchmark",
                                    "runAgentBenchmark(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 20);
                            composerImpl.n0(runBenchmark);
                        }
                        boolean runQuickDebugChanged = composerImpl.i(mainViewModel);
                        Object runQuickDebug = composerImpl.R();
                        if (runQuickDebugChanged || runQuickDebug == empty) {
                            runQuickDebug = new NoArgActionReference(0, mainViewModel, AgentActions.class, "runAgentQuickDebug",
                                    "runAgentQuickDebug(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 21);
                            composerImpl.n0(runQuickDebug);
                        }
                        boolean runStandardDebugChanged = composerImpl.i(mainViewModel);
                        Object runStandardDebug = composerImpl.R();
                        if (runStandardDebugChanged || runStandardDebug == empty) {
                            runStandardDebug = new NoArgActionReference(0, mainViewModel, AgentActions.class, "runAgentStandardDebug",
                                    "runAgentStandardDebug(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 22);
                            composerImpl.n0(runStandardDebug);
                        }
                        boolean runDeepDebugChanged = composerImpl.i(mainViewModel);
                        Object runDeepDebug = composerImpl.R();
                        if (runDeepDebugChanged || runDeepDebug == empty) {
                            runDeepDebug = new NoArgActionReference(0, mainViewModel, AgentActions.class, "runAgentDeepDebug",
                                    "runAgentDeepDebug(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 23);
                            composerImpl.n0(runDeepDebug);
                        }
                        boolean runPowerDebugChanged = composerImpl.i(mainViewModel);
                        Object runPowerDebug = composerImpl.R();
                        if (runPowerDebugChanged || runPowerDebug == empty) {
                            runPowerDebug = new NoArgActionReference(0, mainViewModel, AgentActions.class, "runAgentPowerDebug",
                                    "runAgentPowerDebug(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 24);
                            composerImpl.n0(runPowerDebug);
                        }
                        boolean runStabilitySmokeChanged = composerImpl.i(mainViewModel);
                        Object runStabilitySmoke = composerImpl.R();
                        if (runStabilitySmokeChanged || runStabilitySmoke == empty) {
                            runStabilitySmoke = new NoArgActionReference(0, mainViewModel, AgentActions.class, "runAgentStabilitySmoke",
                                    "runAgentStabilitySmoke(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 25);
                            composerImpl.n0(runStabilitySmoke);
                        }
                        boolean startTuningChanged = composerImpl.i(mainViewModel);
                        Object startTuning = composerImpl.R();
                        if (startTuningChanged || startTuning == empty) {
                            // The only two-argument action: per its descriptor, startAgentTuning
                            // receives an AgentTuningMode and a boolean besides the view model,
                            // and it is cast to de.n_2 at the render call.
                            startTuning = new TwoArgActionReference(2, mainViewModel, AgentActions.class, "startAgentTuning",
                                    "startAgentTuning(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/feature/agent/AgentTuningMode;Z)V",
                                    1, 0, 6);
                            composerImpl.n0(startTuning);
                        }
                        boolean pauseTuningChanged = composerImpl.i(mainViewModel);
                        Object pauseTuning = composerImpl.R();
                        if (pauseTuningChanged || pauseTuning == empty) {
                            pauseTuning = new NoArgActionReference(0, mainViewModel, AgentActions.class, "pauseAgentTuning",
                                    "pauseAgentTuning(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 11);
                            composerImpl.n0(pauseTuning);
                        }
                        boolean resumeTuningChanged = composerImpl.i(mainViewModel);
                        Object resumeTuning = composerImpl.R();
                        if (resumeTuningChanged || resumeTuning == empty) {
                            resumeTuning = new NoArgActionReference(0, mainViewModel, AgentActions.class, "resumeAgentTuning",
                                    "resumeAgentTuning(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 12);
                            composerImpl.n0(resumeTuning);
                        }
                        boolean cancelTuningChanged = composerImpl.i(mainViewModel);
                        Object cancelTuning = composerImpl.R();
                        if (cancelTuningChanged || cancelTuning == empty) {
                            cancelTuning = new NoArgActionReference(0, mainViewModel, AgentActions.class, "cancelAgentTuning",
                                    "cancelAgentTuning(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 13);
                            composerImpl.n0(cancelTuning);
                        }
                        boolean queryTuningJobChanged = composerImpl.i(mainViewModel);
                        Object queryTuningJob = composerImpl.R();
                        if (queryTuningJobChanged || queryTuningJob == empty) {
                            queryTuningJob = new NoArgActionReference(0, mainViewModel, AgentActions.class, "queryAgentTuningJob",
                                    "queryAgentTuningJob(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 14);
                            composerImpl.n0(queryTuningJob);
                        }
                        boolean applyPendingProfileChanged = composerImpl.i(mainViewModel);
                        Object applyPendingProfile = composerImpl.R();
                        if (applyPendingProfileChanged || applyPendingProfile == empty) {
                            applyPendingProfile = new NoArgActionReference(0, mainViewModel, AgentActions.class, "applyPendingAgentProfile",
                                    "applyPendingAgentProfile(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 15);
                            composerImpl.n0(applyPendingProfile);
                        }
                        boolean discardPendingProfileChanged = composerImpl.i(mainViewModel);
                        Object discardPendingProfile = composerImpl.R();
                        if (discardPendingProfileChanged || discardPendingProfile == empty) {
                            discardPendingProfile = new NoArgActionReference(0, mainViewModel, AgentActions.class, "discardPendingAgentProfile",
                                    "discardPendingAgentProfile(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 16);
                            composerImpl.n0(discardPendingProfile);
                        }
                        boolean rollbackProfileChanged = composerImpl.i(mainViewModel);
                        Object rollbackProfile = composerImpl.R();
                        if (rollbackProfileChanged || rollbackProfile == empty) {
                            rollbackProfile = new NoArgActionReference(0, mainViewModel, AgentActions.class, "rollbackAgentProfile",
                                    "rollbackAgentProfile(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 17);
                            composerImpl.n0(rollbackProfile);
                        }
                        boolean showDebugExplanationChanged = composerImpl.i(mainViewModel);
                        Object showDebugExplanation = composerImpl.R();
                        if (showDebugExplanationChanged || showDebugExplanation == empty) {
                            showDebugExplanation = new NoArgActionReference(0, mainViewModel, AgentActions.class, "showAgentDebugExplanation",
                                    "showAgentDebugExplanation(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 18);
                            composerImpl.n0(showDebugExplanation);
                        }
                        boolean updateParamsChanged = composerImpl.i(mainViewModel);
                        Object updateParams = composerImpl.R();
                        if (updateParamsChanged || updateParams == empty) {
                            // Targets GenerationParamsActions rather than AgentActions and takes a
                            // GenerationParams value, so it is cast to de.k_2 like the other
                            // one-argument action.
                            updateParams = new OneArgActionReference(1, mainViewModel, GenerationParamsActions.class, "updateParams",
                                    "updateParams(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/engine/GenerationParams;)V",
                                    1, 0, 17);
                            composerImpl.n0(updateParams);
                        }
                        // Arguments do not follow the creation order above: showDebugExplanation
                        // and updateParams come before closePageAction and modifier, and
                        // runStabilitySmoke follows modifier. Casts must match arity (a_2 none,
                        // k_2 one, n_2 two) or ClassCastException results. The passed flags keep
                        // the close bits and shift the modifier bits left 6 into 0x380. Example:
                        // dirty2 = 0x22 gives 0x20 | (0x880 & 0x380) = 0xA0.
                        CheckSpec.render(agentState, (de.a_2) scanAgent, (de.k_2) updatePreference,
                                (de.a_2) applyRecommendation, (de.a_2) runBenchmark, (de.a_2) runQuickDebug,
                                (de.a_2) runStandardDebug, (de.a_2) runDeepDebug, (de.a_2) runPowerDebug,
                                (de.a_2) showDebugExplanation, (de.k_2) updateParams, closePageAction, modifier,
                                (de.a_2) runStabilitySmoke, (de.n_2) startTuning, (de.a_2) pauseTuning,
                                (de.a_2) resumeTuning, (de.a_2) cancelTuning, (de.a_2) queryTuningJob,
                                (de.a_2) applyPendingProfile, (de.a_2) discardPendingProfile, (de.a_2) rollbackProfile,
                                composer, 0, dirty2 & 0x70 | dirty2 << 6 & 0x380);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            default:
                {
                    // In the default branch pageModifier holds the PageState and the other four
                    // slots hold e1_2 state holders, which are handed to the callback objects
                    // built below.
                    PageState pageState = (PageState) this.pageModifier;
                    androidx.compose.runtime.e1_2 firstState = (androidx.compose.runtime.e1_2) this.closePage;
                    androidx.compose.runtime.e1_2 secondState = (androidx.compose.runtime.e1_2) this.viewModel;
                    androidx.compose.runtime.e1_2 thirdState = (androidx.compose.runtime.e1_2) this.callbackHolder;
                    androidx.compose.runtime.e1_2 fourthState = (androidx.compose.runtime.e1_2) this.statePair;
                    k1.q_2 modifier = (k1.q_2) modifierArg;
                    de.a_2 closePageAction = (de.a_2) closePageArg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int changed = (Integer) changedArg;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((androidx.compose.runtime.l0_2) composer).g(modifier) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Same flag filling as the first branch, written as an in-place update of
                    // dirty.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((androidx.compose.runtime.l0_2) composer).i(closePageAction) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forced = dirty & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(forced, shouldRun)) {
                        // Uses | rather than || so g runs on all four states on every pass, even
                        // after one of them returns true.
                        boolean statesChanged = composerImpl.g(firstState) | composerImpl.g(secondState) | composerImpl.g(thirdState) | composerImpl.g(fourthState);
                        int closeBits = dirty & 0x70;
                        // Precedence makes this statesChanged | (closeBits == 32): the callback is
                        // rebuilt when any state check reports true or the close bits are exactly
                        // 32; close bits of 16 alone do not force a rebuild.
                        boolean callbackChanged = statesChanged | closeBits == 32;
                        Object callback = composerImpl.R();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        if (callbackChanged || callback == empty) {
                            PageStateCallback createdCallback = new PageStateCallback(closePageAction, firstState, secondState, thirdState, fourthState);
                            composerImpl.n0(createdCallback);
                            callback = createdCallback;
                        }
                        de.n_2 callbackFunction = (de.n_2) callback;
                        // secondState is left out here, matching the three states handed to
                        // PageStateAction; only the first, third and fourth states plus the close
                        // bits decide a rebuild.
                        boolean actionChanged = composerImpl.g(firstState) | composerImpl.g(thirdState) | composerImpl.g(fourthState) | closeBits == 32;
                        Object action = composerImpl.R();
                        if (actionChanged || action == empty) {
                            PageStateAction createdAction = new PageStateAction(closePageAction, firstState, thirdState, fourthState, 21);
                            composerImpl.n0(createdAction);
                            action = createdAction;
                        }
                        // The passed flags are closeBits plus the modifier bits shifted left 12
                        // and masked to 0xe000. Example: dirty = 0x24 gives 0x20 | (0x24000 &
                        // 0xe000) = 0x4020.
                        PageComposables.PageContent(pageState, closePageAction, callbackFunction, (de.k_2) action, modifier, composer, closeBits | dirty << 12 & 0xe000);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
        }
    }
}
