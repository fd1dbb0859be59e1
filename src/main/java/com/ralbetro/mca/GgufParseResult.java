package com.ralbetro.mca;

/** PresetParser's result for a Tavern preset: a TavernMapping over its TavernPresetMapping. */
public final class GgufParseResult extends TavernMapping implements TextModelInfo {

    public GgufParseResult(TavernPresetMapping mapping) {
        super(mapping);
    }
}
