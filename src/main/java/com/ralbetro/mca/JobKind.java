package com.ralbetro.mca;

/**
 * Which web search check a started background job runs: the network preflight, a test of the
 * search configuration, or a closed-loop test of a whole turn.
 */
public enum JobKind {
    PREFLIGHT,
    CONFIG_TEST,
    TURN_TEST;

}
