/*
 * Holds nine lazily built dependencies for the agent startup host. The constructor checks its four
 * arguments by name with ee.l_2.i and stores the host. It then wraps each initializer in a holder
 * from ModelUtils.createLazy, so no dependency is built until its holder is first read.
 */
package com.ralbetro.mca;

import android.app.Application;

import app.chat4.AgentStartup;
import app.inference.ModelUtils;
import app.inference.RuntimeManager;
import kotlinx.coroutines.flow.StateFlow;

public final class LazyDependencies {
   public final AgentStartup host;
   public final Object sessionStore$delegate;
   public final Object messageStore$delegate;
   public final Object memoryStore$delegate;
   public final Object settingsStore$delegate;
   public final Object cacheStore$delegate;
   public final Object stateStore$delegate;
   public final Object contextLazy$delegate;
   public final Object scopeLazy$delegate;
   public final Object engineLazy$delegate;

   public LazyDependencies(Application application, AgentStartup host, RuntimeManager engine, StateFlow state) {
      super();
      ee.l_2.i("application", application);
      ee.l_2.i("host", host);
      ee.l_2.i("engine", engine);
      ee.l_2.i("state", state);
      this.host = host;
      // Every holder uses the same SYNCHRONIZED mode.
      nd.j_2 mode = nd.j_2.SYNCHRONIZED;
      // The six store holders share DependencyInitializer and receive this. The index 0 to 5
      // chooses which store each one builds.
      this.sessionStore$delegate = ModelUtils.createLazy(mode, new DependencyInitializer(this, 0));
      this.messageStore$delegate = ModelUtils.createLazy(mode, new DependencyInitializer(this, 1));
      this.memoryStore$delegate = ModelUtils.createLazy(mode, new DependencyInitializer(this, 2));
      this.settingsStore$delegate = ModelUtils.createLazy(mode, new DependencyInitializer(this, 3));
      this.cacheStore$delegate = ModelUtils.createLazy(mode, new DependencyInitializer(this, 4));
      this.stateStore$delegate = ModelUtils.createLazy(mode, new DependencyInitializer(this, 5));
      // The context holder captures only the application.
      this.contextLazy$delegate = ModelUtils.createLazy(mode, new AppServiceFactory(application, 1));
      // This initializer is given the application and this object.
      this.scopeLazy$delegate = ModelUtils.createLazy(mode, new androidx.compose.foundation.lazy.layout.l1_2(29, application, this));
      // The engine holder captures the engine, the state flow, this object and the application,
      // with case 0.
      this.engineLazy$delegate = ModelUtils.createLazy(mode, new ActionCallback(engine, state, this, application, 0));
   }
}
