package com.ralbetro.mca;

/**
 * ModelRuntimeProfileDatabase's companion: the object the first build of the database locks on,
 * so two threads never build two instances.
 */
public final class DatabaseLock {
}
