package app.chat4;

import app.callbacks.ValueSupplier;
import app.console.ShellSandboxStatus;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

/**
 * The DSH host's shell sandbox status (DshHostAssembly's sandbox provider, DshProvider kind 4): the
 * status DshHomeSeeder records for the console in the DSH data root (shell-sandbox.status.json:
 * enforced, landlockAbi or -1, partial, advisoryReason or null, updatedAtMillis), read on each call,
 * as the console command handler's snapshot asks for it. No file, or one that does not read back as
 * a status, gives null: the console then shows the sandbox as unknown (the seeder's own words for an
 * unrecorded status).
 */
public final class SandboxStatusReader implements ValueSupplier<ShellSandboxStatus>, hub.HostState {
    public final File dataRoot;

    public SandboxStatusReader(File dataRoot) {
        this.dataRoot = dataRoot;
    }

    @Override
    public final ShellSandboxStatus b() {
        File file = new File(this.dataRoot, "shell-sandbox.status.json");
        try {
            if (!file.isFile()) {
                return null;
            }
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            int abi = json.optInt("landlockAbi", -1);
            String reason = json.isNull("advisoryReason") ? null : json.optString("advisoryReason", null);
            return new ShellSandboxStatus(json.getBoolean("enforced"), abi < 0 ? null : Integer.valueOf(abi),
                    json.optBoolean("partial", false), reason, json.getLong("updatedAtMillis"));
        } catch (Exception unreadable) {
            return null;
        }
    }
}
