package com.ralbetro.mca;

/** The mca room database_impl that DaoFactory holds as database. Its Java callers only hold and pass it on. */
public final class McaRoomDatabase_Impl {
}
