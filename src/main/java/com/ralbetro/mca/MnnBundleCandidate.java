package com.ralbetro.mca;

import java.io.File;
import java.util.List;

/**
 * MnnBundleContractCheck under the names LocalImageModelUtils reads it by: one directory checked as an
 * MNN-Diffusion bundle (directory = root, null for the placeholder that only lists the required
 * files), the required files it lacks (missingFiles = missingComponents) and its config error
 * (configError = integrityMessage, null when the config passed). SortComparator kind 5 orders these
 * checks by their missing components.
 */
public final class MnnBundleCandidate extends MnnBundleContractCheck {
    public final File directory;
    public final List missingFiles;
    public final String configError;

    public MnnBundleCandidate(File directory, List missingFiles, String configError) {
        super(directory, missingFiles, configError);
        this.directory = directory;
        this.missingFiles = missingFiles;
        this.configError = configError;
    }
}
