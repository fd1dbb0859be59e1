package com.ralbetro.mca;

/**
 * The smoke-test generation settings ImageBundle holds as qnnSmokeSpec: ImageBundleResolver passes the first of
 * the manifest's smoke specs (or GenerationParams.DEFAULT), so GenerationParams extends it.
 */
public abstract class QnnSmokeSpec {
}
