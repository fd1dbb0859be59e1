package com.ralbetro.mca;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui.node.TaskDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The database Room builds for ModelRuntimeProfileDatabase, written as Room's generator writes
 * it. Columns follow the entities (RuntimeIdentityEntity, CandidateProfile,
 * ProfilePointersEntity, TuningJobEntity, TuningJournalEntity, CandidateMeasurementEntity,
 * RuntimeResourceBindingEntity, RuntimeInstallationScopeEntity): a String the entity may hold null
 * is a nullable TEXT, booleans are INTEGER 0 or 1.
 */
public final class ModelRuntimeProfileDatabase_Impl extends ModelRuntimeProfileDatabase {
    /** Hash of the schema below; Room stores it in room_master_table. */
    private static final String IDENTITY_HASH = "8b2f4e61c0d9a7351e6f2b48d9c07a15";

    static final List<String> CREATE_STATEMENTS = List.of(
            "CREATE TABLE IF NOT EXISTS `runtime_identity` (`identityKey` TEXT NOT NULL, `modelId` TEXT NOT NULL, `runtime` TEXT NOT NULL, `artifactFingerprint` TEXT NOT NULL, `deviceCapabilityFingerprint` TEXT NOT NULL, `installationScopeId` TEXT NOT NULL, `runtimeFingerprint` TEXT NOT NULL, `fieldPolicyFingerprint` TEXT NOT NULL, `ruleFingerprint` TEXT NOT NULL, `evaluatorFingerprint` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `identityJson` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`identityKey`))",
            "CREATE INDEX IF NOT EXISTS `index_runtime_identity_modelId` ON `runtime_identity` (`modelId`)",
            "CREATE TABLE IF NOT EXISTS `execution_profile` (`profileId` TEXT NOT NULL, `identityKey` TEXT NOT NULL, `revision` INTEGER NOT NULL, `parentCommittedProfileId` TEXT, `recordState` TEXT NOT NULL, `verificationLevel` TEXT NOT NULL, `desiredProfileSignature` TEXT, `resolvedLoadSignature` TEXT, `activeLoadedSignature` TEXT, `committedExecutionSignature` TEXT, `runtimeOverrideSignature` TEXT, `effectiveExecutionSignature` TEXT, `resolvedLoadJson` TEXT, `committedExecutionJson` TEXT, `quarantinedOverridesJson` TEXT, `sourceSummaryJson` TEXT, `profileJson` TEXT, `failureStage` TEXT, `failureCode` TEXT, `failureSummary` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`))",
            "CREATE INDEX IF NOT EXISTS `index_execution_profile_identityKey_revision` ON `execution_profile` (`identityKey`, `revision`)",
            "CREATE TABLE IF NOT EXISTS `profile_pointers` (`identityKey` TEXT NOT NULL, `activeProfileId` TEXT, `pendingProfileId` TEXT, `lastKnownGoodProfileId` TEXT, `rollbackTargetProfileId` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`identityKey`))",
            "CREATE TABLE IF NOT EXISTS `tuning_job` (`jobId` TEXT NOT NULL, `identityKey` TEXT NOT NULL, `state` TEXT NOT NULL, `candidateProfileId` TEXT, `phase` TEXT NOT NULL, `autoApplyLoadChanges` INTEGER NOT NULL, `cancellationRequested` INTEGER NOT NULL, `failureCode` TEXT, `failureSummary` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastHeartbeatAt` INTEGER NOT NULL, PRIMARY KEY(`jobId`))",
            "CREATE INDEX IF NOT EXISTS `index_tuning_job_identityKey_state` ON `tuning_job` (`identityKey`, `state`)",
            "CREATE TABLE IF NOT EXISTS `tuning_journal` (`transactionId` TEXT NOT NULL, `identityKey` TEXT NOT NULL, `jobId` TEXT, `pendingProfileId` TEXT NOT NULL, `rollbackTargetProfileId` TEXT, `resolvedLoadSignature` TEXT NOT NULL, `state` TEXT NOT NULL, `stage` TEXT NOT NULL, `recoveryAttempts` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`transactionId`))",
            "CREATE INDEX IF NOT EXISTS `index_tuning_journal_identityKey_state` ON `tuning_journal` (`identityKey`, `state`)",
            "CREATE TABLE IF NOT EXISTS `candidate_measurement` (`measurementId` TEXT NOT NULL, `profileId` TEXT NOT NULL, `jobId` TEXT, `correctnessPassed` INTEGER NOT NULL, `safetyPassed` INTEGER NOT NULL, `effectiveSignatureMatched` INTEGER NOT NULL, `accepted` INTEGER NOT NULL, `metricsJson` TEXT NOT NULL, `failureCode` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`measurementId`))",
            "CREATE INDEX IF NOT EXISTS `index_candidate_measurement_profileId_createdAt` ON `candidate_measurement` (`profileId`, `createdAt`)",
            "CREATE TABLE IF NOT EXISTS `runtime_resource_binding` (`bindingId` TEXT NOT NULL, `identityKey` TEXT NOT NULL, `profileId` TEXT NOT NULL, `field` TEXT NOT NULL, `installationScopeId` TEXT NOT NULL, `resourceFingerprint` TEXT NOT NULL, `resourceValue` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`bindingId`))",
            "CREATE INDEX IF NOT EXISTS `index_runtime_resource_binding_profileId` ON `runtime_resource_binding` (`profileId`)",
            "CREATE TABLE IF NOT EXISTS `runtime_installation_scope` (`scopeKey` TEXT NOT NULL, `installationScopeId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`scopeKey`))");

    private static final String[] TABLE_NAMES = {
            "runtime_identity", "execution_profile", "profile_pointers", "tuning_job", "tuning_journal",
            "candidate_measurement", "runtime_resource_binding", "runtime_installation_scope"};

    /** Built on first use, through TaskDispatcher's case 21. */
    private final Lazy tuningDao = LazyKt.lazy(new TaskDispatcher(this, 21));

    @Override
    public final TuningDao tuningDao() {
        return (TuningDao) this.tuningDao.getValue();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String statement : CREATE_STATEMENTS) {
                    db.execSQL(statement);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLE_NAMES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = ModelRuntimeProfileDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = ModelRuntimeProfileDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                ModelRuntimeProfileDatabase_Impl.this.mDatabase = db;
                ModelRuntimeProfileDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = ModelRuntimeProfileDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelper)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, java.util.Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, TABLE_NAMES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            try {
                for (String table : TABLE_NAMES) {
                    db.execSQL("DELETE FROM `" + table + "`");
                }
                super.setTransactionSuccessful();
            } finally {
                super.endTransaction();
            }
        } finally {
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(TuningDao.class, List.of());
        return converters;
    }
}
