/*
 * Hosts the app's main screen: it publishes its asset-pack callback as a global while it lives,
 * runs startup timing hooks once per process, and restores pending import targets from the saved
 * bundle. onCreate registers thirteen activity-result launchers and passes them to the Compose
 * content, which uses them to pick or create documents. onSaveInstanceState writes the same keys
 * that onCreate reads back. Both onCreate and onNewIntent turn an overlay extra asking to open the
 * workspace into one viewModel.runWhenReady call, then remove the extra.
 */
package com.ralbetro.mca

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.node.ResultMapper as StartupCallback
import app.maintenance.assetPackService
import app.startup.PostDrawListener
import app.startup.TaskRunnable
import app.startup.ViewAttachListener
import app.startup.ViewUtils
import app.browser.ContentProvider as AppStartTime

class MainActivity : ComponentActivity() {

  companion object {
    /** NO_FLAGS under the name UriActionLambda reads (each of its kinds reads it once). */
    const val activityFlags = 0

    /** Read by Java callers that only hold the class's flags; nothing depends on its value. */
    const val NO_FLAGS = 0

    /** NO_FLAGS under the name LayoutRenderer reads. */
    const val stableFlags = NO_FLAGS

    /** NO_FLAGS under the name ImageActionHandler's import blocks read (kept in an unused local). */
    const val launchCount = NO_FLAGS
  }

  val viewModel: GenerationViewModel by viewModels()

  /**
   * Throws ClassCastException if the current state value is not a SessionState, and
   * IllegalArgumentException if its mainViewModel is null.
   */
  val activeSession: MainViewModel
    get() = requireNotNull((viewModel.state.source.value as SessionState).mainViewModel)

  /**
   * Made once per activity instance, and that identity is what onDestroy compares against the
   * global.
   */
  val activityCallback = com.google.android.play.core.assetpacks.internal.g(this, 10)

  /*
   * The three producers `by viewModels()` hands its ViewModelLazy, under the names
   * MainActivityValueSupplier (kinds 0 to 2, in the order viewModels() makes them) reads: the
   * activity's lazily made default factory, its ViewModelStore and its default creation extras.
   */
  @JvmField val viewModelState: Lazy<androidx.lifecycle.ViewModelProvider.Factory> = lazy { defaultViewModelProviderFactory }

  fun getSettingsSnapshot(): androidx.lifecycle.ViewModelStore = viewModelStore

  fun getRuntimeProfile(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras

  /**
   * pendingImportUrl, pendingFileName and pendingChatId are not written by onSaveInstanceState, so
   * they start as null again when the activity is recreated; the fields below them are saved.
   */
  @JvmField var pendingImportUrl: String? = null
  @JvmField var pendingFileName: String? = null
  @JvmField var pendingChatId: String? = null
  @JvmField var worldBookScope: ScopeKind = ScopeKind.GLOBAL
  @JvmField var pendingModelImportTextOnly: Boolean = false
  @JvmField var assistantCardOwner: OwnerKey? = null
  @JvmField var worldBookOwner: OwnerKey? = null
  @JvmField var knowledgeDocumentOwner: OwnerKey? = null

  /**
   * Every URI is tried, with no stop at the first failure, and any exception counts as false. For
   * example, [a grants, b throws SecurityException] gives [true, false] and returns false; an
   * empty list returns true.
   */
  fun takePersistableUriPermissions(uris: List<Uri>): Boolean {
    val results = uris.map { uri ->
        runCatching {
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            true
        }.getOrDefault(false)
    }
    return results.isEmpty() || results.all { it }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // onDestroy clears this only if it still holds this instance's callback, so a newer activity's
    // value is not removed.
    assetPackService = this.activityCallback
    val decorView: View = window.decorView
    // One-time startup timing hooks on the decor view.
    if (!ViewUtils.initialized) {
      ViewUtils.initialized = true
      // A non-positive process start time falls back to the current uptime, so timing then counts
      // from this onCreate.
      val processStart = Process.getStartUptimeMillis().takeIf { it > 0L } ?: SystemClock.uptimeMillis()
      val startupCallback = StartupCallback(10)
      // Timing and logger are set together, and only when no timing exists yet.
      if (ViewUtils.timing == null) {
        ViewUtils.timing = AppStartTime(processStart)
        ViewUtils.logger = startupCallback
      }
      val attachListener = ViewAttachListener()
      // A detached decor view gets the attach listener. An attached one registers at once: a
      // frame-commit callback on Q and later, with any failure swallowed by runCatching, or a draw
      // listener on older versions.
      if (decorView.isAttachedToWindow) {
        val viewTreeObserver = decorView.viewTreeObserver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          val frameCommitCallback = TaskRunnable(decorView, 0)
          runCatching { viewTreeObserver.registerFrameCommitCallback(frameCommitCallback) }
        } else {
          viewTreeObserver.addOnDrawListener(PostDrawListener(decorView))
        }
      } else {
        decorView.addOnAttachStateChangeListener(attachListener)
      }
    }
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))
    // On first creation the bundle is null, so each parser gets null and the text-only flag is
    // false.
    this.worldBookScope = ScopeKind.fromKey(bundle?.getString("pending_world_book_scope"))
    this.pendingModelImportTextOnly =
      bundle?.getBoolean("pending_model_import_text_only") ?: false

    this.assistantCardOwner =
      DownloadRequestCodec.parseOwnerKey(bundle?.getString("pending_assistant_card_owner"))
    this.worldBookOwner = DownloadRequestCodec.parseOwnerKey(bundle?.getString("pending_world_book_owner"))
    this.knowledgeDocumentOwner =
      DownloadRequestCodec.parseOwnerKey(bundle?.getString("pending_knowledge_document_owner"))
    // Launchers must be registered on every creation before the activity starts, so new ones are
    // made here each time. The numbers passed to PickerContract and LauncherCallback select kinds
    // whose meaning is in those classes.
    val contract0 = PickerContract(2)
    val launcher0 = h.e_2.of(registerForActivityResult(contract0, LauncherCallback(this, 6)))
    val contract1 = PickerContract(5)
    val launcher1 = h.e_2.of(registerForActivityResult(contract1, LauncherCallback(this, 10)))
    val contract2 = PickerContract(5)
    val launcher2 = h.e_2.of(registerForActivityResult(contract2, LauncherCallback(this, 11)))
    val contract3 = PickerContract(false)
    val launcher3 = h.e_2.of(registerForActivityResult(contract3, LauncherCallback(this, 12)))
    val contract4 = PickerContract(0)
    val launcher4 = h.e_2.of(registerForActivityResult(contract4, LauncherCallback(this, 0)))
    val contract5 = PickerContract(1)
    val launcher5 = h.e_2.of(registerForActivityResult(contract5, LauncherCallback(this, 1)))
    val contract6 = PickerContract(0)
    val launcher6 = h.e_2.of(registerForActivityResult(contract6, LauncherCallback(this, 2)))
    val contract7 = PickerContract(false)
    val launcher7 = h.e_2.of(registerForActivityResult(contract7, LauncherCallback(this, 3)))
    // CreateDocument yields the chosen Uri, or null if the user cancels, to the callback's method
    // e.
    val contract8 = ActivityResultContracts.CreateDocument("application/json")
    val launcher8 = h.e_2.of(registerForActivityResult(contract8, LauncherCallback(this, 4)::e))
    val contract9 = ActivityResultContracts.CreateDocument("application/json")
    val launcher9 = h.e_2.of(registerForActivityResult(contract9, LauncherCallback(this, 5)::e))
    val contract10 = PickerContract(false)
    val launcher10 = h.e_2.of(registerForActivityResult(contract10, LauncherCallback(this, 7)))
    val contract11 = ActivityResultContracts.CreateDocument("text/markdown")
    val launcher11 = h.e_2.of(registerForActivityResult(contract11, LauncherCallback(this, 8)::e))
    val contract12 = PickerContract(8)
    val launcher12 = h.e_2.of(registerForActivityResult(contract12, LauncherCallback(this, 9)))
    // launcher12 reaches the UI only through this callback, not as a direct LayoutRenderer
    // argument.
    val callback = MainActivityCallback(this, launcher12, 6)
    setContent {
      // The arguments are not in declaration order: launcher3 comes before launcher2.
      LayoutRenderer(this, callback, launcher0, launcher1, launcher3, launcher2, launcher4, launcher5, launcher6, launcher7, launcher8, launcher9, launcher10, launcher11, 0)
    }
    val launchIntent: Intent? = intent
    // Removing the extra from the activity's own intent stops a recreation from reading it and
    // opening the workspace again.
    if (launchIntent != null && launchIntent.getBooleanExtra("com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE", false)) {
      launchIntent.removeExtra("com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE")
      viewModel.runWhenReady(ModelStatusFunction(29))
    }
  }

  override fun onDestroy() {
    if (assetPackService === this.activityCallback) {
      assetPackService = null
    }
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Stored first so that getIntent, including in onCreate after a recreation, sees this intent
    // with its extra removed.
    setIntent(intent)
    if (!intent.getBooleanExtra("com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE", false)) {
       return
    }
    intent.removeExtra("com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE")
    viewModel.runWhenReady(ModelStatusFunction(29))
  }

  /**
   * Owners are stored by id() and read back through parseOwnerKey; with no owner the stored value
   * is null.
   */
  override fun onSaveInstanceState(bundle: Bundle) {
    bundle.putString("pending_world_book_scope", worldBookScope.key)
    bundle.putString("pending_assistant_card_owner", assistantCardOwner?.id())
    bundle.putString("pending_world_book_owner", worldBookOwner?.id())
    bundle.putString("pending_knowledge_document_owner", knowledgeDocumentOwner?.id())
    bundle.putBoolean("pending_model_import_text_only", pendingModelImportTextOnly)
    super.onSaveInstanceState(bundle)
  }
}
