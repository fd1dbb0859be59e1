package com.ralbetro.mca;

/** PresetParser's result for an MCA preset: a MappingResult over its McaPresetMapping. */
public final class ParsedModelResult extends MappingResult implements TextModelInfo {

    public ParsedModelResult(McaPresetMapping mapping) {
        super(mapping);
    }
}
