/*
 * Collects per-request statistics about local vision input preparation. record counts prepared and
 * failed stage events, tallies them by a normalized preprocessing code, and keeps up to 32
 * distinct input hashes. It does this only for events whose id equals the requestId field, which
 * neither method assigns. toResponseJson snapshots all of this under the same lock, adding a
 * single hash under a key chosen by the request id prefix.
 */
package app.localapi;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.Regex;
import text.StringUtils;
import text.IntegerParser;
import app.task.MapCapacity;
import app.task.CollectionUtils;
import internal.Intrinsics;

public final class MediaTrace {
  public final Object lock = new Object();
  public final int maxInputSha256s = 32;
  public final String preparedStage = "local_vision_input_prepared";
  public final String failedStage = "local_vision_input_prepare_failed";
  public final Regex sha256Pattern = new Regex("[a-f0-9]{64}");
  /**
   * The preprocessing code must be 1 to 64 characters of lowercase letters, digits, underscore,
   * dot or hyphen.
   */
  public final Regex stagePattern = new Regex("[a-z0-9_.-]{1,64}");
  public String requestId = "";
  public Long generationSequence;
  public int preparedCount;
  public int failedCount;
  public int preprocessingCount;
  /**
   * Insertion order is kept, so codes appear in first-seen order in the JSON output.
   */
  public final LinkedHashMap preprocessingCounts = new LinkedHashMap();
  /**
   * A LinkedHashSet drops repeated hashes and keeps insertion order, so lastOrNull gives the
   * newest distinct hash added.
   */
  public final LinkedHashSet inputSha256s = new LinkedHashSet();

  public final void record(String requestId, String stage, JSONObject details) {
    Intrinsics.checkNotNullParameter("requestId", requestId);
    Intrinsics.checkNotNullParameter("stage", stage);
    Intrinsics.checkNotNullParameter("details", details);
    boolean prepared = stage.equals(preparedStage);
    boolean failed = stage.equals(failedStage);
    // Events for any other stage return before any parsing or locking.
    if (!prepared && !failed) {
      return;
    }

    String preprocessing = Utils.digestJsonField("preprocessing", "optString(...)", details);
    Locale forLanguageTag = Locale.ROOT;
    String code = preprocessing.toLowerCase(forLanguageTag);
    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", code);
    // For example, "Resize 448" lowercases to "resize 448". The space fails the pattern, so the
    // event is counted as "unknown".
    if (!stagePattern.matches(code)) {
      code = null;
    }

    if (code == null) {
      code = "unknown";
    }

    final String value = details.optString("inputSha256");
    Intrinsics.checkNotNullExpressionValue("optString(...)", value);
    final String trimmed = StringUtils.trim(value).toString().toLowerCase(forLanguageTag);
    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", trimmed);
    String normalized = null;
    // Uppercase hex or hex with surrounding spaces normalizes here. A non-matching value leaves
    // normalized null, so no hash is stored, but the event is still counted.
    if (sha256Pattern.matches(trimmed)) {
      normalized = trimmed;
    }

    // Parsing is done outside the lock, and only the shared counters and collections are updated
    // inside it.
    synchronized (lock) {
      // Events for a request id other than the current one are dropped without counting.
      if (!Intrinsics.areEqual(this.requestId, requestId)) {
        return;
      } else {
        // Counters saturate at Integer.MAX_VALUE instead of overflowing.
        if (prepared) {
          preparedCount = preparedCount != Integer.MAX_VALUE ? preparedCount + 1 : preparedCount;
          // Once 32 distinct hashes are stored, new ones are ignored, while the prepared count
          // keeps rising.
          if (normalized != null && inputSha256s.size() < maxInputSha256s) {
            inputSha256s.add(normalized);
          }
        } else {
          failedCount = failedCount != Integer.MAX_VALUE ? failedCount + 1 : failedCount;
        }

        // Counts prepared and failed events together.
        preprocessingCount = preprocessingCount != Integer.MAX_VALUE ? preprocessingCount + 1 : preprocessingCount;
        int count = ((Number) preprocessingCounts.getOrDefault(code, 0)).intValue();
        preprocessingCounts.put(code, count != Integer.MAX_VALUE ? count + 1 : count);
      }
    }
  }

  /**
   * Fields are read here without taking the lock. toResponseJson calls this method while it holds
   * the lock.
   */
  public final JSONObject toJson() throws JSONException {
    JSONObject trace = new JSONObject().put("schemaVersion", 1).put("preparedCount", preparedCount).put("failedCount", failedCount)
        .put("preprocessingCount", preprocessingCount);
    JSONObject counts = new JSONObject();
    for (Map.Entry entry : (Set<Map.Entry>) MapCapacity.toMap(preprocessingCounts).entrySet()) {
      String key = (String) entry.getKey();
      Integer value = (Integer) entry.getValue();
      Intrinsics.checkNotNull(value);
      counts.put(key, value.intValue());
    }
    JSONObject withCounts = trace.put("preprocessingCounts", counts);
    JSONArray hashes = new JSONArray();
    Iterator iterator = CollectionUtils.toList(inputSha256s).iterator();
    while (iterator.hasNext()) {
      hashes.put((String) iterator.next());
    }
    JSONObject result = withCounts.put("inputSha256s", hashes);
    // A single input hash is only reported when exactly one input was prepared and none failed.
    String inputSha256 = (String) CollectionUtils.lastOrNull(inputSha256s);
    // For example, two prepared inputs, or one prepared and one failed, leave inputSha256 out.
    if (inputSha256 == null || preparedCount != 1 || failedCount != 0) {
      inputSha256 = null;
    }
    if (inputSha256 != null) {
      result.put("inputSha256", inputSha256);
    }
    Intrinsics.checkNotNullExpressionValue("apply(...)", result);
    return result;
  }

  public final JSONObject toResponseJson() throws JSONException {
    final JSONObject response;
    synchronized (lock) {
      response = new JSONObject();
      String requestId = this.requestId;
      // A blank id omits requestId, mediaTrace and the image hash, but generationSequence is still
      // added when set.
      if (StringUtils.isBlank(requestId)) {
        requestId = null;
      }

      if (requestId != null) {
        response.put("requestId", requestId);
        response.put("mediaTrace", toJson());
        String inputSha256 = null;
        String lastSha256 = (String) CollectionUtils.lastOrNull(inputSha256s);
        if (lastSha256 != null && preparedCount == 1 && failedCount == 0) {
          inputSha256 = lastSha256;
        }

        if (inputSha256 != null) {
          // The prefix picks the key: "ui-" gives uiImageSha256 and "chatcmpl-" gives
          // apiImageSha256. Any other prefix adds no image hash.
          if (IntegerParser.startsWith(requestId, "ui-", false)) {
            response.put("uiImageSha256", inputSha256);
          } else if (IntegerParser.startsWith(requestId, "chatcmpl-", false)) {
            response.put("apiImageSha256", inputSha256);
          }
        }
      }

      Number sequence = generationSequence;
      if (sequence != null) {
        response.put("generationSequence", sequence.longValue());
      }
    }
    return response;
  }
}
