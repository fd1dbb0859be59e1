package com.ralbetro.mca;

import app.inference.GenerationParams;
import java.util.Set;

/**
 * Generation params with the fields the user overrode and where they came from, as the assistant save builds them
 * (ChatPersistence.restrictOverrides, then ParamsOrigin.withSource) for Assistant.copy: GenerationParams has no slot
 * for either, and the assistant keeps the override list in its params JSON ("override_fields", the key
 * GenerationOptionVisibility reads back).
 */
public final class AuthoredParams {
    public final GenerationParams params;
    public final Set overrideFields;
    public final ParamsSource source;

    public AuthoredParams(GenerationParams params, Set overrideFields, ParamsSource source) {
        this.params = params;
        this.overrideFields = overrideFields;
        this.source = source;
    }
}
