/*
 * Runs the tuning storage reads and writes against one database handle. Every method hands a block
 * object and the caller's continuation to the same helper on that handle: reads pass the flags
 * true then false, and writes pass false then true. Most reads pick their query through a numeric
 * selector in DatabaseQueryBlock. The two state-filter reads build their SQL here so the IN list
 * can grow with the number of states, and they return rows with the newest updatedAt first. Write
 * blocks receive this DAO together with the entity.
 */
package com.ralbetro.mca;

import java.util.List;

import persistence.EntityWriteAdapter;
import statements.StateQueryBlock;

public final class TuningDao {
    public final e6.u_2 database;
    /**
     * Each adapter is created eagerly, with its own selector number, when the DAO is constructed.
     */
    public final TuningEntityAdapter jobAdapter0 = new TuningEntityAdapter(0);
    public final TuningEntityAdapter jobAdapter1 = new TuningEntityAdapter(1);
    public final EntityWriteAdapter jobDeleteHelper = new EntityWriteAdapter(12);
    public final TuningEntityAdapter journalAdapter0 = new TuningEntityAdapter(2);
    public final TuningEntityAdapter journalAdapter1 = new TuningEntityAdapter(3);
    public final EntityWriteAdapter journalDeleteHelper = new EntityWriteAdapter(10);
    public final EntityWriteAdapter journalWriteHelper = new EntityWriteAdapter(11);
    public final TuningEntityAdapter jobAdapter2 = new TuningEntityAdapter(4);
    public final TuningEntityAdapter jobAdapter3 = new TuningEntityAdapter(5);
    public final TuningEntityAdapter journalAdapter2 = new TuningEntityAdapter(6);
    public final TuningEntityAdapter journalAdapter3 = new TuningEntityAdapter(7);

    public TuningDao(e6.u_2 database) {
        this.database = database;
    }

    /**
     * Despite the name, this is a single read by identity key using selector 0, and its
     * continuation expects a CandidateProfile.
     */
    public final Object observeJobs(final String identityKey, kotlin.coroutines.Continuation<? super CandidateProfile> object) {
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new DatabaseQueryBlock(identityKey, 0),
                object);
    }

    /**
     * Reads one RuntimeIdentityEntity by id using selector 6.
     */
    public final Object loadJobById(final String id, kotlin.coroutines.Continuation<? super RuntimeIdentityEntity> object) {
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new DatabaseQueryBlock(id, 6),
                object);
    }

    public final Object loadJobByKey(final String key, kotlin.coroutines.Continuation<? super TuningJobEntity> object) {
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new DatabaseQueryBlock(key, 7),
                object);
    }

    /**
     * The SQL expects identityKey at the first placeholder, followed by one value per state. For
     * example, three states give four bound values in all.
     */
    public final Object loadJobsByStates(
            final String identityKey,
            final List states,
            kotlin.coroutines.Continuation<? super List<TuningJobEntity>> object) {
        // The query text depends on the list length, so it is built on each call rather than held
        // as a constant.
        StringBuilder sb = new StringBuilder("SELECT * FROM tuning_job WHERE identityKey = ? AND state IN (");
        // One bind placeholder per requested state.
        ci.l_2.e(states.size(), sb);
        sb.append(')');
        sb.append(" ORDER BY updatedAt DESC");
        String query = sb.toString();
        // Selector 4 distinguishes this read from loadJournalsByStates, which passes 5 with the
        // same argument shape.
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new StateQueryBlock(query, identityKey, states, 4),
                object);
    }

    /**
     * Reads a ProfilePointersEntity for a profile id using selector 3; nothing here filters by
     * type.
     */
    public final Object loadJobsByType(final String profileId, kotlin.coroutines.Continuation<? super ProfilePointersEntity> object) {
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new DatabaseQueryBlock(profileId, 3),
                object);
    }

    public final Object loadJournalById(final String id, kotlin.coroutines.Continuation<? super TuningJournalEntity> object) {
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new DatabaseQueryBlock(id, 5),
                object);
    }

    /**
     * Resolves to a list of RuntimeResourceBindingEntity for recordId, using selector 1.
     */
    public final Object loadJournalsByKey(final String recordId, kotlin.coroutines.Continuation<? super List<RuntimeResourceBindingEntity>> object) {
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new DatabaseQueryBlock(recordId, 1),
                object);
    }

    public final Object loadJournalsByStates(
            final String identityKey,
            final List states,
            kotlin.coroutines.Continuation<? super List<TuningJournalEntity>> object) {
        StringBuilder sb = new StringBuilder("SELECT * FROM tuning_journal WHERE identityKey = ? AND state IN (");
        // One bind placeholder per requested state.
        ci.l_2.e(states.size(), sb);
        sb.append(')');
        sb.append(" ORDER BY updatedAt DESC");
        String query = sb.toString();
        return za.l7_2.t0(
                this.database,
                true,
                false,
                new StateQueryBlock(query, identityKey, states, 5),
                object);
    }

    /**
     * Writes a TuningJournalEntity, not a job, resolves to an Integer, and uses the same false,
     * true flags as every other write here.
     */
    public final Object insertJob(final TuningJournalEntity entity, kotlin.coroutines.Continuation<? super Integer> object) {
        return za.l7_2.t0(
                this.database,
                false,
                true,
                new ConnectionAction(this, entity, 0),
                object);
    }

    /**
     * Writes a CandidateProfile through its own action type, using selector 0.
     */
    public final Object insertJournal(CandidateProfile entity, kotlin.coroutines.Continuation<? super Integer> object) {
        return za.l7_2.t0(
                this.database,
                false,
                true,
                new CandidateProfileConnectionAction(this, entity, 0),
                object);
    }

    /**
     * The helper's result is passed back only when it is the COROUTINE_SUSPENDED marker, so a
     * suspended caller can resume later. Otherwise the helper's own result is dropped.
     */
    public final Object deleteJob(final TuningJobEntity entity, kotlin.coroutines.Continuation<? super kotlin.Unit> object) {
        Object transactionResult = za.l7_2.t0(
                this.database,
                false,
                true,
                new BranchLambda(13, this, entity),
                object);
        return transactionResult == td.a_2.COROUTINE_SUSPENDED ? transactionResult : nd.a0_2.a;
    }

    /**
     * Takes a ProfilePointersEntity rather than a journal and uses branch 14 of BranchLambda; the
     * result is handled the same way as in deleteJob.
     */
    public final Object deleteJournal(ProfilePointersEntity pointer, kotlin.coroutines.Continuation<? super kotlin.Unit> object) {
        Object transactionResult = za.l7_2.t0(
                this.database,
                false,
                true,
                new BranchLambda(14, this, pointer),
                object);
        return transactionResult == td.a_2.COROUTINE_SUSPENDED ? transactionResult : nd.a0_2.a;
    }
}
