package com.ralbetro.mca;

import android.content.SharedPreferences;

/**
 * The context summary (compression) settings as ChatActionHandler reaches them through the view model's
 * features.summary: the context compression coordinator, ChatRunCoordinator, which extends it. events is the
 * coordinator's store slice (the select of the root store, an EventBus), prefs the context compression preferences
 * that hold "threshold_percent" and "summary_model".
 */
public abstract class ContextSummarySettings {
    public final EventBus events;
    public final SharedPreferences prefs;

    protected ContextSummarySettings(ReducerStore events, SharedPreferences prefs) {
        this.events = (EventBus) events;
        this.prefs = prefs;
    }
}
