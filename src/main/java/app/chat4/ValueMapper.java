/*
 * Implements many small one-argument transformations behind a single callback type, selected by
 * kind. They slice MainUiState into field groups, format bytes as two hex digits, URL-encode and
 * decode text, reduce a path to its last segment, filter cloud model records and messages, convert
 * a cloud record into a GatewayModel with a derived output budget, and test whether an
 * accessibility node is a text field. The whole switch sits inside one try block whose handler
 * rethrows through sneakyThrow, so a checked exception such as the one URLEncoder.encode declares
 * reaches the caller as the original object rather than a wrapper.
 */
package app.chat4;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.lazy.layout.q1_2;

import com.ralbetro.mca.ApiProtocol;
import com.ralbetro.mca.CloudModelRecord;
import com.ralbetro.mca.DecodeContext;
import com.ralbetro.mca.GenerationParamsFactory;
import com.ralbetro.mca.ImageAssetCreationFields;
import com.ralbetro.mca.ImageJobCancellationFields;
import com.ralbetro.mca.MainUiState;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import a.ResultUtils;
import app.importer.ArrayHelpers;
import ah.Match;
import ah.MatchResult;
import ah.StringReplacements;
import ah.StringUtils;
import dsh.model.GatewayModel;
import dsh.model.MessageRole;
import dsh.model.ModelMessage;
import app.callbacks.UnaryFunction;
import ee.Intrinsics;
import ge.MathUtils;
import mh.Mutex2;
import nd.Failure;
import kotlin.Unit;
import app.importer.SharedHelpers;
import app.toolpkg.RuntimeHelpers;
import app.agent6.EngineSupport;
import app.dsh2.LocalModelSpec;
import app.vscreen.IntPair;
import app.vscreen.LazyStateOwner;
import window.metrics2.WindowInfo;

public final class ValueMapper implements UnaryFunction {
    /**
     * Branch selector for invoke; any kind outside 0 to 28 takes the accessibility-node branch.
     */
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    MainUiState mainUiState = (MainUiState) obj;
                    Intrinsics.i("it", mainUiState);
                    // Groups the state with its image jobs and status message into one fields
                    // object; kind 1 does the same with the image model and draft fields.
                    return new ImageJobCancellationFields(mainUiState, mainUiState.imageJobs, mainUiState.statusMessage);
                case 1:
                    MainUiState mainUiState2 = (MainUiState) obj;
                    Intrinsics.i("it", mainUiState2);
                    return new ImageAssetCreationFields(mainUiState2, mainUiState2.localImageModels, mainUiState2.qnnImageVerificationCurrentByModelId, mainUiState2.selectedLocalImageModelId, mainUiState2.selectedImageBackend, mainUiState2.pendingChatImageActionDraft, mainUiState2.pendingChatImageTranslationDraft, mainUiState2.statusMessage);
                case 2:
                    // Formats a byte as two lowercase hex digits; Formatter treats a negative Byte
                    // as unsigned, so 10 gives "0a" and -1 gives "ff". Kinds 6, 7, 12 and 13
                    // repeat this exact formatting.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 3:
                    File file = (File) obj;
                    Intrinsics.i("it", file);
                    // Returns the space usable by this process on the file's volume, boxed as a
                    // Long.
                    return Long.valueOf(file.getUsableSpace());
                case 4:
                    Throwable th = (Throwable) obj;
                    Intrinsics.i("it", th);
                    // Returns null when the throwable has no cause.
                    return th.getCause();
                case 5:
                    Intrinsics.i("it", (String) obj);
                    // Creates a new Mutex2 on every call, so two calls with the same string get
                    // distinct objects; the string is not used beyond the Intrinsics.i call, and
                    // kind 14 does the same.
                    return new Mutex2();
                case 6:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 7:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 8:
                    String encodedText = (String) obj;
                    Intrinsics.i("it", encodedText);
                    // Decodes percent escapes and plus signs as UTF-8, so "a%20b+c" becomes "a b
                    // c".
                    String decode = URLDecoder.decode(encodedText, "UTF-8");
                    Intrinsics.h("decode(...)", decode);
                    return decode;
                case 9:
                    String engineName = (String) obj;
                    Intrinsics.i("it", engineName);
                    return EngineSupport.parse(engineName);
                case 10:
                    String path = (String) obj;
                    Intrinsics.i("it", path);
                    // Trims the path, turns backslashes into forward slashes, then keeps the text
                    // after the last slash; " C:\models\a.bin " becomes "a.bin", and a name with
                    // no slash comes back whole.
                    String normalized = StringReplacements.replaceChar(StringUtils.trim(path).toString(), '\\', '/');
                    return StringUtils.substringAfterLast('/', normalized, normalized);
                case 11:
                    String segment = (String) obj;
                    Intrinsics.i("segment", segment);
                    String encode = URLEncoder.encode(segment, "UTF-8");
                    Intrinsics.h("encode(...)", encode);
                    // URLEncoder turns spaces into "+" and literal pluses into "%2B", so the later
                    // replacement touches only spaces: "a b+c" becomes "a%20b%2Bc".
                    return StringReplacements.replaceString(encode, "+", "%20", false);
                case 12:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 13:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 14:
                    Intrinsics.i("it", (String) obj);
                    return new Mutex2();
                case 15:
                    Intrinsics.i("it", (File) obj);
                    // Returns false for every file.
                    return Boolean.FALSE;
                case 16:
                    // Masks to 0..255 so -1 becomes 255, which prints as "ff"; a small value such
                    // as 10 gives "a", which padStart widens to two characters.
                    int intValue = ((Byte) obj).byteValue() & 255;
                    MathUtils.checkRadix(16);
                    String num = Integer.toString(intValue, 16);
                    Intrinsics.h("toString(...)", num);
                    return StringUtils.padStart(2, num);
                case 17:
                    MatchResult matchResult = (MatchResult) obj;
                    Intrinsics.i("match", matchResult);
                    Match match = (Match) matchResult;
                    String value = match.getValue();
                    // matches containing hex letters are replaced by a blank
                    for (int i = 0; i < value.length(); i++) {
                        char charAt = value.charAt(i);
                        // Only a-f and A-F count, so "123" is kept as is while "12a" and "FF" each
                        // become a single space.
                        if ('a' <= charAt && charAt < 'g' || 'A' <= charAt && charAt < 'G') {
                            return " ";
                        }
                    }
                    return match.getValue();
                case 18:
                    LocalModelSpec localModelSpec = (LocalModelSpec) obj;
                    Intrinsics.i("it", localModelSpec);
                    return localModelSpec.modelId;
                case 19:
                    CloudModelRecord cloudModelRecord = (CloudModelRecord) obj;
                    Intrinsics.i("it", cloudModelRecord);
                    // True only for a chat-kind record that is configured and has a non-blank id;
                    // each condition short-circuits the next.
                    if (cloudModelRecord.kind == DecodeContext.CHAT && cloudModelRecord.isConfigured()) {
                        if (!StringUtils.isBlank(cloudModelRecord.id)) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                case 20:
                    CloudModelRecord cloudModelRecord2 = (CloudModelRecord) obj;
                    Intrinsics.i("record", cloudModelRecord2);
                    ApiProtocol apiProtocol = cloudModelRecord2.apiFormat;
                    // Native tool support needs all three of chat kind, the OpenAI Responses
                    // protocol and supportsTools; otherwise the model is given the prompted tool
                    // mode string below.
                    boolean z = cloudModelRecord2.kind == DecodeContext.CHAT && apiProtocol == ApiProtocol.OPENAI_RESPONSES && cloudModelRecord2.supportsTools;
                    String str = cloudModelRecord2.modelName;
                    // The default context window is looked up from the model name; it must be
                    // non-null because it is unboxed below.
                    Integer defaultWindow = GenerationParamsFactory.defaultContextWindow(str);
                    String str2 = cloudModelRecord2.id;
                    Intrinsics.i("recordId", str2);
                    // The model id is the record id behind a fixed "mca-cloud:" prefix.
                    String modelId = "mca-cloud:".concat(str2);
                    String displayName = StringUtils.trim(cloudModelRecord2.displayName).toString();
                    String name;
                    // A non-empty trimmed display name wins; otherwise the trimmed provider and
                    // model names are joined with a space, skipping empty ones, and if that is
                    // blank the protocol's label is used. Every choice goes through normalizeName.
                    if (displayName.length() > 0) {
                        name = RuntimeHelpers.normalizeName(displayName);
                    } else {
                        Iterable parts = ArrayHelpers.listOf(new String[]{StringUtils.trim(cloudModelRecord2.providerName).toString(), StringUtils.trim(str).toString()});
                        ArrayList nonEmpty = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                nonEmpty.add(part);
                            }
                        }
                        String joined = SharedHelpers.joinToString(nonEmpty, " ", null, null, null, 62);
                        name = RuntimeHelpers.normalizeName(StringUtils.isBlank(joined) ? apiProtocol.label : joined);
                    }
                    // output budget: half the context window, clamped to [min(256, half), 65536]
                    Integer contextWindow = defaultWindow;
                    // Worked values: a window of 8192 gives half 4096, floor 256 and cap 4096, so
                    // 4096; a window of 300 gives 150 for all three; a window of 200000 gives half
                    // 100000, capped to 65536; a window of 1 gives half 0, raised to 1.
                    int half = contextWindow.intValue() / 2;
                    if (half < 1) {
                        half = 1;
                    }
                    int floorOutput = 1;
                    int minOutput = Math.min(256, half);
                    if (minOutput >= 1) {
                        floorOutput = minOutput;
                    }
                    int cap = Math.min(Integer.MAX_VALUE, Math.min(half, 65536));
                    // When half is below 256 the floor equals half, so the result is simply half.
                    Integer maxOutput = cap >= floorOutput ? cap : floorOutput;
                    // The tool mode string is null when native tools are used and
                    // "PROMPTED_TOOL_V1" otherwise.
                    return new GatewayModel(modelId, name, contextWindow, maxOutput, z, z ? null : "PROMPTED_TOOL_V1");
                case 21:
                    Pair pair = (Pair) obj;
                    Intrinsics.i("it", pair);
                    // Returns the pair's second element; a second element that is not a
                    // CharSequence fails the cast.
                    return (CharSequence) pair.getSecond();
                case 22:
                    ModelMessage modelMessage = (ModelMessage) obj;
                    Intrinsics.i("it", modelMessage);
                    // True only for messages whose role is SYSTEM.
                    return Boolean.valueOf(modelMessage.role == MessageRole.SYSTEM);
                case 23:
                    ModelMessage modelMessage2 = (ModelMessage) obj;
                    Intrinsics.i("it", modelMessage2);
                    String str3 = modelMessage2.content;
                    // Null content stays null rather than becoming an empty string; anything else
                    // is trimmed.
                    if (str3 != null) {
                        return StringUtils.trim(str3).toString();
                    }
                    return null;
                case 24:
                    String text = (String) obj;
                    Intrinsics.i("it", text);
                    // True for any non-empty string, including whitespace-only ones.
                    return Boolean.valueOf(text.length() > 0);
                // Requires a non-null Integer and always returns null.
                case 25:
                    ((Integer) obj).getClass();
                    return null;
                case 26:
                    // Reads the first two list elements as Numbers; a shorter list throws
                    // IndexOutOfBoundsException, and extra elements are ignored.
                    return new IntPair(((Number) ((List) obj).get(0)).intValue(), ((Number) ((List) obj).get(1)).intValue());
                case 27:
                    q1_2 layoutItem = (q1_2) obj;
                    // Accepts the layout item and returns Unit without reading it.
                    return Unit.INSTANCE;
                case 28:
                    WindowInfo windowInfo = (WindowInfo) obj;
                    Intrinsics.i("it", windowInfo);
                    // Returns the same WindowInfo unchanged.
                    return windowInfo;
                default:
                    boolean z2 = false;
                    AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) obj;
                    Intrinsics.i("node", accessibilityNodeInfo);
                    Object result;
                    // A node counts as a text field if it reports itself editable or its class
                    // name is exactly android.widget.EditText; a null class name or any other
                    // class name does not match.
                    try {
                        if (accessibilityNodeInfo.isEditable()) {
                            z2 = true;
                        } else {
                            CharSequence className = accessibilityNodeInfo.getClassName();
                            if (Intrinsics.areEqual(className != null ? className.toString() : null, "android.widget.EditText")) {
                                z2 = true;
                            }
                        }
                        result = Boolean.valueOf(z2);
                    } catch (Throwable th2) {
                        // A throwable from the node queries becomes a Failure, which is then
                        // replaced by false, so those queries cannot make this branch throw.
                        result = ResultUtils.createFailure(th2);
                    }
                    Boolean bool = Boolean.FALSE;
                    if (result instanceof Failure) {
                        result = bool;
                    }
                    return (Boolean) result;
            }
        } catch (Throwable thrown) {
            // Any throwable from the chosen branch, checked or not, is rethrown as the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always sets kind 27 whatever the arguments, so invoke takes the branch that accepts a layout
     * item and returns Unit.
     */
    public ValueMapper(int i, LazyStateOwner owner) {
        this.kind = 27;
    }

    // rethrows checked exceptions such as UnsupportedEncodingException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T lets a checked exception be thrown without being
        // declared; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
