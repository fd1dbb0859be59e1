package com.ralbetro.mca;

/**
 * What PresetParser.parsePreset gives: an inspection result (CoroutineWorker2 holds it as an
 * InspectionMarker and tells Rejected, TavernMapping and MappingResult apart). Rejected,
 * GgufParseResult (a TavernMapping) and ParsedModelResult (a MappingResult) are one.
 */
public interface TextModelInfo extends InspectionMarker {
}
