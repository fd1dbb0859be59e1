/*
 * Immutable value holding a Uri, a y3_2 schema, an a8_2 handler and an n8_2 migrations list.
 * Equality and hashing cover those four fields plus the shared s_2.X, and toString prints them in
 * a labelled ProtoDataStoreConfig form that also lists fixed flag text.
 */
package com.google.android.gms.internal.fido;

import android.net.Uri;

import strings.StringConcat;
import text.StringBuilders;

public final class g6_2 {
    public final Uri a;
    public final y3_2 b;
    public final a8_2 c;
    public final n8_2 d;

    public g6_2(Uri uri, y3_2 schema, a8_2 handler, n8_2 migrations) {
        this.a = uri;
        this.b = schema;
        this.c = handler;
        this.d = migrations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof g6_2) {
            g6_2 other = (g6_2) obj;
            if (a.equals(other.a) && b.equals(other.b) && c.equals(other.c) && d.equals(other.d)) {
                s_2 variantConfig = s_2.X;
                if (variantConfig.equals(variantConfig)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn: XOR the running value with the next hash, then multiply by
        // 1000003. Reordering the fields therefore changes the result, and it agrees with equals
        // because it covers the same fields.
        return ((((((a.hashCode() ^ 0xf4243) * 1000003 ^ b.hashCode()) * 1000003 ^ c.hashCode()) * 1000003
                ^ d.hashCode()) * 1000003 ^ s_2.X.hashCode()) * 1000003 ^ 0x4cf) * 1000003 ^ 0x4d5;
    }

    @Override
    public final String toString() {
        String uriText = a.toString();
        int uriLength = uriText.length();
        String schemaText = b.toString();
        int schemaLength = schemaText.length();
        s_2 variantConfig = s_2.X;
        String handlerText = String.valueOf(c);
        String migrationsText = String.valueOf(d);
        String variantText = variantConfig.toString();
        // The sum is only a size hint for the builder; appending still works if the real text is
        // longer.
        int capacity = uriLength + 34 + schemaLength + 10 + handlerText.length() + 13 + migrationsText.length() + 16 + variantText.length() + 32
                + String.valueOf(true).length();
        StringBuilder builder = new StringBuilder(capacity + 22);
        StringConcat.appendAll(builder, "ProtoDataStoreConfig{uri=", uriText, ", schema=", schemaText);
        StringConcat.appendAll(builder, ", handler=", handlerText, ", migrations=", migrationsText);
        return StringBuilders.appendAndBuild(builder, ", variantConfig=", variantText, ", useGeneratedExtensionRegistry=true, enableTracing=false}");
    }
}
