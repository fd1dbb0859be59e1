package com.ralbetro.mca;

import java.util.List;

/**
 * One local tuning session as its readers see it: the candidate profile under test (null before
 * one is staged) and the store whose state lists the benchmark records the session ran.
 * ComposeLambdaDispatcher kind 1 marks the profile COMMITTED and takes the candidate's
 * verification level when a candidate is present; RunningPhaseUpdater mode 1 takes the first
 * benchmark record of the model as its duration estimate. LocalTuningController and TuningOwner
 * hand it on as "session".
 */
public final class TuningSession {
    public final CandidateProfile candidate;

    public final Store store;

    public TuningSession(CandidateProfile candidate, Store store) {
        ee.l_2.i("store", store);
        this.candidate = candidate;
        this.store = store;
    }

    /** The session's record store. */
    public static final class Store {
        private final State state;

        public Store(State state) {
            ee.l_2.i("state", state);
            this.state = state;
        }

        public final State getState() {
            return this.state;
        }
    }

    /** The records of one session, in store order (BenchmarkHistoryRecord). */
    public static final class State {
        public final List benchmarkRecords;

        public State(List benchmarkRecords) {
            ee.l_2.i("benchmarkRecords", benchmarkRecords);
            this.benchmarkRecords = benchmarkRecords;
        }
    }
}
