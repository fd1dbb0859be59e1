package com.ralbetro.mca;

/** State of a chat summary candidate. */
public enum SummaryCandidateState {
    CANDIDATE,
    ACTIVE;

}
