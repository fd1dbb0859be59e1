package com.ralbetro.mca;

/**
 * The prompt provenance of an imported assistant (CharacterCard.applyTo, its one caller): an app
 * card's own prompt is the default one when blank and the user's otherwise (as ProfileCodec reads
 * it); the provenance itself is derived from the assistant's fields, so the params JSON is kept as is.
 */
public final class ImageInputReader {
    private ImageInputReader() {
    }

    public static ModelRequest detectRequest(String prompt) {
        return prompt == null || prompt.trim().isEmpty() ? ModelRequest.DEFAULT : ModelRequest.USER;
    }

    public static String withRequest(String paramsJson, ModelRequest request) {
        return paramsJson;
    }
}
