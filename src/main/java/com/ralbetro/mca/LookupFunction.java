/*
 * Implements app.callbacks.UnaryFunction as one class whose c() runs an operation chosen by kind,
 * each working on the LinkedHashMap given to the constructor. Kinds 0 to 3 and the default read
 * the map to copy a record, pick a file, test an entry, build a JSON file list or supply a
 * replacement string. Kind 4 writes parsed CSV rows into it. The map is stored by reference, so
 * rows added by kind 4 are seen by any instance built on the same map. Any throwable leaves c()
 * through rethrow.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import mediatek.contract.BundleAsset;
import org.json.JSONArray;
import org.json.JSONObject;
import app.chat3.ImportError;
import app.chat3.IssueException;
import translation.TagTranslationCsv;
import app.chat3.TagTranslationRow;

public final class LookupFunction implements app.callbacks.UnaryFunction {
    // Selects which operation c() performs.
    public final int kind;
    public final LinkedHashMap lookup;

    public LookupFunction(LinkedHashMap map, int kind) {
        this.kind = kind;
        this.lookup = map;
    }

    @Override
    public final Object c(Object input) {
        try {
            switch (this.kind) {
                case 0:
                    // Passes the map as the fourth argument to copy$default, with null for the
                    // other field arguments.
                    return AssetReconciliationFields.copy$default((AssetReconciliationFields) input, null, null, null, this.lookup, null, 111);
                case 1:
                    {
                        BundleAsset asset = (BundleAsset) input;
                        return (File) od.c0_2.P(asset.file, this.lookup);
                    }
                case 2:
                    {
                        Map.Entry entry = (Map.Entry) input;
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // True only when ah.q_2.J0 is false for the value and ee.l_2.e holds for
                        // the map's value under the same key; a key missing from the map passes
                        // null to that check.
                        return !ah.q_2.J0(value) && ee.l_2.e(this.lookup.get(key), value);
                    }
                case 3:
                    {
                        File temp = (File) input;
                        JSONObject object = new JSONObject();
                        JSONArray array = new JSONArray();
                        // Each value of the collection from od.d0_2.O(this.lookup) is a file name;
                        // it is resolved against temp and stored as an absolute path, in iteration
                        // order.
                        Collection collection = od.d0_2.O(this.lookup).values();
                        for (String name : (Collection<String>) collection) {
                            array.put(new File(temp, name).getAbsolutePath());
                        }
                        // JSONObject.put returns the same object, so the result is a one-key
                        // object whose "files" array holds those paths.
                        return object.put("files", array);
                    }
                case 4:
                    {
                        byte[] row = (byte[]) input;
                        TagTranslationRow parsed = TagTranslationCsv.parseRow(row);
                        if (parsed == null) {
                            // A row that parseRow cannot read stops the import with MALFORMED_CSV.
                            throw new IssueException(ImportError.MALFORMED_CSV);
                        }
                        // A repeated tag replaces the earlier translation, but the tag keeps its
                        // first insertion position in the LinkedHashMap.
                        this.lookup.put(parsed.tag, parsed.translation);
                        return nd.a0_2.a;
                    }
                default:
                    {
                        ah.h_2 match = (ah.h_2) input;
                        // Element 1 of the list from a() is the lookup key; an unknown key yields
                        // an empty string rather than null.
                        Object key = ((ah.k_2) match).a().get(1);
                        String replacement = (String) this.lookup.get(key);
                        return replacement == null ? "" : replacement;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through c(), which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
