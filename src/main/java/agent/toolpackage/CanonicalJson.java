/*
 * Turns PackageValue trees into canonical JSON text, decodes manifest bytes strictly as UTF-8,
 * parses a whole document into one root value, and produces lowercase hex SHA-256 digests. encode
 * starts writeValue, which recurses through objects and arrays and calls writeString for keys and
 * strings. Object keys are sorted with the shared cache comparator, so equal trees give identical
 * text whatever their map order. The static tables for hex digits and surrogate ranges are built
 * once and then only read.
 */
package agent.toolpackage;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

import app.importer.SharedHelpers;
import app.json.JsonParser;
import app.task.CollectionUtils;
import app.task.MapUtils;
import ranges.CharRange;
import runtime.Intrinsics;
import results.Failures;
import text.Charsets;
import text.StringUtils;

/** Canonical JSON serialization, strict manifest decoding and hex digests. */
public abstract class CanonicalJson {
  public static final char[] HEX_DIGITS;

  /**
   * The UTF-16 high-surrogate block; writeString requires a low surrogate right after any char in
   * this range.
   */
  public static final CharRange HIGH_SURROGATES;

  public static final CharRange LOW_SURROGATES;

  // Comparator used to sort object keys.
  public static final androidx.compose.foundation.lazy.layout.a_2 cache;

  static {
    char[] digits = "0123456789abcdef".toCharArray();
    Intrinsics.h("toCharArray(...)", digits);
    HEX_DIGITS = digits;
    HIGH_SURROGATES = new CharRange('\ud800', '\udbff');
    LOW_SURROGATES = new CharRange('\udc00', '\udfff');
    cache = new androidx.compose.foundation.lazy.layout.a_2(15);
  }

  /**
   * Entry point for canonical text; the initial 256-char capacity only presizes the builder, and
   * longer output grows it as needed.
   */
  public static final String encode(ObjectValue value) {
    Intrinsics.i("value", value);
    StringBuilder builder = new StringBuilder(256);
    writeValue(builder, value);
    String json = builder.toString();
    Intrinsics.h("toString(...)", json);
    return json;
  }

  /**
   * Uses a decoder set to REPORT rather than replace, so any malformed or unmappable byte sequence
   * raises CharacterCodingException and becomes a MANIFEST_INVALID_UTF8 failure instead of being
   * silently turned into U+FFFD.
   */
  public static final String decodeUtf8(byte[] bytes) {
    CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
    CodingErrorAction action = CodingErrorAction.REPORT;
    CharsetDecoder strictDecoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
    String text;
    try {
      text = strictDecoder.decode(ByteBuffer.wrap(bytes)).toString();
    } catch (CharacterCodingException exception) {
      app.inference.AppUtils.fail(PackageErrorCode.MANIFEST_INVALID_UTF8, "manifest is not valid UTF-8", null, null, 12);
      throw null;
    }
    Intrinsics.checkNotNull(text);
    // The BOM check runs on decoded text, so the three bytes EF BB BF at the start become a
    // leading U+FEFF and are rejected as malformed.
    if (StringUtils.startsWith(text, '\ufeff')) {
      app.inference.AppUtils.fail(PackageErrorCode.MANIFEST_MALFORMED, "a UTF-8 byte-order mark is not accepted", null, null, 12);
      throw null;
    }
    return text;
  }

  public static final ObjectValue objectOf(Pair... fields) {
    return new ObjectValue(MapUtils.mapOf(Arrays.copyOf(fields, fields.length)));
  }

  /**
   * Requires exactly one root value with only whitespace around it: "  {}  " is accepted, while ""
   * or "   " fails as empty and "{} x" fails with trailing bytes.
   */
  public static final PackageValue parse(String text) {
    Intrinsics.i("text", text);
    JsonParser parser = new JsonParser(text, 4);
    parser.skipWhitespace();
    if (parser.position >= text.length()) {
      JsonParser.failMalformed(parser, "the document is empty");
      throw null;
    }
    PackageValue root = parser.readJsonValue(0);
    parser.skipWhitespace();
    if (parser.position != text.length()) {
      JsonParser.failMalformed(parser, "trailing bytes after the root value");
      throw null;
    }
    return root;
  }

  /**
   * MessageDigest yields 32 bytes, which toHex turns into 64 lowercase hex chars; any exception is
   * rethrown unchanged through sneakyThrow.
   */
  public static final String sha256Hex(byte[] bytes) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
      Intrinsics.checkNotNull(digest);
      return toHex(digest);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static final StringValue stringValue(String value) {
    Intrinsics.i("value", value);
    return new StringValue(value);
  }

  /**
   * Two chars per byte, high nibble first. The & 0xff mask is needed because Java bytes are
   * signed: for byte -1 the mask gives 255, then 255 >>> 4 = 15 and 255 & 15 = 15, so the output
   * is "ff". Without the mask, -1 >>> 4 would index far past the table.
   */
  public static final String toHex(byte[] bytes) {
    int capacity = bytes.length * 2;
    StringBuilder builder = new StringBuilder(capacity);
    for (byte current : bytes) {
      char[] digits = HEX_DIGITS;
      builder.append(digits[(current & 0xff) >>> 4]);
      builder.append(digits[current & 0xf]);
    }
    return builder.toString();
  }

  public static final void writeString(String value, StringBuilder builder) {
    int length = value.length();
    builder.append('"');
    int index = 0;
    while (index < length) {
      char current = value.charAt(index);
      if (current == '"') {
        builder.append("\\\"");
        index += 1;
        continue;
      }
      if (current == '\\') {
        builder.append("\\\\");
        index += 1;
        continue;
      }
      if (current == '\b') {
        builder.append("\\b");
        index += 1;
        continue;
      }
      if (current == '\f') {
        builder.append("\\f");
        index += 1;
        continue;
      }
      if (current == '\n') {
        builder.append("\\n");
        index += 1;
        continue;
      }
      if (current == '\r') {
        builder.append("\\r");
        index += 1;
        continue;
      }
      if (current == '\t') {
        builder.append("\\t");
        index += 1;
        continue;
      }
      if (Intrinsics.compare(current, 32) < 0) {
        builder.append("\\u00");
        builder.append(HEX_DIGITS[current >>> 4 & 15]);
        builder.append(HEX_DIGITS[current & 15]);
        index += 1;
        continue;
      }
      CharRange highRange = HIGH_SURROGATES;
      CharRange lowRange = LOW_SURROGATES;
      if (highRange.first <= current && current <= highRange.last) {
        Character next = StringUtils.getOrNull(value, index + 1);
        if (next == null
            || lowRange.first > next.charValue()
            || next.charValue() > lowRange.last) {
          throw new IllegalArgumentException("canonical JSON text contains a lone surrogate");
        }
        builder.append(current);
        builder.append(next.charValue());
        index += 2;
        continue;
      }
      // A low surrogate reached here had no high surrogate before it, since valid pairs were
      // already consumed two chars at a time.
      if (lowRange.first <= current && current <= lowRange.last) {
        throw new IllegalArgumentException("canonical JSON text contains a lone surrogate");
      }
      builder.append(current);
      index += 1;
    }
    builder.append('"');
  }

  /**
   * Writes one value by runtime type and recurses into object fields and array items. A separator
   * comma is written only before the second and later members, so empty containers come out as {}
   * or [].
   */
  public static final void writeValue(StringBuilder builder, PackageValue value) {
    boolean isObject = value instanceof ObjectValue;
    int index = 0;
    if (isObject) {
      Map fields = ((ObjectValue) value).fields;
      // Sorting keys here makes the output independent of the map's iteration order; that is what
      // makes the text canonical and its hash stable.
      Iterable keys = CollectionUtils.sortedWith(fields.keySet(), cache);
      builder.append('{');
      for (Object item : keys) {
        int nextIndex = index + 1;
        // index becomes negative only after an int overflow, which happens after more than
        // Integer.MAX_VALUE members.
        if (index < 0) {
          SharedHelpers.throwIndexOverflow();
          throw null;
        }
        String key = (String) item;
        if (index > 0) {
          builder.append(',');
        }
        writeString(key, builder);
        builder.append(':');
        writeValue(builder, (PackageValue) MapUtils.getValue(key, fields));
        index = nextIndex;
      }
      builder.append('}');
      return;
    }
    if (value instanceof ArrayValue) {
      builder.append('[');
      for (Object item : ((ArrayValue) value).items) {
        int nextIndex = index + 1;
        if (index < 0) {
          SharedHelpers.throwIndexOverflow();
          throw null;
        }
        PackageValue element = (PackageValue) item;
        if (index > 0) {
          builder.append(',');
        }
        writeValue(builder, element);
        index = nextIndex;
      }
      builder.append(']');
      return;
    }
    if (value instanceof StringValue) {
      writeString(((StringValue) value).value, builder);
      return;
    }
    if (value instanceof IntegerValue) {
      builder.append(((IntegerValue) value).value);
      return;
    }
    if (value instanceof BooleanValue) {
      builder.append(((BooleanValue) value).value ? "true" : "false");
      return;
    }
    // The AnyJsonType singleton stands for JSON null and is matched by equality rather than by
    // type.
    if (Intrinsics.areEqual(value, AnyJsonType.INSTANCE)) {
      builder.append("null");
      return;
    }
    // Any other PackageValue implementation has no canonical form and ends here with an exception.
    throw new androidx.media3.exoplayer.q0(false);
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
