/*
 * Holds one captured owner, a long and an extra value, and applies one of twelve behaviours to the
 * argument passed to invoke, chosen by caseIndex. Most cases are state reducers: they take a
 * fields snapshot and return either that snapshot unchanged, when a captured generation or version
 * shows the work is stale, or a copy with new status text and data. Other cases draw onto a
 * DrawingScope (a crop selection overlay and a panning dot grid), push download progress into a
 * flow by compare-and-set, track frame timing, or report extraction progress. The captured values
 * are final, so an instance always runs the same case.
 */
package com.ralbetro.mca;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import animation.FloatSource;
import callbacks.ProgressCallback;
import app.models.ModelConfig;
import checks.Checks;
import refs.FloatHolder;
import checks.LongHolder;
import collections.CollectionUtils;
import collections.EmptyItems;
import collections.IterableSizes;
import collections.MapUtils;
import graphics.TextColors;
import app.imageengine.DownloadTaskSnapshot;
import app.imageengine.ImageEngineRemoteBundleVariant;
import drawing.DrawingScope;
import drawing.StrokeStyle;
import app.imageengine.DownloadState;
import formatting.StringBuilders;
import app.callbacks.UnaryFunction;
import geometry.PackedOffset;
import app.chat3.CachedValue;
import imaging.ImageEditingGeometry;
import app.chat3.ImageEditingSize;
import app.chat3.ImageEditingViewPoint;
import app.chat3.ImageEditingViewRect;
import app.chat3.NormalizedImageRect;
import kotlin.Pair;
import ranges.MathUtils;
import results.VoidResult;
import sequences.MappedSequence;
import sequences.MappedSequenceIterator;
import sequences.SequenceUtils;
import text.StringUtils;
import units.OffsetUtils;

/* Switch-dispatched state update callbacks; caseIndex selects the behaviour. */
public final class StateUpdateLambda4 implements UnaryFunction {
  /**
   * Picks the switch branch in invoke; any value above 10 falls to the default dot-grid drawing.
   */
  public final int caseIndex;
  public final Object owner;
  /**
   * Usually a version or generation to compare against, but cases also reuse it as an expected
   * size, a colour, a start time or a base offset.
   */
  public final long generation;
  public final Object extra;

  /**
   * The constructors differ only in parameter order, except the one that fixes caseIndex at 3.
   */
  public StateUpdateLambda4(Object owner,
      long generation,
      Object extra,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
    this.generation = generation;
    this.extra = extra;
  }

  public StateUpdateLambda4(long generation,
      Object owner,
      Object extra,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.generation = generation;
    this.owner = owner;
    this.extra = extra;
  }

  /**
   * Fixes caseIndex at 3, so the list is the message list and the string is the fallback session
   * id in the regenerate branch.
   */
  public StateUpdateLambda4(long generation,
      String extra,
      ArrayList owner) {
    this.caseIndex = 3;
    this.extra = extra;
    this.owner = owner;
    this.generation = generation;
  }

  public StateUpdateLambda4(Object owner,
      Object extra,
      long generation,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
    this.extra = extra;
    this.generation = generation;
  }

  /**
   * Casts arg and the captured values to the types the chosen case expects; a caseIndex that does
   * not match the captured objects fails with ClassCastException.
   */
  @Override
  public final Object invoke(Object arg) {
    switch (caseIndex) {
      case 0: {
        long expectedVersion = generation;
        com.google.android.play.core.assetpacks.i0_2 holder = (com.google.android.play.core.assetpacks.i0_2) owner;
        String statusMessage = (String) extra;
        CacheSettingsFields state = (CacheSettingsFields) arg;
        // The work is stale when the counter read from the holder's o0 differs from the captured
        // version. The state is then returned untouched, so an older job cannot overwrite a newer
        // message.
        if (expectedVersion != ((AtomicLong) holder.o0).get()) {
          return state;
        }
        return CacheSettingsFields.copy(state, false, 0, 0L, null, statusMessage, 31);
      }
      case 1: {
        ConversationTailPrune pending = (ConversationTailPrune) owner;
        String sessionId = (String) extra;
        long generation = this.generation;
        ConversationWorkflowFields it = (ConversationWorkflowFields) arg;
        Checks.checkParameter("it", it);
        List sessions;
        // With no pending messages, the session whose id matches is reset to an empty message list
        // stamped with the captured generation; other records are copied as they are.
        if (pending.messages.isEmpty()) {
          Iterable records = it.chatSessions;
          // Presized from the source collection's size when that size is known, else from 10.
          ArrayList cleared = new ArrayList<>(IterableSizes.sizeOrDefault(records, 10));
          sessions = cleared;
          for (ChatSessionRecord record : (Iterable<ChatSessionRecord>) records) {
            if (Checks.areEqual(record.id, sessionId)) {
              EmptyItems empty = EmptyItems.INSTANCE;
              record = ChatSessionRecord.copy(record, null, empty, false, generation, null, null, null, null, null, empty, 8155);
            }
            cleared.add(record);
          }
        } else {
          // Otherwise the pending messages are written into the session history under sessionId,
          // together with the current model identifiers.
          sessions = SupportUtils.upsertSessionHistory(it.chatSessions, it.snapshot, sessionId, pending.messages, ModelImportUtils.getSecondaryId(it), null, GenerationSupport.toLowerName(ModelImportUtils.getResolvedSpec(it)), SupportUtils.currentModelId(it.snapshot), generation, 48);
        }
        return ConversationWorkflowFields.copy(it, pending.messages, sessionId, sessions, null, "已删除最后一轮对话", false, null, 8129);
      }
      case 2: {
        ChatRunCoordinator coordinator = (ChatRunCoordinator) owner;
        MainUiState currentState = (MainUiState) extra;
        long runVersion = generation;
        ContextCompressionFields state = (ContextCompressionFields) arg;
        // Only a run the coordinator can still reuse for this state and version gets the
        // summarising status; otherwise the state is left as it is.
        if (!ChatRunCoordinator.canReuseRun(coordinator, currentState, runVersion)) {
          return state;
        }
        return ContextCompressionFields.copy(state, null, null, "正在整理上下文摘要...", 0, null, 111);
      }
      case 3: {
        String sessionId = (String) extra;
        ArrayList messages = (ArrayList) owner;
        long generation = this.generation;
        FieldsMessage fields = (FieldsMessage) arg;
        Checks.checkParameter("fields", fields);
        // Falls back to the captured session id only when no chat session is active.
        String targetSessionId = fields.activeChatSessionId == null ? sessionId : fields.activeChatSessionId;
        List updatedSessions = SupportUtils.upsertSession(fields.chatSessions, fields.snapshot, targetSessionId, messages, ModelImportUtils.getSecondaryId(fields), null, GenerationSupport.toLowerName(ModelImportUtils.getResolvedSpec(fields)), SupportUtils.currentModelId(fields.snapshot), generation, 48);
        FieldsMessage nextFields = FieldsMessage.copy(fields, messages, targetSessionId, updatedSessions, true, "正在重新生成上一条回答...", 1);
        // Returns both the new fields and the updated session list, so the caller can use the list
        // without reading it back out of the fields.
        return new Pair(nextFields, updatedSessions);
      }
      case 4: {
        ImageEngineManager host = (ImageEngineManager) owner;
        ImageEngineRemoteBundleVariant variant = (ImageEngineRemoteBundleVariant) extra;
        long expectedSize = generation;
        DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) arg;
        Checks.checkParameter("snapshot", snapshot);
        gh.c1_2 flow = host.uiState;
        Object current;
        Object nextState;
        String fallbackMessage;
        // Retry until the state is replaced without a concurrent change.
        do {
          // Rebuilt from the latest value on every pass, so a failed compareAndSet retries against
          // the newer state instead of overwriting it.
          current = flow.getValue();
          ImageEngineUiState oldState = (ImageEngineUiState) current;
          app.ui2.DownloadState downloadState = app.ui2.DownloadState.DOWNLOADING;
          String taskId = snapshot.fileName;
          long downloadedBytes = snapshot.downloadedBytes;
          long bytesPerSecond = snapshot.speedBytesPerSecond;
          Long estimatedRemainingSeconds = snapshot.remainingSeconds;
          // A DONE status is reported as RUNNING here, while the UI phase stays DOWNLOADING; every
          // other status is passed through unchanged.
          DownloadState downloadPhase = snapshot.status == DownloadState.DONE ? DownloadState.RUNNING : snapshot.status;
          if (snapshot.errorMessage != null) {
            fallbackMessage = snapshot.errorMessage;
          } else {
            fallbackMessage = StringUtils.concat("正在下载 v4 bundle（", variant.variantId, "）");
          }
          // expectedSize, the captured long, becomes the total shown next to the snapshot's
          // downloaded bytes.
          nextState = ImageEngineUiState.copy(oldState, taskId, downloadedBytes, expectedSize, bytesPerSecond, estimatedRemainingSeconds, downloadPhase, downloadState, null, fallbackMessage, null, null, null, null, 7808);
        } while (!flow.compareAndSet(current, nextState));
        return VoidResult.INSTANCE;
      }
      case 5: {
        ChatModelServices this$0 = (ChatModelServices) owner;
        long generation = this.generation;
        List models = (List) extra;
        ModelCatalogFields state = (ModelCatalogFields) arg;
        Checks.checkParameter("state", state);
        // If the captured generation is no longer the current refresh, a newer refresh has started
        // and this result is dropped.
        if (!this$0.isRefreshCurrent(generation)) {
          return state;
        }
        // Collects model id to revision for the current list and for the incoming list, so
        // changedKeys can compare the two maps.
        MappedSequence currentEntries = SequenceUtils.map(CollectionUtils.asSequence(state.models), new ModelEntryLambda(state, 11));
        LinkedHashMap currentSpecs = new LinkedHashMap<>();
        MappedSequenceIterator iterator = new MappedSequenceIterator(currentEntries);
        while (iterator.hasNext()) {
          ModelConfig model = (ModelConfig) iterator.next();
          currentSpecs.put(model.modelId, model.revision);
        }
        int capacity = MapUtils.capacityFor(IterableSizes.sizeOrDefault(models, 10));
        // Capacity is never below 16, whatever capacityFor derives from the model count (10 when
        // the count is unknown).
        LinkedHashMap nextSpecs = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ModelConfig model : (List<ModelConfig>) models) {
          nextSpecs.put(model.modelId, model.revision);
        }
        Set changedModelIds = SupportUtils.changedKeys(currentSpecs, nextSpecs);
        // The new models, the changed ids, and a selection built from both plus the recommended
        // remote models replace the old values.
        return ModelCatalogFields.copy(state, models, null, null, null, null, changedModelIds, RuntimeParamsJson.buildSelection(models, changedModelIds, state.getSnapshot().recommendedRemoteModels), false, null, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33554237);
      }
      case 6: {
        ChatModelServices this$0 = (ChatModelServices) owner;
        long generation = this.generation;
        Throwable error = (Throwable) extra;
        ModelCatalogFields state = (ModelCatalogFields) arg;
        Checks.checkParameter("state", state);
        // The failure message is shown only when this refresh is current and none of these is
        // active: the busy flag, the enabled flag, a backup, either limiter, a deferred release, a
        // pending config, queued options or a held image lease. Otherwise the state is returned
        // unchanged.
        boolean refreshCurrent = this$0.isRefreshCurrent(generation);
        boolean busy = state.busy;
        boolean enabledFlag = ModelImportUtils.isEnabledFlag(state);
        boolean backupActive = state.snapshot.imageLibraryBackup.running;
        boolean primaryLimited = (Boolean) this$0.primaryLimiter.currentValue();
        boolean deferRelease = state.snapshot.deferGenerationImageGrantRelease;
        boolean hasPending = this$0.admission.runtimeConfig != null;
        boolean fallbackLimited = (Boolean) this$0.fallbackLimiter.currentValue();
        boolean hasQueued = this$0.admission.optionsState != null;
        boolean hasActiveTask = ImageLeaseCoordinator.of(this$0.coordinator).isHeld();
        if (refreshCurrent
            && !busy
            && !enabledFlag
            && !backupActive
            && !primaryLimited
            && !deferRelease
            && !hasPending
            && !fallbackLimited
            && !hasQueued
            && !hasActiveTask) {
          String message = error.getMessage();
          // A null exception message is replaced by a generic retry text appended to the same
          // prefix.
          return ModelCatalogFields.copy(state, null, null, null, null, null, null, null, false, null, "模型目录后台刷新失败，已保留当前列表：".concat(message == null ? "请稍后重试" : message), null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33553407);
        }
        return state;
      }
      case 7: {
        FloatSource source = (FloatSource) owner;
        CachedValue cached = (CachedValue) extra;
        long observableBytes = generation;
        Long frameTime = (Long) arg;
        long totalBytes = frameTime;
        // A missing source counts as scale 1.
        float scale = source != null ? source.scaleFactor() : 1.0F;
        // A zero or negative scale holds the timestamp at least 160000000 past the captured base
        // and forgets the last frame time, so the next frame starts a new interval.
        if (scale <= 0.0F) {
          cached.timestamp = Math.max(cached.timestamp, observableBytes + 160000000L);
          cached.sizeBytes = null;
        } else {
          Number previous = cached.sizeBytes;
          if (previous != null) {
            long previousSize = previous.longValue();
            if (scale > 0.0F) {
              // The frame delta is divided by the scale and is never negative. With previous
              // 1000000, now 17000000 and scale 2, it adds 8000000 to the timestamp.
              long elapsed = totalBytes - previousSize;
              cached.timestamp = cached.timestamp + (long) ((elapsed < 0L ? 0L : elapsed) / scale);
            }
          }
          // Remembered as the base for the next call's delta.
          cached.sizeBytes = frameTime;
        }
        return VoidResult.INSTANCE;
      }
      case 8: {
        long color = generation;
        Bitmap sourceBitmap = (Bitmap) owner;
        NormalizedImageRect displayed = (NormalizedImageRect) extra;
        DrawingScope $this$Canvas = (DrawingScope) arg;
        Checks.checkParameter("$this$Canvas", $this$Canvas);
        // A colour equal to 0 skips drawing the overlay altogether.
        if (OffsetUtils.areSame(color, 0L)) {
          return VoidResult.INSTANCE;
        }
        // Sizes and offsets are packed as (x bits << 32) | (y bits).
        double canvasWidth = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32));
        double canvasHeight = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 4294967295L));
        // The second element of the fit result is the on-canvas rectangle the bitmap occupies; the
        // normalized coordinates map into it.
        ImageEditingViewRect canvasFrame = (ImageEditingViewRect) ImageEditingGeometry.fitToCanvas(new ImageEditingSize(canvasWidth, canvasHeight), sourceBitmap.getWidth(), sourceBitmap.getHeight()).second;
        double leftFraction = displayed.left;
        double topFraction = displayed.top;
        // Rejects NaN and infinities as well as values outside [0, 1]. NaN fails because every
        // comparison with it is false.
        if (!(Math.abs(leftFraction) <= Double.MAX_VALUE) || !(Math.abs(topFraction) <= Double.MAX_VALUE) || !(0.0 <= leftFraction)
            || !(leftFraction <= 1.0) || !(0.0 <= topFraction) || !(topFraction <= 1.0)) {
          throw new IllegalArgumentException("Normalized image coordinates must be finite and within [0, 1].");
        }
        // Maps each fraction into the frame: left 10, width 200 and fraction 0.25 give x 60.
        ImageEditingViewPoint topLeft = new ImageEditingViewPoint(leftFraction * canvasFrame.width + canvasFrame.left, topFraction * canvasFrame.height + canvasFrame.top);
        double rightFraction = displayed.right;
        double bottomFraction = displayed.bottom;
        if (!(Math.abs(rightFraction) <= Double.MAX_VALUE) || !(Math.abs(bottomFraction) <= Double.MAX_VALUE) || !(0.0 <= rightFraction)
            || !(rightFraction <= 1.0) || !(0.0 <= bottomFraction) || !(bottomFraction <= 1.0)) {
          throw new IllegalArgumentException("Normalized image coordinates must be finite and within [0, 1].");
        }
        ImageEditingViewPoint bottomRight = new ImageEditingViewPoint(rightFraction * canvasFrame.width + canvasFrame.left, bottomFraction * canvasFrame.height + canvasFrame.top);
        float left = (float) topLeft.x;
        float top = (float) topLeft.y;
        float right = (float) bottomRight.x;
        float bottom = (float) bottomRight.y;
        // Scrim colour at 58% alpha for the dimmed surround.
        long outside = TextColors.copyWithAlpha(0.58F, TextColors.SCRIM);
        float selectionHeight = bottom - top;
        // Dim the areas above, below, left of and right of the selection.
        t1Rect($this$Canvas, outside, 0.0F, 0.0F, Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)), top < 0.0F ? 0.0F : top);
        // Each dim rectangle's width and height are clamped at zero, so a selection past the
        // canvas edge draws nothing there instead of a rectangle with negative size.
        float belowHeight = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 4294967295L)) - bottom;
        t1Rect($this$Canvas, outside, 0.0F, bottom, Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)), belowHeight < 0.0F ? 0.0F : belowHeight);
        t1Rect($this$Canvas, outside, 0.0F, top, left < 0.0F ? 0.0F : left, selectionHeight < 0.0F ? 0.0F : selectionHeight);
        float rightWidth = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)) - right;
        t1Rect($this$Canvas, outside, right, top, rightWidth < 0.0F ? 0.0F : rightWidth, selectionHeight < 0.0F ? 0.0F : selectionHeight);
        long highlight = TextColors.FRAME;
        float selectionWidth = right - left;
        float strokeWidth = $this$Canvas.toPx(2);
        // Outline of the selection, with the stroke width taken from toPx(2).
        DrawingScope.drawRect($this$Canvas, highlight, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L, (long) Float.floatToRawIntBits(selectionWidth) << 32 | Float.floatToRawIntBits(selectionHeight) & 4294967295L, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 0, 104);
        long grid = TextColors.copyWithAlpha(0.55F, highlight);
        // Rule-of-thirds grid inside the selection.
        for (int i = 0; i < 2; i++) {
          // Fractions 1/3 and 2/3 give two vertical and two horizontal lines.
          float fraction = (i + 1) / 3.0F;
          float x = selectionWidth * fraction + left;
          float y = fraction * selectionHeight + top;
          DrawingScope.drawLine($this$Canvas, grid, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(top) & 4294967295L, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L, $this$Canvas.toPx(1), 0, 496);
          DrawingScope.drawLine($this$Canvas, grid, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 4294967295L, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(y) & 4294967295L, $this$Canvas.toPx(1), 0, 496);
        }
        return VoidResult.INSTANCE;
      }
      case 9: {
        FloatHolder lastProgress = (FloatHolder) owner;
        long startedAtMs = generation;
        ProgressCallback onProgress = (ProgressCallback) extra;
        long bytes = (Long) arg;
        // Fraction of a 300 MiB total, capped at 0.99: 157286400 bytes gives 0.5.
        float fraction = MathUtils.coerceIn(bytes / 300.0F / 1024.0F / 1024.0F, 0.0F, 0.99F);
        // Reports only after a gain of at least 0.02, about 6 MiB, which limits log lines and
        // callbacks.
        if (fraction - lastProgress.value >= 0.02F) {
          lastProgress.value = fraction;
          // Whole MiB and whole seconds since the captured start time, both truncated.
          long mb = bytes / 1048576L;
          long sec = (System.currentTimeMillis() - startedAtMs) / 1000L;
          Log.i("MCA-CONTAINER", StringBuilders.startBuilder(mb, "extract ", " MB, ").append(sec).append(" s").toString());
          onProgress.update(fraction);
        }
        return VoidResult.INSTANCE;
      }
      case 10: {
        StateUpdateLambda4 self = (StateUpdateLambda4) owner;
        LongHolder lastPublishedAt = (LongHolder) extra;
        long hostNanos = (Long) arg;
        // Shifts the host time by the difference between the last published time and the captured
        // base. With published 500, base 200 and host 1000, the result is 1300, which is passed to
        // the owner lambda.
        long relativeNanos = lastPublishedAt.value - generation + hostNanos;
        self.invoke(relativeNanos);
        return VoidResult.INSTANCE;
      }
      default: {
        long gridColor = generation;
        androidx.compose.runtime.m2 density = (androidx.compose.runtime.m2) owner;
        androidx.compose.runtime.y2_2 offsetState = (androidx.compose.runtime.e1_2) extra;
        DrawingScope $this$drawBehind = (DrawingScope) arg;
        Checks.checkParameter("$this$drawBehind", $this$drawBehind);
        float spacing = $this$drawBehind.toPx(28);
        // The grid step is 28 converted to pixels and scaled by the owner's g(). Below 6 pixels no
        // dots are drawn at all.
        float step = density.g() * spacing;
        if (step >= 6.0F) {
          // Dot grid that follows the packed pan offset.
          for (float x = (Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packed >> 32)) % step + step) % step;
              x < Float.intBitsToFloat((int) ($this$drawBehind.getSize() >> 32)); x += step) {
            // The double modulo keeps each start within [0, step) even for negative offsets: an
            // offset of -10 with step 28 starts at 18.
            for (float y = (Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packed & 4294967295L)) % step + step) % step;
                y < Float.intBitsToFloat((int) ($this$drawBehind.getSize() & 4294967295L)); y += step) {
              DrawingScope.drawCircle($this$drawBehind, gridColor, $this$drawBehind.toPx(1), (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L, null, 120);
            }
          }
        }
        return VoidResult.INSTANCE;
      }
    }
  }

  /**
   * Fills a rectangle given by its top-left corner and size, both packed as the drawing calls
   * expect, with no stroke style.
   */
  private static void t1Rect(DrawingScope scope, long color, float x, float y, float width, float height) {
    DrawingScope.drawRect(scope, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L, 0.0F, null, 0, 120);
  }
}
