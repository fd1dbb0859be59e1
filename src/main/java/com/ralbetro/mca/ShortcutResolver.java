package com.ralbetro.mca;

import app.bridge2.SkillManager;

/**
 * The chat's web search coordinator (SessionHolder, which extends this; MainViewModel's imageFeature,
 * ServiceWiring's webSearchCoordinator) under the name ChatActionHandler2 kind 18 reads it by: owner is
 * its SkillManager (SessionHolder's modelLoader), whose store is the web search slice (WebSearchFields,
 * RunStateMapper 22), where the per-turn research mode override goes.
 */
public class ShortcutResolver {
    public final SkillManager owner;

    /** owner under the name ChatActionLambda 7 (clear the web search diagnostics) reads it by, as viewModel.reconciler.manager. */
    public final SkillManager manager;

    /** owner under the name MainViewModelActionAdapter 1 (the web search toggle for the next turn) reads it by, as viewModel.uiController.storeRef. */
    public final SkillManager storeRef;

    protected ShortcutResolver(SkillManager owner) {
        this.owner = owner;
        this.manager = owner;
        this.storeRef = owner;
    }
}
