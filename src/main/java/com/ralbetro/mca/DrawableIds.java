/*
 * Holds two drawable resource identifiers as mutable static int fields.
 */
package com.ralbetro.mca;

public abstract class DrawableIds {
    public static int ic_launcher_foreground = 2131034145;
    public static int ic_stat_mca_api = 2131034146;
}
