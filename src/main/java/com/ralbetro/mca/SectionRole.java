package com.ralbetro.mca;

/** Which format a preset section came from. */
public enum SectionRole {
    MCA,
    SILLY_TAVERN,
    UNKNOWN;

}
