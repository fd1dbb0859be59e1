/*
 * Turns JSON report strings into NeuronCompiledNetworkInfo values and tracks whether a native
 * session through the JNI bridge is open. parseReport reads each field leniently, substituting
 * defaults for missing, null or unconvertible values, with help from the static readString,
 * readLongList and readIntLists helpers. close shuts the native side only when state shows it
 * open, then marks the runtime closed and drops the last result. Both fields are volatile, so
 * another thread sees their latest values.
 */
package mediatek.contract;

import com.ralbetro.core.mediatek.MediaTekNeuronJniBridge;
import com.ralbetro.mca.DispatchFunction;
import collections.CollectionSizes;
import app.task.CollectionUtils;
import collections.EmptyListHolder;
import rh.JsonArray;
import rh.JsonElement;
import rh.JsonNull;
import json.JsonNumbers;
import rh.JsonObject;
import json.JsonParserConfig;
import rh.JsonPrimitive;
import nh.JsonParseException;
import jsonsetup.JsonFactory;
import lang.ClassNames;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class NeuronRuntime implements Closeable {

    /**
     * Built once and shared by every parseReport call.
     */
    public static final JsonParserConfig JSON_PARSER = JsonFactory.create(new DispatchFunction(10));

    public volatile NeuronCompiledNetworkInfo lastResult;

    public final MediaTekNeuronJniBridge bridge;

    /**
     * Starts as IDLE; close only calls into native code when this is OPEN.
     */
    public volatile ArchiveFailure state = ArchiveFailure.IDLE;

    public NeuronRuntime() {
        // Binds to the single bridge INSTANCE, so every runtime shares one native bridge object.
        this.bridge = MediaTekNeuronJniBridge.INSTANCE;
    }

    /**
     * Reads an array of arrays under key into a list of integer lists, and a missing or non-array
     * key yields an empty list. A row that is not an array still contributes an entry, the shared
     * empty list, so the row count matches the JSON. Inside a row, items that are not primitives,
     * or that toIntOrNull maps to null, are dropped, so positions can shift.
     */
    public static ArrayList readIntLists(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonArray array = value instanceof JsonArray ? (JsonArray) value : null;
        Iterable rows = array != null ? CollectionUtils.toList(array) : null;
        Iterable empty = EmptyListHolder.INSTANCE;
        if (rows == null) {
            rows = empty;
        }
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(rows, 10));
        for (JsonElement row : (Iterable<JsonElement>) rows) {
            JsonArray rowArray = row instanceof JsonArray ? (JsonArray) row : null;
            Object values;
            if (rowArray != null) {
                ArrayList ints = new ArrayList<>();
                values = ints;
                for (JsonElement item : rowArray.content) {
                    JsonPrimitive jsonPrimitive = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                    Integer number = jsonPrimitive != null ? JsonNumbers.toIntOrNull(jsonPrimitive) : null;
                    if (number != null) {
                        ints.add(number);
                    }
                }
            } else {
                values = null;
            }
            if (values == null) {
                values = empty;
            }
            arrayList.add(values);
        }
        return arrayList;
    }

    /**
     * Reads a flat array under key into longs, skipping non-primitives and items whose conversion
     * throws JsonParseException; the result can therefore be shorter than the JSON array.
     */
    public static ArrayList readLongList(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonArray array = value instanceof JsonArray ? (JsonArray) value : null;
        Iterable items = array != null ? CollectionUtils.toList(array) : null;
        Iterable elements = items == null ? EmptyListHolder.INSTANCE : items;
        ArrayList arrayList = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) elements) {
            JsonPrimitive jsonPrimitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            Long number;
            if (jsonPrimitive != null) {
                try {
                    number = JsonNumbers.toLong(jsonPrimitive);
                } catch (JsonParseException e) {
                    number = null;
                }
            } else {
                number = null;
            }
            if (number != null) {
                arrayList.add(number);
            }
        }
        return arrayList;
    }

    /**
     * Requires the top-level JSON to be an object; otherwise it throws IllegalArgumentException
     * naming the actual element type.
     */
    public static NeuronCompiledNetworkInfo parseReport(String value) {
        JsonElement element = JSON_PARSER.parseToJsonElement(value);
        // forces JsonNumbers class initialization
        int initialized = JsonNumbers.INITIALIZED;
        Long restoreElapsed = null;
        JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
        if (jsonObject == null) {
            Class type = element.getClass();
            String message = "Element " + ClassNames.INSTANCE.describe(type) + " is not a JsonObject";
            throw new IllegalArgumentException(message);
        }
        String status = readString(jsonObject, "status");
        // A report without a usable status is treated as FAILED; libraryPath falls back to the
        // empty string, while version and message may stay null.
        String statusOrFailed = status == null ? "FAILED" : status;
        String libraryPath = readString(jsonObject, "libraryPath");
        String libraryPathOrEmpty = libraryPath == null ? "" : libraryPath;
        String version = readString(jsonObject, "version");

        Object inputCountValue = jsonObject.get("inputCount");
        JsonPrimitive inputCountPrimitive = inputCountValue instanceof JsonPrimitive ? (JsonPrimitive) inputCountValue : null;
        Integer inputCountNumber;
        if (inputCountPrimitive != null) {
            if (inputCountPrimitive instanceof JsonNull) {
                inputCountPrimitive = null;
            }
            inputCountNumber = inputCountPrimitive != null ? JsonNumbers.toIntOrNull(inputCountPrimitive) : null;
        } else {
            inputCountNumber = null;
        }
        int zero = 0;
        // Missing or null counts, and values that toIntOrNull maps to null, become 0. For example,
        // {"status":"OK","inputCount":2} yields inputCount 2, outputCount 0, empty dimension and
        // byte lists, and restoreElapsedMs 0.
        int inputCount = inputCountNumber != null ? inputCountNumber.intValue() : 0;

        Object outputCountValue = jsonObject.get("outputCount");
        JsonPrimitive outputCountPrimitive = outputCountValue instanceof JsonPrimitive ? (JsonPrimitive) outputCountValue : null;
        Integer outputCountNumber;
        if (outputCountPrimitive != null) {
            if (outputCountPrimitive instanceof JsonNull) {
                outputCountPrimitive = null;
            }
            outputCountNumber = outputCountPrimitive != null ? JsonNumbers.toIntOrNull(outputCountPrimitive) : null;
        } else {
            outputCountNumber = null;
        }
        int outputCount = outputCountNumber != null ? outputCountNumber.intValue() : zero;

        // Dimension and padded-byte lists are read independently, so their lengths need not match
        // inputCount or outputCount.
        ArrayList inputPaddedBytes = readLongList(jsonObject, "inputPaddedBytes");
        ArrayList outputPaddedBytes = readLongList(jsonObject, "outputPaddedBytes");
        ArrayList inputDims = readIntLists(jsonObject, "inputDims");
        ArrayList outputDims = readIntLists(jsonObject, "outputDims");

        Object restoreValue = jsonObject.get("restoreElapsedMs");
        JsonPrimitive restorePrimitive = restoreValue instanceof JsonPrimitive ? (JsonPrimitive) restoreValue : null;
        if (restorePrimitive != null) {
            if (restorePrimitive instanceof JsonNull) {
                restorePrimitive = null;
            }
            if (restorePrimitive != null) {
                try {
                    // A value that cannot be read as a long is ignored, leaving restoreElapsedMs
                    // at 0.
                    restoreElapsed = JsonNumbers.toLong(restorePrimitive);
                } catch (JsonParseException e) {
                }
            }
        }
        long restoreElapsedMs = restoreElapsed != null ? restoreElapsed.longValue() : 0L;
        String message = readString(jsonObject, "message");
        return new NeuronCompiledNetworkInfo(statusOrFailed, libraryPathOrEmpty, version, inputCount, outputCount,
                inputPaddedBytes, outputPaddedBytes, inputDims, outputDims, restoreElapsedMs, message);
    }

    /**
     * Returns a primitive's content, or null when the key is missing, holds JSON null, or holds an
     * array or object.
     */
    public static String readString(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive jsonPrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (jsonPrimitive != null) {
            if (jsonPrimitive instanceof JsonNull) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                // forces JsonNumbers class initialization
                int initialized = JsonNumbers.INITIALIZED;
                if (jsonPrimitive instanceof JsonNull) {
                    return null;
                }
                return jsonPrimitive.getContent();
            }
        }
        return null;
    }

    @Override
    public final void close() {
        // Skipping the native call unless the state is OPEN means closing an idle or already
        // closed runtime never reaches the bridge, so repeated close calls are harmless.
        if (this.state == ArchiveFailure.OPEN) {
            this.bridge.nativeClose();
        }
        this.state = ArchiveFailure.CLOSED;
        this.lastResult = null;
    }
}
