/*
 * Adapts one object to many callback interfaces: the constructor stores a target and a kind code,
 * and each interface method casts target to the type it expects. Methods with more than one role
 * switch on kind: consume chooses between two header readers, while currentStatus, onFrame and c
 * choose between target types. The other methods assume a single target type, so a wrapper only
 * works for the interface that matches the target it was built with; a mismatched cast throws
 * ClassCastException. The Holder-taking constructors drop their key and extra arguments and fix
 * kind at 17 or 18.
 */
package app.agent.admin;

import android.content.Context;
import android.hardware.Camera;
import android.util.Base64;

import androidx.compose.runtime.e1_2;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.t0_2;

import app.bridge2.VideoFrame;
import app.callbacks.UnaryFunction;
import app.camera.Camera1Session;
import app.camera.Camera2Holder;
import app.camera.Camera2Session;
import app.camera.FrameUtils;
import app.camera.TextureBuffer;
import app.chat4.CapabilityBridgeHost;
import app.chat4.DshHostAssembly;
import app.collect.AdmissionDefaults;
import app.collect.ListBuilder;
import app.collect.RegularImmutableList;
import app.events.ValueListener;
import kotlinx.coroutines.flow.StateFlow;
import app.inference.ContextSummaryInput;
import app.inference.TextResolver;
import app.inference.ValidatedModelContextSummary;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.llm.ModelTuning;
import app.markup.Releasable;
import app.markup.node.CommentNode;
import app.markup.node.DataNode;
import app.markup.node.Node;
import app.markup.node.TextNode;
import app.media.analytics.Holder;
import app.media.analytics.Listener;
import app.media.analytics.Stats;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import app.media.common.TrackGroup;
import app.media.event.Event;
import app.media.mpeg.MpegHeaders;
import app.media.selection.EntryContext;
import app.media.selection.EntryFactory;
import app.media.selection.TrackEntry;
import app.media.source.DataSpec;
import app.media.source.VideoSizeHolder;
import androidx.media3.common.text.CueGroup;
import nd.m_2;
import nd.Failure;
import app.overlay.OverlayManager;
import app.overlay.OverlayStatus;
import app.overlay.OverlayUi;
import app.overlay.StatusProvider;
import app.prefs.PreferenceStore;
import records.SnapshotRegistry;
import app.result.ResultUtils;
import app.summary.SummaryTextSource;
import app.task.CollectionUtils;
import text.Charsets;
import ah.IdValidator;
import app.text.StringUtils;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.webrtc.Logging;
import org.webrtc.VideoFrame$Buffer;
import org.webrtc.VideoSink;

import sqlite.SqliteOpenHelper;
import sqlite.SqliteOpenHelperFactory;
import sqlite.framework.FrameworkSqliteOpenHelper;

public final class DispatchWrapper
        implements ValueListener,
        androidx.media3.common.util.n_2,
        EntryFactory,
        SqliteOpenHelperFactory,
        SummaryTextSource,
        VideoSink,
        androidx.media3.common.util.h_2,
        StatusProvider,
        Releasable,
        TextResolver {
  /**
   * Selects the branch in the switching methods; codes that a switch does not list fall to its
   * default branch.
   */
  public final int kind;
  /**
   * The one object every method casts and acts on; its required type depends on the method called
   * and, for switching methods, on kind.
   */
  public final Object target;

  public DispatchWrapper(Object handle, int family) {
    this.kind = family;
    this.target = handle;
  }

  public DispatchWrapper(Holder logicalKey, Object handle, int family) {
    this.kind = family;
    this.target = handle;
  }

  /**
   * logicalKey and timeoutMs are discarded; with kind 17, c only null-checks the listener.
   */
  public DispatchWrapper(Holder logicalKey, Object handle, long timeoutMs) {
    this.kind = 17;
    this.target = handle;
  }

  /**
   * Only target is kept, with kind 18, so c takes its default branch and copies the holder's type
   * into the listener's Stats.
   */
  public DispatchWrapper(
      Holder logicalKey,
      DataSpec source,
      VideoSizeHolder target,
      IOException handle,
      boolean flag) {
    this.kind = 18;
    this.target = target;
  }

  public void unregisterListener() {
    kotlin.jvm.functions.Function2 listener = (kotlin.jvm.functions.Function2) target;
    // The registry field is read, reduced and reassigned under the shared lock, so a concurrent
    // registration and this removal cannot overwrite each other.
    synchronized (SnapshotRegistry.lock) {
      SnapshotRegistry.observers =
          CollectionUtils.minus(SnapshotRegistry.observers, listener);
    }
  }

  @Override
  public OverlayStatus currentStatus() {
    switch (kind) {
      case 23:
        // Kind 23 builds a status from the current snapshot held in the runtime state flow; every
        // other kind delegates to the target overlay manager's own provider.
        RuntimeSnapshot snapshot =
            (RuntimeSnapshot)
                ((StateFlow) ((DshHostAssembly) target).getServiceLink().runtimeHolder.getState())
                    .getValue();
        String safePhase = snapshot.phase.name();
        long epoch = snapshot.epoch;
        // Ready needs both the READY phase and a non-null origin; a negative epoch is reported as
        // 0, and the phase name goes through sanitizeText with 40 and an "UNKNOWN" fallback.
        boolean ready = snapshot.phase == RuntimePhase.READY && snapshot.origin != null;
        return new OverlayStatus(
            epoch < 0L ? 0L : epoch,
            OverlayUi.sanitizeText(40, safePhase, "UNKNOWN"),
            "能力状态未知",
            ready);
      default:
        return ((OverlayManager) target).statusProvider.currentStatus();
    }
  }

  @Override
  public String summaryText(ContextSummaryInput input) {
    return ((ValidatedModelContextSummary) target).text;
  }

  public boolean matchesName(String candidate) {
    CapabilityBridgeHost host = (CapabilityBridgeHost) target;
    // A null candidate always matches; otherwise compareId against the host's app context must
    // return 0.
    return candidate == null || IdValidator.compareId(host.appContext, candidate) == 0;
  }

  /**
   * The function is fetched from target on every dispatch, not cached.
   */
  @Override
  public void dispatch(Object message) {
    ((UnaryFunction) ((e1_2) target).getValue()).invoke(message);
  }

  @Override
  public void appendNode(Node node, int depth) {
    StringBuilder builder = (StringBuilder) target;
    // Node types other than text, comment and data append nothing, and depth is not used.
    if (node instanceof TextNode) {
      builder.append(((TextNode) node).render());
    } else if (node instanceof CommentNode) {
      builder.append(((CommentNode) node).render());
    } else if (node instanceof DataNode) {
      builder.append(((DataNode) node).render());
    }
  }

  public String decryptString(String ref) {
    PreferenceStore store = (PreferenceStore) target;
    Object result;
    try {
      // Returns null when nothing is stored under ref, when the separator is missing or first, or
      // when decoding or decryption throws.
      String encoded = store.prefs.getString(ref, null);
      if (encoded == null) {
        return null;
      }
      // Stored as "<base64 iv>:<base64 ciphertext>".
      int separator = StringUtils.indexOfChar(encoded, ':', 0, 6);
      // A separator at index 0 would leave an empty IV, so it is rejected like a missing
      // separator.
      if (separator <= 0) {
        return null;
      }
      byte[] iv = Base64.decode(encoded.substring(0, separator), Base64.NO_WRAP);
      byte[] ciphertext = Base64.decode(encoded.substring(separator + 1), Base64.NO_WRAP);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(
          Cipher.DECRYPT_MODE,
          PreferenceStore.getOrCreateCredentialKey(),
          new GCMParameterSpec(128, iv));
      result = new String(cipher.doFinal(ciphertext), Charsets.UTF_8);
    } catch (Throwable error) {
      // Every throwable, such as bad Base64 or a failed authentication, becomes a Failure result,
      // which the return maps to null.
      result = ResultUtils.fromThrowable(error);
    }
    return result instanceof Failure ? null : (String) result;
  }

  @Override
  public RegularImmutableList buildEntries(int index, TrackGroup group, int[] supportedTypes) {
    EntryContext context = (EntryContext) target;
    ListBuilder builder = AdmissionDefaults.builder();
    // One entry per track in the group; supportedTypes is indexed by track, so it needs at least
    // group.count elements.
    for (int trackIndex = 0; trackIndex < group.count; trackIndex++) {
      builder.add(new TrackEntry(index, group, trackIndex, context, supportedTypes[trackIndex]));
    }
    return builder.build();
  }

  @Override
  public SqliteOpenHelper create(t0_2 configuration) {
    Context context = (Context) target;
    String name = (String) configuration.d;
    SupportSQLiteOpenHelper.Callback callback = (SupportSQLiteOpenHelper.Callback) configuration.e;
    // An empty name is rejected the same as a null one before any helper is built.
    if (name == null || name.length() == 0) {
      throw new IllegalArgumentException(
          "Must set a non-null database name to a configuration that uses the no backup directory.");
    }
    return new FrameworkSqliteOpenHelper(context, name, callback, true, true);
  }

  @Override
  public void consume(long position, ParsableByteArray data) {
    // Kind 0 uses readFirst and every other kind uses readSecond; both write into the target
    // reader's outputs.
    switch (kind) {
      case 0:
        MpegHeaders.readFirst(position, data, ((SeiReader) target).outputs);
        break;
      default:
        MpegHeaders.readSecond(position, data, ((SeiReader) target).outputs);
    }
  }

  @Override
  public void accept(Object value) {
    ((ListBuilder) target).add((Event) value);
  }

  @Override
  public void onFrame(VideoFrame frame) {
    Object sessionView = target;
    switch (kind) {
      case 12:
        Camera1Session session = (Camera1Session) sessionView;
        Camera.CameraInfo info = session.info;
        session.checkIsOnCameraThread();
        // Frames that arrive after the session has left state 1 are logged and dropped before any
        // buffer is created.
        if (session.state != 1) {
          Logging.b(
              2,
              "Camera1Session",
              "Texture frame captured but camera is no longer running.");
          return;
        }
        if (!session.firstFrameReported) {
          TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - session.startTimeNs);
          session.firstFrameReported = true;
        }
        boolean altState = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        VideoFrame$Buffer buffer =
            FrameUtils.toBuffer((TextureBuffer) frame.content, altState, 0);
        int deviceRotation = FrameUtils.rotationOf(session.context);
        // Back cameras subtract the device rotation and front cameras add it; e.g. orientation 90,
        // back camera, device rotation 90 gives (90 + 270) % 360 = 0.
        int rotation =
            (info.orientation + (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK ? 360 - deviceRotation : deviceRotation)) % 360;
        VideoFrame outputFrame = new VideoFrame(buffer, rotation, frame.timestamp);
        session.listener.onFrameCaptured(session, outputFrame);
        // Released right after delivery, so a listener that keeps the frame must take its own hold
        // on the buffer before returning.
        buffer.release();
        break;
      default:
        Camera2Session session2 = ((Camera2Holder) sessionView).session;
        ModelTuning tuning = Camera2Session.tuning;
        session2.checkIsOnCameraThread();
        if (session2.state != 1) {
          Logging.b(
              2,
              "Camera2Session",
              "Texture frame captured but camera is no longer running.");
          return;
        }
        if (!session2.firstFrameReported) {
          session2.firstFrameReported = true;
          TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - session2.startTimeNs);
        }
        VideoFrame$Buffer buffer2 =
            FrameUtils.toBuffer(
                (TextureBuffer) frame.content, session2.isFrontFacing, -session2.rotation);
        int deviceRotation2 = FrameUtils.rotationOf(session2.context);
        int rotation2 =
            (session2.rotation + (!session2.isFrontFacing ? 360 - deviceRotation2 : deviceRotation2))
                % 360;
        VideoFrame outputFrame2 = new VideoFrame(buffer2, rotation2, frame.timestamp);
        session2.listener.onFrameCaptured(session2, outputFrame2);
        buffer2.release();
        break;
    }
  }

  @Override
  public void c(Object listener) {
    // Kinds 2 to 5 forward player events, 15 and 16 update analytics Stats, 17 only checks the
    // listener, and every other kind, including 18, treats target as a VideoSizeHolder.
    switch (kind) {
      case 2:
        ((Player.Listener) listener).onMediaMetadataChanged((MediaMetadata) target);
        break;
      case 3:
        ((Player.Listener) listener).onCues((CueGroup) target);
        break;
      case 4:
        androidx.media3.exoplayer.b0_2 player = (androidx.media3.exoplayer.b0_2) target;
        ((Player.Listener) listener).onMediaMetadataChanged(player.a.Y0);
        break;
      case 5:
        ((Player.Listener) listener).onMetadata((Metadata) target);
        break;
      case 15:
        ((Stats) listener).format = (Format) target;
        break;
      case 16:
        androidx.media3.exoplayer.c_2 counters = (androidx.media3.exoplayer.c_2) target;
        Stats stats = (Stats) listener;
        // Counts are added rather than replaced, so repeated reports accumulate totals in the same
        // Stats.
        stats.droppedFrames += counters.g;
        stats.skippedFrames += counters.e;
        break;
      case 17:
        ((Listener) listener).getClass();
        break;
      default:
        VideoSizeHolder holder = (VideoSizeHolder) target;
        Stats stats2 = (Stats) listener;
        stats2.getClass();
        stats2.loadType = holder.type;
        break;
    }
  }
}
