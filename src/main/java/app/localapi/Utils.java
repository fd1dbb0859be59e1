/*
 * Static helpers shared by the local API: string concatenation and building, trimming and hashing
 * of strings, small JSONObject builders, tagging of Compose modifiers, a rotate-and-add int mixer
 * and a resource closer. Several append helpers take their pieces in an order that differs from
 * the order they are written in, so the notes below give the order of appends.
 */
package app.localapi;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.adb.StringResources;
import app.callbacks.ValueSupplier;
import pd.MutableFileList;
import app.lang.Intrinsics;
import app.profile.ProfileBits;
import app.text.StringUtils;
import ui.Modifier2;

public abstract class Utils {
  public static String concatThree(String s1, String s2, String s3) {
    return new StringBuilder(s1).append(s2).append(s3).toString().toString();
  }

  /**
   * Turns a profile bit into a one-bit mask: if ProfileBits.bitIndex returns 3, the result is 1 <<
   * 3 = 8.
   */
  public static final int toBitFlag(int profileBit) {
    return 1 << ProfileBits.bitIndex(profileBit);
  }

  // Statuses 1 and 2 map to false, 3 and 4 to true; any other value throws.
  public static boolean isAccepted(int status) {
    switch (status) {
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return true;
      default:
        // throw null raises a NullPointerException, so an unknown status fails with that exception
        // type.
        throw null;
    }
  }

  /**
   * Rethrows any Throwable, checked ones included, without wrapping it. The cast to T is
   * unchecked, so no cast happens at run time, and the declared return type lets callers write
   * throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
    throw (T) ex;
  }

  // Rotates the sum of a, b and c left by shift bits, then adds seed.
  public static int mixHash(int a, int b, int c, int shift, int seed) {
    int x = a + b + c;
    // Example: a=1, b=2, c=3, shift=4 and seed=10 give x=6, 6 << 4 = 96 and 6 >>> 28 = 0, so the
    // result is 106. Java masks shift counts to five bits, so shift 0 gives x + seed.
    return ((x << shift) | (x >>> (32 - shift))) + seed;
  }

  public static String concatTwo(String s1, String s2) {
    return new StringBuilder(s1).append(s2).toString().toString();
  }

  public static String concat(String s1, String s2) {
    return concatTwo(s1, s2);
  }

  public static String digestText(String value, String paramName, String text) {
    // Only text is trimmed and returned; value is only checked for null, with paramName as the
    // name in the failure.
    Intrinsics.checkNotNullParameter(paramName, value);
    return StringUtils.trim(text).toString();
  }

  public static String digestJsonField(String field, String label, JSONObject object) {
    // optString returns a default instead of throwing when field is absent; label names the value
    // in the null check.
    String source = object.optString(field);
    Intrinsics.checkNotNullExpressionValue(label, source);
    return StringUtils.trim(source).toString();
  }

  /** path with every from turned into to, then trimmed (ArtifactValidationKt's asset path comparisons). */
  public static String replaceAndTrim(String path, char from, char to) {
    // With from '.' and to '/', a.b.c becomes a/b/c before trimming.
    return StringUtils.trim(path.replace(from, to)).toString();
  }

  public static String concatUuid(String prefix, UUID uuid) {
    return new StringBuilder(prefix).append(uuid).toString();
  }

  /** concatUuid under the name PayloadProvider's closure staging calls it by (prefix + uuid). */
  public static String concat(String prefix, UUID uuid) {
    return concatUuid(prefix, uuid);
  }

  public static String appendIntChar(StringBuilder builder, int number, char delimiter) {
    builder.append(number);
    builder.append(delimiter);
    // The builder keeps the appended text and the return is a snapshot of it: a builder holding x=
    // with 5 and ';' returns x=5;.
    return builder.toString();
  }

  public static String appendBoolean(StringBuilder builder, String prefix, boolean value, String suffix) {
    builder.append(prefix);
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  public static String appendList(StringBuilder builder, List list, String suffix) {
    builder.append(list);
    builder.append(suffix);
    return builder.toString();
  }

  public static StringBuilder buildLong(
        long value,
        String prefix,
        String infix,
        String suffix
    ) {
    // Appends prefix, value, infix and suffix. It returns the builder, not a string, so the caller
    // can keep appending.
    return new StringBuilder(prefix).append(value).append(infix).append(suffix);
  }

  public static StringBuilder buildBool(
        String prefix,
        String middle,
        String followed,
        boolean value,
        String suffix
    ) {
    // Writes prefix, middle, followed, value and suffix, in that order.
    return new StringBuilder(prefix).append(middle).append(followed).append(value).append(suffix);
  }

  public static StringBuilder buildBoolFirst(
        String prefix,
        boolean value,
        String middle,
        String followed,
        String suffix
    ) {
    // Same as buildBool, except value comes right after prefix: prefix, value, middle, followed,
    // suffix.
    return new StringBuilder(prefix).append(value).append(middle).append(followed).append(suffix);
  }


  /** The modifier tagged with prefix and id joined (AgentHomeComponents' task rows: "agent.home.task." + the task id). */
  public static androidx.compose.ui.Modifier taggedWithId(String prefix, String id, k1.q_2 modifier) {
    return StringResources.withTag(modifier, prefix + id);
  }

  public static androidx.compose.ui.Modifier appendAndWrap(String key, String appended, Modifier2 modifier) {
    // Same tagging as taggedWithId, but for a Modifier2, with key and appended joined by a
    // StringBuilder.
    return StringResources.withTag(modifier, new StringBuilder(key).append(appended).toString());
  }

  public static JSONObject newJsonInt(int value, String key1, String value1, String key2) {
    try {
      // If key1 equals key2, the int overwrites value1 and only one pair is left. A JSONException
      // from put escapes unchanged through sneakyThrow even though no checked exception is
      // declared.
      return new JSONObject().put(key1, value1).put(key2, value);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static JSONObject newJsonString(String key, String nested) throws JSONException {
    JSONObject json = new JSONObject();
    json.put(key, nested);
    return json;
  }

  public static JSONObject newJsonBoolean(String key, boolean nested) throws JSONException {
    JSONObject json = new JSONObject();
    json.put(key, nested);
    return json;
  }

  public static void appendLong(long value, String middle, String header, StringBuilder sb) {
    sb.append(middle);
    sb.append(header);
    // Appends middle, header and value, in that order; RejectedWithDelay passes its message and
    // its retry label here.
    sb.append(value);
  }

  public static void closeResource(AutoCloseable closeable) throws Exception {
    if (closeable instanceof AutoCloseable) {
      closeable.close();
    } else if (closeable instanceof ExecutorService) {
      ExecutorService service = (ExecutorService)closeable;
      if (service != ForkJoinPool.commonPool()) {
        boolean done = service.isTerminated();
        if (!done) {
          service.shutdown();

          boolean interrupted = false;

          for(boolean terminated = done; !done; done = terminated) {
            try {
              terminated = service.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
              if (!interrupted) {
                service.shutdownNow();
                interrupted = true;
              }
            }
          }

          if (interrupted) {
            Thread.currentThread().interrupt();
          }
        }
      }
    } else if (closeable instanceof android.content.res.TypedArray) {
      ((android.content.res.TypedArray)closeable).recycle();
    } else if (closeable instanceof android.media.MediaMetadataRetriever) {
      ((android.media.MediaMetadataRetriever)closeable).release();
    } else if (closeable instanceof android.media.MediaDrm) {
      ((android.media.MediaDrm)closeable).release();
    } else {
      // A null argument matches no branch and ends here.
      throw new IllegalArgumentException();
    }
  }

  public static void requireNull(Object obj) {
    if (obj != null) {
      // Any non-null value throws ClassCastException; null returns normally.
      throw new ClassCastException();
    }
  }


  public static void appendAllList(String middle, String header, String followed, StringBuilder builder, List list) {
    builder.append(middle);
    builder.append(header);
    builder.append(list);
    builder.append(followed);
  }


  public static void addConcatenated(String a, String b, MutableFileList out) {
    out.add(new StringBuilder(a).append(b).toString());
  }

  /** The same for any list (a ListBuilder, as ChatFunctionAdapter's warning list is). */
  public static void addConcatenated(String a, String b, java.util.List out) {
    out.add(new StringBuilder(a).append(b).toString());
  }

  public static void addEncoded(String encoded, ArrayList<String> result) {
    // The string is trimmed before it is added, so the list holds the trimmed form.
    result.add(StringUtils.trim(encoded).toString());
  }

  public static void appendPair(StringBuilder builder, ValueSupplier r, String connector, ValueSupplier c, String suffix) {
    // append(Object) writes each supplier's toString(), not a value it supplies.
    builder.append(r);
    builder.append(connector);
    builder.append(c);
    builder.append(suffix);
  }

  public static void appendListPair(StringBuilder builder, List r, String connector, List c, String suffix) {
    builder.append(r);
    builder.append(connector);
    builder.append(c);
    builder.append(suffix);
  }

  public static byte[] digestBytes(
        String value,
        Charset charset,
        String name,
        MessageDigest digest,
        String pattern
    ) {
    // name and pattern are only labels for the two null checks. digest(bytes) finishes the hash
    // and resets digest, so the same MessageDigest can be used for the next call.
    byte[] bytes = value.getBytes(charset);
    Intrinsics.checkNotNullExpressionValue(name, bytes);
    byte[] result = digest.digest(bytes);
    Intrinsics.checkNotNullExpressionValue(pattern, result);
    return result;
  }

  /** A JSONObject holding the one pair (Kotlin's jsonObjectOf as the local API and browser service call it). */
  public static JSONObject jsonObjectOf(String key, Object value) {
    try {
      // put throws JSONException for a null key or for a NaN or infinite number; it is wrapped in
      // IllegalArgumentException, so callers need no catch.
      return new JSONObject().put(key, value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static void appendPair(StringBuilder builder, List first, String connector, List second, String suffix) {
    // Delegates to appendListPair, giving the List form the same name as the ValueSupplier form.
    appendListPair(builder, first, connector, second, suffix);
  }

}
