package com.ralbetro.mca;

/** The change to the UI state that SupportUtils.launchExclusiveJob makes once its job is launched (a reducer of the store's part). */
public interface dp extends de.k_2 {
}
