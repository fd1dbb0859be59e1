package com.ralbetro.mca;

import app.recovery.ActiveClosure;
import app.recovery.UpgradeFiles;
import app.recovery.UpgradeRecord;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON file the upgrade flow keeps its state in: as the closure store, the active closure (and
 * the one it replaced, so a switch can be reverted); as the evidence store, the latest upgrade
 * record. Every write replaces the file atomically.
 */
public final class UpgradeStore {
    public final File file;

    public UpgradeStore(File file) {
        ee.l_2.i("file", file);
        this.file = file;
    }

    public synchronized ActiveClosure readActive() {
        JSONObject active = read().optJSONObject("active");
        return active == null ? null : ActiveClosure.fromJson(active);
    }

    /** The closure the current one replaced, or null. */
    public synchronized ActiveClosure readPrevious() {
        JSONObject previous = read().optJSONObject("previous");
        return previous == null ? null : ActiveClosure.fromJson(previous);
    }

    /** Points the selector at closure; the closure it replaces is kept as the previous one. */
    public synchronized void writeActive(ActiveClosure closure) throws IOException, JSONException {
        JSONObject json = read();
        Object current = json.opt("active");
        json.put("previous", current == null ? JSONObject.NULL : current);
        json.put("active", closure == null ? JSONObject.NULL : closure.toJson());
        write(json);
    }

    public synchronized UpgradeRecord readEvidence() {
        JSONObject evidence = read().optJSONObject("evidence");
        try {
            return evidence == null ? null : UpgradeRecord.fromJson(evidence);
        } catch (JSONException e) {
            return null;
        }
    }

    public synchronized void writeEvidence(UpgradeRecord record) throws IOException, JSONException {
        JSONObject json = read();
        json.put("evidence", record.toJson());
        write(json);
    }

    private JSONObject read() {
        if (!file.isFile()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    private void write(JSONObject json) throws IOException {
        UpgradeFiles.writeText(file, json.toString());
    }
}
