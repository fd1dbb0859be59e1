package com.ralbetro.mca;

// Maps an anchor's binding kind to the case labels of SpatialRelations' target search.
public abstract class SpatialRelationsSwitchMaps {
    /**
     * Indexed by BindingKind ordinal: PRECEDES is case 1 (the target comes before the word, within
     * 12 tokens), DIRECTION case 2 (the side the search direction names), ADJACENT case 3 (either
     * side, within 4 tokens).
     */
    public static final int[] $SwitchMap$com$ralbetro$mca$RelationDirection;

    static {
        int[] map = new int[BindingKind.values().length];
        map[BindingKind.PRECEDES.ordinal()] = 1;
        map[BindingKind.DIRECTION.ordinal()] = 2;
        map[BindingKind.ADJACENT.ordinal()] = 3;
        $SwitchMap$com$ralbetro$mca$RelationDirection = map;
    }
}
