package com.ralbetro.mca;

import org.json.JSONObject;

/**
 * An installed textual inversion as the local API's model list reads it (ApiModelsTask kind 3 casts each of the
 * state's localImageTextualInversions to it): InversionArtifact implements it.
 */
public interface LocalImageTextualInversion {
    /** The record's JSON; with includePath false the stored file's absolute path is left out. */
    JSONObject toJson(boolean includePath);
}
