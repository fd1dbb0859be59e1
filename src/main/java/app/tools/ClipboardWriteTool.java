/*
 * Declares a tool that copies text to the clipboard. The static block builds one shared
 * ToolDescriptor with its JSON schema, and every instance exposes that descriptor. call wraps the
 * command and this tool in a SuspendToolCall that ModelUtils.executeTool runs against the
 * descriptor and context. DeviceToolHandler kind 0 validates arguments for the same tool name with
 * the same 4096-character limit.
 */
package app.tools;

import com.ralbetro.mca.SuspendToolCall;

import agent.Tool;
import agent.ToolCommand;
import agent.ToolContext;
import agent.ToolDescriptor;
import agent.ToolSideEffect;
import agent.ToolVisibility;

import app.immutable.ModelUtils;
import app.localapi.Utils;
import app.toolpkg.ModelSupport;

import sd.d_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClipboardWriteTool implements Tool {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final ToolDescriptor DESCRIPTOR;

    public final FailureCode client;

    public final ToolDescriptor descriptor;

    static {
        // JSONObject.put declares the checked JSONException, so schema building sits in a try. A
        // failure rethrown from here makes class initialization fail.
        try {
            // The schema is an object whose only allowed and required property is text. text is a
            // string with a minimum length set through Utils.newJsonInt and a maxLength of 4096.
            String schemaJson = ModelSupport.toJsonString(
                    new JSONObject()
                            .put("type", "object")
                            .put("additionalProperties", false)
                            .put("required", new JSONArray().put("text"))
                            .put("properties", new JSONObject().put("text", Utils.newJsonInt(1, "type", "string", "minLength").put("maxLength", 4096)))
            );
            // The descriptor carries both the schema text and a Base64 copy of it.
            String encodedSchema = ModelSupport.encodeBase64(schemaJson);
            ToolSideEffect sideEffect = ToolSideEffect.EXTERNAL_SIDE_EFFECT;
            ToolVisibility visibility = ToolVisibility.PUBLIC;
            DESCRIPTOR = new ToolDescriptor(
                    "device.clipboard_write",
                    "Copy To Clipboard",
                    "Copy one approved text to the system clipboard. The text is not observed after writing and no clipboard content is read.",
                    schemaJson,
                    encodedSchema,
                    sideEffect
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ClipboardWriteTool(FailureCode client) {
        this.client = client;
        descriptor = DESCRIPTOR;
    }

    @Override
    public ToolDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object call(ToolCommand command, ToolContext context, d_2 continuation) {
        // The tool work does not run here. executeTool gets the wrapped call with this descriptor,
        // the context and the continuation, and its return value passes through unchanged.
        SuspendToolCall suspendCall = new SuspendToolCall(command, this, null, 5);
        return ModelUtils.executeTool(command, descriptor, context, false, suspendCall, continuation);
    }

    // Rethrows a checked exception from the static initializer unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
