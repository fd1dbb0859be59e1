package com.ralbetro.mca;

/** The resolved image model that ViewModelActionHandler holds as resolvedModel. Its Java callers only hold and pass it on. */
public final class ResolvedImageModel {
}
