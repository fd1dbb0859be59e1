/*
 * Wraps one new empty HashMap per instance. Both constructor branches build the same map, so the
 * argument does not change the result.
 */
package com.ralbetro.mca;

import java.util.HashMap;

public final class MapHolder {

    public final HashMap map;

    public MapHolder(int i) {
        switch (i) {
            case 1: {
                HashMap m = new HashMap<>();
                map = m;
                break;
            }
            default: {
                HashMap m = new HashMap<>();
                map = m;
                break;
            }
        }
    }
}
