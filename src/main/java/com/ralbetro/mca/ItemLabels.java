package com.ralbetro.mca;

/** Labels of listed items. */
public final class ItemLabels {
    private ItemLabels() {
    }

    /** "number. item", with number counted from 1 by the caller. */
    public static final String numbered(int number, Object item) {
        return number + ". " + item;
    }
}
