/*
 * Publishes a new MCP server declaration as mcp-servers.json inside a home directory. write first
 * checks the home directory and the existing file, then parses and size-checks the input and
 * re-serialises the parsed servers into canonical JSON. It confirms that this JSON parses back to
 * the same servers before writing. The JSON goes to a temp file beside the target, is fsynced and
 * moved over the target, and the directory is then fsynced. The file is read back and the result
 * carries the SHA-256 hex of the content. Every refusal or failure comes back as an outcome value
 * rather than an exception.
 */
package app.mcp.config;

import app.payload.Failed;
import app.payload.DiscardPopupTask;
import app.payload.Fsyncer;
import app.payload.CacheState;
import app.payload.UnsupportedResult;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import util.HashUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class McpDeclarationWriter implements storage.HostStorage {
    /**
     * Its value becomes part of each temp file name.
     */
    public final de.a_2 clock;
    public final File home;
    /**
     * Syncs the temp file and the home directory; each call returns Failed, UnsupportedResult or
     * CacheState, which write treats as failure, tolerated or success.
     */
    public final Fsyncer syncer;

    /**
     * Only the home directory is a parameter; the fsync strategy and the clock are always the
     * defaults.
     */
    public McpDeclarationWriter(File home) {
        Fsyncer fsyncer = Fsyncer.fileFsync;
        WallClockFunction systemClock2 = WallClockFunction.INSTANCE;
        this.home = home;
        this.syncer = fsyncer;
        this.clock = systemClock2;
    }

    /**
     * Tries an atomic replace first and falls back to a plain replacing move when the file system
     * or provider cannot move atomically. Any other IOException reaches the caller.
     */
    public static void moveReplacing(File source, File target) throws IOException {
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (UnsupportedOperationException e) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Returns IoFailure for home or I/O problems, ImportRefused with diagnostics for invalid input, and
     * DeclarationPublished on success.
     */
    public final ImportOutcome write(String declaration) throws NoSuchAlgorithmException, JSONException {
        String homeProblem;
        // The home directory must be a real directory and not a symlink. Otherwise a rename into
        // it could land somewhere else.
        if (!this.home.isDirectory()) {
            homeProblem = "the DSH home is not a directory";
        } else if (Files.isSymbolicLink(this.home.toPath())) {
            homeProblem = "the DSH home is a symlink; refusing to write through it";
        } else {
            Path path = new File(this.home, "mcp-servers.json").toPath();
            if (Files.isSymbolicLink(path)) {
                homeProblem = "the MCP declaration is a symlink; refusing to write through it";
            } else {
                // A missing declaration is allowed, as on a first publish; an existing one must be
                // a regular file, checked without following links.
                homeProblem = (Files.exists(path, new LinkOption[]{LinkOption.NOFOLLOW_LINKS}) && !Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) ? "the MCP declaration exists and is not a regular file" : null;
            }
        }
        ImportOutcome homeFailure = homeProblem != null ? new IoFailure(homeProblem) : null;
        if (homeFailure != null) {
            return homeFailure;
        }
        File file = this.home;
        Set rootKeys = McpConfigParser.ROOT_KEYS;
        // If the file already on disk does not parse cleanly, the import is refused with its
        // diagnostics, so a damaged declaration is never overwritten silently.
        McpCatalog existing = McpConfigParser.parseFile(new File(file, "mcp-servers.json"));
        if (!existing.diagnostics.isEmpty()) {
            return new ImportRefused(existing.diagnostics);
        }
        byte[] bytes = declaration.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        // The limit is 65536 encoded bytes, checked before parsing so oversized input is never
        // parsed.
        if (bytes.length > 65536) {
            return new ImportRefused(ad.n0_2.O(new McpConfigDiagnostic(-1, null, null, DiagnosticCode.FILE_TOO_LARGE)));
        }
        McpCatalog parsed = McpConfigParser.parseJson(declaration);
        List diagnostics = parsed.diagnostics;
        List servers = (List) parsed.servers;
        if (!diagnostics.isEmpty()) {
            return new ImportRefused(diagnostics);
        }
        JSONArray serverArray = new JSONArray();
        // Rebuilds each server from its parsed fields rather than copying the caller's text.
        // Unknown keys and formatting in the input therefore never reach the disk.
        for (Object item : servers) {
            McpServerSpec mcpServerSpec = (McpServerSpec) item;
            JSONObject entry = new JSONObject();
            if (mcpServerSpec instanceof McpStdioServer) {
                entry.put("transport", "stdio");
                McpStdioServer mcpStdioServer = (McpStdioServer) mcpServerSpec;
                Map env = mcpStdioServer.env;
                List args = mcpStdioServer.args;
                entry.put("serverName", mcpStdioServer.serverName);
                entry.put("command", mcpStdioServer.command);
                // Empty args, env and headers are left out entirely rather than written as empty
                // containers.
                if (!args.isEmpty()) {
                    entry.put("args", new JSONArray((Collection) args));
                }
                if (!env.isEmpty()) {
                    entry.put("env", new JSONObject(env));
                }
                org.mozilla.gecko.util.e_2.W(entry, mcpStdioServer.capabilities);
            } else {
                // Stdio and HTTP are the only spec types this serialiser handles; any other type
                // throws.
                if (!(mcpServerSpec instanceof HttpMcpServer)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                entry.put("transport", "streamable-http");
                HttpMcpServer httpMcpServer = (HttpMcpServer) mcpServerSpec;
                Map headers = httpMcpServer.headers;
                entry.put("serverName", httpMcpServer.serverName);
                entry.put("url", httpMcpServer.url);
                if (!headers.isEmpty()) {
                    entry.put("headers", new JSONObject(headers));
                }
                org.mozilla.gecko.util.e_2.W(entry, httpMcpServer.capabilities);
            }
            serverArray.put(entry);
        }
        // Version 2 once any server declares capabilities.
        int version = 1;
        // A single server with a non-empty capability set is enough to raise the file to version
        // 2; with none, it stays at version 1.
        for (Object item : servers) {
            if (!((McpServerSpec) item).capabilities().isEmpty()) {
                version = 2;
                break;
            }
        }
        // Uses an indent of 2 with a trailing newline, and this exact string is what gets hashed
        // and compared on read-back.
        String json = HashUtils.concat(new JSONObject().put("version", version).put("servers", serverArray).toString(2), "\n");
        byte[] jsonBytes = json.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", jsonBytes);
        // Checked again because indentation can push compact input under 65536 bytes over the
        // limit once rewritten.
        if (jsonBytes.length > 65536) {
            return new ImportRefused(ad.n0_2.O(new McpConfigDiagnostic(-1, null, null, DiagnosticCode.FILE_TOO_LARGE)));
        }
        McpCatalog reparsed = McpConfigParser.parseJson(json);
        List reparsedDiagnostics = reparsed.diagnostics;
        if (!reparsedDiagnostics.isEmpty()) {
            return new ImportRefused(reparsedDiagnostics);
        }
        // Round-trip check: the canonical JSON must parse with no diagnostics into servers equal
        // to those parsed from the input. A mismatch is reported against the "servers" field.
        if (!reparsed.servers.equals(servers)) {
            return new ImportRefused(ad.n0_2.O(new McpConfigDiagnostic(-1, null, "servers", DiagnosticCode.ROOT_SHAPE_INVALID)));
        }
        Fsyncer fsyncer = this.syncer;
        byte[] payload = json.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", payload);
        Object timestamp = this.clock.b();
        long nanoTime = System.nanoTime();
        ge.a_2.j(16);
        String nanoHex = Long.toString(nanoTime, 16);
        ee.l_2.h("toString(...)", nanoHex);
        // The temp file sits in the same directory as the target, so the move is a rename within
        // one directory. The timestamp plus nanoTime in hex keeps concurrent writers from sharing
        // a name.
        File tempFile = new File(this.home, ".mcp-servers.json." + timestamp + "." + nanoHex + ".mca-tmp");
        Object result;
        publish:
        {
            // Write a temp file, fsync it, then move it over the declaration.
            try {
                FileOutputStream stream = new FileOutputStream(tempFile);
                try {
                    stream.write(payload);
                    stream.flush();
                } catch (Throwable th) {
                    y0.a_2.e(stream, th);
                    throw th;
                }
                stream.close();
                // The file must reach disk before the move; otherwise a crash could leave a
                // renamed but empty declaration. A failed fsync deletes the temp file and aborts
                // the publish.
                DiscardPopupTask fileSync = fsyncer.syncFile(tempFile);
                if (fileSync instanceof Failed) {
                    try {
                        Files.deleteIfExists(tempFile.toPath());
                    } catch (Throwable th) {
                        a.a_2.s(th);
                    }
                    result = new PublishFailed("declaration file fsync failed: " + ((Failed) fileSync).detail);
                    break publish;
                }
                // An unsupported file fsync is tolerated; only CacheState and UnsupportedResult
                // let the move go ahead.
                if (!(fileSync instanceof UnsupportedResult) && !fileSync.equals(CacheState.INSTANCE)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                moveReplacing(tempFile, new File(this.home, "mcp-servers.json"));
            } catch (Throwable failure) {
                try {
                    Files.deleteIfExists(tempFile.toPath());
                } catch (Throwable th) {
                    a.a_2.s(th);
                }
                FileSystemException fileSystemException = failure instanceof FileSystemException ? (FileSystemException) failure : null;
                String reason = fileSystemException != null ? fileSystemException.getReason() : null;
                if (reason != null && ah.q_2.J0(reason)) {
                    reason = null;
                }
                // The summary is the exception's simple class name, then its message after a colon
                // and a FileSystemException's reason in parentheses, each left out when the ah.q_2
                // checks reject it.
                StringBuilder summary = new StringBuilder();
                summary.append(failure.getClass().getSimpleName());
                String message = failure.getMessage();
                if (message != null) {
                    if (ah.q_2.J0(message)) {
                        message = null;
                    }
                    if (message != null) {
                        summary.append(": ");
                        summary.append(message);
                    }
                }
                if (reason != null) {
                    String fullMessage = ((FileSystemException) failure).getMessage();
                    if (fullMessage == null || !ah.q_2.s0(fullMessage, reason, false)) {
                        summary.append(" (");
                        summary.append(reason);
                        summary.append(')');
                    }
                }
                result = new PublishFailed(Utils.concatTwo("cannot publish the MCP declaration: ", summary.toString()));
                break publish;
            }
            // Runs after the move so that the rename itself is made durable. Unsupported or failed
            // directory syncs only add a note with the detail and do not fail the publish; any
            // other result type throws.
            DiscardPopupTask directorySync = fsyncer.syncDirectory(this.home);
            List notes;
            if (directorySync instanceof CacheState) {
                notes = od.w_2.a;
            } else if (directorySync instanceof UnsupportedResult) {
                notes = ad.n0_2.O("declaration directory fsync unsupported: " + ((UnsupportedResult) directorySync).detail);
            } else {
                if (!(directorySync instanceof Failed)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                notes = ad.n0_2.O("declaration directory fsync failed: " + ((Failed) directorySync).detail);
            }
            Object readBack;
            try {
                readBack = zd.k_2.K(new File(this.home, "mcp-servers.json"), ah.a_2.a);
            } catch (Throwable th) {
                readBack = a.a_2.s(th);
            }
            // The file on disk must equal the canonical JSON exactly, or the publish is reported
            // as failed even though the move already happened.
            if (!ee.l_2.e((String) (readBack instanceof nd.m_2 ? null : readBack), json)) {
                result = new PublishFailed("the published declaration could not be read back");
                break publish;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digestInput = json.getBytes(ah.a_2.a);
            ee.l_2.h("getBytes(...)", digestInput);
            byte[] digest = messageDigest.digest(digestInput);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            int length = digest.length;
            int i = 0;
            // Writes each digest byte as two lowercase hex digits, high nibble first. For byte
            // 0xA7, (0xA7 & 255) >>> 4 = 10 gives 'a', and the low nibble 7 goes to
            // appendCharAndSum, whose return value advances i. The 32 SHA-256 bytes give 64
            // characters.
            while (i < length) {
                byte b = digest[i];
                hex.append("0123456789abcdef".charAt((b & 255) >>> 4));
                i = MetadataUtils.appendCharAndSum(b & 15, i, 1, "0123456789abcdef", hex);
            }
            result = new PublishedDeclaration(hex.toString(), notes);
        }
        // Maps the internal publish result onto the caller's outcome; a failed publish surfaces as
        // an IoFailure carrying the same detail.
        if (result instanceof PublishFailed) {
            return new IoFailure(((PublishFailed) result).detail);
        }
        if (!(result instanceof PublishedDeclaration)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        // On success, the outcome carries the server count of the parsed input, which the
        // round-trip check showed matches the file.
        int size = servers.size();
        PublishedDeclaration published = (PublishedDeclaration) result;
        return new DeclarationPublished(published.sha256, published.notes, size);
    }
}
