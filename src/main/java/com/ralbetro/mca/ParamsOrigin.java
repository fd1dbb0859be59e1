package com.ralbetro.mca;

/** Marks an assistant's params with where they came from (ViewModelActionHandler's assistant save: USER_AUTHORED). */
public final class ParamsOrigin {
    private ParamsOrigin() {
    }

    public static AuthoredParams withSource(AuthoredParams params, ParamsSource source) {
        return new AuthoredParams(params.params, params.overrideFields, source);
    }
}
