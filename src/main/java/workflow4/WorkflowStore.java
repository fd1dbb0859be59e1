/*
 * Keeps every published version of workflow recipes in memory and mirrors them into one JSON file
 * inside a private root directory. The constructor pins the file directly inside the root, then
 * reads and validates any existing file through load and parseRecord, clearing the map before
 * rethrowing when loading fails. publish checks limits with checkPublishable, inserts the new
 * version and calls persist, which rewrites the whole file through a temp file and a move; if that
 * fails, the map is restored from a snapshot. findRecipe, listActive and publish synchronize on
 * lock, while latest, latestPerRecipe, persist and checkPublishable take no lock themselves.
 */
package workflow4;

import agent.NetworkPolicy;
import app.agent6.WorkflowErrors;
import app.agent6.WorkflowRecipeJson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Durable, versioned store of published {@link AgentWorkflowRecipe}s.
 *
 * <p>The file lives only under {@code rootDir}, is bounded, keeps every
 * version and is replaced atomically where the file system allows it. Access
 * is serialized on {@code lock}.
 *
 * <p>{@link WorkflowErrors#fail} always throws; statements after its calls only
 * satisfy the compiler.
 */
public final class WorkflowStore {
    /**
     * Base name of the store file; persist also derives temp file names from it, in the form
     * name.<uuid>.tmp.
     */
    public final String storeFileName;
    /**
     * Monitor guarding recipes, shared by findRecipe, listActive and publish.
     */
    public final Object lock = new Object();
    public final File rootDir;
    public final File storeFile;
    /** Keyed by "recipeId@version"; every recipe version stays available. */
    public final LinkedHashMap<String, WorkflowRecipeRecord> recipes =
            new LinkedHashMap<String, WorkflowRecipeRecord>();

    public WorkflowStore(File rootDir) {
        this.storeFileName = "workflow-recipes.json";
        // Made absolute so the store file, the temp files and the canonical check below all
        // resolve against one fixed directory.
        this.rootDir = rootDir.getAbsoluteFile();
        this.storeFile = new File(this.rootDir, "workflow-recipes.json");
        try {
            // Canonical paths resolve symbolic links and "..", so the check fails whenever the
            // resolved file's parent is not the resolved root, for instance when
            // workflow-recipes.json inside the root is a link into another directory.
            if (!Objects.equals(storeFile.getCanonicalFile().getParentFile(),
                    this.rootDir.getCanonicalFile())) {
                throw new IllegalArgumentException(
                        "workflow store file must stay inside the private root");
            }
        } catch (IOException error) {
            // getCanonicalFile can throw IOException; it is rethrown unchanged without being
            // declared.
            throw sneakyThrow(error);
        }
        // mkdirs returns false when the directory already exists, so success is judged by
        // isDirectory instead of by its result.
        this.rootDir.mkdirs();
        if (!this.rootDir.isDirectory()) {
            WorkflowErrors.fail(null, "WORKFLOW_STORE_FAILURE",
                    "workflow store root is unavailable");
        }
        if (storeFile.isFile()) {
            // Checked before reading, so a file above 262144 bytes (256 KiB) is never read into
            // memory.
            if (storeFile.length() > 262144L) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "workflow store exceeds its byte limit");
            }
            String text;
            try {
                text = new String(Files.readAllBytes(storeFile.toPath()), StandardCharsets.UTF_8);
            } catch (Exception error) {
                WorkflowErrors.fail(error, "WORKFLOW_STORE_FAILURE",
                        "workflow store could not be read");
                return;
            }
            // Measured again after decoding: malformed bytes decode to U+FFFD, which takes three
            // bytes in UTF-8, and the file can also grow between the two steps, so the text may
            // exceed the limit even after the length check passed.
            if (text.getBytes(StandardCharsets.UTF_8).length > 262144) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "workflow store exceeds its byte limit");
            }
            try {
                // load swaps parsed records into recipes before running its last limit checks, so
                // a failure can leave the map partly filled; the catch clears it.
                load(new JSONObject(text));
            } catch (Exception error) {
                recipes.clear();
                // A WorkflowException passes through with its own code; any other error, such as
                // malformed JSON from the JSONObject constructor, is reported as
                // WORKFLOW_STORE_CORRUPT.
                if (error instanceof WorkflowException) {
                    throw sneakyThrow(error);
                }
                WorkflowErrors.fail(error, "WORKFLOW_STORE_CORRUPT",
                        "workflow store is corrupt");
            }
        }
    }

    /**
     * Validates the top-level object, parses every record into a temporary map and only then
     * copies it into recipes, after which it checks the distinct-recipe and per-recipe version
     * limits on the result.
     */
    private void load(JSONObject root) throws JSONException {
        requireKnownFields(root);
        int schemaVersion = requiredStoreSchemaVersion(root);
        if (schemaVersion != 1) {
            WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                    "unsupported workflow store schemaVersion " + schemaVersion);
        }
        // root.get throws JSONException when "recipes" is absent; the instanceof check rejects a
        // value of another type, such as an object instead of an array.
        Object recipesValue = root.get("recipes");
        JSONArray records = recipesValue instanceof JSONArray ? (JSONArray) recipesValue : null;
        if (records == null) {
            WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                    "workflow store recipes is not an array");
        }
        // With at most 64 recipes of 8 versions each, both checked below, a valid store never
        // holds more than 64 × 8 = 512 records.
        if (records.length() > 512) {
            WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                    "workflow store has too many records");
        }
        LinkedHashMap<String, WorkflowRecipeRecord> loaded = new LinkedHashMap<String, WorkflowRecipeRecord>();
        for (int index = 0; index < records.length(); index++) {
            Object entry = records.get(index);
            if (!(entry instanceof JSONObject)) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "workflow record is not an object");
            }
            WorkflowRecipeRecord record = parseRecord((JSONObject) entry);
            // Same key format that publish uses, e.g. recipe id "report" at version 3 becomes
            // "report@3"; a second record with the same id and version is rejected instead of
            // silently replacing the first.
            String key = record.recipe.id + "@" + record.recipe.version;
            if (loaded.put(key, record) != null) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "duplicate workflow record '" + key + "'");
            }
        }
        recipes.clear();
        recipes.putAll(loaded);
        // Distinct recipe ids, counted to enforce the same 64-recipe cap that checkPublishable
        // applies to new ids.
        java.util.Set<String> loadedRecipeIds = new java.util.LinkedHashSet<String>();
        for (WorkflowRecipeRecord loadedRecord : recipes.values()) {
            loadedRecipeIds.add(loadedRecord.recipe.id);
        }
        if (loadedRecipeIds.size() > 64) {
            WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                    "workflow store has too many recipes");
        }
        // Loaded state must respect the same bounded version history that publishing enforces.
        for (java.util.Map.Entry<String, java.util.List<WorkflowRecipeRecord>> entry :
                groupByRecipe(recipes.values()).entrySet()) {
            if (entry.getValue().size() > 8) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "workflow '" + entry.getKey()
                                + "' has too many versions");
            }
        }
    }

    /** Parses and validates one stored record. */
    public static WorkflowRecipeRecord parseRecord(JSONObject object) {
        // Unknown keys are rejected first; then recipe must be a JSON object and state must
        // exactly match a RecipeState constant name.
        try {
            Set<String> known = new HashSet<String>(
                    Arrays.asList("recipe", "state", "revision", "updatedAtMillis"));
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!known.contains(key)) {
                    WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                            "workflow record has unknown field '" + key + "'");
                }
            }
            // object.get throws JSONException for a missing "recipe" or "state" key; the outer
            // catch rethrows it unchanged, and the constructor then reports it as corrupt when the
            // call comes through load.
            Object recipeValue = object.get("recipe");
            JSONObject recipe = recipeValue instanceof JSONObject ? (JSONObject) recipeValue : null;
            if (recipe == null) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "workflow record recipe is not an object");
            }
            Object stateValue = object.get("state");
            String stateName = stateValue instanceof String ? (String) stateValue : null;
            if (stateName == null) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "workflow record state is not a string");
            }
            RecipeState state = null;
            // Exact, case-sensitive name match; an unknown or differently cased name such as
            // "active" leaves state null and is reported as unsupported.
            for (RecipeState candidate : RecipeState.values()) {
                if (candidate.name().equals(stateName)) {
                    state = candidate;
                    break;
                }
            }
            if (state == null) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "unsupported workflow record state");
            }
            try {
                // getLong throws JSONException when revision or updatedAtMillis is missing or not
                // numeric, which the catch below turns into a corrupt-record failure.
                return new WorkflowRecipeRecord(WorkflowRecipeJson.parseRecipe(recipe), state,
                        object.getLong("revision"), object.getLong("updatedAtMillis"));
            } catch (Exception error) {
                // A validation failure from parseRecipe or the record constructor is re-raised
                // with code WORKFLOW_STORE_CORRUPT; the original exception is passed to the new
                // one and its message is appended.
                if (error instanceof WorkflowException) {
                    throw sneakyThrow(new WorkflowException("WORKFLOW_STORE_CORRUPT",
                            "workflow record is invalid: " + error.getMessage(),
                            (WorkflowException) error));
                }
                if (error instanceof JSONException || error instanceof IllegalArgumentException) {
                    WorkflowErrors.fail(error, "WORKFLOW_STORE_CORRUPT",
                            "workflow record is invalid");
                }
                // Any other exception propagates unchanged.
                throw sneakyThrow(error);
            }
        } catch (JSONException error) {
            throw sneakyThrow(error);
        }
    }

    /** Reads the store's schema version, which must be present. */
    public static int requiredStoreSchemaVersion(JSONObject object) {
        // An absent key and a JSON null are both treated as missing; a present non-numeric value
        // instead makes getInt throw JSONException, which the constructor reports as corrupt.
        if (!object.has("schemaVersion") || object.isNull("schemaVersion")) {
            WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                    "workflow store is missing 'schemaVersion'");
        }
        try {
            return object.getInt("schemaVersion");
        } catch (JSONException error) {
            throw sneakyThrow(error);
        }
    }

    /** Rejects store fields other than the schema version and the recipes. */
    public static void requireKnownFields(JSONObject object) {
        // Any extra top-level key fails the whole load, even one that would otherwise be ignored.
        Set<String> known = new HashSet<String>(Arrays.asList("schemaVersion", "recipes"));
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!known.contains(key)) {
                WorkflowErrors.fail(null, "WORKFLOW_STORE_CORRUPT",
                        "workflow store has unknown field '" + key + "'");
            }
        }
    }

    /** Writes the text and syncs it to the device before closing. */
    public static void writeStoreFile(File file, String data) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(data.getBytes(StandardCharsets.UTF_8));
            stream.flush();
            // sync forces the written bytes to the storage device, so the temp file is complete on
            // disk before persist moves it over the live file.
            stream.getFD().sync();
        }
    }

    /** The newest version of a recipe, or {@code null}. */
    public WorkflowRecipeRecord findRecipe(String recipeId) {
        synchronized (lock) {
            // latest takes no lock of its own, so this wrapper supplies it.
            return latest(recipeId);
        }
    }

    /** Every active recipe's newest version, ordered by recipe id. */
    public static List<WorkflowRecipeRecord> listActive(WorkflowStore store) {
        // Although static, it locks the given store's monitor, so it reads a consistent map.
        synchronized (store.lock) {
            ArrayList<WorkflowRecipeRecord> active = new ArrayList<WorkflowRecipeRecord>();
            for (WorkflowRecipeRecord record : store.latestPerRecipe()) {
                // Only the newest version of each id is considered, so an id whose newest version
                // is not ACTIVE is left out even if older versions are ACTIVE.
                if (record.state == RecipeState.ACTIVE) {
                    active.add(record);
                }
            }
            Collections.sort(active, Comparator.comparing((WorkflowRecipeRecord it) -> it.recipe.id)
                    .thenComparingLong(it -> it.recipe.version));
            return active;
        }
    }

    /**
     * Buckets records by recipe id, keeping ids in first-seen order and records in iteration order
     * within each bucket; used by load's version-limit check and by latestPerRecipe.
     */
    private static Map<String, List<WorkflowRecipeRecord>> groupByRecipe(Collection<WorkflowRecipeRecord> values) {
        LinkedHashMap<String, List<WorkflowRecipeRecord>> grouped =
                new LinkedHashMap<String, List<WorkflowRecipeRecord>>();
        for (WorkflowRecipeRecord record : values) {
            List<WorkflowRecipeRecord> group = grouped.get(record.recipe.id);
            if (group == null) {
                group = new ArrayList<WorkflowRecipeRecord>();
                grouped.put(record.recipe.id, group);
            }
            group.add(record);
        }
        return grouped;
    }

    /**
     * Linear scan over every stored version without locking; returns null for an unknown id,
     * otherwise the record with the largest version, e.g. stored versions 1, 3 and 2 yield version
     * 3.
     */
    public WorkflowRecipeRecord latest(String recipeId) {
        ArrayList<WorkflowRecipeRecord> versions = new ArrayList<>();
        for (WorkflowRecipeRecord record : recipes.values()) {
            if (record.recipe.id.equals(recipeId)) {
                versions.add(record);
            }
        }
        if (versions.isEmpty()) {
            return null;
        }
        return Collections.max(versions, Comparator.comparingLong(
                it -> it.recipe.version));
    }

    /**
     * Takes the highest-version record from each id group, in the order the ids first appear in
     * recipes; no lock is taken here.
     */
    public ArrayList<WorkflowRecipeRecord> latestPerRecipe() {
        ArrayList<WorkflowRecipeRecord> result = new ArrayList<WorkflowRecipeRecord>();
        for (List<WorkflowRecipeRecord> versions : groupByRecipe(recipes.values()).values()) {
            WorkflowRecipeRecord newest = Collections.max(versions, Comparator.comparingLong(r -> r.recipe.version));
            if (newest != null) {
                result.add(newest);
            }
        }
        return result;
    }

    /**
     * Serializes every stored version, sorted by id and then version so the same map always yields
     * the same text, into one JSON document, checks the byte limit, writes a fresh temp file and
     * moves it over workflow-recipes.json. Reads recipes directly without locking.
     */
    public void persist() {
        try {
            File target = storeFile;
            File dir = rootDir;
            // Creates the root again if needed; if it cannot be created, writing the temp file
            // fails and is reported as a store failure.
            dir.mkdirs();
            org.json.JSONArray entries = new org.json.JSONArray();
            List<WorkflowRecipeRecord> ordered = new ArrayList<>(recipes.values());
            Collections.sort(ordered, Comparator.comparing((WorkflowRecipeRecord it) -> it.recipe.id)
                    .thenComparingLong(it -> it.recipe.version));
            for (WorkflowRecipeRecord record : ordered) {
                org.json.JSONObject json = new org.json.JSONObject();
                org.json.JSONObject recipeJson = new org.json.JSONObject()
                        .put("schemaVersion", record.recipe.schemaVersion)
                        .put("id", record.recipe.id)
                        .put("version", record.recipe.version)
                        .put("title", record.recipe.title)
                        .put("description", record.recipe.description)
                        .put("goalTemplate", record.recipe.goalTemplate);
                org.json.JSONArray inputJson = new org.json.JSONArray();
                for (AgentWorkflowInputSource input : record.recipe.inputs) {
                    org.json.JSONObject inputEntry = new org.json.JSONObject()
                            .put("id", input.id)
                            .put("kind", input.kind.name())
                            .put("label", input.label)
                            .put("required", input.required);
                    // The first input kind carries a character limit, the second a file path.
                    int ordinal = input.kind.ordinal();
                    if (ordinal == 0) {
                        inputEntry.put("maxChars", input.maxChars);
                    } else if (ordinal == 1) {
                        inputEntry.put("path", input.path);
                    }
                    inputJson.put(inputEntry);
                }
                org.json.JSONArray stepJson = new org.json.JSONArray();
                for (WorkflowStep step : record.recipe.steps) {
                    org.json.JSONObject stepEntry = new org.json.JSONObject()
                            .put("id", step.id)
                            .put("check", step.check.name())
                            .put("title", step.title);
                    // inputId is written only when set, so steps without one omit the key
                    // entirely.
                    if (step.inputId != null) {
                        stepEntry.put("inputId", step.inputId);
                    }
                    stepJson.put(stepEntry);
                }
                recipeJson
                        .put("inputs", inputJson)
                        .put("modelPolicy", new org.json.JSONObject()
                                .put("networkPolicy", NetworkPolicy.LOCAL_ONLY.name())
                                .put("allowedProviderIds", new org.json.JSONArray(record.recipe.modelPolicy.allowedProviderIds)))
                        .put("approvalPolicy", ApprovalPolicy.STANDARD.name())
                        .put("tools", new org.json.JSONArray(record.recipe.enabledToolKeys))
                        .put("steps", stepJson);
                json.put("recipe", recipeJson)
                        .put("state", record.state.name())
                        .put("revision", record.revision)
                        .put("updatedAtMillis", record.updatedAtMillis);
                entries.put(json);
            }
            org.json.JSONObject root = new org.json.JSONObject()
                    .put("schemaVersion", 1)
                    .put("recipes", entries);
            String data = root.toString();
            // The limit is checked on the encoded bytes before anything touches disk; publish then
            // rolls back its insert, so a store near 262144 bytes refuses the new version and
            // keeps the old file.
            if (data.getBytes(StandardCharsets.UTF_8).length > 262144) {
                WorkflowErrors.fail(null, "WORKFLOW_LIMIT_EXCEEDED",
                        "workflow store exceeds its byte limit");
            }
            UUID nonce = UUID.randomUUID();
            // A random UUID keeps this temp name distinct from any other temp file; creating it in
            // the same directory as the target keeps the move below on one file system.
            File tmp = new File(dir, storeFileName + "." + nonce + ".tmp");
            try {
                writeStoreFile(tmp, data);
            } catch (Exception error) {
                // The partly written temp file is deleted before the failure is reported.
                tmp.delete();
                if (error instanceof WorkflowException) {
                    throw sneakyThrow(error);
                }
                WorkflowErrors.fail(error, "WORKFLOW_STORE_FAILURE",
                        "workflow store could not be written");
                return;
            }
            try {
                // ATOMIC_MOVE lets readers see either the whole old file or the whole new one;
                // where the file system cannot move atomically it throws, and the plain replacing
                // move below is tried instead.
                Files.move(tmp.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                        java.nio.file.StandardCopyOption.ATOMIC_MOVE);
            } catch (Exception move) {
                try {
                    Files.move(tmp.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (Exception copy) {
                    // The temp file is deleted again before the fallback's failure is reported.
                    tmp.delete();
                    if (copy instanceof WorkflowException) {
                        throw sneakyThrow(copy);
                    }
                    WorkflowErrors.fail(copy, "WORKFLOW_STORE_FAILURE",
                            "workflow store could not be written");
                    return;
                }
            }
        } catch (JSONException error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Validates and durably publishes one new version together with its active
     * state as an all-or-nothing transition.
     */
    public WorkflowRecipeRecord publish(AgentWorkflowRecipe recipe, long updatedAtMillis) {
        synchronized (lock) {
            // Limits and version order are checked against the current map before anything
            // changes.
            checkPublishable(recipe);
            WorkflowRecipeRecord previous = latest(recipe.id);
            // revision counts publications of this id, not versions: the first gets 1, each later
            // one previous.revision + 1, e.g. publishing version 5 over a record with revision 2
            // yields revision 3.
            WorkflowRecipeRecord record = new WorkflowRecipeRecord(recipe,
                    RecipeState.ACTIVE,
                    previous == null ? 1L : previous.revision + 1L,
                    Math.max(0, updatedAtMillis));
            // Shallow snapshot taken before the insert, so a failed persist can restore the exact
            // previous map and keep memory in step with the file.
            LinkedHashMap<String, WorkflowRecipeRecord> original = new LinkedHashMap<String, WorkflowRecipeRecord>(recipes);
            recipes.put(recipe.id + '@' + recipe.version, record);
            try {
                persist();
                return record;
            } catch (Exception error) {
                recipes.clear();
                recipes.putAll(original);
                // Rethrows the original error after the rollback; persist declares no checked
                // exceptions, so rethrowing the caught Exception compiles without a throws clause.
                throw error;
            }
        }
    }

    /**
     * Reads recipes without locking; publish calls it while holding lock.
     */
    public void checkPublishable(AgentWorkflowRecipe recipe) {
        WorkflowRecipeRecord previous = latest(recipe.id);
        // A new id is refused once 64 distinct ids exist, e.g. a 65th id fails, while a further
        // version of an existing id never reaches this check.
        if (previous == null) {
            if (latestPerRecipe().size() >= 64) {
                WorkflowErrors.fail(null, "WORKFLOW_LIMIT_EXCEEDED",
                        "recipe limit 64 reached");
            }
            return;
        }
        // Only the newest version's state counts: once it is REVOKED, no further version of that
        // id can be published.
        if (previous.state == RecipeState.REVOKED) {
            WorkflowErrors.fail(null, "WORKFLOW_REVOKED",
                    "cannot publish over a revoked recipe");
        }
        // The new version must be strictly greater than the newest stored one, e.g. with version 4
        // stored, 4 is a duplicate, 3 a conflict, and 5 or 7 are accepted, since gaps are allowed.
        if (recipe.version == previous.recipe.version) {
            WorkflowErrors.fail(null, "WORKFLOW_DUPLICATE_ID",
                    "recipe '" + recipe.id + "' version " + recipe.version
                            + " already exists");
        }
        if (recipe.version < previous.recipe.version) {
            WorkflowErrors.fail(null, "WORKFLOW_VERSION_CONFLICT",
                    "recipe '" + recipe.id + "' version " + recipe.version
                            + " precedes " + previous.recipe.version);
        }
        // Counts every stored version of the id; with 8 already present a 9th is refused, matching
        // the limit load enforces.
        int versions = 0;
        for (WorkflowRecipeRecord existing : recipes.values()) {
            if (existing.recipe.id.equals(recipe.id)) {
                versions++;
            }
        }
        if (versions >= 8) {
            WorkflowErrors.fail(null, "WORKFLOW_LIMIT_EXCEEDED",
                    "recipe '" + recipe.id + "' exceeds its version history limit");
        }
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked exception leaves
        // without a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
