/*
 * Fills, at class load, ordinal-to-number arrays for several enums from sf and nd, each sized from
 * its enum's values() with one slot per constant. Ordinal i gets i + 1, and a slot that is never
 * set stays 0.
 */
package prirozo;

import sf.e1_2;
import sf.q0;
import sf.s_2;
import sf.t_2;
import sf.x0_2;
import sf.y_2;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$sf$x0_2;

    /**
     * Ordinals 0, 1 and 2 of nd.d_2 map to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$nd$d_2;

    static {
        int[] x0Map = new int[x0_2.values().length];
        try {
            x0Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            x0Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            x0Map[2] = 3;
        } catch (NoSuchFieldError e) {}
        // q0's array is written up to index 3, so q0 needs at least four constants and the other
        // enums at least three, or class loading fails.
        int[] q0Map = new int[q0.values().length];
        try {
            q0Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            q0Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            q0Map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            q0Map[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] e1Map = new int[e1_2.values().length];
        try {
            e1Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            e1Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            e1Map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sf$x0_2 = e1Map;
        int[] levelMap = new int[nd.d_2.values().length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading nd.d_2.WARNING links to that constant; if it is absent at run time, the
            // NoSuchFieldError is caught and this slot stays 0, as does slot 2 below.
            nd.d_2 warning = nd.d_2.WARNING;
            levelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nd.d_2 warning = nd.d_2.WARNING;
            levelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nd$d_2 = levelMap;
        int[] sMap = new int[s_2.values().length];
        try {
            sMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] tMap = new int[t_2.values().length];
        try {
            tMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] yMap = new int[y_2.values().length];
        try {
            yMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            yMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            yMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
