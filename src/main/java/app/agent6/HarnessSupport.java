/*
 * Provides static helpers for several separate jobs: reading gesture arguments from JSON,
 * capturing the active window's accessibility tree into a bounded snapshot, building
 * image-attachment metadata and lifecycle events, validating and decoding backup files, storing
 * prefix-cache files on disk, building the runtime service's notification, describing a TLS
 * session, finding EC curve parameters and turning a tool package into a registry. Most methods
 * stand alone. The cache group works together: storeCacheEntry calls moveIntoPlace and
 * writeCacheFile, and both it and digestFile hold files to 1073741824 bytes. snapshotTree depends
 * on collectNodes filling two lists in step. The two report methods build on buildMetadataJson and
 * the format helpers.
 */
package app.agent6;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.media3.exoplayer.q0;

import com.ralbetro.core.dsh.runtime.service.DshRuntimeService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.interfaces.ECKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import agent.DataClass;
import agent.ToolDescriptor;
import agent.ToolSideEffect;

import app.mcp.config.DshConfig;

import og.y0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.files.AppUtils2;
import app.model.files.SharedUtils;

import app.elrevo.ExecutableToolPackageManifest;
import app.elrevo.InstallErrorCode;
import app.elrevo.ManifestException;
import app.elrevo.ModelRequest;
import app.elrevo.ThirdPartyManifestParser;
import app.elrevo.ToolPackageError;
import app.elrevo.ToolPackageTool;
import app.elrevo.ToolRegistry;
import app.elrevo.ToolSpec;

import te.n0_2;
import te.r0_2;

import workflow4.ValueHolder;

import access.capability.ErrorCode;

import a11y.gesture.A11yRect;
import a11y.gesture.AccessibilityRejection;
import a11y.gesture.DurationParse;
import a11y.gesture.DurationParsed;
import a11y.gesture.DurationRejected;
import a11y.gesture.FractionPoint;
import a11y.gesture.Node;
import a11y.gesture.NodeDraft;
import a11y.gesture.NodeRef;
import a11y.gesture.PixelPoint;
import a11y.gesture.PointParse;
import a11y.gesture.PointParsed;
import a11y.gesture.PointRejected;
import a11y.gesture.RejectedOutcome;
import a11y.gesture.RejectedResult;
import a11y.gesture.TreeSnapshot;

import app.inference.CacheFileNames;
import app.inference.CacheKey;
import app.inference.CacheMetadata;
import app.inference.ChainedComparator;
import app.inference.EntryComparator;
import app.inference.ErrorKind;
import app.inference.ImageInfoReader;
import app.inference.ImageInspection;
import app.inference.OrdinalDispatcher;
import app.inference.PersistentPrefixCacheEntry;
import app.inference.PrefixCacheStore;
import app.inference.StateDigest;
import app.inference.ChatImageAttachment;
import app.inference.StoredEntry;
import app.inference.TypedIllegalArgumentException;

import dsh.model.FailureCode;
import dsh.model.RuntimeFailure;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;

import app.action.TruncationFlag;

import app.recovery2.PayloadHolder;

import app.taldanex.BackedUpTable;
import app.taldanex.CacheError;
import app.taldanex.BackupParseResult;
import app.taldanex.BackupPlanner;
import app.taldanex.BackupScope;
import app.taldanex.BackupTable;
import app.taldanex.Decoded;
import app.taldanex.Malformed;
import app.taldanex.TaldaNexEnvelope;
import app.taldanex.TableRowCount;

import app.tables.TableLookup;

import agent.approval.CanonicalJson;

import app.text.TextValues;

import app.fingerprint.Fingerprints;

/**
 * Abstract base whose only instance state is kind; every member except toString and describe is
 * static and ignores it.
 */
public abstract class HarnessSupport {
   /**
    * Final and assigned only in the constructor, so it is 8 for every instance and toString always
    * takes the describe branch.
    */
   public final int kind;

   public HarnessSupport() {
      kind = 8;
   }

   /**
    * Reads one point from a fractional pair of keys or a pixel pair. Each pair must be given whole
    * (both keys present and non-null) or not at all. Both half-pair checks run before either pair
    * is read, so a half pixel pair is rejected even when the fractional pair is complete. When
    * both pairs are complete the fractional one wins and the pixel keys are ignored. When neither
    * is given the result is PointParsed with a null point, which callers must read as "no point".
    */
   public static PointParse parsePoint(JSONObject object, String xKey, String yKey, String xFractionKey, String yFractionKey, String label) {
      boolean hasXFraction = object.has(xFractionKey) && !object.isNull(xFractionKey);
      boolean hasYFraction = object.has(yFractionKey) && !object.isNull(yFractionKey);
      boolean hasX = object.has(xKey) && !object.isNull(xKey);
      boolean hasY = object.has(yKey) && !object.isNull(yKey);
      if (hasXFraction != hasYFraction) {
         String message = label + " needs both " + xFractionKey + " and " + yFractionKey;
         return new PointRejected(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
      }
      if (hasX != hasY) {
         String message = label + " needs both " + xKey + " and " + yKey;
         return new PointRejected(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
      }
      if (hasXFraction && hasYFraction) {
         // optDouble gives NaN when the value cannot be read as a number. NaN fails the abs <=
         // MAX_VALUE test, which also rejects infinities, so both end in the rejection below.
         double x = object.optDouble(xFractionKey, Double.NaN);
         double y = object.optDouble(yFractionKey, Double.NaN);
         // Example: x 0.5 and y 1.0 are accepted; y 1.01 or -0.1 is rejected with the 0..1
         // message.
         if (Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE && 0.0 <= x && x <= 1.0 && 0.0 <= y
               && y <= 1.0) {
            return new PointParsed(new FractionPoint(x, y));
         }
         String message = label + " fractional coordinates must be finite values in 0..1";
         return new PointRejected(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
      }
      if (hasX && hasY) {
         double x = object.optDouble(xKey, Double.NaN);
         double y = object.optDouble(yKey, Double.NaN);
         // Finiteness and the lower bound are checked here and the 100000 ceiling separately, so
         // each failure gets its own message.
         if (Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE && !(x < 0.0) && !(y < 0.0)) {
            if (!(x > 100000.0) && !(y > 100000.0)) {
               // The int cast truncates toward zero, so 12.9 becomes pixel 12. Values are at most
               // 100000, so they always fit an int.
               return new PointParsed(new PixelPoint((int) x, (int) y));
            }
            String message = label + " pixel coordinates exceed 100000";
            return new PointRejected(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
         }
         String message = label + " pixel coordinates must be finite non-negative values";
         return new PointRejected(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
      }
      return new PointParsed(null);
   }

   /**
    * Returns the default when durationMs is absent or JSON null. A present value must be finite
    * and in 0..10000 ms. Only exactly 0 maps to the default: 0.5 passes the positive test and
    * truncates to 0, and 250.7 becomes 250. Negative, NaN or infinite values are rejected with the
    * non-negative message; 10000.5 is rejected as too long.
    */
   public static DurationParse parseDuration(long defaultDurationMs, String label, JSONObject object) {
      if (object.has("durationMs") && !object.isNull("durationMs")) {
         double duration = object.optDouble("durationMs", Double.NaN);
         if (Math.abs(duration) <= Double.MAX_VALUE && !(duration < 0.0)) {
            if (duration > 10000.0) {
               String message = label + " durationMs exceeds 10000 ms";
               return new DurationRejected(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
            }
            // zero falls back to the caller's default duration
            long durationMs = !(duration <= 0.0) ? (long) duration : defaultDurationMs;
            return new DurationParsed(durationMs);
         }
         String message = label + " needs a non-negative durationMs";
         return new DurationRejected(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
      }
      return new DurationParsed(defaultDurationMs);
   }

   /**
    * Has three outcomes. It returns an index 0..7 when finger is a whole number in range. It
    * returns -1 when finger is absent or null and not required. It returns null when finger is
    * absent but required, or present but invalid. Example: 3.0 gives 3, while 3.5 gives null
    * because its int cast 3 no longer equals the value; 8 and -1 are also null.
    */
   public static Integer parseFinger(JSONObject object, boolean required) {
      if (object.has("finger") && !object.isNull("finger")) {
         double value = object.optDouble("finger", Double.NaN);
         if (Math.abs(value) <= Double.MAX_VALUE) {
            int finger = (int) value;
            if (finger == value && finger >= 0 && finger < 8) {
               return finger;
            }
         }
      } else if (!required) {
         return -1;
      }
      return null;
   }

   /**
    * Both reject helpers wrap the message in an INVALID_REQUEST AccessibilityRejection; they
    * differ only in the result type they return.
    */
   public static RejectedResult rejectResult(String message) {
      return new RejectedResult(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
   }

   public static RejectedOutcome rejectOutcome(String message) {
      return new RejectedOutcome(new AccessibilityRejection(ErrorCode.INVALID_REQUEST, message));
   }

   /**
    * For inline sources it first tries the media type carried in the data string itself. When m0
    * accepts the data against "data:" with the case flag set, the rest of the string goes through
    * f1 with ';' and l1 and is lower-cased with Locale.US. If J0 holds for that value, or the
    * check fails, it falls back to the requested entry's MIME type. For http sources it uses the
    * prepared entry's MIME type, and for every other source the requested entry's.
    */
   public static final String resolveDeclaredFormat(ChatImageAttachment requestedEntry, ChatImageAttachment preparedEntry, String sourceType) {
      if (sourceType.equals("inline")) {
         String header = requestedEntry.dataBase64;
         if (!ah.x_2.m0(header, "data:", true)) {
            header = null;
         }
         if (header != null) {
            // substring(5) skips exactly the five characters of "data:".
            String content = header.substring(5);
            String mediaType = ah.q_2.l1(ah.q_2.f1(';', content, content)).toString();
            String lower = mediaType.toLowerCase(Locale.US);
            if (!ah.q_2.J0(lower)) {
               return lower;
            }
         }
         return declaredFormatOf(requestedEntry);
      }
      if (sourceType.equals("http")) {
         return declaredFormatOf(preparedEntry);
      }
      return declaredFormatOf(requestedEntry);
   }

   public static final String sourceKind(ChatImageAttachment entry) {
      if (entry.hasData()) {
         return "inline";
      }
      String location = ah.q_2.l1(entry.uriString).toString();
      if (!ah.x_2.m0(location, "http://", true) && !ah.x_2.m0(location, "https://", true)) {
         return ah.x_2.m0(location, "content://", true) ? "content" : "file";
      }
      return "http";
   }

   /**
    * Recursive pre-order walk that adds a NodeDraft for each node worth showing and adds the same
    * live node to touch, so both lists share indexes. Past depth 40, or once out holds 250 drafts,
    * it marks truncated and returns without visiting that subtree. The size check runs on entry to
    * every node, so each sibling reached after the cap marks the flag again. Every attribute read
    * falls back to a default, so one failing read does not drop the node.
    */
   public static void collectNodes(AccessibilityNodeInfo root, int depth, ArrayList<NodeDraft> out,
         ArrayList<AccessibilityNodeInfo> touch, TruncationFlag truncated) {
      if (depth > 40) {
         truncated.mark();
         return;
      }
      if (out.size() >= 250) {
         truncated.mark();
         return;
      }
      // every node read may fail on a stale node, so each one falls back to a default
      String rawText;
      try {
         CharSequence value = root.getText();
         rawText = value != null ? value.toString() : "";
      } catch (Throwable e) {
         rawText = "";
      }
      String text = ah.q_2.l1(rawText).toString();
      String rawDesc;
      try {
         CharSequence value = root.getContentDescription();
         rawDesc = value != null ? value.toString() : "";
      } catch (Throwable e) {
         rawDesc = "";
      }
      String desc = ah.q_2.l1(rawDesc).toString();
      boolean clickable;
      try {
         clickable = root.isClickable();
      } catch (Throwable e) {
         clickable = false;
      }
      boolean editableFlag;
      try {
         editableFlag = root.isEditable();
      } catch (Throwable e) {
         editableFlag = false;
      }
      String className;
      try {
         CharSequence value = root.getClassName();
         className = value != null ? value.toString() : "";
      } catch (Throwable e) {
         className = "";
      }
      // A node counts as editable if it reports so or if its class name is exactly
      // android.widget.EditText.
      boolean editable = editableFlag || className.equals("android.widget.EditText");
      boolean scrollable;
      try {
         scrollable = root.isScrollable();
      } catch (Throwable e) {
         scrollable = false;
      }
      // Nodes with no text, description or action are left out, but their children are still
      // walked below.
      if (text.length() != 0 || desc.length() != 0 || clickable || editable || scrollable) {
         Rect r = new Rect();
         root.getBoundsInScreen(r);
         // Bounds with zero width or height drop the node, even when it has text.
         if (r.width() > 0 && r.height() > 0) {
            A11yRect bounds = new A11yRect(r.left, r.top, r.width(), r.height());
            boolean checked;
            try {
               checked = root.isChecked();
            } catch (Throwable e) {
               checked = false;
            }
            boolean selected;
            try {
               selected = root.isSelected();
            } catch (Throwable e) {
               selected = false;
            }
            boolean password;
            try {
               password = root.isPassword();
            } catch (Throwable e) {
               password = false;
            }
            out.add(new NodeDraft(depth, text, desc, className, bounds, clickable, editable, checked, selected, scrollable,
                  password));
            touch.add(root);
         }
      }
      int childCount;
      try {
         childCount = root.getChildCount();
      } catch (Throwable e) {
         childCount = 0;
      }
      // Children are visited in index order, so drafts come out with each parent before its
      // descendants.
      for (int index = 0; index < childCount; index++) {
         AccessibilityNodeInfo child;
         try {
            child = root.getChild(index);
         } catch (Throwable e) {
            child = null;
         }
         if (child != null) {
            collectNodes(child, depth + 1, out, touch, truncated);
         }
      }
   }

   /**
    * Iterative walk with two parallel stacks, always pushed and popped together, so each node
    * stays paired with its depth. Nodes deeper than 40 are skipped along with their subtrees. The
    * walk stops after 20000 visits. Children are pushed in index order and popped from the end, so
    * siblings are visited last to first. Unlike collectNodes, it reports no truncation to the
    * caller.
    */
   public static void walkTree(AccessibilityNodeInfo root, UnaryFunction visitor) {
      ArrayDeque<AccessibilityNodeInfo> nodes = new ArrayDeque<>();
      ArrayDeque<Integer> depths = new ArrayDeque<>();
      nodes.addLast(root);
      depths.addLast(0);
      int visited = 0;
      while (!nodes.isEmpty()) {
         AccessibilityNodeInfo node = nodes.removeLast();
         int depth = depths.removeLast();
         if (depth > 40) {
            continue;
         }
         // The pre-increment counts the node about to be visited, so at most 20000 nodes reach the
         // visitor.
         if (++visited > 20000) {
            break;
         }
         visitor.invoke(node);
         int childCount;
         try {
            childCount = node.getChildCount();
         } catch (Throwable e) {
            childCount = 0;
         }
         for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child;
            try {
               child = node.getChild(index);
            } catch (Throwable e) {
               child = null;
            }
            if (child != null) {
               nodes.addLast(child);
               depths.addLast(depth + 1);
            }
         }
      }
   }

   /**
    * Writes to a temp file from createTempFileIn, flushes it and syncs its descriptor so the bytes
    * reach storage before moveIntoPlace renames the file over finalFile. Returns false when no
    * temp file can be made, on any write or move exception, or when the move is refused. The
    * finally block passes the temp file to deleteIfTemp on every path, including after a
    * successful move.
    */
   public static final boolean writeCacheFile(PrefixCacheStore store, File directory, String cacheId, File finalFile, byte[] bytes) {
      File tmp = AppUtils2.createTempFileIn(store, directory, cacheId);
      if (tmp == null) {
         return false;
      }
      try {
         try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
            out.flush();
            out.getFD().sync();
         }
         return moveIntoPlace(store, tmp, finalFile);
      } catch (Exception e) {
         return false;
      } finally {
         AppUtils2.deleteIfTemp(store, directory, tmp);
      }
   }

   /**
    * Pairs the xf.h_2.h value with a name made by xf.e_2.e from the given string. ofAlpha, ofBravo
    * and ofCharlie differ only in the xf.h_2 field they use.
    */
   public static final xf.b_2 ofHeader(String value) {
      xf.c_2 header = xf.h_2.h;
      xf.e_2 name = xf.e_2.e(value);
      return new xf.b_2(header, name);
   }

   public static final xf.b_2 ofAlpha(String value) {
      xf.c_2 alpha = xf.h_2.a;
      xf.e_2 name = xf.e_2.e(value);
      return new xf.b_2(alpha, name);
   }

   public static final xf.b_2 ofCharlie(String value) {
      xf.c_2 charlie = xf.h_2.c;
      xf.e_2 name = xf.e_2.e(value);
      return new xf.b_2(charlie, name);
   }

   /**
    * Swaps keys and values in place while keeping entry order. When two keys share a value the
    * later entry wins and the map shrinks, so {a=1, b=1} becomes {1=b}. The new map is built in
    * full before clear, because entrySet is a live view of map and would be emptied by clear. The
    * initial capacity is never below 16.
    */
   public static final void invertMap(LinkedHashMap map) {
      Iterable entries = (Iterable) map.entrySet();
      int capacity = od.d0_2.L(od.q_2.t0(entries, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map inverted = new LinkedHashMap<>(initialCapacity);
      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         Object key = entry.getKey();
         inverted.put(entry.getValue(), key);
      }
      map.clear();
      map.putAll(inverted);
   }

   /**
    * The new name is name.c() followed by c() of the f() of xf.h_2.l, kept in l's package. For
    * example, "Foo" and "Bar" give "FooBar".
    */
   public static final xf.b_2 nestedClassId(xf.e_2 name) {
      xf.b_2 outer = xf.h_2.l;
      xf.c_2 packageName = outer.a;
      xf.e_2 nested = xf.e_2.e(name.c().concat(outer.f().c()));
      return new xf.b_2(packageName, nested);
   }

   public static final xf.b_2 ofBravo(String value) {
      xf.c_2 bravo = xf.h_2.b;
      xf.e_2 name = xf.e_2.e(value);
      return new xf.b_2(bravo, name);
   }

   /**
    * Always throws cf.q_2 with the message and the constant 2, so it never returns normally.
    */
   public static final void fail(String message) {
      throw new cf.q_2(message, 2);
   }

   /**
    * Prefixes "U" to the c() of signed.f() and places the result under xf.h_2.a, so "Int" becomes
    * "UInt".
    */
   public static final xf.b_2 unsignedClassId(xf.b_2 signed) {
      xf.c_2 unsigned = xf.h_2.a;
      xf.e_2 name = xf.e_2.e("U".concat(signed.f().c()));
      return new xf.b_2(unsigned, name);
   }

   /**
    * Hashes the fingerprint text with Fingerprints.sha256Hex and joins the prefix, '-', and j1 of
    * 48 applied to that hex.
    */
   public static final String shortKeyLabel(String prefix, String fingerprintHex) {
      return prefix + "-" + ah.q_2.j1(48, Fingerprints.sha256Hex(fingerprintHex));
   }

   /**
    * The move runs only when three checks pass: the source lies within the destination's parent
    * directory, the source is a regular file and not a link, and the destination is not a symbolic
    * link. The move is atomic and replaces an existing destination. It counts as a success only if
    * the destination is a regular non-link file afterwards. If the file system cannot move
    * atomically, Files.move throws and the method returns false; it does not fall back to a copy.
    */
   public static final boolean moveIntoPlace(PrefixCacheStore store, File source, File destination) {
      if (AppUtils2.isWithinDirectory(store, destination.getParentFile(), source)
            && AppUtils2.isRegularFileNoLink(store, source)
            && !AppUtils2.isSymbolicLink(store, destination)) {
         try {
            Files.move(source.toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return AppUtils2.isRegularFileNoLink(store, destination);
         } catch (Exception e) {
            return false;
         }
      }
      return false;
   }

   /**
    * Builds the common base for both lifecycle payloads: schema version 1, the two indexes, the
    * source type, the declared format, a display name and a SHA-256 of a source reference. The
    * name goes through i0 with backslash and slash, then e1 on '/', then j1 with 160. For inline
    * data the reference is "inline:", that same name, ':' and the base64 length, so only the
    * length of the data, not the data itself, enters the hash. Otherwise the reference is l1 of
    * the URI. The digest is rendered by Z0 with OrdinalDispatcher(1).
    */
   public static final JSONObject buildMetadataJson(ChatImageAttachment entry, String sourceType, int messageIndex, int attachmentIndex) throws NoSuchAlgorithmException, JSONException {
      JSONObject json = new JSONObject().put("schemaVersion", 1).put("messageIndex", messageIndex).put("attachmentIndex", attachmentIndex)
            .put("sourceType", sourceType).put("declaredFormat", declaredFormatOf(entry));
      String name = entry.name;
      String normalizedName = ah.x_2.i0(name, '\\', '/');
      JSONObject withName = json.put("attachmentName", ah.q_2.j1(160, ah.q_2.e1('/', normalizedName, normalizedName)));
      String reference;
      if (entry.hasData()) {
         String inlineName = ah.x_2.i0(name, '\\', '/');
         reference = "inline:" + ah.q_2.j1(160, ah.q_2.e1('/', inlineName, inlineName)) + ":" + entry.dataBase64.length();
      } else {
         reference = ah.q_2.l1(entry.uriString).toString();
      }
      byte[] bytes = reference.getBytes(StandardCharsets.UTF_8);
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
      return withName.put("sourceReferenceSha256", od.l_2.Z0(digest, new OrdinalDispatcher(1)));
   }

   /**
    * Builds the foreground notification for the current phase. The failed phase uses a retry text
    * for STOP_TIMEOUT and otherwise the failure code's name, or FAILED when there is no failure or
    * code. The notification is ongoing in every phase except STOPPED and alerts only once. It uses
    * a system icon when the app icon id is 0, opens the app's launch intent when one exists, and
    * always carries a stop action that sends the STOP action string to DshRuntimeService.
    */
   public static Notification buildRuntimeNotification(DshRuntimeService service, DshConfig config, RuntimeSnapshot snapshot) {
      String channelId = config.notificationChannelId;
      new NotificationChannel(channelId, "DSH runtime", NotificationManager.IMPORTANCE_LOW);
      Notification.Builder builder = new Notification.Builder(service, channelId).setContentTitle("DeepSeek Harness");
      RuntimePhase phase = snapshot.phase;
      String contentText;
      // Ordinals 0..4 each have a case; any other value throws, so a new RuntimePhase constant
      // needs its own case here.
      switch (phase.ordinal()) {
         case 0:
            contentText = "DSH 运行时已停止";
            break;
         case 1:
            contentText = "正在启动本机 DSH 运行时…";
            break;
         case 2:
            contentText = "DSH 运行时正在运行";
            break;
         case 3:
            contentText = "正在停止 DSH 运行时…";
            break;
         case 4: {
            RuntimeFailure failure = snapshot.failure;
            FailureCode code = failure != null ? failure.code : null;
            if (code == FailureCode.STOP_TIMEOUT) {
               contentText = "停止未确认，请重试";
            } else {
               String codeName;
               if (code == null || (codeName = code.name()) == null) {
                  codeName = "FAILED";
               }
               contentText = "DSH 运行时不可用（" + codeName + "）";
            }
            break;
         }
         default:
            throw new q0(false);
      }
      int icon = service.getApplicationInfo().icon;
      Notification.Builder builder2 = builder.setContentText(contentText)
            .setSmallIcon(icon == 0 ? android.R.drawable.stat_sys_download : icon)
            .setOngoing(phase != RuntimePhase.STOPPED).setOnlyAlertOnce(true).setCategory("service");
      Intent launchIntent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
      Notification.Builder builder3 = builder2.setContentIntent(launchIntent == null ? null
            : PendingIntent.getActivity(service, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
      Intent stopIntent = new Intent(service, DshRuntimeService.class)
            .setAction("com.ralbetro.core.dsh.runtime.action.STOP");
      PendingIntent stopPendingIntent = PendingIntent.getService(service, 1, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      Notification.Builder builder4 = builder3.addAction(new Notification.Action.Builder(null, "停止",
            stopPendingIntent).build());
      return builder4.build();
   }

   /**
    * Captures the active window's accessibility tree. collectNodes fills drafts and, at the same
    * positions, the live source nodes. Drafts are then turned into Nodes under three limits: at
    * most 250 nodes, depth no greater than 40, and a shared 20000-character text budget. Sources
    * is returned whole in the ValueHolder, so it can hold more entries than the snapshot's node
    * list. With no active root the snapshot is empty, its package is "" and only the cut-off flags
    * from this method apply.
    */
   public static ValueHolder snapshotTree(AccessibilityService service, long captureId, int windowId) {
      AccessibilityNodeInfo root = service.getRootInActiveWindow();
      ArrayList<NodeDraft> drafts = new ArrayList<>();
      ArrayList<AccessibilityNodeInfo> sources = new ArrayList<>();
      // Its a field is read after the walk as collectTruncated, carrying any truncation that
      // collectNodes marked through the TruncationFlag.
      ee.t_2 truncatedRef = new ee.t_2(0);
      if (root != null) {
         collectNodes(root, 0, drafts, sources, new TruncationFlag(truncatedRef, 0));
      }
      CharSequence rootPackage;
      String packageName;
      if (root != null && (rootPackage = root.getPackageName()) != null) {
         packageName = rootPackage.toString();
      } else {
         packageName = null;
      }
      String windowPackage = packageName == null ? "" : packageName;
      boolean collectTruncated = truncatedRef.a;
      ArrayList<Node> nodes = new ArrayList<>(Math.min(drafts.size(), 250));
      Iterator<NodeDraft> iterator = drafts.iterator();
      // text budget shared by all node texts and descriptions
      int remainingChars = 20000;
      int passwordCount = 0;
      boolean depthSkipped = false;
      int index = 0;
      boolean overBudget;
      boolean overCount;
      while (true) {
         if (!iterator.hasNext()) {
            overCount = false;
            overBudget = false;
            break;
         }
         int nextIndex = index + 1;
         NodeDraft draft = iterator.next();
         // index counts every draft seen, skipped ones included, so the count limit applies to
         // draft positions rather than kept nodes.
         if (index >= 250) {
            overBudget = false;
            overCount = true;
            break;
         }
         // Deep drafts are skipped but still use up an index, so each Node's index and NodeRef
         // index equal its position in drafts and therefore in sources.
         if (draft.depth > 40) {
            index = nextIndex;
            depthSkipped = true;
            continue;
         }
         boolean password = draft.password;
         String text;
         // Password nodes keep their place but expose empty text and description, and each one
         // adds to passwordCount.
         if (password) {
            text = "";
         } else {
            String rawText = draft.text;
            // Text is normalized with the "value" label. Anything over 120 characters goes through
            // j1 with 120 and gets a trailing ellipsis.
            text = TextValues.normalize(rawText, "value", rawText);
            if (text.length() > 120) {
               text = ah.q_2.j1(120, text).concat("\u2026");
            }
         }
         String desc;
         if (password) {
            desc = "";
         } else {
            String rawDesc = draft.description;
            desc = TextValues.normalize(rawDesc, "value", rawDesc);
            if (desc.length() > 120) {
               desc = ah.q_2.j1(120, desc).concat("\u2026");
            }
         }
         if (password) {
            passwordCount++;
         }
         // Cost is the text plus the description after shortening. The first node that does not
         // fit ends the loop, so later nodes are dropped even if they would fit: with 30
         // characters left, a 40-character node ends the snapshot.
         int cost = desc.length() + text.length();
         if (cost > remainingChars) {
            overCount = false;
            overBudget = true;
            break;
         }
         nodes.add(new Node(index, draft.depth, text, desc, draft.className, draft.bounds, draft.clickable, draft.editable,
               draft.checked, draft.selected, draft.scrollable, password, password, new NodeRef(index, captureId)));
         index = nextIndex;
         remainingChars -= cost;
      }
      // truncated combines every cause, while overBudget is also passed on its own.
      boolean truncated = collectTruncated || overCount || depthSkipped || overBudget;
      TreeSnapshot snapshot = new TreeSnapshot(captureId, windowPackage, windowId, nodes, truncated, overBudget, passwordCount);
      return new ValueHolder(15, snapshot, sources);
   }

   /**
    * Builds a descriptor for functionClass from its type parameters. The leading parameters whose
    * N() is IN_VARIANCE become value parameters, each typed by that parameter's o(). They are
    * named "instance" for T, "receiver" for E, and otherwise by the type name lower-cased with
    * Locale.ROOT, so "P1" gives "p1". The return type is o() of the parameter that V0 selects.
    * Modality is ABSTRACT. Both list arguments are od.w_2.a. G0 is set to true after H1 fills the
    * descriptor in.
    */
   public static re.f_2 createInvokeDescriptor(re.c_2 functionClass, boolean isSuspend) {
      List typeParameters = functionClass.t0;
      re.f_2 descriptor = new re.f_2(functionClass, null, 1, isSuspend);
      we.u_2 receiver = functionClass.C0();
      // leading "in" type parameters become the value parameters
      ArrayList inParameters = new ArrayList<>();
      Iterator iterator = typeParameters.iterator();
      // The scan stops at the first parameter that is not IN_VARIANCE, so a later "in" parameter
      // never becomes a value parameter.
      while (iterator.hasNext()) {
         Object parameter = iterator.next();
         if (((r0_2) parameter).N() != y0_2.IN_VARIANCE) {
            break;
         }
         inParameters.add(parameter);
      }
      od.o_2 indexed = od.p_2.B1(inParameters);
      ArrayList valueParameters = new ArrayList<>(od.q_2.t0(indexed, 10));
      Iterator indexedIterator = indexed.iterator();
      while (true) {
         od.b0_2 indexing = (od.b0_2) indexedIterator;
         if (!indexing.s.hasNext()) {
            break;
         }
         od.a0_2 entry = indexing.next();
         int index = entry.a;
         r0_2 typeParameter = (r0_2) entry.b;
         String typeName = typeParameter.<xf.e_2>getName().b();
         String parameterName;
         if (typeName.equals("T")) {
            parameterName = "instance";
         } else if (typeName.equals("E")) {
            parameterName = "receiver";
         } else {
            parameterName = typeName.toLowerCase(Locale.ROOT);
         }
         xf.e_2 name = xf.e_2.e(parameterName);
         og.a0_2 type = typeParameter.o();
         te.o0 source = n0_2.l0;
         ue.f_2 annotations = ue.g.a;
         valueParameters.add(new we.r0_2(descriptor, null, index, annotations, name, type, false, false, false, null, source));
      }
      og.a0_2 returnType = ((r0_2) od.p_2.V0(typeParameters)).o();
      te.x_2 modality = te.x_2.ABSTRACT;
      gf.o_2 visibility = te.o_2.e;
      od.w_2 empty = od.w_2.a;
      descriptor.H1(null, receiver, empty, empty, valueParameters, returnType, modality, visibility);
      descriptor.G0 = true;
      return descriptor;
   }

   /**
    * Validates a backup document step by step and returns Malformed with the first failing
    * CacheError and a message for the user, or Decoded with the envelope. The checks, in order:
    * the text is not blank (J0), it is at most 4194304 UTF-8 bytes, it parses as a JSON object,
    * kind is "mca-backup", version is above 0, the app version label is at most 64 characters
    * after l1, and a tables list exists. After that come the known tables with row counts, the
    * settings, the scope and an optional payload.
    */
   public static final BackupParseResult parseBackupFile(String raw) {
      if (ah.q_2.J0(raw)) {
         return new Malformed(CacheError.FOREIGN_FILE, "文件为空");
      }
      byte[] bytes = raw.getBytes(StandardCharsets.UTF_8);
      // The limit is on UTF-8 bytes, not characters: 2000000 three-byte characters make 6000000
      // bytes and are rejected.
      if (bytes.length > 4194304) {
         return new Malformed(CacheError.TOO_LARGE, "备份文件超过 4 MB 上限");
      }
      JSONObject parsed;
      try {
         parsed = new JSONObject(raw);
      } catch (Throwable e) {
         return new Malformed(CacheError.FOREIGN_FILE, "不是有效的 JSON 对象");
      }
      String kind = parsed.optString("kind", "");
      if (!Objects.equals(kind, "mca-backup")) {
         return new Malformed(CacheError.FOREIGN_FILE, "不是 MCA 备份文件（kind=" + kind + "）");
      }
      // optInt gives -1 when version is missing or unreadable, which is rejected here along with 0
      // and negative values.
      int version = parsed.optInt("version", -1);
      if (version <= 0) {
         return new Malformed(CacheError.VERSION_UNSUPPORTED, "缺少备份版本号");
      }
      // createdAt is not validated; a missing value becomes 0.
      long createdAt = parsed.optLong("createdAt", 0L);
      String rawAppVersion = parsed.optString("appVersion", "");
      String appVersion = ah.q_2.l1(rawAppVersion).toString();
      if (appVersion.length() > 64) {
         // The code reported for an overlong version label is TIMESTAMP_INVALID.
         return new Malformed(CacheError.TIMESTAMP_INVALID, "应用版本标签过长");
      }
      JSONArray tablesJson = parsed.optJSONArray("tables");
      if (tablesJson == null) {
         return new Malformed(CacheError.TABLE_MISSING, "缺少表清单");
      }
      ArrayList<TableRowCount> tables = new ArrayList<>(tablesJson.length());
      int tableCount = tablesJson.length();
      for (int i = 0; i < tableCount; i++) {
         JSONObject tableJson = tablesJson.optJSONObject(i);
         // Entries that are not JSON objects are skipped rather than rejected, and a table id may
         // repeat.
         if (tableJson != null) {
            String id = tableJson.optString("id", "");
            BackupTable table = TableLookup.find(id);
            if (table == null) {
               return new Malformed(CacheError.TABLE_UNKNOWN, "未知表：" + (ah.q_2.J0(id) ? "(空)" : id));
            }
            int rows = tableJson.optInt("rows", -1);
            if (rows < 0) {
               return new Malformed(CacheError.ROW_COUNT_INVALID, "表 " + table.id + " 的行数无效");
            }
            tables.add(new TableRowCount(table, rows));
         }
      }
      JSONObject settingsJson = parsed.optJSONObject("settings");
      if (settingsJson == null) {
         settingsJson = new JSONObject();
      }
      Map<String, String> settings = new LinkedHashMap<>();
      Iterator<String> keys = settingsJson.keys();
      while (keys.hasNext()) {
         String key = keys.next();
         Object value = settingsJson.opt(key);
         // Every setting becomes a string: JSON null becomes "", strings are kept, and other
         // values use toString, so 5 becomes "5".
         settings.put(key,
               value != null && !value.equals(JSONObject.NULL) ? value instanceof String ? (String) value : value.toString()
               : "");
      }
      String scopeName = parsed.optString("scope", "");
      // A present but blank scope counts as FULL, like a missing one. A non-blank scope must match
      // a KNOWN id after l1, ignoring case.
      if (!parsed.has("scope")) {
         scopeName = null;
      }
      BackupScope scope;
      if (scopeName != null && !ah.q_2.J0(scopeName)) {
         scope = null;
         for (Object candidate : BackupScope.KNOWN) {
            if (((BackupScope) candidate).id.equalsIgnoreCase(ah.q_2.l1(scopeName).toString())) {
               scope = (BackupScope) candidate;
               break;
            }
         }
      } else {
         scope = BackupScope.FULL;
      }
      if (scope == null) {
         return new Malformed(CacheError.UNKNOWN_SCOPE, "未知的备份范围：" + parsed.optString("scope"));
      }
      List payload = od.w_2.a;
      if (parsed.has("payload") && !parsed.isNull("payload")) {
         JSONArray payloadJson = parsed.optJSONArray("payload");
         // BackupPlanner.LOCK serves only as a marker compared by identity, flagging a cell of an
         // unsupported type.
         Object invalidCell = BackupPlanner.LOCK;
         ArrayList<BackedUpTable> payloadTables = null;
         // any malformed table, column or row rejects the whole payload
         parsePayload: {
            // The payload holds at most BackupTable.ENTRIES.b() tables. Each table id must be
            // known. Columns must be non-blank and distinct, judged by H0's size matching the
            // list. Each table has at most 200000 rows, every row must be an object containing
            // every column, and each cell must be a string, integer, long, double, boolean or
            // null.
            if (payloadJson == null || payloadJson.length() > BackupTable.ENTRIES.b()) {
               break parsePayload;
            }
            ArrayList<BackedUpTable> parsedTables = new ArrayList<>(payloadJson.length());
            int payloadCount = payloadJson.length();
            for (int i = 0; i < payloadCount; i++) {
               JSONObject entry = payloadJson.optJSONObject(i);
               if (entry == null) {
                  break parsePayload;
               }
               String id = entry.optString("id", "");
               BackupTable table = TableLookup.find(id);
               if (table == null) {
                  break parsePayload;
               }
               JSONArray columnsJson = entry.optJSONArray("columns");
               if (columnsJson == null) {
                  break parsePayload;
               }
               ArrayList<String> columns = new ArrayList<>(columnsJson.length());
               int columnCount = columnsJson.length();
               for (int c = 0; c < columnCount; c++) {
                  String column = columnsJson.optString(c, "");
                  if (ah.q_2.J0(column)) {
                     break parsePayload;
                  }
                  columns.add(column);
               }
               if (columns.isEmpty() || od.p_2.H0(columns).size() != columns.size()) {
                  break parsePayload;
               }
               JSONArray rowsJson = entry.optJSONArray("rows");
               if (rowsJson == null || rowsJson.length() > 200000) {
                  break parsePayload;
               }
               ArrayList<List<Object>> rows = new ArrayList<>(rowsJson.length());
               int rowCount = rowsJson.length();
               for (int r = 0; r < rowCount; r++) {
                  JSONObject rowJson = rowsJson.optJSONObject(r);
                  if (rowJson == null) {
                     break parsePayload;
                  }
                  ArrayList<Object> rowValues = new ArrayList<>(columns.size());
                  for (String column : columns) {
                     // A missing column key rejects the payload, while an explicit JSON null is
                     // kept as a Java null.
                     if (!rowJson.has(column)) {
                        break parsePayload;
                     }
                     Object cell = rowJson.opt(column);
                     if (cell != null && !cell.equals(JSONObject.NULL)) {
                        if (!(cell instanceof String) && !(cell instanceof Integer)
                              && !(cell instanceof Long) && !(cell instanceof Double)
                              && !(cell instanceof Boolean)) {
                           cell = invalidCell;
                        }
                     } else {
                        cell = null;
                     }
                     if (cell == invalidCell) {
                        break parsePayload;
                     }
                     rowValues.add(cell);
                  }
                  rows.add(rowValues);
               }
               // Redacted columns are optional. Blank names are dropped, and names are not checked
               // against the columns.
               JSONArray redactedJson = entry.optJSONArray("redactedColumns");
               ArrayList<String> redacted = new ArrayList<>();
               if (redactedJson != null) {
                  int redactedCount = redactedJson.length();
                  for (int c = 0; c < redactedCount; c++) {
                     String column = redactedJson.optString(c, "");
                     if (!ah.q_2.J0(column)) {
                        redacted.add(column);
                     }
                  }
               }
               parsedTables.add(new BackedUpTable(table, columns, rows, redacted));
            }
            payloadTables = parsedTables;
         }
         // Any break leaves payloadTables null, so every payload fault gives the same
         // PAYLOAD_MISSING result.
         if (payloadTables == null) {
            return new Malformed(CacheError.PAYLOAD_MISSING, "备份中的行数据无法解析");
         }
         payload = payloadTables;
      }
      return new Decoded(new TaldaNexEnvelope(version, createdAt, appVersion, tables, settings, scope, payload));
   }

   /**
    * Hashes a regular non-link file of 1..1073741824 bytes with SHA-256, reading 32768 bytes at a
    * time. Returns null for an empty or oversized file, on any read exception, when the running
    * count passes the limit, or when the count differs from the size taken before reading. For
    * example, a file that grows from 100 to 120 bytes while it is read gives null. On success the
    * hex digest is returned with the byte count.
    */
   public static final StateDigest digestFile(PrefixCacheStore store, File file) {
      if (!AppUtils2.isRegularFileNoLink(store, file)) {
         return null;
      }
      try {
         long expectedBytes = AppUtils2.fileSizeOrMinusOne(store, file);
         if (expectedBytes <= 0L || expectedBytes > 1073741824L) {
            return null;
         }
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         long byteCount = 0L;
         try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[32768];
            while (true) {
               int read = in.read(buffer);
               if (read < 0) {
                  break;
               }
               if (read == 0) {
                  continue;
               }
               // The running count uses saturatedAdd before being compared with the limit.
               byteCount = WorkflowRecipes.saturatedAdd(byteCount, read);
               if (byteCount > 1073741824L) {
                  return null;
               }
               digest.update(buffer, 0, read);
            }
         }
         // the file must not have changed size while it was hashed
         if (byteCount == expectedBytes) {
            String sha256 = CacheFileNames.toHex(digest.digest());
            return new StateDigest(sha256, byteCount);
         }
      } catch (Exception e) {
         return null;
      }
      return null;
   }

   /**
    * Sends "local_vision_input_prepare_failed" through onLifecycle. The payload is the base
    * metadata plus placeholders for every field that needs the prepared file, and the requested
    * entry's size, width and height, each raised to at least 0. failureCode is the code of the
    * ErrorKind carried by a TypedIllegalArgumentException, and "" for any other failure. The catch
    * also swallows exceptions thrown by onLifecycle itself.
    */
   public static final void reportPrepareFailure(ChatImageAttachment requestedEntry, String sourceType, int messageIndex, int attachmentIndex, Throwable failure, BinaryFunction onLifecycle) {
      try {
         JSONObject payload = buildMetadataJson(requestedEntry, sourceType, messageIndex, attachmentIndex).put("status", "failed").put("preprocessing", "not_started")
               .put("inputSha256", "unavailable").put("detectedFormat", "unknown")
               .put("inputBytes", Math.max(0L, requestedEntry.sizeBytes))
               .put("originalWidth", Math.max(0, requestedEntry.width))
               .put("originalHeight", Math.max(0, requestedEntry.height)).put("dimensionsDetected", false)
               .put("nativeReadablePath", "unavailable").put("nativeReadablePathKind", "unavailable")
               .put("nativeReadableBytes", 0L).put("inspectionStatus", "not_available")
               .put("errorType", failure.getClass().getSimpleName());
         TypedIllegalArgumentException typed = failure instanceof TypedIllegalArgumentException ? (TypedIllegalArgumentException) failure : null;
         String failureCode = null;
         if (typed != null) {
            ErrorKind errorKind = typed.errorKind;
            if (errorKind != null) {
               failureCode = errorKind.code;
            }
         }
         JSONObject withCode = payload.put("failureCode", failureCode == null ? "" : failureCode);
         onLifecycle.invoke("local_vision_input_prepare_failed", withCode);
      } catch (Throwable e) {
         // lifecycle reporting never interrupts preparation
      }
   }

   /**
    * Sends "local_vision_input_prepared". The prepared entry's uriString is used as a plain file
    * path, and only the file name is reported. declaredFormat replaces the base value with
    * resolveDeclaredFormat, and the requested entry's own type moves to requestedFormat.
    * inputBytes starts as the file length and is overwritten by the inspection's byteCount when
    * readFileInfo succeeds. If inspection fails, the sizes stay as the file length and the
    * dimensions become 0.
    */
   public static final void reportPrepared(ChatImageAttachment requestedEntry, ChatImageAttachment preprocessedEntry, String preprocessing, String sourceType, int messageIndex, int attachmentIndex, BinaryFunction onLifecycle) {
      try {
         File preparedFile = new File(preprocessedEntry.uriString);
         JSONObject payload = buildMetadataJson(requestedEntry, sourceType, messageIndex, attachmentIndex).put("status", "prepared")
               .put("declaredFormat", resolveDeclaredFormat(requestedEntry, preprocessedEntry, sourceType))
               .put("requestedFormat", declaredFormatOf(requestedEntry)).put("preprocessing", preprocessing)
               .put("nativeReadablePath", preparedFile.getName()).put("nativeReadablePathKind", "file_name")
               .put("nativeReadableBytes", preparedFile.length()).put("inputBytes", preparedFile.length());
         ImageInspection inspection = null;
         Throwable inspectionError = null;
         try {
            inspection = ImageInfoReader.readFileInfo(preparedFile);
         } catch (Throwable e) {
            inspectionError = e;
         }
         if (inspectionError == null) {
            int height = inspection.height;
            int width = inspection.width;
            payload.put("inputSha256", inspection.sha256).put("detectedFormat", inspection.format).put("inputBytes", inspection.byteCount)
                  .put("originalWidth", width).put("originalHeight", height).put("dimensionsDetected", width > 0 && height > 0)
                  .put("inspectionStatus", "complete");
         } else {
            payload.put("inputSha256", "unavailable").put("detectedFormat", "unknown").put("originalWidth", 0)
                  .put("originalHeight", 0).put("dimensionsDetected", false).put("inspectionStatus", "failed")
                  .put("inspectionErrorType", inspectionError.getClass().getSimpleName());
         }
         onLifecycle.invoke("local_vision_input_prepared", payload);
      } catch (Throwable e) {
         // lifecycle reporting never interrupts preparation
      }
   }

   /**
    * Converts an SSLSession into a uh.j_2. A null cipher suite or protocol throws
    * IllegalStateException. The null suites, or protocol "NONE", throw IOException. Names are
    * mapped through uh.g.b.c and r7.c_2.A. An unverified peer gives an empty peer list instead of
    * an exception, and a null local array also gives an empty list.
    */
   public static uh.j_2 handshakeOf(SSLSession session) throws IOException {
      List empty = od.w_2.a;
      String cipherSuiteName = session.getCipherSuite();
      if (cipherSuiteName == null) {
         throw new IllegalStateException("cipherSuite == null");
      }
      if (cipherSuiteName.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuiteName.equals("SSL_NULL_WITH_NULL_NULL")) {
         throw new IOException("cipherSuite == ".concat(cipherSuiteName));
      }
      uh.g cipherSuite = uh.g.b.c(cipherSuiteName);
      String protocol = session.getProtocol();
      if (protocol == null) {
         throw new IllegalStateException("tlsVersion == null");
      }
      if ("NONE".equals(protocol)) {
         throw new IOException("tlsVersion == NONE");
      }
      uh.w_2 tlsVersion = r7.c_2.A(protocol);
      List peerCertificates;
      try {
         Certificate[] peer = session.getPeerCertificates();
         if (peer != null) {
            peerCertificates = vh.b_2.l(Arrays.copyOf(peer, peer.length));
         } else {
            peerCertificates = empty;
         }
      } catch (SSLPeerUnverifiedException e) {
         peerCertificates = empty;
      }
      Certificate[] local = session.getLocalCertificates();
      List localCertificates = local != null ? vh.b_2.l(Arrays.copyOf(local, local.length)) : empty;
      return new uh.j_2(tlsVersion, cipherSuite, localCertificates, new c2.b_2(peerCertificates, 14));
   }

   /**
    * Gets the full parameters of a named curve from the host's helper. Initializing the
    * KeyPairGenerator first means an unsupported curve throws there and the method returns null.
    * AlgorithmParameters is tried next. If it fails or gives null, a whole key pair is generated
    * and its private key's params are returned, which costs more. Any Exception or AssertionError
    * on the outer path gives null.
    */
   public static ECParameterSpec ecParams(DialogHost host, ECGenParameterSpec spec) {
      mk.b_2 provider = host.helper;
      try {
         KeyPairGenerator generator = provider.e("EC");
         generator.initialize(spec, host.random);
         try {
            AlgorithmParameters parameters = provider.E("EC");
            parameters.init(spec);
            ECParameterSpec parameterSpec = parameters.getParameterSpec(ECParameterSpec.class);
            if (parameterSpec != null) {
               return parameterSpec;
            }
         } catch (AssertionError | Exception e) {
            // fall back to reading the parameters from a generated key
         }
         return ((ECKey) generator.generateKeyPair().getPrivate()).getParams();
      } catch (AssertionError | Exception e) {
         return null;
      }
   }

   /**
    * Lower-casing uses Locale.US, so the result does not depend on the device locale, as with the
    * Turkish dotted i. The result is "unknown" when J0 holds for the lowered value.
    */
   public static final String declaredFormatOf(ChatImageAttachment entry) {
      String trimmed = ah.q_2.l1(entry.mimeType).toString();
      String lower = trimmed.toLowerCase(Locale.US);
      return ah.q_2.J0(lower) ? "unknown" : lower;
   }

   /**
    * Returns l1 of the value only when it is exactly 64 hex digits of either case; otherwise, or
    * for null, it returns null. Case is kept as given. The pattern is compiled again on every
    * call.
    */
   public static final String validSha256(String value) {
      if (value != null) {
         String trimmed = ah.q_2.l1(value).toString();
         Pattern pattern = Pattern.compile("^[0-9a-fA-F]{64}$");
         if (pattern.matcher(trimmed).matches()) {
            return trimmed;
         }
      }
      return null;
   }

   /**
    * Only the exact upper-case strings GET and HEAD are safe, so "get" and "OPTIONS" both return
    * true.
    */
   public static final boolean isUnsafeMethod(String method) {
      return !method.equals("GET") && !method.equals("HEAD");
   }

   /**
    * Turns each manifest tool into a ToolPackageTool keyed by session.toolKey, keeping manifest
    * order. Every descriptor is READ_ONLY and PRIVATE, and a manifest that reports a write host
    * API is refused before any tool is built. The namespace is the package id, '+', and j1 of 16
    * applied to the content hash. The schema hash is CanonicalJson.sha256Hex of the schema's UTF-8
    * bytes. An IllegalArgumentException while forming a key or descriptor becomes
    * TOOL_KEY_UNSUPPORTED.
    */
   public static ToolRegistry buildToolMap(PayloadHolder session, ModelRequest runtime, ThirdPartyManifestParser approval) {
      ExecutableToolPackageManifest manifest = (ExecutableToolPackageManifest) session.manifest;
      ArrayList tools = manifest.tools;
      if (manifest.hasWriteHostApi()) {
         InstallErrorCode code = InstallErrorCode.WRITE_CAPABILITY_UNSUPPORTED;
         ToolPackageError error = new ToolPackageError(code, "Write-capable packages require the per-call approval pipeline before projection.");
         throw new ManifestException(error);
      }
      LinkedHashMap map = new LinkedHashMap<>(tools.size());
      for (ToolSpec tool : (ArrayList<ToolSpec>) tools) {
         String toolHandle;
         ToolDescriptor descriptor;
         try {
            toolHandle = session.toolKey(tool.name);
            String namespace = manifest.packageId + "+" + ah.q_2.j1(16, (String) session.contentHash);
            String schema = tool.inputSchema;
            byte[] schemaBytes = schema.getBytes(StandardCharsets.UTF_8);
            String schemaHash = CanonicalJson.sha256Hex(schemaBytes);
            descriptor = new ToolDescriptor(toolHandle, namespace, tool.title, tool.description, schema, schemaHash,
                  ToolSideEffect.READ_ONLY, DataClass.PRIVATE, tool.timeoutMs);
         } catch (IllegalArgumentException e) {
            InstallErrorCode code = InstallErrorCode.TOOL_KEY_UNSUPPORTED;
            ToolPackageError error = new ToolPackageError(code, "The package id or tool entry cannot form a valid runtime tool key.");
            throw new ManifestException(error);
         }
         // put returns the earlier value, so a non-null result means two tools share a key. The
         // whole build is then abandoned rather than keeping either tool.
         if (map.put(toolHandle, new ToolPackageTool(descriptor, session, tool, runtime, approval)) != null) {
            InstallErrorCode code = InstallErrorCode.MANIFEST_DUPLICATE_TOOL;
            ToolPackageError error = new ToolPackageError(code, "The package projects two tools to the same runtime key.");
            throw new ManifestException(error);
         }
      }
      return new ToolRegistry(map);
   }

   /**
    * Moves a staged state file into the cache and returns the listed entry's snapshot, or null
    * when any step is refused. It first requires a positive size, a staged file inside the
    * directory whose name matches tempFilePattern, and a regular non-link file. It keeps the
    * creation time of an existing entry with the same key id and evicts others until everything
    * fits 1073741824 bytes. Then it places the state, writes the .meta file, deletes a renamed old
    * state file, and prunes again.
    */
   public static final PersistentPrefixCacheEntry storeCacheEntry(PrefixCacheStore store, File directory, CacheKey key, File stagedArtifact, StateDigest digest) {
      String keyId = key.id;
      String actualSha = digest.sha256;
      long actualBytes = digest.sizeBytes;
      if (actualBytes > 0L && AppUtils2.isWithinDirectory(store, directory, stagedArtifact)) {
         ah.o_2 cacheNamePattern = CacheFileNames.tempFilePattern;
         String stagedName = stagedArtifact.getName();
         if (cacheNamePattern.f(stagedName) && AppUtils2.isRegularFileNoLink(store, stagedArtifact)) {
            ArrayList entries = AgentRuntimeSupport.pruneCacheFiles(store, directory, AgentRuntimeSupport.collectCacheNames(store, stagedArtifact.getName()));
            StoredEntry existing = null;
            for (Object candidate : entries) {
               if (Objects.equals(((StoredEntry) candidate).key.id, keyId)) {
                  existing = (StoredEntry) candidate;
                  break;
               }
            }
            long now = SharedUtils.currentTimeMillis(store);
            String cacheFinalName = CacheFileNames.stateFileName(keyId, actualSha);
            CacheMetadata metadata = new CacheMetadata(key, cacheFinalName, digest.sha256, digest.sizeBytes,
                  existing != null ? existing.createdAtEpochMs : now,
                  Math.max(existing != null ? existing.lastAccessEpochMs : 0L, now));
            byte[] metaBytes = metadata.toMetaFileText().getBytes(StandardCharsets.UTF_8);
            // metaSize is the new entry's whole footprint, state bytes plus metadata text bytes;
            // for example, 900000000 plus 300 gives 900000300.
            long metaSize = WorkflowRecipes.saturatedAdd(actualBytes, metaBytes.length);
            if (metaSize > 1073741824L) {
               return null;
            }
            // The entry being replaced is left out of the sum, because the new entry takes over
            // its space.
            ArrayList<StoredEntry> simulated = new ArrayList<>();
            for (Object entry : entries) {
               if (!Objects.equals(((StoredEntry) entry).key.id, keyId)) {
                  simulated.add((StoredEntry) entry);
               }
            }
            long total = 0L;
            for (StoredEntry entry : simulated) {
               total = WorkflowRecipes.saturatedAdd(total, WorkflowRecipes.saturatedAdd(entry.stateSizeBytes, entry.metadataFileSizeBytes));
            }
            long simulatedTotal = WorkflowRecipes.saturatedAdd(total, metaSize);
            // evict other entries in order until the new entry fits the size budget
            EntryComparator baseOrder = new EntryComparator(6);
            ChainedComparator order = new ChainedComparator(baseOrder, 6);
            // Entries are visited in the order of the comparator chain. Deletion happens only
            // while the total is over the limit, so with 1.1 GiB in use, removing one 200 MB entry
            // stops further deletions. A failed deletion leaves its size counted, and the check
            // after the loop then returns null.
            for (StoredEntry entry : (List<StoredEntry>) od.p_2.n1(simulated, new ChainedComparator(order, 7))) {
               if (simulatedTotal > 1073741824L && AgentRuntimeSupport.deleteEntryFiles(store, directory, entry)) {
                  simulatedTotal -= WorkflowRecipes.saturatedAdd(entry.stateSizeBytes, entry.metadataFileSizeBytes);
                  if (simulatedTotal < 0L) {
                     simulatedTotal = 0L;
                  }
               }
            }
            if (simulatedTotal <= 1073741824L) {
               File stateFile = AppUtils2.resolveChild(store, directory, cacheFinalName, CacheFileNames.stateFilePattern.regex);
               if (stateFile == null) {
                  return null;
               }
               // When a file with the final name already verifies against the digest, the staged
               // copy is discarded instead of moved. Otherwise the staged file replaces it, unless
               // the target is a symbolic link.
               if (!AgentRuntimeSupport.verifySha256(store, stateFile, actualSha, actualBytes)) {
                  if (AppUtils2.isSymbolicLink(store, stateFile) || !moveIntoPlace(store, stagedArtifact, stateFile)) {
                     return null;
                  }
               } else {
                  AppUtils2.deleteIfTemp(store, directory, stagedArtifact);
               }
               // The metadata is written only after the state file is in place, so by the time the
               // .meta file appears its state file already exists.
               File metadataFile = AppUtils2.resolveChild(store, directory, keyId.concat(".meta"), CacheFileNames.metaFilePattern.regex);
               if (metadataFile == null || AppUtils2.isSymbolicLink(store, metadataFile)
                     || !writeCacheFile(store, directory, keyId, metadataFile, metaBytes)) {
                  return null;
               }
               if (existing != null) {
                  // The old state file is deleted only when its name differs from the new one, as
                  // when the same key arrives with a new sha256. With the same name it is the file
                  // just placed.
                  StoredEntry staleEntry = Objects.equals(existing.stateFile.getName(), cacheFinalName) ? null : existing;
                  if (staleEntry != null) {
                     AppUtils2.deleteIfMatches(store, directory, staleEntry.stateFile);
                  }
               }
               // The final prune passes null names; the entry is then read back with resolveEntry,
               // and a null result there also gives null.
               AgentRuntimeSupport.pruneCacheFiles(store, directory, AgentRuntimeSupport.collectCacheNames(store, null));
               StoredEntry listed = metadata.resolveEntry(directory);
               if (listed != null) {
                  return listed.toSnapshot();
               }
            }
            return null;
         }
      }
      return null;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 8:
            return this.describe();
         default:
            return super.toString();
      }
   }

   /**
    * Subclasses supply the text that toString returns for every instance.
    */
   public abstract String describe();
}
