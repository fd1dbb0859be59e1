package com.ralbetro.mca;

/** The code of an error a chat stream reported; an ErrorReport's message counts as invalid input. */
public enum ChatErrorCode {
    INVALID_INPUT;

}
