package com.ralbetro.mca;

/** Whether a turn searches the web: never, always, or following the assistant setting. */
public enum WebSearchTurnMode {
    OFF,
    ON,
    FOLLOW;

}
