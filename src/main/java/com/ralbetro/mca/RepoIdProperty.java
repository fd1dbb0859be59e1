/*
 * Exposes ModelConfig.repoId as a reusable property reference, REPO_ID, whose get reads the field
 * straight from a ModelConfig.
 */
package com.ralbetro.mca;

import ee.PropertyReference1Impl;
import app.models.ModelConfig;

public final class RepoIdProperty extends PropertyReference1Impl {
    public static final RepoIdProperty REPO_ID = new RepoIdProperty(ModelConfig.class, "repoId", "getRepoId()Ljava/lang/String;", 0);

    public RepoIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast before the field is read, so a receiver that is not a ModelConfig
        // throws ClassCastException.
        return ((ModelConfig) receiver).repoId;
    }
}
