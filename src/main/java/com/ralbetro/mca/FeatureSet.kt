package com.ralbetro.mca

/**
 * The view model's features, built once in MainViewModel's init (worked out from that constructor
 * call and the reads of features.sessions / startup / apiSettings / services / attachments). Each
 * is held as built; callers cast it to the feature type they need.
 */
class FeatureSet(
    @JvmField val models: Any?,
    @JvmField val downloads: Any?,
    @JvmField val providers: Any?,
    @JvmField val tools: Any?,
    @JvmField val chat: Any?,
    @JvmField val agent: Any?,
    @JvmField val apiSettings: Any?,
    @JvmField val auxProviders: Any?,
    @JvmField val attachments: Any?,
    @JvmField val compression: Any?,
    @JvmField val memory: Any?,
    @JvmField val sync: Any?,
    @JvmField val startup: Any?,
    @JvmField val sessions: Any?,
    @JvmField val services: Any?,
    @JvmField val images: Any?,
)
