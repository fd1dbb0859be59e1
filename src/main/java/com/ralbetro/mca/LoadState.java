package com.ralbetro.mca;

/** The main screen tabs, in the order the tab bar shows them; CHAT is the default. */
public enum LoadState {
    CHAT,
    AGENT,
    AGENT_WORKSPACE,
    DSH_WORKSPACE,
    VIDEO_WORKSPACE,
    MODELS,
    PRESETS,
    API,
    SETTINGS;

}
