package config

import app.inference.LoadParams

/**
 * The local chat engine's load settings: what a reload of an earlier model runs with
 * (worked out from com.ralbetro.mca.TextualInversionLoader.restoreRuntime, its only user).
 */
class EngineConfig(val loadParams: LoadParams)
