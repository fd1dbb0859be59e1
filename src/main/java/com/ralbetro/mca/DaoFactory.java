/*
 * Builds one data-access or helper object over the given database each time b is called. The
 * object's class is chosen by the type code fixed at construction. One class covers twenty kinds
 * of object, so a distinct DaoFactory is needed for each type code.
 */
package com.ralbetro.mca;

import agent.memory2.MemoryTableHolder;
import app.agent2.AgentModule;
import app.agent2.AgentQuestionModule;
import app.agent2.AgentSessionStore;
import app.agent2.ArtifactCommitDao;
import app.agent2.CodecPair;
import app.agent2.CodecTriple;
import app.agent2.CommandResultDao;
import app.agent2.RateLimitedClient;
import app.agent2.RunLookupDao;
import app.agent2.ServiceHolder;
import app.agent2.StoreBucket;
import app.agent2.TaskDao;
import app.agent2.TransactionRunner;
import app.agent2.TransactionRunner2;
import app.agent2.TransactionalQueries;
import app.agent2.ValueRepository;
import app.agent2.WorkspaceDao;
import app.video.VideoRunRepository;

public final class DaoFactory implements app.callbacks.ValueSupplier {
   /**
    * Type code selecting what b builds. Values 0 to 18 pick specific classes, and every other
    * value, including negatives and anything above 18, falls through to AgentSessionStore.
    */
   public final int type;
   public final McaRoomDatabase_Impl database;

   public DaoFactory(McaRoomDatabase_Impl database, int type) {
      this.type = type;
      this.database = database;
   }

   @Override
   public final Object b() {
      switch(this.type) {
      case 0:
         return new MemoryStore(this.database);
      case 1:
         return new MemoryTableHolder(this.database);
      case 2:
         return new TaskDao(this.database);
      case 3:
         return new VideoRunRepository(this.database);
      case 4:
         return new TransactionRunner(this.database);
      case 5:
         return new TransactionRunner2(this.database);
      case 6:
         return new CodecPair(this.database);
      case 7:
         return new ServiceHolder(this.database);
      case 8:
         return new ValueRepository(this.database);
      case 9:
         return new CommandResultDao(this.database);
      case 10:
         return new AgentQuestionModule(this.database);
      case 11:
         return new ArtifactCommitDao(this.database);
      case 12:
         return new CodecTriple(this.database);
      case 13:
         return new AgentModule(this.database);
      case 14:
         return new StoreBucket(this.database);
      case 15:
         return new WorkspaceDao(this.database);
      case 16:
         return new RateLimitedClient(this.database);
      case 17:
         return new TransactionalQueries(this.database);
      case 18:
         return new RunLookupDao(this.database);
      default:
         return new AgentSessionStore(this.database);
      }
   }
}
