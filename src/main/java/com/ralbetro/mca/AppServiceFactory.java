/*
 * Builds one service from the application each time get is called. For kinds 0 and 1, each call
 * makes new objects: an offline prompt translator, or an entry repository whose memory repository
 * and agent support share one McaAgentSupport over the Room database and its agent DAO. Any other
 * kind asks the database's main DAO to provide its value.
 */
package com.ralbetro.mca;

import agent.lease.McaAgentSupport;
import agent.memory.MemoryRepository;
import agent.memory.RetrievalFallback;
import android.app.Application;
import android.content.Context;
import app.callbacks.ValueSupplier;
import app.importer.EntryRepository;
import jvm.Intrinsics;

/**
 * Supplier whose product depends on kind: 0 builds an OfflinePromptTranslator, 1 builds an
 * EntryRepository over the agent tables, and any other value returns what the main DAO provides.
 */
public final class AppServiceFactory implements ValueSupplier {
    public final int kind;
    public final Application application;

    public AppServiceFactory(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    // kind selects which service is built.
    @Override
    public final Object get() {
        int kind = this.kind;
        // The database is obtained through McaRoomDatabase.Companion.getInstance in both database
        // branches.
        ExecutionStageBase executionStageBase = McaRoomDatabase.Companion;
        Context context = this.application;
        switch (kind) {
            case 0: {
                return new OfflinePromptTranslator(new com.google.android.play.core.assetpacks.internal.g(context, 2));
            }
            case 1: {
                int cacheVersion = EntryRepository.CACHE_VERSION;
                Intrinsics.checkNotNullParameter("context", context);
                McaRoomDatabase mcaRoomDatabase = executionStageBase.getInstance(context);
                McaAgentSupport agentSupport = new McaAgentSupport(mcaRoomDatabase, mcaRoomDatabase.agentDao());
                RetrievalFallback fallback = RetrievalFallback.NOT_CONFIGURED;
                // The same agentSupport goes to both the MemoryRepository and the EntryRepository,
                // so both work over one database and DAO pair.
                return new EntryRepository(new MemoryRepository(agentSupport, null, null, 6), agentSupport);
            }
            default: {
                // This branch passes the application context to getInstance, while case 1 passes
                // the application object itself.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                return executionStageBase.getInstance(applicationContext).mainDao().provide();
            }
        }
    }
}
