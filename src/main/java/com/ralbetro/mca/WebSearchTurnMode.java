package com.ralbetro.mca;

/** Whether a turn searches the web: following the default policy, always, or never (the order Assistant kind 15 reads by ordinal). */
public enum WebSearchTurnMode {
    FOLLOW,
    ON,
    OFF;

}
