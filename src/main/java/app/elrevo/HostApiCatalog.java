/*
 * Builds the fixed list of five host API descriptors once, at class load. It sorts that list with
 * a comparator and indexes the sorted list by method name in an insertion-ordered map, which
 * findHostApi reads. Each descriptor is checked by its own constructor, so a bad entry fails class
 * initialization before any lookup can run.
 */
package app.elrevo;

import app.abi.AbiSets;
import app.importer.SharedHelpers;
import app.lang.Checks;
import app.task.CapabilitySet;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.MapCapacity;
import app.task.SetFactory;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The closed set of MCA host APIs, kept sorted and indexed by method.
 */
public abstract class HostApiCatalog {
    public static final List HOST_APIS;
    public static final LinkedHashMap HOST_APIS_BY_METHOD;

    static {
        ToolPackageHostApi[] toolPackageHostApiArr = new ToolPackageHostApi[5];
        HostApiAccess hostApiAccess = HostApiAccess.READ_ONLY;
        ResourceKind resourceKind = ResourceKind.WORKSPACE;
        toolPackageHostApiArr[0] = new ToolPackageHostApi("workspace.list", hostApiAccess, CapabilitySet.ALL, SetFactory.setOfStrings(new String[]{"path", "limit", "cursor"}), resourceKind);
        toolPackageHostApiArr[1] = new ToolPackageHostApi("workspace.read_text", hostApiAccess, AbiSets.singleton("path"), SetFactory.setOfStrings(new String[]{"path", "offset", "limit"}), resourceKind);
        toolPackageHostApiArr[2] = new ToolPackageHostApi("workspace.search_text", hostApiAccess, AbiSets.singleton("query"), SetFactory.setOfStrings(new String[]{"query", "path", "maxMatches"}), resourceKind);
        // memory.search is the one entry that uses the MEMORY resource kind; the other four use
        // WORKSPACE.
        toolPackageHostApiArr[3] = new ToolPackageHostApi("memory.search", hostApiAccess, AbiSets.singleton("query"), SetFactory.setOfStrings(new String[]{"query", "spaceId", "maxItems"}), ResourceKind.MEMORY);
        // This is the only write API, and it names a resource kind because ToolPackageHostApi
        // rejects a write API whose kind is NONE. Its required and allowed argument sets are the
        // same three names.
        toolPackageHostApiArr[4] = new ToolPackageHostApi("artifact.write_text", HostApiAccess.WRITE, SetFactory.setOfStrings(new String[]{"path", "content", "expectedOldHash"}), SetFactory.setOfStrings(new String[]{"path", "content", "expectedOldHash"}), resourceKind);
        List sortedWith = CollectionUtils.sortedWith(SharedHelpers.listOfElements(toolPackageHostApiArr), new ToolPackageComparator(3));
        HOST_APIS = sortedWith;
        // The map is sized from the list's size (10 when the size is unknown) with a floor of 16
        // buckets.
        int capacityFor = MapCapacity.capacityFor(CollectionUtils2.sizeOrDefault(sortedWith, 10));
        if (capacityFor < 16) {
            capacityFor = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
        for (Object obj : sortedWith) {
            // Keys are method names. A repeated method would replace the earlier descriptor while
            // keeping the earlier insertion position.
            linkedHashMap.put(((ToolPackageHostApi) obj).method, obj);
        }
        HOST_APIS_BY_METHOD = linkedHashMap;
    }

    /**
     * The catalog descriptor for [method], or null when the method is not in the catalog.
     */
    public static ToolPackageHostApi findHostApi(String str) {
        // A null method is refused by checkParam before the lookup.
        Checks.checkParam("method", str);
        return (ToolPackageHostApi) HOST_APIS_BY_METHOD.get(str);
    }
}
