/*
 * Static helpers that decide which content URIs the app keeps read access to, and that encode
 * per-model prompt and adapter selections. resolveReadableUri checks whether one URI string can be
 * read now, either as the app's own file-provider input or through a persisted read grant.
 * releaseUnreferencedUris is the main entry point. Under prefsLock it removes preference entries
 * for models missing from existingModelIds and gathers URIs still referenced by surviving model
 * snapshots, library history, transient and pending state. It then compares them with persisted
 * grants and with the owned set from loadOwnedUris, and writes the owned set back. The trigger
 * methods edit prompts with a matcher from buildTriggerRegex, and the LoRA and textual-inversion
 * methods convert lists of at most eight entries to and from JSON arrays.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;

import com.ralbetro.mca.ActionCallback;
import app.metadata.MetadataUtils;
import app.agent6.ModelResolverKt;
import app.runtime3.StringFormatter;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ReferenceUris {

    /**
     * Monitor that releaseUnreferencedUris holds for its whole read-modify-write of preferences
     * and of pendingUriEpochs; it orders callers only if they also lock this object.
     */
    public static final Object prefsLock = new Object();

    /**
     * Validator used by buildTriggerRegex; its source allows 1 to 64 characters drawn from ASCII
     * letters, digits and _ : # < > | . -.
     */
    public static final ah.o_2 triggerPattern = new ah.o_2("[A-Za-z0-9_:#<>|.-]{1,64}");
    /**
     * Maps a URI string to the epoch number of a URI awaiting a prune decision;
     * releaseUnreferencedUris clears and refills it with what retainPendingUriEpochs keeps, and
     * since LinkedHashMap is not synchronized, that edit happens under prefsLock.
     */
    public static final LinkedHashMap<String, Long> pendingUriEpochs = new LinkedHashMap<>();

    public static long uriEpochCounter = 0L;

    /**
     * Returns the canonical form of raw only when it names a content URI this app can read now,
     * otherwise null; readability is shown by actually opening the target, not just by finding a
     * grant.
     */
    public static final String resolveReadableUri(
            Context context,
            String raw
    ) {
        ee.l_2.i("context", context);
        if (raw == null) {
            return null;
        }
        String canonical = ah.q_2.l1(raw).toString();
        // A zero-length result from ah.q_2.l1 is handled exactly like null input, so nothing empty
        // reaches Uri.parse.
        if (canonical.length() <= 0) {
            canonical = null;
        }
        if (canonical == null) {
            return null;
        }
        Object parsed;
        // Any Throwable from Uri.parse is caught and stored through a.a_2.s; a stored value of
        // type nd.m_2 then yields null instead of a Uri.
        try {
            parsed = Uri.parse(canonical);
        } catch (Throwable error) {
            parsed = a.a_2.s(error);
        }
        Uri uri = (Uri) (parsed instanceof nd.m_2 ? null : parsed);
        if (uri == null) {
            return null;
        }
        // Any scheme other than content, as judged by ah.x_2.d0, ends with null, so file or http
        // strings never reach the grant lookup.
        if (!ah.x_2.d0(uri.getScheme(), "content", true)) {
            return null;
        }
        text.Regex inputUriPattern = ImageInputUtils.generatedFileNamePattern;
        // The authority passed to extractInputId is this app's package name plus ".fileprovider";
        // a non-null id sends the URI to the app's own input-file check instead of the grant
        // check.
        String inputId = ImageInputUtils.extractInputId(canonical, context.getApplicationContext().getPackageName() + ".fileprovider");
        boolean readable = false;
        if (inputId != null) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getPackageName();
            File filesDirLocal = applicationContext.getFilesDir();
            File inputRoot = new File(filesDirLocal, "image_generation_inputs");


            // An own input is readable when resolveInputFile maps it to a regular file that
            // canRead allows; a null mapping returns null rather than falling through to the grant
            // check.
            File outputFile = ImageInputUtils.resolveInputFile(applicationContext, canonical);
            if (outputFile != null) {
                String outputString = ah.q_2.l1(canonical).toString();
                if (outputString != null && outputFile.isFile() && outputFile.canRead()) {
                    readable = true;
                }
                return readable ? outputString : null;
            }
            return null;
        }
        // URIs from other apps need a persisted permission; an empty list returns null without
        // touching the provider.
        List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        ee.l_2.h("getPersistedUriPermissions(...)", persistedUriPermissions);
        if (persistedUriPermissions.isEmpty()) {
            return null;
        }

        boolean hasReadGrant = false;
        Iterator iterator = persistedUriPermissions.iterator();
        while (iterator.hasNext()) {
            UriPermission uriPermission = (UriPermission) iterator.next();
            // Only read grants count, and each grant's Uri is compared with the parsed uri through
            // ee.l_2.e.
            if (uriPermission.isReadPermission() &&
                    ee.l_2.e(uriPermission.getUri(), uri)) {
                hasReadGrant = true;
                break;
            }
        }

        if (!hasReadGrant) {
            return null;
        }

        Object openResult;
        try {
            // Opening checks that the provider can serve the URI now: openFileDescriptor in read
            // mode is tried first and closed at once, since only its existence matters, and
            // openInputStream is the fallback when no descriptor comes back.
            Closeable descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor != null) {
                descriptor.close();
                readable = true;
            }
            if (!readable) {
                Closeable inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    inputStream.close();
                    readable = true;
                }
            }
            openResult = readable;
        } catch (Throwable error) {
            // A thrown exception, such as FileNotFoundException from a provider that can no longer
            // open the URI, is stored through a.a_2.s and then treated as unreadable below.
            openResult = a.a_2.s(error);
        }

        if (openResult instanceof nd.m_2) {
            openResult = false;
        }

        // The canonical string, not raw, is returned, so callers get the same normalized form that
        // loadOwnedUris and filterContentUris produce.
        return ((Boolean) openResult).booleanValue() ? canonical : null;
    }

    public static final Set loadOwnedUris(SharedPreferences sharedPreferences) {
        Set storedUris = sharedPreferences.getStringSet("owned:persistable_image_uris", (Set) od.y_2.a);
        od.y_2 fallback = od.y_2.a;
        if (storedUris == null) {
            return fallback;
        }

        LinkedHashSet<String> contentUris = new LinkedHashSet<>();
        for (String value : (Iterable<String>) storedUris) {
            ee.l_2.f(value);
            String canonical = ah.q_2.l1(value).toString();
            if (!ah.x_2.m0(canonical, "content://", true)) {
                canonical = null;
            }
            if (canonical != null) {
                contentUris.add(canonical);
            }
        }

        Set result = (Set) contentUris;
        if (result == null) {
            result = fallback;
        }
        return result;
    }

    public static final pd.i_2 collectModelReferenceUris(Map preferenceEntries, Set existingModelIds) {
        pd.i_2 uriSet = new pd.i_2();
        for (Map.Entry rawEntry : (Iterable<Map.Entry>) preferenceEntries.entrySet()) {
            String key = (String) rawEntry.getKey();
            Object value = rawEntry.getValue();
            if (!ah.x_2.m0(key, "model:", false) || !existingModelIds.contains(ah.q_2.S0("model:", key))) {
                continue;
            }
            ImageGenerationUiParameterSnapshot snapshot = ErrorMessages.parseUiParameterSnapshot(value instanceof String ? (String) value : null);
            if (snapshot == null) {
                continue;
            }
            Iterable collectedValues = ad.n0_2.P(new String[]{
                    snapshot.inputImageUri,
                    snapshot.maskImageUri,
                    snapshot.controlImageUri
            });

            ArrayList collectedValuesArrayList = new ArrayList();
            Iterator iterator = collectedValues.iterator();
            while (iterator.hasNext()) {
                String rawValue = (String) iterator.next();
                String candidate;
                // Null fields, such as a snapshot with no mask image, are dropped here before the
                // prefix check.
                if (rawValue == null || (candidate = ah.q_2.l1(rawValue).toString()) == null) {
                    candidate = null;
                } else if (!ah.x_2.m0(candidate, "content://", true)) {
                    candidate = null;
                }
                if (candidate != null) {
                    collectedValuesArrayList.add(candidate);
                }
            }


            iterator = collectedValuesArrayList.iterator();

            while (iterator.hasNext()) {
                String uri = (String) iterator.next();
                uriSet.add(uri);
            }

        }
        return ci.d_2.g(uriSet);
    }

    public static final LinkedHashSet filterContentUris(Iterable references) {
        LinkedHashSet<String> contentUris = new LinkedHashSet();
        Iterator iterator = references.iterator();
        while (iterator.hasNext()) {
            String value = ah.q_2.l1((String) iterator.next()).toString();
            if (value == null || !ah.x_2.m0(value, "content://", true)) {
                value = null;
            }
            if (value != null) {
                contentUris.add(value);
            }
        }
        return contentUris;
    }


    /**
     * True when the regex from buildTriggerRegex finds the trigger in the prompt, so its boundary
     * rules apply; an invalid trigger throws IllegalArgumentException rather than returning false.
     */
    public static final boolean containsTrigger(
            String prompt,
            String trigger
    ) {
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("trigger", trigger);
        return buildTriggerRegex(trigger).a(prompt);
    }

    /**
     * Appends the trigger only when containsTrigger finds none, so calling this twice still leaves
     * one copy.
     */
    public static final String appendTrigger(
            String prompt,
            String trigger
    ) {
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("trigger", trigger);
        if (containsTrigger(prompt, trigger)) {
            return prompt;
        }

        String trimmedPrompt = ah.q_2.n1(prompt).toString();
        // A prompt with nothing left after ah.q_2.n1 becomes just the trigger, with no leading
        // separator.
        if (trimmedPrompt.length() == 0) {
            return trigger;
        }
        // When ah.q_2.x0 accepts ',' for the prompt, only a space joins the trigger; otherwise ",
        // " is inserted, so "red car" with trigger "tok" becomes "red car, tok".
        if (ah.q_2.x0(',', trimmedPrompt)) {
            return StringFormatter.concat(trimmedPrompt, " ", trigger);
        }
        return StringFormatter.concat(trimmedPrompt, ", ", trigger);
    }

    /**
     * Deletes the trigger regex matches and then tidies the separators left behind; an invalid
     * trigger throws from buildTriggerRegex.
     */
    public static final String removeTrigger(
            String prompt,
            String trigger
    ) {
        String output = ReferenceUris.buildTriggerRegex(trigger).i(prompt, "");
        String replaced = output;
        // The pattern matches two or more commas separated only by spaces or tabs, and the
        // replacement passed is ", "; for example, "dog, , bird", which is left when "cat" in
        // "dog, cat, bird" is replaced by an empty string, becomes "dog, bird".
        String replacedRepetitive = MetadataUtils.regexReplace("(?:[\\t ]*,[\\t ]*){2,}", "compile(...)", replaced, ", ", "replaceAll(...)");
        String withoutOpts = replacedRepetitive;

        // Remaining runs of spaces and tabs collapse to one space, so "a  b" becomes "a b".
        Pattern pattern = Pattern.compile("[\\t ]+");
        ee.l_2.h("compile(...)", pattern);
        String p = pattern.matcher((CharSequence) withoutOpts).replaceAll(" ");
        ee.l_2.h("replaceAll(...)", p);
        CharSequence strippedCommas = ah.q_2.m1(
                ah.q_2.l1(p).toString(),
                ','
        );
        String finalString = ah.q_2.l1(strippedCommas).toString();

        return finalString;
    }


    /**
     * Parses a JSON array of objects with "id" and "multiplierText" into UiLoraDraft values on an
     * all-or-nothing basis. More than 8 entries, a non-object entry, a missing key, an id that is
     * empty after ah.q_2.l1, or a failed duplicate check returns od.w_2.a instead of a partial
     * list.
     */
    public static final List parseLoraAdapters(String raw) {
        od.w_2 emptyList = od.w_2.a;
        Object result;

        try {
            JSONArray jsonArray = new JSONArray(raw);
            if (jsonArray.length() > 8) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            pd.b_2 mutableFileOptionList = ad.n0_2.r();
            int index = 0;
            int limit = jsonArray.length();
            while (index < limit) {
                JSONObject adapterJson = jsonArray.getJSONObject(index);
                ee.l_2.h("getJSONObject(...)", adapterJson);
                String loraId = adapterJson.getString("id");
                ee.l_2.h("getString(...)", loraId);
                loraId = ah.q_2.l1(loraId).toString();
                if (loraId.length() <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                String multiplierText = adapterJson.getString("multiplierText");
                ee.l_2.h("getString(...)", multiplierText);
                // The multiplier text goes through ah.q_2.l1 and then ah.q_2.j1 with 32; it is not
                // checked for being a number here.
                multiplierText = ah.q_2.j1(32, ah.q_2.l1(multiplierText).toString());
                mutableFileOptionList.add(new UiLoraDraft(loraId, multiplierText));
                ++index;
            }

            pd.b_2 adapters = ad.n0_2.l(mutableFileOptionList);
            result = adapters;

            ArrayList<String> ids = new ArrayList(od.q_2.t0(adapters, 10));
            Iterator iterator = adapters.iterator();

            while (iterator.hasNext()) {
                UiLoraDraft elem = (UiLoraDraft) iterator.next();
                ids.add(elem.id);
            }


            // Compares the size of od.p_2.H0 over the ids with the adapter count; a mismatch
            // throws, and the catch replaces the result already assigned above with the empty
            // list.
            if (od.p_2.H0((List<? extends Object>) ids).size() != adapters.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable error) {
            result = a.a_2.s(error);
        }
        return (List) (result instanceof nd.m_2 ? emptyList : result);
    }

    /**
     * Writes each draft as an object with "id" and "multiplierText", in list order; more than 8
     * drafts throws IllegalArgumentException before any JSON is built.
     */
    public static final String serializeLoraAdapters(List<UiLoraDraft> list) {
        String outputStringJson;
        try {
            if (list.size() > 8) {
                throw new IllegalArgumentException("At most 8 LoRA adapters may be selected.");
            }

            JSONArray jsonArray = new JSONArray();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                UiLoraDraft draft = (UiLoraDraft) iterator.next();
                // getClass throws NullPointerException on a null element, so one null draft fails
                // the whole call.
                draft.getClass();
                JSONObject jsonLoraAdapterObject = new JSONObject()
                        .put("id", draft.id)
                        .put("multiplierText", draft.multiplierText);
                ee.l_2.h("put(...)", jsonLoraAdapterObject);
                jsonArray.put(jsonLoraAdapterObject);
            }

            outputStringJson = jsonArray.toString();
            ee.l_2.h("toString(...)", outputStringJson);
        } catch (Throwable error) {
            // Every caught Throwable, including the checked JSONException that JSONObject.put
            // declares, is rethrown as it is rather than wrapped.
            throw ReferenceUris.rethrow(error);
        }
        return outputStringJson;
    }


    /**
     * Decides which pending URI epochs survive a prune pass. An entry is kept when the prune map
     * has no epoch for it or has a different epoch. When the epochs match, it is kept only if the
     * URI is in neither committedReferencedUris nor libraryHistoryReferencedUris but is in
     * referencedUris. Example: pending {u1:5, u2:7, u3:3} with eligible {u1:5, u2:6} keeps u2 and
     * u3, and keeps u1 only under that last rule.
     */
    public static final LinkedHashMap retainPendingUriEpochs(
            Map pendingUriEpochs,
            Map eligibleForPruneUriEpochs,
            LinkedHashSet libraryHistoryReferencedUris,
            Set transientReferencedUris,
            Set committedReferencedUris) {
        ee.l_2.i("pendingUriEpochs", pendingUriEpochs);
        ee.l_2.i("eligibleForPruneUriEpochs", eligibleForPruneUriEpochs);
        ee.l_2.i("transientReferencedUris", transientReferencedUris);
        ee.l_2.i("committedReferencedUris", committedReferencedUris);

        Set referencedUris = od.h0_2.N(libraryHistoryReferencedUris, (Iterable) transientReferencedUris);
        LinkedHashMap remainingPendingUriEpochs = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) pendingUriEpochs.entrySet()) {
            String pendingUri = (String) entry.getKey();
            // eligibleEpoch is unboxed for the != test, so epochs compare by numeric value, not by
            // Long identity.
            long pendingEpoch = ((Number) entry.getValue()).longValue();
            Long eligibleEpoch = (Long) eligibleForPruneUriEpochs.get((Object) pendingUri);



            if (eligibleEpoch == null || eligibleEpoch != pendingEpoch || !committedReferencedUris.contains(pendingUri) && !libraryHistoryReferencedUris.contains(pendingUri) && referencedUris.contains(pendingUri)) {
                remainingPendingUriEpochs.put(entry.getKey(), entry.getValue());
            }
        }
        return remainingPendingUriEpochs;
    }


    /**
     * Parses a JSON array of up to 8 UUID strings and returns them in UUID.toString form, so
     * "123E4567-E89B-12D3-A456-426614174000" comes back lowercase; any bad entry, too many entries
     * or a failed duplicate check returns od.w_2.a.
     */
    public static final List parseTextualInversionIds(String raw) {
        od.w_2 emptyList = od.w_2.a;
        Object parsed;
        try {

            JSONArray jsonArray = new JSONArray(raw);
            if (jsonArray.length() > 8) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            pd.b_2 mutableFileOptionList = ad.n0_2.r();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                mutableFileOptionList.add(UUID.fromString(jsonArray.getString(i)).toString());
            }


            pd.b_2 frozen = ad.n0_2.l(mutableFileOptionList);
            // Because ids are normalized before od.p_2.H0 runs, two spellings of one UUID are
            // already equal strings at this size check.
            List ids = od.p_2.H0(frozen);

            if (ids.size() != frozen.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            parsed = frozen;
        } catch (Throwable error) {
            parsed = a.a_2.s(error);
        }


        if (parsed instanceof nd.m_2) {
            parsed = emptyList;
        }

        return (List) parsed;
    }

    /**
     * Reverses parseTextualInversionIds, but failures throw instead of returning a default: more
     * than 8 ids, a string that UUID.fromString rejects with IllegalArgumentException, or a failed
     * duplicate check.
     */
    public static final String serializeTextualInversionIds(List<String> list) {
        if (list.size() > 8) {
            throw new IllegalArgumentException("At most 8 textual inversions may be selected.");
        }

        List normalizedIds = new ArrayList(od.q_2.t0(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String string = ((String) iterator.next());
            UUID uuid = UUID.fromString(string);
            String value = uuid.toString();
            normalizedIds.add(value);
        }
        List ids = od.p_2.H0(normalizedIds);

        if (ids.size() != normalizedIds.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The normalized ids, not the inputs, are written, so the stored JSON holds UUIDs in
        // lowercase hyphenated form.
        JSONArray jsonArray = new JSONArray(normalizedIds);
        String json = jsonArray.toString();
        ee.l_2.h("toString(...)", json);

        return json;
    }

    /**
     * Prunes preference state and owned URI grants in one locked pass and returns whether the
     * final commit of the owned set succeeded. The steps run in order: remove orphaned model
     * entries, collect still-referenced URIs, update pendingUriEpochs, then split the owned URIs
     * by persisted read grants. When skipPrune is false, the negated Boolean from
     * releaseOwnedUrisIfCoordinatorIdle sets shouldRelease.
     */
    public static final boolean releaseUnreferencedUris(
            Context context,
            SharedPreferences sharedPreferences,
            Set existingModelIds,
            boolean skipPrune,
            de.k_2 releaseOwnedUrisIfCoordinatorIdle,
            Set libraryHistoryReferencedUris,
            Set transientReferencedUris,
            Set committedReferencedUris,
            Map pendingUriEpochsEligibleForPrune) {
        ee.l_2.i("releaseOwnedUrisIfCoordinatorIdle", releaseOwnedUrisIfCoordinatorIdle);
        ee.l_2.i("libraryHistoryReferencedUris", libraryHistoryReferencedUris);
        ee.l_2.i("transientReferencedUris", transientReferencedUris);
        ee.l_2.i("committedReferencedUris", committedReferencedUris);
        ee.l_2.i("pendingUriEpochsEligibleForPrune", pendingUriEpochsEligibleForPrune);
        synchronized (ReferenceUris.prefsLock) {

            //  orphaned model references
            Map rawEntries = sharedPreferences.getAll();
            ee.l_2.h("getAll(...)", rawEntries);

            Iterable<String> objectKeys = (Iterable<String>) rawEntries.keySet();

            LinkedHashSet orphanedModelKeys = new LinkedHashSet();

            // A key is orphaned when it starts with "model:" but its id from ah.q_2.S0 is not in
            // existingModelIds; keys without that prefix are left alone.
            for (String objectKey : objectKeys) {
                if (!ah.x_2.m0(objectKey, "model:", false) ||
                        existingModelIds.contains(ah.q_2.S0("model:", objectKey))) {
                    continue;
                }
                orphanedModelKeys.add(objectKey);
            }


            if (!orphanedModelKeys.isEmpty()) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                ee.l_2.f(editor);
                Iterator<String> keyIterator = orphanedModelKeys.iterator();
                while (keyIterator.hasNext()) {
                    String orphanedModelKey = keyIterator.next();
                    editor.remove(orphanedModelKey);
                }


                // commit writes before returning, so the getAll below already reflects the
                // removals; its Boolean is not checked here.
                editor.commit();
            }

            //  model-referenced URIs and pending epochs
            Map modelReferencesMap = sharedPreferences.getAll();
            ee.l_2.h("getAll(...)", modelReferencesMap);
            pd.i_2 modelReferencedUriSet = collectModelReferenceUris(modelReferencesMap, existingModelIds);

            LinkedHashSet anyReferencesSet = od.h0_2.N(modelReferencedUriSet, (Iterable) libraryHistoryReferencedUris);
            // The set built by od.h0_2.N from model and library references is passed as the
            // libraryHistoryReferencedUris argument, so membership in it drops a matching-epoch
            // entry from pending.
            LinkedHashMap eligiblePendingUriEpochs = retainPendingUriEpochs(pendingUriEpochs, pendingUriEpochsEligibleForPrune, anyReferencesSet, transientReferencedUris, committedReferencedUris);

            // The shared map is cleared and refilled in place rather than replaced, because it is
            // a final static field.
            pendingUriEpochs.clear();
            pendingUriEpochs.putAll(eligiblePendingUriEpochs);

            //  protected references
            Set eligiblePendingUriEpochsSet = eligiblePendingUriEpochs.keySet();
            ee.l_2.i("pendingUris", eligiblePendingUriEpochsSet);
            // protectedUriReferences is built with od.h0_2.N from model references, library
            // history, transient references and the retained pending URIs, and is the set compared
            // with the owned granted URIs below.
            Set protectedUriReferences = od.h0_2.N(od.h0_2.N(modelReferencedUriSet, (Iterable) libraryHistoryReferencedUris), (Iterable) transientReferencedUris);
            protectedUriReferences = od.h0_2.N(protectedUriReferences, (Iterable) eligiblePendingUriEpochsSet);

            //  granted URIs
            List persistedUriPermissionsList = context.getContentResolver().getPersistedUriPermissions();
            ee.l_2.h("getPersistedUriPermissions(...)", persistedUriPermissionsList);
            // Persisted read URIs are derived from the platform permission list through
            // ChatUiLambdas 10 and 11 and the zg.l_2 helpers, then compared with the owned
            // strings.
            Set persistedReadUris = zg.l_2.v0(zg.l_2.n0(zg.l_2.f0(od.p_2.E0(persistedUriPermissionsList), new ChatUiLambdas(10)), new ChatUiLambdas(11)));


            //  owned Uris
            Set ownedUris = loadOwnedUris(sharedPreferences);

            Set ownedGrantedUris = od.p_2.Q0((Iterable) ownedUris, (Iterable) persistedReadUris);
            Set unretainedUris = od.h0_2.L(ownedUris, (Iterable) persistedReadUris);
            // With skipPrune set, prunableHistoryUris is od.y_2.a, the same value loadOwnedUris
            // returns for a missing key, and the protected set is not consulted.
            Set prunableHistoryUris = skipPrune ?
                    od.y_2.a :
                    od.h0_2.L(ownedGrantedUris, (Iterable) protectedUriReferences);
            Set grantedUrisToKeep = od.h0_2.L(ownedGrantedUris, (Iterable) prunableHistoryUris);

            Object grantedUris2Release = new GrantReconciliationPlan(
                    grantedUrisToKeep, // keepUris
                    prunableHistoryUris, // releaseUris
                    unretainedUris // treatAsUnretainedUris
            );

            // This set, seeded from grantedUrisToKeep, is committed as the owned set at the end,
            // and it is also handed to the ActionCallback.
            Set urisToDelete = od.p_2.y1((Iterable) grantedUrisToKeep);
            boolean shouldRelease;
            if (skipPrune) {
                shouldRelease = !prunableHistoryUris.isEmpty();
            } else {
                // The callback receives the plan, the context, the protected set and the set to be
                // stored, with 13 as its final argument; when it returns true, shouldRelease is
                // false and prunableHistoryUris is not passed to od.u_2.y0.
                shouldRelease = !((Boolean) releaseOwnedUrisIfCoordinatorIdle.c(new ActionCallback(
                        (GrantReconciliationPlan)
                                grantedUris2Release, context, protectedUriReferences, urisToDelete, 13)))
                        .booleanValue();
            }
            if (shouldRelease) {
                od.u_2.y0(urisToDelete, (Iterable) prunableHistoryUris);
            }

            boolean result;
            // The whole owned set is replaced by one putStringSet, and the Boolean from commit
            // becomes the method's result.
            result = sharedPreferences.edit().putStringSet("owned:persistable_image_uris", urisToDelete).commit();


            return result;
        }
    }


    /**
     * The generic unchecked cast lets any Throwable, checked or not, be thrown without a throws
     * clause; it never returns, and the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the matcher for the literal trigger with ah.p_2.IGNORE_CASE; Pattern.quote makes
     * characters such as | and . match themselves.
     */
    public static final ah.o_2 buildTriggerRegex(String trigger) {
        if (!triggerPattern.f(trigger)) {
            throw new IllegalArgumentException("Textual inversion trigger is invalid.");
        }

        // Lookarounds are added only on ends where isIdentifierChar accepts the character. If it
        // accepts 'c' and 't', "cat" matches in "a cat, b" but not inside "concatenate", while
        // "<x>" gets none if '<' and '>' are rejected.
        boolean triggerStartsWithWordCharacter = ModelResolverKt.isIdentifierChar(ah.q_2.z0(trigger));
        boolean triggerEndsWithWordCharacter = ModelResolverKt.isIdentifierChar(ah.q_2.K0(trigger));
        StringBuilder sb = new StringBuilder();
        if (triggerStartsWithWordCharacter) {
            sb.append("(?<![A-Za-z0-9_])");
        }


        String quoted = Pattern.quote(trigger);
        ee.l_2.h("quote(...)", quoted);
        sb.append(quoted);

        if (triggerEndsWithWordCharacter) {
            sb.append("(?![A-Za-z0-9_])");
        }

        String patternSource = sb.toString();
        ah.p_2 regexOption = ah.p_2.IGNORE_CASE;

        return new ah.o_2(patternSource, regexOption);
    }
}
