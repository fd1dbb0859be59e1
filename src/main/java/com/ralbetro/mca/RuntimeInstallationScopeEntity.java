/*
 * Links a scope key to an installation scope id and records a creation time, as an immutable
 * value. The constructor passes both strings to l_2.i. equals, hashCode and toString work through
 * the three fields in declaration order.
 */
package com.ralbetro.mca;

import app.datautil.HashUtils;
import ee.l_2;

public final class RuntimeInstallationScopeEntity {
    public final String scopeKey;
    public final String installationScopeId;
    public final long createdAt;

    public RuntimeInstallationScopeEntity(String scopeKey, String installationScopeId, long createdAt) {
        l_2.i("scopeKey", scopeKey);
        l_2.i("installationScopeId", installationScopeId);
        // Both strings are stored as given, and createdAt is stored without a range check.
        this.scopeKey = scopeKey;
        this.installationScopeId = installationScopeId;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RuntimeInstallationScopeEntity)) {
                return false;
            }
            RuntimeInstallationScopeEntity runtimeInstallationScopeEntity = (RuntimeInstallationScopeEntity) other;
            if (!l_2.e(this.scopeKey, runtimeInstallationScopeEntity.scopeKey)) {
                return false;
            }
            if (!l_2.e(this.installationScopeId, runtimeInstallationScopeEntity.installationScopeId)) {
                return false;
            }
            if (this.createdAt != runtimeInstallationScopeEntity.createdAt) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is scopeKey's hash times 31, combined with installationScopeId, plus
        // Long.hashCode(createdAt). That last term XORs the high and low 32 bits, so createdAt =
        // 1L << 32 contributes 1.
        return Long.hashCode(this.createdAt) + HashUtils.combineString(this.scopeKey.hashCode() * 31, 31, this.installationScopeId);
    }

    @Override
    public final String toString() {
        // Builds the text with the labels and both strings in field order. appendAndBuild then
        // adds createdAt and the closing parenthesis.
        StringBuilder builder = HashUtils.builderOf("RuntimeInstallationScopeEntity(scopeKey=", this.scopeKey, ", installationScopeId=", this.installationScopeId, ", createdAt=");
        return HashUtils.appendAndBuild(this.createdAt, ")", builder);
    }
}
