package com.ralbetro.mca;

import agent.ToolCommand;
import android.os.Build;
import app.tools.DeviceInfoTool;
import app.tools.ToolResults;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One suspend lambda class that holds the bodies of the device tools; kind picks the body and the
 * captured values sit in first and second. Worked out from its callers:
 * kind 5, ClipboardWriteTool.call: the action ModelUtils.executeTool runs for
 * device.clipboard_write (command first, tool second), which puts the approved text on the
 * clipboard through the tool's client;
 * kind 6, DeviceInfoTool.call: the action for device.info (tool first, command second), which
 * answers the coarse device facts its descriptor promises (manufacturer, model, Android release,
 * SDK, ABIs) and nothing else;
 * WorldBookImportRequest holds one as its ownerIsCurrent check and only compares it.
 * label is 0 until the body has started.
 */
public final class SuspendToolCall extends ud.i_2 implements app.callbacks.UnaryFunction {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public SuspendToolCall(Object first, Object second, Continuation<?> completion, int kind) {
        super(1, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(sd.d_2 completion) {
        return new SuspendToolCall(first, second, completion, kind);
    }

    /** The lambda without arguments: invoke(completion). */
    @Override
    public final Object invoke(Object completion) {
        return new SuspendToolCall(first, second, (Continuation<?>) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        switch (kind) {
            case 5:
                return clipboardWrite((ToolCommand) first, (app.tools.ClipboardWriteTool) second);
            case 6:
                return deviceInfo((DeviceInfoTool) first, (ToolCommand) second);
            default:
                throw new IllegalStateException("SuspendToolCall: no body for kind " + kind);
        }
    }

    /**
     * device.clipboard_write: the normalized arguments hold exactly the approved text
     * (DeviceToolHandler kind 0); it goes to the clipboard through the tool's client, and only its
     * length is reported back.
     */
    private static Object clipboardWrite(ToolCommand command, app.tools.ClipboardWriteTool tool) {
        try {
            String text = new JSONObject(command.argumentsJson).getString("text");
            if (!tool.client.writeText(text)) {
                return ToolResults.failed(command, tool.descriptor, "CLIPBOARD_UNAVAILABLE", "The system clipboard is not available.", false);
            }
            JSONObject data = new JSONObject().put("characters", text.length());
            return ToolResults.succeeded(command, tool.descriptor, "Copied " + text.length() + " characters to the clipboard.", data, null, false, null, 112);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object deviceInfo(DeviceInfoTool tool, ToolCommand command) {
        try {
            JSONArray abis = new JSONArray();
            String[] supported = Build.SUPPORTED_ABIS;
            if (supported != null) {
                for (String abi : supported) {
                    abis.put(abi);
                }
            }
            String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
            String model = Build.MODEL == null ? "" : Build.MODEL;
            String release = Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
            JSONObject data = new JSONObject()
                    .put("manufacturer", manufacturer)
                    .put("model", model)
                    .put("androidRelease", release)
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("abis", abis);
            String summary = manufacturer + " " + model + ", Android " + release + " (SDK " + Build.VERSION.SDK_INT + ").";
            return ToolResults.succeeded(command, tool.descriptor, summary, data, null, false, null, 112);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
