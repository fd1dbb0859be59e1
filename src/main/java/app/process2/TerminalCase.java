package app.process2;

import access.capability.CapabilityJsonResponse;
import access.capability.CapabilityRouteRequest;
import access.capability.HttpMethod;
import app.runtime2.SharedHelpers;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The terminal service's route bodies that TerminalRuntime.buildRouter binds through RequestHandler
 * (which calls it with the TerminalOwner, the CapabilityRouteRequest and the continuation): kind 0
 * /terminal/read, 1 /terminal/write, 2 /terminal/control, 3 /terminal/resize, 4 /terminal/list,
 * 5 /terminal/close, 6 /toolchain/verify. Worked out from TerminalOwner's operations and
 * TerminalResponses' body parsers and response shapes. Every route takes a JSON object body by
 * POST; /terminal/list also answers GET.
 */
public final class TerminalCase implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** The per-probe deadline of /toolchain/verify. */
    private static final long VERIFY_TIMEOUT_MILLIS = 20000L;

    public final int kind;

    public TerminalCase(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object owner, Object routeRequest, Object continuation) {
        TerminalOwner service = (TerminalOwner) owner;
        CapabilityRouteRequest request = (CapabilityRouteRequest) routeRequest;
        boolean listRoute = this.kind == 4;
        if (request.method != HttpMethod.POST && !(listRoute && request.method == HttpMethod.GET)) {
            return TerminalResponses.toResponse(405, TerminalResponses.errorBody("method-not-allowed",
                    listRoute ? "use GET or POST" : "use POST with a JSON object body"));
        }
        Map body = TerminalResponses.parseBody(request);
        if (body == null) {
            return TerminalResponses.badArgs("the request body must be a JSON object");
        }
        switch (this.kind) {
            case 0:
                return read(service, body);
            case 1:
                return write(service, body);
            case 2:
                return control(service, body);
            case 3:
                return resize(service, body);
            case 4:
                return list(service);
            case 5:
                return close(service, body);
            default:
                return verify(service);
        }
    }

    private static CapabilityJsonResponse read(TerminalOwner service, Map body) {
        String sessionId = TerminalResponses.parseSessionId(body);
        if (sessionId == null) {
            return badSessionId();
        }
        Long offset = SharedHelpers.optLongValue("offset", body);
        if (offset != null && offset < 0L) {
            return TerminalResponses.badArgs("offset must not be negative");
        }
        Integer maxBytes = TerminalResponses.parseMaxBytes(body);
        if (maxBytes == null) {
            return TerminalResponses.badArgs("maxBytes must be 1..262144");
        }
        Verdict verdict = service.readTerminal(offset == null ? 0L : offset, sessionId, maxBytes);
        if (verdict instanceof ReadOk) {
            return TerminalResponses.toResponse(200, TerminalResponses.execResultBody(((ReadOk) verdict).page));
        }
        return TerminalResponses.errorResponse(RefusalReason.UNKNOWN_SESSION, ((ReadRefused) verdict).reason);
    }

    private static CapabilityJsonResponse write(TerminalOwner service, Map body) {
        String sessionId = TerminalResponses.parseSessionId(body);
        if (sessionId == null) {
            return badSessionId();
        }
        Object data = body.get("data");
        if (!(data instanceof String)) {
            return TerminalResponses.badArgs("data must be a string");
        }
        Object pressEnter = body.get("pressEnter");
        if (pressEnter != null && !(pressEnter instanceof Boolean)) {
            return TerminalResponses.badArgs("pressEnter must be a boolean");
        }
        return TerminalResponses.writeResponse(service.writeTerminal(sessionId, (String) data, Boolean.TRUE.equals(pressEnter)));
    }

    /** Sends one control key ("c" sends Ctrl-C, "d" Ctrl-D ...) to the session. */
    private static CapabilityJsonResponse control(TerminalOwner service, Map body) {
        String sessionId = TerminalResponses.parseSessionId(body);
        if (sessionId == null) {
            return badSessionId();
        }
        Object key = body.get("key");
        char letter = key instanceof String && ((String) key).length() == 1 ? Character.toUpperCase(((String) key).charAt(0)) : 0;
        // The control keys are '@', 'A'..'Z' and '[', '\', ']', '^', '_': Ctrl masks them to 0..31.
        if (letter < '@' || letter > '_') {
            return TerminalResponses.badArgs("key must be one letter or one of @ [ \\ ] ^ _");
        }
        return TerminalResponses.writeResponse(service.writeTerminal(sessionId, String.valueOf((char) (letter & 0x1f)), false));
    }

    private static CapabilityJsonResponse resize(TerminalOwner service, Map body) {
        String sessionId = TerminalResponses.parseSessionId(body);
        if (sessionId == null) {
            return badSessionId();
        }
        TerminalSize size = TerminalResponses.parseTerminalSize(body);
        if (size == null) {
            return TerminalResponses.badArgs("cols and rows must be given together, each 1..1000");
        }
        TerminalSession session = service.registry.findSession(service.ownerKey, sessionId);
        if (session == null) {
            return TerminalResponses.errorResponse(RefusalReason.UNKNOWN_SESSION,
                    "unknown terminal session '" + sessionId + "' for this owner");
        }
        if (session.status != SessionStatus.RUNNING) {
            return TerminalResponses.errorResponse(RefusalReason.SESSION_EXITED, "the terminal child already exited");
        }
        // The PTY reports one size event when it took the new size, none when it kept its own.
        boolean resized = !session.pty.takeResizeRequest(size).isEmpty();
        if (resized) {
            session.terminalSize = size;
        }
        LinkedHashMap<String, Object> reply = new LinkedHashMap<>();
        reply.put("ok", true);
        reply.put("resized", resized);
        reply.put("cols", size.cols);
        reply.put("rows", size.rows);
        return TerminalResponses.toResponse(200, reply);
    }

    private static CapabilityJsonResponse list(TerminalOwner service) {
        List<Object> sessions = new ArrayList<>();
        for (Object snapshot : service.listSessions()) {
            sessions.add(TerminalResponses.sessionBody((TerminalSnapshot) snapshot));
        }
        LinkedHashMap<String, Object> reply = new LinkedHashMap<>();
        reply.put("ok", true);
        reply.put("sessions", sessions);
        return TerminalResponses.toResponse(200, reply);
    }

    private static CapabilityJsonResponse close(TerminalOwner service, Map body) {
        String sessionId = TerminalResponses.parseSessionId(body);
        if (sessionId == null) {
            return badSessionId();
        }
        shell.CloseResult result = TerminalOwner.closeSession(service, sessionId);
        if (result == null) {
            return TerminalResponses.errorResponse(RefusalReason.UNKNOWN_SESSION,
                    "unknown terminal session '" + sessionId + "' for this owner");
        }
        LinkedHashMap<String, Object> reply = new LinkedHashMap<>();
        reply.put("ok", result.ok);
        reply.put("settled", result.settled);
        reply.put("escalated", result.escalated);
        reply.put("detail", result.detail);
        return TerminalResponses.toResponse(200, reply);
    }

    /** Probes every toolchain role in the shell's environment and reports the outcome. */
    private static CapabilityJsonResponse verify(TerminalOwner service) {
        DshToolchainEnvironment shell = service.shellBackend;
        File workspace = shell.workspaceDir;
        DshToolchainReport report = ToolchainVerifier.verifyToolchain(service.environment,
                PayloadInspector.inspect(shell.payloadDir, shell.nativeLibraryDir),
                ProcessUtils.buildEnvironment(shell.homeDir, shell.configDir, workspace, shell.tmpDir, shell.payloadDir,
                        shell.runtimeLibraryDir, shell.payloadBinDir, null),
                workspace, VERIFY_TIMEOUT_MILLIS);
        // Kept as the service's latest toolchain report (TerminalLane reads it under the same lock).
        synchronized (service.lock) {
            service.callback = report;
        }
        int failed = report.failedProbes().size();
        int missing = report.missingDependencies().size();
        LinkedHashMap<String, Object> reply = new LinkedHashMap<>();
        reply.put("ok", failed == 0 && missing == 0);
        reply.put("failedProbes", failed);
        reply.put("missingDependencies", missing);
        reply.put("verifiedAtMillis", report.verifiedAtMillis);
        reply.put("summary", report.summary());
        return TerminalResponses.toResponse(200, reply);
    }

    private static CapabilityJsonResponse badSessionId() {
        return TerminalResponses.badArgs("sessionId must be 1..64 characters without control characters");
    }
}
