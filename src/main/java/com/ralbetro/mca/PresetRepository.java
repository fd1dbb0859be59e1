package com.ralbetro.mca;

import java.util.List;

/**
 * The generation preset repository: one of the chat collaborators RuntimeDependencies' first
 * constructor keeps as an untyped slot, and the store ChatTaskCoroutine's preset selection reads
 * (all(): every preset, each a PresetEntry with its id; the current selection is kept only while a
 * preset with that id exists).
 */
public interface PresetRepository {
    /** Every stored preset, in their stored order. */
    List all();
}
