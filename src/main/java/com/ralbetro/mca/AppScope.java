/*
 * Exposes one static coroutine scope, built once at class load from a new job combined with the
 * default dispatcher.
 */
package com.ralbetro.mca;

import app.agent6.EngineSupport;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import ih.AppSettings;

public abstract class AppScope {

    public static final AppSettings appScope = CoroutineLauncher.scopeOf(EngineSupport.combine(CoroutineLauncher.newJob(), IoDispatchers.DEFAULT));
}
