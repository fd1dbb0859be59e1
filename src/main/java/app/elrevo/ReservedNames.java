package app.elrevo;

import java.util.Set;

// Field names that make an unsupported manifest field forbidden rather than merely unknown.
public abstract class ReservedNames {
    /**
     * checkKeys consults this set only for keys already outside the allowed set, using the key
     * lowercased with Locale.ROOT.
     */
    public static final Set reservedNames = od.l_2.p1(new String[]{"network", "http", "https", "url", "uri", "socket", "fetch", "filesystem", "fs", "file", "files", "path", "shell", "bash", "command", "exec", "spawn", "process", "native", "jni", "dex", "jar", "so", "apk", "abi", "wasm", "webassembly", "runtime", "executor", "hook", "hooks", "permissions", "permission", "grants", "grant", "autoapprove", "ui", "provider", "credentials", "secrets", "mcp", "toolsproxy"});
}
