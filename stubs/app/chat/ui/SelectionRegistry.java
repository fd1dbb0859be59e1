/**
 * Stands for Compose foundation's SelectionRegistrarImpl under the name app.chat.ui.SelectionRegistry (stand-in): the
 * selectables by id, and the part of the selection each holds (subselections); extends d1_2, its short name.
 */
package app.chat.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SelectionRegistry extends d1_2 {
    private final LinkedHashMap<Long, selection.SelectableItem> selectables = new LinkedHashMap<>();
    private final LinkedHashMap<Long, SelectionSpan> subselections = new LinkedHashMap<>();
    private long nextId = 1L;

    /** nextSelectableId. */
    public long nextSelectableId() {
        return nextId++;
    }

    /** subscribe. */
    public selection.SelectableItem subscribe(selection.SelectableItem selectable) {
        selectables.put(selectable.key, selectable);
        return selectable;
    }

    /** unsubscribe: its part of the selection goes with it. */
    public void unsubscribe(selection.SelectableItem selectable) {
        selectables.remove(selectable.key);
        subselections.remove(selectable.key);
    }

    /** selectableMap. */
    public Map<Long, selection.SelectableItem> selectablesById() {
        return selectables;
    }

    /** subselections: selectableId -> its part of the selection. */
    public Map<Long, SelectionSpan> getSelectableMap() {
        return subselections;
    }

    /**
     * sort(containerLayoutCoordinates): the selectables top to bottom, then left to right, by where they sit in the
     * container (those not placed keep their order, at the origin).
     */
    public ArrayList<selection.SelectableItem> selectablesIn(h2.w_2 container) {
        ArrayList<selection.SelectableItem> sorted = new ArrayList<>(selectables.values());
        if (container != null) {
            sorted.sort((first, second) -> {
                long a = position(container, first);
                long b = position(container, second);
                int byY = Float.compare(Float.intBitsToFloat((int) a), Float.intBitsToFloat((int) b));
                return byY != 0 ? byY : Float.compare(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (b >> 32)));
            });
        }
        return sorted;
    }

    private static long position(h2.w_2 container, selection.SelectableItem selectable) {
        layoutinfo.Coordinates coordinates = selectable.coordinates();
        if (coordinates == null) {
            return 0L;
        }
        return layoutinfo.Coordinates.positionOf(container, coordinates, 0L);
    }
}
