/*
 * Describes the expected shape of one node class: its class type, role, ordered input specs and
 * output names. The constructor also indexes the inputs by name in inputsByName for lookup. That
 * map is derived from inputs, so equality and hashing leave it out.
 */
package comfy.model;

import java.util.LinkedHashMap;
import java.util.List;

import app.task.CollectionUtils2;
import app.task.MapCapacity;
import util.HashUtils;
import runtime.ObjectChecks;
import app.labels.BooleanLabelAppender;

public final class ComfyNodeSpec {
    public final String classType;
    public final String role;
    public final List inputs;
    public final List outputNames;
    public final LinkedHashMap inputsByName;

    public ComfyNodeSpec(String classType, String role, List inputs, List outputNames) {
        this.classType = classType;
        this.role = role;
        this.inputs = inputs;
        this.outputNames = outputNames;
        // The map is sized from the input list with a floor of 16, so an empty list still yields
        // an empty map with capacity 16.
        int capacityFor = MapCapacity.capacityFor(CollectionUtils2.mapWithCapacity(inputs, 10));
        if (capacityFor < 16) {
            capacityFor = 16;
        }
        LinkedHashMap map = new LinkedHashMap(capacityFor);
        // Every element of inputs must be an InputSpec or the cast fails. If two specs share a
        // name, the later one replaces the earlier one in the map, while the list keeps both.
        for (Object obj : inputs) {
            map.put(((InputSpec) obj).name, obj);
        }
        this.inputsByName = map;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComfyNodeSpec)) {
            return false;
        }
        ComfyNodeSpec other = (ComfyNodeSpec) o;
        if (!ObjectChecks.areEqual(this.classType, other.classType)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.role, other.role)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.inputs, other.inputs)) {
            return false;
        }
        return ObjectChecks.areEqual(this.outputNames, other.outputNames);
    }

    public final int hashCode() {
        return this.outputNames.hashCode() + BooleanLabelAppender.hashWithList(HashUtils.hashCombine(this.classType.hashCode() * 31, 31, this.role), 31, this.inputs);
    }

    public final String toString() {
        return HashUtils.startDescription("ComfyNodeSpec(classType=", this.classType, ", role=", this.role, ", inputs=")
                .append(this.inputs)
                .append(", outputNames=")
                .append(this.outputNames)
                .append(")")
                .toString();
    }
}
