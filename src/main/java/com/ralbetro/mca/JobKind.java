package com.ralbetro.mca;

/**
 * Which web search check a started background job runs: the network preflight, a test of the
 * search configuration, or a closed-loop test of a whole turn. The job's failure message is
 * picked by this declaration order (ModelFileUpdate's WebCheckStep).
 */
public enum JobKind {
    PREFLIGHT,
    CONFIG_TEST,
    TURN_TEST;

}
