package com.ralbetro.mca;

import org.json.JSONObject;

/**
 * The image-profile checks' error helpers (worked out from SupportUtils.requireSafeRelativePath,
 * resolveSidecarFile and readSpecialTokenId): invalid builds the ProfileValidationException the
 * caller throws; optInt reads an optional integer field, rejecting a value that is not one.
 */
public final class ProfileErrors {
    private ProfileErrors() {
    }

    public static ProfileValidationException invalid(String field, String message, String code) {
        return new ProfileValidationException(code, field, message, null);
    }

    /** The field's integer value, or null when it is absent or null. */
    public static Integer optInt(JSONObject json, String field) {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        Object value = json.opt(field);
        if (value instanceof Number) {
            Number number = (Number) value;
            double asDouble = number.doubleValue();
            if (asDouble == Math.rint(asDouble) && asDouble >= Integer.MIN_VALUE && asDouble <= Integer.MAX_VALUE) {
                return number.intValue();
            }
        }
        throw invalid(field, field + " must be an integer.", "PROFILE_FORMAT_INVALID");
    }
}
