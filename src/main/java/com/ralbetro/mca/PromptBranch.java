package com.ralbetro.mca;

/** The prompt branch that ProtectedPromptSpan holds as branch. Its Java callers only hold and pass it on. */
public final class PromptBranch {
}
