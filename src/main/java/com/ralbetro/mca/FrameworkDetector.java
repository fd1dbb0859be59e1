package com.ralbetro.mca;

/** Finds the model frameworks a selected file or folder may belong to. */
public interface FrameworkDetector {
    java.util.List detect();
}
