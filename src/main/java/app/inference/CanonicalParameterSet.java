/*
 * Holds a parameter set as a map from field name to an encoded string value, and decodes values
 * with ModelUtils.decodeValue only when they are read through getField or toJson. diffFields,
 * filterFields and merge never change this instance; filterFields and merge return a new set
 * around a read-only map. equals and hashCode use only the map, so two sets with the same entries
 * are equal whatever their insertion order.
 */
package app.inference;

import app.task.MapCapacity;
import collections.MapConstants;
import app.task.MapUtils;
import app.task.SetOperations;
import kt.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class CanonicalParameterSet {
    /**
     * Shared instance around the empty map constant, used when there are no parameters.
     */
    public static final CanonicalParameterSet EMPTY = new CanonicalParameterSet(MapConstants.EMPTY);
    /**
     * Declared as Object but every method casts it to a Map of String keys to encoded String
     * values, so the constructor must be given such a map.
     */
    public final Object encodedValues;

    public CanonicalParameterSet(Map map) {
        this.encodedValues = map;
    }

    /**
     * Walks the union of both key sets and keeps each key whose encoded values differ, where a key
     * absent on one side reads as null; for example {a:"1", b:"2"} against {a:"1", c:"3"} yields
     * {b, c}.
     */
    public final LinkedHashSet diffFields(CanonicalParameterSet other) {
        Intrinsics.i("other", other);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = SetOperations.union(((Map) this.encodedValues).keySet(), (Iterable) ((Map) other.encodedValues).keySet()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!Intrinsics.areEqual(((Map) this.encodedValues).get((String) next), ((Map) other.encodedValues).get((String) next))) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    /**
     * Keeps only the entries whose key is in fields; names in fields that this set lacks are
     * ignored.
     */
    public final CanonicalParameterSet filterFields(Set fields) {
        Intrinsics.i("fields", fields);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = ((Map) this.encodedValues).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (fields.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return new CanonicalParameterSet(MapCapacity.readOnly(linkedHashMap));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CanonicalParameterSet) && Intrinsics.areEqual(this.encodedValues, ((CanonicalParameterSet) obj).encodedValues);
        }
        return true;
    }

    /**
     * Returns null both for an absent field and for one mapped to null; any other value must be a
     * String or the cast fails.
     */
    public final Object getField(String field) {
        Intrinsics.i("field", field);
        Object value = ((Map) this.encodedValues).get(field);
        if (value != null) {
            return ModelUtils.decodeValue((String) value);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return this.encodedValues.hashCode();
    }

    public final CanonicalParameterSet merge(CanonicalParameterSet other) {
        Intrinsics.i("other", other);
        return new CanonicalParameterSet(MapCapacity.readOnly(MapUtils.plus((Map) this.encodedValues, (Map) other.encodedValues)));
    }

    @Override
    public final String toString() {
        return "CanonicalParameterSet(encodedValues=" + this.encodedValues + ")";
    }

    /**
     * Decodes every stored value into the JSON object; a null map value fails the not-null check
     * and is rethrown.
     */
    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) MapCapacity.readOnly((Map) this.encodedValues).entrySet()) {
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                Intrinsics.checkNotNull(value);
                jSONObject.put(str, ModelUtils.decodeValue((String) value));
            }
            return jSONObject;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
