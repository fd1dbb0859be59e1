package app.agent4;

import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.y2_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import org.mozilla.geckoview.GeckoSession;

import app.browser2.SessionBinding;
import app.callbacks.BinaryFunction;
import app.capability.PickerRequest;
import app.download.MaintenanceListener;
import app.download.RestoreRequest;
import app.download.WebState;
import app.gate.Channel;
import app.gate.ObservedEvidence;
import app.gate.UnobservedEvidence;
import dsh.model.GatewayEndpoint;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import mcp.Failed;
import mcp.McpTimeoutCode;
import mcp.McpTransport;

/**
 * One suspend lambda class that holds several unrelated bodies; kind picks the body and the
 * captured values sit in first, second and third. Worked out from its callers:
 * kind 1 McpTransport.send (runs the built POST on the transport's client, under withContext),
 * kind 17 GeckoViewHost (loads the editor state's URL into the bound Gecko session),
 * kind 18 WebViewSupport (applies a pending restore request to the WebView),
 * kind 21 ServiceWiring (launches the picker for a pending picker request),
 * kind 22 chat4.DshGateway.runToolProbe (reads the gateway's in-flight call count from /healthz),
 * kind 23 settings2 fetchStatus (the API self-test's /v1/models row: lists the models at the base URL).
 * None of the bodies suspends, so there is no resume label.
 */
public final class GatewayCoroutine extends ud.i_2 implements BinaryFunction {
    /** How long a probe of the local gateway may take to connect or read. */
    static final int PROBE_TIMEOUT_MS = 2000;

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public Object scope;

    /** Bodies that capture three values (kinds 1 and 18). */
    public GatewayCoroutine(Object first, Object second, Object third, Continuation<?> completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Bodies that capture two values (kinds 17, 21 and 22). */
    public GatewayCoroutine(Object first, Object second, Continuation<?> completion, int kind) {
        this(first, second, null, completion, kind);
    }

    private GatewayCoroutine copyFor(Object value, Continuation<?> completion) {
        GatewayCoroutine coroutine = new GatewayCoroutine(first, second, third, completion, kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 completion) {
        return copyFor(value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return copyFor(scope, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                return sendPost((McpTransport) first, (bi.g) second);
            case 17: {
                // The session loads the state's URL; the effect is keyed on the binding and the URL,
                // so each new URL is loaded once.
                String url = ((app.download.WebState) second).loadUrl;
                if (url != null) {
                    GeckoSession session = ((SessionBinding) first).session;
                    session.loadUri(url);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // A restore request is applied only once a WebView exists. Reporting its id through
                // onTimeout clears that request (and only that one) from the state, so it is not
                // applied again when the effect restarts.
                WebView webView = (WebView) ((MutableState) first).getValue();
                RestoreRequest request = ((WebState) second).restoreRequest;
                if (webView != null && request != null) {
                    webView.loadUrl(request.url);
                    ((MaintenanceListener) ((MutableState) third).getValue()).onTimeout(request.id);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // A pending picker request opens the document picker for an image; the picker's
                // result goes to the launcher's own result callback.
                PickerRequest request = (PickerRequest) ((y2_2) first).getValue();
                if (request != null) {
                    ((ActivityResultLauncher<Object>) second).launch("image/*");
                }
                return Unit.INSTANCE;
            }
            case 14:
                // McaServiceWork kind 9: the joined command line runs on the shell session.
                return ((adb.ShellSession) first).execute((String) second);
            case 22:
                return probeGateway(((Number) first).intValue(), second);
            case 23:
                return probeModels((String) first, (String) second);
            default:
                throw new IllegalStateException("GatewayCoroutine: no body for kind " + kind);
        }
    }

    /**
     * The settings self-test's model list request: GET {base}/models with the key, reported as the
     * chat and image probes (ProviderProbeCoroutine) report theirs, failures included.
     */
    private static String probeModels(String baseUrl, String apiKey) {
        String url = app.settings2.ContentRenderer.normalizeEndpoint(baseUrl) + "/models";
        try {
            return app.settings2.ContentRenderer.toResult(
                    app.settings2.ContentRenderer.sendRequest(32, "GET", url, apiKey, null), "模型列表接口请求成功", "");
        } catch (Throwable error) {
            String message = error.getMessage();
            return "请求失败：" + (message == null ? error.getClass().getSimpleName() : message) + "\n" + url;
        }
    }

    /**
     * Runs the request on the transport's client. Cancelling the calling job cancels the call; a
     * timeout becomes Failed(mcp_timeout), any other reply is sorted by parseResponse.
     */
    private Object sendPost(McpTransport transport, bi.g request) {
        yh.h_2 call = new yh.h_2(transport.settings, request, false);
        Job job = getContext().get(Job.Key);
        DisposableHandle handle = job != null ? job.invokeOnCompletion(cause -> {
            call.d();
            return Unit.INSTANCE;
        }) : null;
        try (mcp.ScopedHandle ignored = new mcp.ScopedHandle(handle)) {
            try (uh.Response response = call.f()) {
                return McpTransport.parseResponse(transport, response);
            }
        } catch (InterruptedIOException timeout) {
            if (call.x0) {
                throw new CancellationException("MCP request cancelled");
            }
            return new Failed(new McpTimeoutCode());
        } catch (IOException e) {
            if (call.x0) {
                throw new CancellationException("MCP request cancelled");
            }
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Asks the running gateway for its /healthz report and turns its active_calls into evidence.
     * A gateway that does not answer, answers with another status, or serves another catalog
     * revision than the endpoint gives unobserved evidence.
     */
    private static Object probeGateway(int port, Object endpoint) {
        String host = "localhost";
        String revision = null;
        if (endpoint instanceof GatewayEndpoint) {
            GatewayEndpoint gateway = (GatewayEndpoint) endpoint;
            revision = gateway.catalogRevision;
            try {
                String parsed = new URI(gateway.baseUrl).getHost();
                if (parsed != null) {
                    host = parsed;
                }
            } catch (Exception ignored) {
                // The port alone still names the gateway; the host stays the loopback name.
            }
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("http", host, port, "/healthz").openConnection();
            connection.setConnectTimeout(PROBE_TIMEOUT_MS);
            connection.setReadTimeout(PROBE_TIMEOUT_MS);
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return new UnobservedEvidence("the gateway health check answered HTTP " + status);
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            JSONObject health = new JSONObject(body.toString());
            if (revision != null && !revision.equals(health.optString("catalog_revision", revision))) {
                return new UnobservedEvidence("the gateway serves another catalog revision");
            }
            if (!health.has("active_calls")) {
                return new UnobservedEvidence("the gateway health check has no active_calls");
            }
            return new ObservedEvidence(Channel.MODEL_GATEWAY, Math.max(0, health.getInt("active_calls")));
        } catch (Exception e) {
            return new UnobservedEvidence("the gateway health check failed (" + e.getClass().getSimpleName() + ")");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
