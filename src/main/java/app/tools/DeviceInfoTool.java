/*
 * Declares a read-only tool for device facts whose schema admits only an empty object. The static
 * block builds the shared ToolDescriptor, and each instance keeps it next to its own LruCache.
 * call hands the tool and the command to ModelUtils.executeTool inside a SuspendToolCall.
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
import app.toolpkg.ModelSupport;

import cache.LruCache;

import sd.d_2;

import org.json.JSONObject;

public final class DeviceInfoTool implements Tool {
    /**
     * Shared by all instances and tagged READ_ONLY, where the clipboard tool uses
     * EXTERNAL_SIDE_EFFECT.
     */
    public static final ToolDescriptor DESCRIPTOR;

    public final LruCache cache;

    public final ToolDescriptor descriptor;

    static {
        // Wrapped in a try because JSONObject.put can throw the checked JSONException.
        try {
            // There is no required list, properties is empty and additionalProperties is false, so
            // {} is the only valid input. This matches DeviceToolHandler kind 1.
            String schemaJson = ModelSupport.toJsonString(
                    new JSONObject().put("type", "object").put("additionalProperties", false).put("properties", new JSONObject())
            );
            String encodedSchema = ModelSupport.encodeBase64(schemaJson);
            ToolSideEffect sideEffect = ToolSideEffect.READ_ONLY;
            ToolVisibility visibility = ToolVisibility.PUBLIC;
            DESCRIPTOR = new ToolDescriptor(
                    "device.info",
                    "Device Information",
                    "Read coarse device facts (manufacturer, model, Android release, SDK, ABIs). No serial, account, location or installed-package data.",
                    schemaJson,
                    encodedSchema,
                    sideEffect
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeviceInfoTool() {
        // Each instance builds its own cache with capacity 25, so instances share no cached state.
        cache = new LruCache(25);
        descriptor = DESCRIPTOR;
    }

    @Override
    public ToolDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object call(ToolCommand command, ToolContext context, d_2 continuation) {
        // This passes the tool first and the command second to SuspendToolCall, the reverse of the
        // clipboard tool's order.
        SuspendToolCall suspendCall = new SuspendToolCall(this, command, null, 6);
        return ModelUtils.executeTool(command, descriptor, context, false, suspendCall, continuation);
    }

    // Rethrows a checked exception from the static initializer unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
