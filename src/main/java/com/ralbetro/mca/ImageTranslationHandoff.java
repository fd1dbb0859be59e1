package com.ralbetro.mca;

/**
 * The image translation handoff that PendingImageTranslation holds as handoff: the prepared prompt of
 * an image request waiting for review. PromptRefineResult (and PromptBundle, which does the work) are
 * it under their callers' names.
 */
public class ImageTranslationHandoff {
}
