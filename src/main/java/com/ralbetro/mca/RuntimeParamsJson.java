package com.ralbetro.mca;

import org.json.JSONArray;
import org.json.JSONObject;

/** Helpers between stored runtime tuning records and what the profile screens show. */
public final class RuntimeParamsJson {
    private RuntimeParamsJson() {
    }

    /**
     * The screen status of a stored tuning job, from its state name (see TuningJobState). A
     * cancelled or interrupted job shows as failed; a completed one as succeeded; an unknown
     * state as idle.
     */
    public static final FailureKind statusOf(TuningJobEntity job) {
        String state = job.state == null ? "" : job.state;
        switch (state) {
            case "QUEUED":
                return FailureKind.QUEUED;
            case "VALIDATING":
                return FailureKind.VALIDATING;
            case "RUNNING":
                return FailureKind.RUNNING;
            case "PAUSED":
                return FailureKind.PAUSED;
            case "RECOVERING":
                return FailureKind.RECOVERING;
            case "CANCELING":
                return FailureKind.CANCELING;
            case "SUCCEEDED":
            case "COMPLETED":
                return FailureKind.SUCCEEDED;
            case "FAILED":
            case "CANCELED":
            case "INTERRUPTED":
                return FailureKind.FAILED;
            default:
                return FailureKind.IDLE;
        }
    }

    public static final FailureKind toFailureKind(TuningJobEntity job) {
        return statusOf(job);
    }

    /** A JSON value as short text: strings as they are, JSON null as "null", objects and arrays as JSON. */
    public static final String formatValue(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        return String.valueOf(value);
    }

    /** The image_assets row for an image asset, field by field (DeleteImageAssetsCoroutine stores these). */
    public static final ImageAssetEntity fromImageAsset(ImageAssetRecord asset) {
        return new ImageAssetEntity(asset.id, asset.name, asset.uriString, asset.source, asset.prompt, asset.createdAt,
                asset.sizeBytes, asset.width, asset.height, asset.generationMetadataJson, asset.favorite,
                asset.chatSessionId, asset.projectId);
    }
}
