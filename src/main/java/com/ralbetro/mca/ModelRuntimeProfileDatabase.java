package com.ralbetro.mca;

/**
 * The Room database of runtime identities, execution profiles and the tuning jobs and journals
 * that change them, in its own file (mca-runtime.db). RuntimeProfileStore builds the one instance
 * under lock and keeps it in instance; ModelRuntimeProfileDatabase_Impl is the class Room builds.
 */
public abstract class ModelRuntimeProfileDatabase extends e6.u_2 {
    /** Schema version. */
    public static final int VERSION = 1;

    /** Held while the one instance is built. */
    public static final DatabaseLock lock = new DatabaseLock();

    /** The one instance, once built; null before. */
    public static volatile ModelRuntimeProfileDatabase instance;

    public abstract TuningDao tuningDao();
}
