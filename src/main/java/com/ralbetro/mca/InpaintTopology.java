package com.ralbetro.mca;

/** The inpaint inputs a QNN graph was found to take; NONE means the graph cannot inpaint. */
public enum InpaintTopology {
    NONE;

}
