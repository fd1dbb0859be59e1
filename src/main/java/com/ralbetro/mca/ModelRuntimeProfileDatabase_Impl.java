package com.ralbetro.mca;

/** The model runtime profile database_impl that TaskDispatcher holds as database. Its Java callers only hold and pass it on. */
public final class ModelRuntimeProfileDatabase_Impl {
}
