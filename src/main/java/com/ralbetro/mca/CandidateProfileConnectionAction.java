/*
 * Runs one of two database operations on a CandidateProfile for the connection passed to c. The
 * branch number, fixed at construction, picks the operation, and both operations go through
 * helpers held by the TuningDao owner.
 */
package com.ralbetro.mca;

import de.k_2;
import ee.l_2;
import n6.a_2;
import nd.a0_2;

public final class CandidateProfileConnectionAction implements k_2 {
    public final TuningDao owner;
    public final CandidateProfile target;
    public final int branch;

    public CandidateProfileConnectionAction(TuningDao connectionHost, CandidateProfile candidateProfile, int i) {
        this.branch = i;
        this.owner = connectionHost;
        this.target = candidateProfile;
    }

    @Override
    public final Object c(Object connection) {
        // Branch 0 returns whatever journalDeleteHelper.I gives back. Any other branch value calls
        // journalAdapter0.Y and returns the constant a0_2.a instead.
        switch (this.branch) {
            case 0:
                a_2 _connection = (a_2) connection;

                l_2.i("_connection", _connection);
                return this.owner.journalDeleteHelper.I(_connection, this.target);
            default:
                a_2 _connection2 = (a_2) connection;

                l_2.i("_connection", _connection2);
                this.owner.journalAdapter0.Y(_connection2, this.target);
                return a0_2.a;
        }
    }
}
