package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;

/**
 * The segment filter of ModelNameAliases.collectCandidateNames: keeps a path segment unless it is
 * blank or names one of the generic model directories (ModelNameAliases.knownDirectoryNames, such
 * as "unet" or "transformer"), which say nothing about which model the path holds. Worked out from
 * that caller and the directory-name set beside it.
 */
public final class PathSegmentFilter implements Function1 {
    public static final PathSegmentFilter INSTANCE = new PathSegmentFilter();

    private PathSegmentFilter() {
    }

    @Override
    public final Object invoke(Object obj) {
        String segment = (String) obj;
        if (segment.trim().isEmpty()) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(!ModelNameAliases.knownDirectoryNames.contains(ModelNameAliases.normalizeName(segment)));
    }
}
