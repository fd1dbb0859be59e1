package com.ralbetro.mca

import org.json.JSONObject

/*
 * The generated images a pending chat image commit carries (ImageBundleSupport.applyPendingImageResults):
 * each StagedJobRecord holds the ImageAssetRecord of its output as JSON, under the record's own field
 * names.
 */

/** The image record a staged commit stores. */
fun parseGenerationResultLease(json: String): ImageAssetRecord {
    val record = JSONObject(json)
    return ImageAssetRecord(
        record.getString("id"),
        record.getString("name"),
        record.getString("uriString"),
        record.getString("source"),
        record.optString("prompt"),
        record.optLong("createdAt", System.currentTimeMillis()),
        record.optLong("sizeBytes", 0L),
        record.optInt("width", 0),
        record.optInt("height", 0),
        record.optString("generationMetadataJson", "{}"),
        record.optBoolean("favorite", false),
        if (record.isNull("chatSessionId")) null else record.optString("chatSessionId"),
        if (record.isNull("projectId")) null else record.optString("projectId"),
    )
}

/** The library's image records, each id once (its latest record), newest first. */
fun normalizeLeases(records: List<ImageAssetRecord>): List<ImageAssetRecord> =
    records.asReversed().distinctBy { record -> record.id }.sortedByDescending { record -> record.createdAt }

/**
 * The value the user set for one execution field (ImageBundleSupport.getIntOption/getStringOption):
 * only a field the profile lists among its user overrides has one, read from the desired values the
 * user asked for (hot execution, then load-bound, then model behaviour).
 */
fun userOverrideValue(
    profile: app.inference.ExecutionProfile,
    key: String,
): Any? {
    if (key !in (profile.userOverrides as Set<*>)) {
        return null
    }
    return profile.desiredHotExecutionValues.getField(key)
        ?: profile.desiredLoadBoundValues.getField(key)
        ?: profile.desiredModelBehaviorValues.getField(key)
}
