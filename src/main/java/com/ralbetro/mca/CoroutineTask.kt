/*
 * CoroutineTask is one suspend function object that runs one of many unrelated bodies, chosen by
 * caseIndex. The secondary constructors map each calling shape onto (kind, first, second).
 * firstArg and secondArg hold values captured when the object is built, and invocationArg is
 * whatever the caller passes at run time, such as a producer scope, a flow collector or a string.
 * Case 3 reconciles the model catalog under ModelIndex.LOCK and then runs case 2 on the IO
 * dispatcher to apply the resulting id mapping. callJavaSuspend hands the current continuation to
 * a block that is typed as a one-argument function.
 */
package com.ralbetro.mca

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.catalog.CatalogOps
import e6.q
import app.catalog.checksum
import app.catalog.copies
import app.catalog.copy
import app.catalog.format
import app.catalog.idRemap
import app.catalog.kind
import app.catalog.origin
import app.catalog.readPendingRecords
import app.catalog.records
import app.catalog.runtime
import app.catalog.size
import app.catalog.timestamp
import app.catalog.variant
import app.models.ModelIndex
import app.models.ModelConfig
import app.data.ModelPhysicalCopyHolder
import app.data.Transactions
import access.capability.CapabilityRouteRequest
import app.capability.CapabilityRoute
import app.capability.handle
import app.input.TextSubmitter
import app.migration.ModelIdMigration
import app.models.ModelIdentityReconciliation
import app.sms.SmsErrorCode
import agent.sms.SmsInboxReader as SmsInbox
import agent.sms.AgentSmsRawMessage as SmsMessage
import agent.sms.Failed as SmsReadFailure
import agent.sms.Rows as SmsReadSuccess
import app.ui.NumberFieldState
import app.work.AgentQueries
import java.io.BufferedWriter
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/** Runs one of several small suspend bodies, selected by [caseIndex]. */
class CoroutineTask(
  private val caseIndex: Int,
  private var firstArg: Any?,
  private val secondArg: Any?,
  private val intArg: Int = 0,
) : suspend (Any?) -> Any? {
  /** The (capture, completion, kind) shape its callers build: the capture is the step's second argument. */
  constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, captured)

  /** The (first, second, completion, kind) shape its callers build. */
  constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second)

  /** McaChatCoordinator.launch's shape (kind 29): runs the given block on the coordinator's scope. */
  constructor(block: Any?, owner: McaChatCoordinator, completion: kotlin.coroutines.Continuation<*>?) : this(29, block, owner)

  /**
   * Every case casts its captured arguments to the types that case expects, so building the object
   * with mismatched arguments fails with ClassCastException only when it is invoked.
   */
  override suspend operator fun invoke(invocationArg: Any?): Any? {
    when (caseIndex) {
      0 -> {
        // The ObjectRef must already hold the download when this runs, otherwise the !! throws
        // NullPointerException.
        val download = (firstArg as Ref.ObjectRef<*>).element!! as ModelDownload
        val worker = secondArg as ManagedModelDownloadWorker
        // sample(750) passes on at most the newest progress value every 750 ms, and collectLatest
        // cancels a publishProgress still running when a newer sample arrives; this returns only
        // after the progress flow completes.
        download.progress.sample(750L).collectLatest { worker.publishProgress(it) }
        return Unit
      }
      1 -> {
        // Same pattern as case 0 at 500 ms, but on a StateFlow, which does not complete, so
        // collection continues until the calling coroutine is cancelled.
        val worker = secondArg as ManagedModelImportWorker
        (firstArg as StateFlow<Any?>).sample(500L).collectLatest { worker.publishProgress(it) }
        return Unit
      }
      2 -> {
        val migration = secondArg as ModelIdMigration
        val map = migration.store.readIdMapping()
        // Only real renames are kept: for a stored mapping {"a":"b", "c":"c", "":"x"} only "a"→"b"
        // survives, because identity and blank entries are dropped.
        val obsolete = LinkedHashMap<String, String>()
        for ((k, value) in map) {
          val key = k as String
          val v = value as String
          if (!key.isBlank() && !v.isBlank() && key != v) {
            obsolete[key] = v
          }
        }
        // With nothing to rename, the stored mapping is still cleared and false reports that no
        // migration happened.
        if (obsolete.isEmpty()) {
          migration.store.clearIdMapping()
          return false
        }
        val database = McaRoomDatabase.getInstance(migration.appContext)
        // All database id rewrites run in one transaction, so they are applied together or not at
        // all.
        Transactions.runInTransaction({ database.remapModelIds(obsolete) }, database)

        // Re-key the locally registered models from their old ids to the new ones.
        val registry = LocalModelRegistry(migration.appContext)
        // Holding the registry lock keeps the read-modify-write of the entries from interleaving
        // with other writers that use the same lock.
        synchronized(registry.lock) {
          val entries = registry.readEntries()
          var changed = false
          for ((oldId, newId) in obsolete) {
            if (oldId != newId) {
              val trimmedOld = oldId.trim()
              require(trimmedOld.isNotEmpty()) { "Model id must not be blank." }
              val oldKey = "local:$trimmedOld"
              val trimmedNew = newId.trim()
              require(trimmedNew.isNotEmpty()) { "Model id must not be blank." }
              val newKey = "local:$trimmedNew"
              val entry = entries[oldKey]
              // An entry moves only if the old key exists and the new key is free, so "local:a"
              // becomes "local:b" only when no "local:b" is registered; an existing registration
              // is never overwritten.
              if (entry == null || entries.containsKey(newKey)) {
                continue
              }
              entries[newKey] = entry
              entries.remove(oldKey)
              changed = true
            }
          }
          // The registry is rewritten only when at least one key actually moved.
          if (changed) {
            registry.writeEntries(entries, true)
          }
        }

        // Point assistants that still reference an old model id at the new one.
        val prefs = migration.appContext.getSharedPreferences("mca_assistants", Context.MODE_PRIVATE)
        val json = prefs.getString("assistants_json", null)
        if (json != null) {
          val array = JSONArray(json)
          var changed = false
          for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            // optString yields "" for a missing field, and blank keys were filtered out of
            // obsolete, so assistants without a default model are left unchanged.
            val newId = obsolete[item.optString("defaultModelId")]
            if (newId != null) {
              item.put("defaultModelId", newId)
              changed = true
            }
          }
          // commit writes synchronously and reports failure; throwing here skips the
          // clearIdMapping below, so the mapping is still stored for a later run.
          if (changed && !prefs.edit().putString("assistants_json", array.toString()).commit()) {
            throw IllegalStateException("Legacy assistant model binding migration was not persisted.")
          }
        }
        // The mapping is cleared only after the database, the registry and the assistant
        // preferences have all been handled.
        migration.store.clearIdMapping()
        return true
      }
      3 -> {
        val migration = secondArg as ModelIdMigration
        val store = migration.store
        // Loading, reconciling and saving all happen under ModelIndex.LOCK, so no other holder of
        // that lock sees a half-saved catalog.
        val reconciliation = synchronized(ModelIndex.LOCK) {
          val records = CatalogOps.loadRecords(store)
          val pending = store.readPendingRecords()
          // Each extra physical copy of a record becomes a record of its own.
          val retainedCopies = ArrayList<ModelConfig>()
          for (record in records) {
            // Copies whose normalized path matches the record's own path are the record itself;
            // only copies at other paths are split out.
            val extraCopies = record.copies.filter {
              CatalogOps.normalizePath(it.path) != CatalogOps.normalizePath(record.path)
            }
            retainedCopies.addAll(
              extraCopies.map { copy ->
                val copyId = UUID.nameUUIDFromBytes(
                  ("retained-copy:" + record.id + ":" + CatalogOps.normalizePath(copy.path))
                    .toByteArray(Charsets.UTF_8),
                ).toString()
                // Each split-out copy keeps the record's other fields but takes the copy's file
                // details, is never the default, carries no aliases or copies, and gets
                // Long.MIN_VALUE as its import time.
                record.copy(
                  id = copyId,
                  path = copy.path,
                  kind = copy.kind,
                  variant = copy.variant,
                  runtime = copy.runtime,
                  displayName = java.io.File(copy.path).name,
                  size = copy.size,
                  checksum = copy.checksum,
                  format = copy.format,
                  timestamp = copy.timestamp,
                  origin = copy.origin,
                  isDefault = false,
                  importedAt = Long.MIN_VALUE,
                  aliases = emptyList(),
                  copies = emptyList(),
                )
              },
            )
          }
          // Reconciliation works on the pending records with their copy lists emptied, plus the
          // split-out copies, each normalized against the store.
          val cleared = pending.map { it.copy(copies = emptyList()) }
          val normalized = (cleared + retainedCopies).map { CatalogOps.normalizeRecord(store, it) }
          val result = CatalogOps.reconcile(normalized)
          // Nothing is written when reconciliation reproduces the loaded records.
          if (result.records != records) {
            // Existing targets are chained through the new remap: a stored "x"→"y" with idRemap
            // "y"→"z" becomes "x"→"z". The idRemap entries are then added and win on equal keys.
            val remapped = store.readIdMapping().mapValues { result.idRemap[it.value] ?: it.value }
            val merged = remapped + result.idRemap
            // The mapping is saved only if it contains at least one entry that changes an id.
            if (merged.any { it.key != it.value }) {
              CatalogOps.saveIdMapping(store, merged)
            }
            CatalogOps.saveRecords(store, result.records)
          }
          result
        }
        // Case 2 runs after the lock is released and on the IO dispatcher; it ignores its
        // invocation argument, and its Boolean result is discarded in favor of the reconciliation.
        withContext(Dispatchers.IO) { CoroutineTask(2, null, migration).invoke(this) }
        return reconciliation
      }
      4 -> {
        try {
          // Cancellation is rethrown so it is not shown to the user; any other exception becomes a
          // notice carrying its message that asks for a retry or a new source file.
          callJavaSuspend(firstArg)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          (secondArg as LocalModelViewModel).notices.show(
            "导入未完成：" + e.message + "。请在本地模型页重试或重新选择源文件。",
          )
        }
        return Unit
      }
      5 -> {
        val runner = secondArg as SdxlPhaseRunner
        // runCatching also absorbs the timeout, so a service not ready within 5000 ms yields false
        // instead of an exception. Cancellation of the calling coroutine still propagates.
        return runCatching {
          withTimeout(5000L) { runner.service.await() }
          true
        }.onFailure { currentCoroutineContext().ensureActive() }.getOrDefault(false)
      }
      6 -> {
        val runner = firstArg as SdxlPhaseRunner
        // The service is awaited before requestSent is set, so the flag is set only once a service
        // is available.
        val service = runner.service.await()
        runner.requestSent = true
        val request = secondArg as SdxlPhaseRequest
        // Parsing paramsJson throws JSONException if it is malformed, and validation runs before
        // anything is sent.
        SdxlParams.validate(JSONObject(request.paramsJson))
        // The request is a flat JSON string with protocol version 10; projectionPreview is put as
        // JSONObject.NULL, so the key is present with a null value.
        val initReq = JSONObject().put("version", 10).put("requestId", request.requestId)
          .put("phase", request.phase.wireName)
          .put("runtimeProfile", request.runtimeProfile.wireName())
          .put("sourceArtifactProducerHtpArch", request.sourceArtifactProducerHtpArch)
          .put("profileId", request.profileId).put("profileRevision", request.profileRevision)
          .put("modelFingerprint", request.modelFingerprint).put("steps", request.steps)
          .put("width", request.width).put("height", request.height).put("bundleRoot", request.bundleRoot)
          .put("paramsJson", request.paramsJson).put("embeddingsPath", request.embeddingsPath)
          .put("latentPath", request.latentPath).put("metadataPath", request.metadataPath)
          .put("outputPath", request.outputPath).put("journalPath", request.journalPath)
          .put("conditioningArtifactSha256", request.conditioningArtifactSha256)
          .put("expectedVaeEncoderContextSha256", request.expectedVaeEncoderContextSha256)
          .put("inputTensorPath", request.inputTensorPath).put("maskTensorPath", request.maskTensorPath)
          .put("fullMaskTensorPath", request.fullMaskTensorPath)
          .put("sourceLatentPath", request.sourceLatentPath)
          .put("sourceMetadataPath", request.sourceMetadataPath)
          .put("projectionPreview", JSONObject.NULL).toString()
        // A false return from submit becomes an exception naming the phase; otherwise the phase
        // result is awaited from runner.result.
        val ok = service.submit(initReq, runner.callback)
        if (!ok) {
          throw IllegalStateException("SDXL " + runner.phase.label + " phase rejected the request.")
        }
        return runner.result.await()
      }
      7 -> {
        val instance = secondArg as e.h_2
        if (!instance.f()) return Unit
        var completed = false
        // completed flips only when the consumed flow finishes, so if the call returns without
        // running that flow to completion, the check below throws.
        instance.Y(instance.Z!!.consumeAsFlow().onCompletion { completed = true })
        if (!completed) throw IllegalStateException("You must collect the progress flow")
        return Unit
      }
      8 -> {
        try {
          // The finally block runs the callback whether the call returns, throws or is cancelled.
          e6.l0_2.b(firstArg as e6.l0_2)
        } finally {
          (secondArg as () -> Unit)()
        }
        return Unit
      }
      9 -> {
        // After one second without a network callback, a constraints-not-met value is sent;
        // trySend does not suspend and does nothing if the channel is closed.
        delay(1000L)
        a7.b0_2.e().a(e7.j_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
        (secondArg as ProducerScope<Any?>).trySend(e7.b_2(7))
        return Unit
      }
      10 -> {
        val scope = invocationArg as ProducerScope<Any?>
        val controller = secondArg as f7.b_2
        val listener = f7.a_2(controller, scope)
        val tracker = controller.a
        // Registers the listener; the first listener reads the initial state and starts tracking.
        synchronized(tracker.c) {
          // add returns false for a listener that is already registered, so it is neither counted
          // again nor re-notified.
          if (tracker.d.add(listener)) {
            if (tracker.d.size == 1) {
              tracker.e = tracker.a()
              a7.b0_2.e().a(
                androidx.work.impl.constraints.trackers.g.a,
                tracker.javaClass.simpleName + ": initial state = " + tracker.e,
              )
              tracker.c()
            }
            // Each new listener is given the current state at once rather than waiting for the
            // next change.
            listener.a(tracker.e)
          }
        }
        // Suspends until the channel closes, then removes the listener under the same lock used
        // for registration; the last listener's removal stops the tracking.
        scope.awaitClose { synchronized(tracker.c) { if (tracker.d.remove(listener) && tracker.d.isEmpty()) tracker.d() } }
        return Unit
      }
      11 -> return (firstArg as suspend (g6.b0_2) -> Any?)(secondArg as g6.b0_2)
      // The ObjectRef is read at invocation time, so it passes whatever value the ref holds then,
      // not at construction.
      12 -> return (secondArg as suspend (Any?) -> Any?)((firstArg as Ref.ObjectRef<*>).element)
      13 -> return (firstArg as suspend (g6.p_2) -> Any?)(secondArg as g6.p_2)
      14 -> {
        // The held value is emitted at most once and then cleared, so a second call emits nothing;
        // a value identical to hh.c_2.b is emitted as null.
        val binding = firstArg as Ref.ObjectRef<Any?>
        val oldValue = binding.element
        if (oldValue != null) {
          binding.element = null
          (secondArg as FlowCollector<Any?>).emit(if (oldValue !== hh.c_2.b) oldValue else null)
        }
        return Unit
      }
      15 -> {
        val scope = invocationArg as ProducerScope<Any?>
        (secondArg as Flow<Any?>).collect { scope.send(it) }
        return Unit
      }
      16 -> {
        val collector = invocationArg as FlowCollector<Any?>
        // SharedFlow.collect never returns normally, so this case ends only through an exception
        // or cancellation.
        val flag = Ref.BooleanRef()
        (secondArg as SharedFlow<Any?>).collect(c0.e1_2(7, flag, collector))
      }
      17 -> {
        val manager = firstArg as SensorManager
        val accel = secondArg as Sensor
        val mainHandler = Handler(Looper.getMainLooper())
        // A one-shot read: the first sensor event unregisters the listener and resumes with its
        // own copy of the values, or null if the event is null.
        return suspendCancellableCoroutine<FloatArray?> { cont ->
          val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
              manager.unregisterListener(this)
              // The isActive check keeps a late event from resuming a continuation that was
              // already cancelled or resumed.
              if (cont.isActive) cont.resume(event?.values?.clone())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
          }
          // If the caller is cancelled before any event arrives, the listener is removed so the
          // sensor stops delivering.
          cont.invokeOnCancellation { manager.unregisterListener(listener) }
          // Events are delivered on the main looper through mainHandler, at the fastest rate.
          val ok = manager.registerListener(
            listener,
            accel,
            SensorManager.SENSOR_DELAY_FASTEST,
            mainHandler,
          )
          // If registration fails, the caller gets null at once instead of waiting forever.
          if (!ok && cont.isActive) {
            manager.unregisterListener(listener)
            cont.resume(null)
          }
        }
      }
      18 -> {
        (secondArg as hh.e_2).d(invocationArg as ProducerScope<Any?>)
        return Unit
      }
      19 -> {
        (secondArg as hh.f_2).h(invocationArg as FlowCollector<Any?>)
        return Unit
      }
      20 -> {
        val name = invocationArg as String
        (secondArg as ModelPhysicalCopyHolder).handler(name)
        return Unit
      }
      21 -> {
        val data = invocationArg as String
        (secondArg as TextSubmitter).submit(data)
        return Unit
      }
      22 -> {
        (firstArg as TextSubmitter).store.save(secondArg as String)
        return true
      }
      23 -> return (firstArg as CapabilityRoute).handle(secondArg as CapabilityRouteRequest)
      24 -> {
        val lastValue = (firstArg as NumberFieldState).lastValue
        // The text is overwritten only when there is no last value or it differs from intArg, so a
        // matching value leaves the field as the user typed it.
        if (lastValue == null || lastValue != intArg) {
          (secondArg as MutableState<String>).value = intArg.toString()
        }
        return Unit
      }
      25 -> {
        val query = secondArg as String
        return (firstArg as AgentQueries).find(query)
      }
      26 -> {
        val address = firstArg as String?
        val max = if (address != null && !address.isBlank()) 400 else intArg
        val columns = arrayOf("address", "body", "date")
        try {
          val inbox = secondArg as SmsInbox
          return inbox.context.contentResolver.query(
            SmsInbox.INBOX_URI,
            columns,
            null,
            null,
            "date DESC",
          )
            ?.use { c ->
              val iAddr = c.getColumnIndex("address")
              val iBody = c.getColumnIndex("body")
              val iDate = c.getColumnIndex("date")
              val out = ArrayList<SmsMessage>(minOf(max, 400))
              // Rows come newest first ("date DESC"), so stopping at max keeps the most recent
              // messages.
              while (c.moveToNext() && out.size < max) {
                out.add(
                  SmsMessage(
                    if (iAddr >= 0) c.getString(iAddr) else null,
                    if (iBody >= 0) c.getString(iBody) else null,
                    if (iDate >= 0) c.getLong(iDate) else 0L,
                  ),
                )
              }
              SmsReadSuccess(out)
            }
            ?: SmsReadFailure(SmsErrorCode.QUERY_FAILED, "系统短信库不可用（可能被系统策略禁用）。")
        } catch (se: SecurityException) {
          // A missing READ_SMS permission is reported with its own code; any other failure reports
          // only the exception's class name.
          return SmsReadFailure(SmsErrorCode.PERMISSION_MISSING, "读取短信需要「短信」权限（READ_SMS）。")
        } catch (t: Throwable) {
          return SmsReadFailure(SmsErrorCode.QUERY_FAILED, "读取短信失败：" + (t::class.java.simpleName))
        }
      }
      27 -> {
        ci.d_2.f(firstArg as j3.n_2, c2.b_2(secondArg as q1.c_2, 5))
        return Unit
      }
      28 -> {
        val source = firstArg as e6.u_2
        val transactionBlock = j6.e_2(source, null, secondArg as (suspend () -> Any?), 1)
        return source.q(false, transactionBlock)
      }
      // McaChatCoordinator.launch's step: a Java suspend lambda of its continuation (ScopeFactory 3, the managed
      // import pause) casts it to sd.d_2, so it is called through callJavaSuspend.
      29 -> return callJavaSuspend(firstArg)
      else -> {
        // Every caseIndex not listed above, not only 30, ends up here, and invocationArg must be a
        // CoroutineScope.
        val scope = invocationArg as CoroutineScope
        // Keeps the stream alive with a comment line every second while the scope is active.
        if (scope.isActive) {
          do {
            // The first write comes after one second, and delay throws on cancellation, which ends
            // the loop even between isActive checks.
            delay(1000L)
            val writer = secondArg as BufferedWriter
            // Locking on the writer keeps other code that synchronizes on the same writer from
            // splitting the line; the blank line ends it, and flush sends it at once.
            synchronized(writer) {
              writer.write(": mca-prefill\n\n"); writer.flush()
            }
          } while (scope.isActive)
        }
        return Unit
      }
    }
  }
}

/**
 * Calls [block], a suspend function of no argument (a Function1 of its continuation at run time), with a view of
 * this coroutine's continuation under the stand-in's sd.d_2: the Java suspend lambdas cast it so, and compiled Kotlin
 * lambdas take it as any continuation.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun callJavaSuspend(block: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c ->
        (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(sd.d_2.of(c))
    }
