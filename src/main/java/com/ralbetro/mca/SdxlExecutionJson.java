/*
 * Static helpers that read SDXL execution JSON strictly, plus file SHA-256 hashing and small
 * naming and shape checks. Every typed getter goes through getRequiredValue, which rejects an
 * absent or JSON-null field with IllegalArgumentException; a present value of the wrong type then
 * fails with IllegalStateException naming the key. No getter converts between types, so the string
 * "3" is not accepted as an int and the number 3 is not accepted as a string.
 */
package com.ralbetro.mca;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.n0_2;
import ah.Regex;
import ah.StringsKt;
import app.localapi.Utils;
import ee.Intrinsics;
import app.tasks.Formatter;
import app.task.ArraysKt;
import pd.ListBuilder;
import app.runtime3.StringFormatter;
import kotlin.enums.EnumEntries;
import app.util2.CloseableKt;

public abstract class SdxlExecutionJson {

    /**
     * Exactly 64 lowercase hex digits, anchored at both ends; uppercase digits fail.
     */
    public static final Regex SHA256_HEX_PATTERN = new Regex("^[0-9a-f]{64}$");

    public static final String sha256Hex(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // The file is read in 8192-byte chunks, so memory use does not grow with file size.
        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file), 8192);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of file; a zero count, possible only for an empty buffer,
                // also ends the loop here.
                if (read <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
        } catch (Throwable e1) {
            // On any failure the stream is closed through closeFinally with the original
            // throwable, and that throwable propagates; the success path closes the stream below.
            try {
                throw e1;
            } finally {
                CloseableKt.closeFinally(inputStream, e1);
            }
        }
        inputStream.close();
        byte[] digest = messageDigest.digest();
        // The 32-byte digest is turned into text by ArraysKt.Z0 with a TextFormatter.
        return ArraysKt.Z0(digest, new TextFormatter(17));
    }

    public static final String htpArchitectureName(int architecture) {
        // Zero and negative values are rejected; a positive value is joined with "V" through
        // Formatter.concat.
        if (architecture <= 0) {
            throw new IllegalArgumentException("SDXL transport profile requires a physical HTP architecture.");
        }
        return Formatter.concat(architecture, "V");
    }

    public static final boolean getRequiredBoolean(JSONObject json, String key) throws JSONException {
        Object requiredValue = getRequiredValue(json, key);
        Boolean value = requiredValue instanceof Boolean ? (Boolean) requiredValue : null;
        if (value != null) {
            return value.booleanValue();
        }
        throw new IllegalStateException(Utils.concatThree("SDXL execution field ", key, " must be a boolean."));
    }

    public static final double getRequiredDouble(JSONObject json, String key) throws JSONException {
        Object requiredValue = getRequiredValue(json, key);
        Number number = requiredValue instanceof Number ? (Number) requiredValue : null;
        Double value = number != null ? Double.valueOf(number.doubleValue()) : null;
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and for both infinities, so only finite
        // numbers pass.
        Double finiteValue = value == null ? null : Math.abs(value.doubleValue()) <= Double.MAX_VALUE ? value : null;
        if (finiteValue != null) {
            return finiteValue.doubleValue();
        }
        throw new IllegalStateException(Utils.concatThree("SDXL execution field ", key, " must be finite numeric."));
    }

    public static final Enum getRequiredEnum(JSONObject json, String key, EnumEntries entries) throws JSONException {
        String requiredString = getRequiredString(json, key);
        ee.b_2 iterator = new ee.b_2(entries, 5);
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Matches Enum.name() exactly and case-sensitively and takes the first hit; an unknown
            // name fails with IllegalStateException giving both the key and the value.
            if (Intrinsics.areEqual(((Enum) next).name(), requiredString)) {
                obj = next;
                break;
            }
        }
        Enum match = (Enum) obj;
        if (match != null) {
            return match;
        }
        throw new IllegalStateException(("Unknown SDXL execution enum " + key + "=" + requiredString).toString());
    }

    public static final int getRequiredInt(JSONObject json, String key) throws JSONException {
        try {
            Object requiredValue = getRequiredValue(json, key);
            Number number = requiredValue instanceof Number ? (Number) requiredValue : null;
            // Going through the number's decimal text and BigDecimal makes the conversion exact:
            // 3.0 gives 3, while 3.5 or 2147483648 throw ArithmeticException and the text NaN
            // makes BigDecimal throw NumberFormatException; both become IllegalArgumentException.
            String text = number != null ? number.toString() : null;
            if (text != null) {
                return new BigDecimal(text).intValueExact();
            }
            throw new IllegalStateException(("SDXL execution field " + key + " must be numeric.").toString());
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException(StringFormatter.concat("SDXL execution field ", key, " must be an exact int32."), (Throwable) e);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(StringFormatter.concat("SDXL execution field ", key, " must be an exact int32."), (Throwable) e);
        }
    }

    public static final long getRequiredLong(JSONObject json, String key) throws JSONException {
        try {
            Object requiredValue = getRequiredValue(json, key);
            Number number = requiredValue instanceof Number ? (Number) requiredValue : null;
            // Same exact conversion for 64 bits: a fractional value or one above Long.MAX_VALUE
            // throws, and the error is rethrown as IllegalArgumentException.
            String text = number != null ? number.toString() : null;
            if (text != null) {
                return new BigDecimal(text).longValueExact();
            }
            throw new IllegalStateException(("SDXL execution field " + key + " must be numeric.").toString());
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException(StringFormatter.concat("SDXL execution field ", key, " must be an exact int64."), (Throwable) e);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(StringFormatter.concat("SDXL execution field ", key, " must be an exact int64."), (Throwable) e);
        }
    }

    public static final String getRequiredString(JSONObject json, String key) throws JSONException {
        Object requiredValue = getRequiredValue(json, key);
        String text = requiredValue instanceof String ? (String) requiredValue : null;
        // A blank string counts as a wrong value rather than a missing one, so it throws
        // IllegalStateException.
        String nonBlank = text != null ? !StringsKt.isBlank(text) ? text : null : null;
        if (nonBlank != null) {
            return nonBlank;
        }
        throw new IllegalStateException(Utils.concatThree("SDXL execution field ", key, " must be a non-blank string."));
    }

    public static final Object getRequiredValue(JSONObject json, String key) throws JSONException {
        // The key must exist and its value must not be JSON null.
        if (json.has(key) && !json.isNull(key)) {
            return json.get(key);
        }
        throw new IllegalArgumentException("Missing required SDXL execution field: ".concat(key).toString());
    }

    public static final pd.b_2 toLatentShape(JSONArray array) throws JSONException {
        pd.b_2 builder = n0_2.r();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // getInt converts each element; any element at or below zero aborts the whole shape
            // with IllegalArgumentException, so a partial shape is never returned.
            int dimension = array.getInt(i);
            if (dimension <= 0) {
                throw new IllegalArgumentException("Latent shape dimensions must be positive.");
            }
            builder.add(Integer.valueOf(dimension));
        }
        return n0_2.l(builder);
    }
}
