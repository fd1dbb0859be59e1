package app.maintenance

/**
 * The running MainActivity's activity callback: set in its onCreate, cleared in its onDestroy when
 * it still holds that activity's callback.
 */
var assetPackService: com.google.android.play.core.assetpacks.internal.g? = null
