package com.ralbetro.mca;

/** Where an assistant's generation params came from (ViewModelActionHandler's assistant save marks them USER_AUTHORED). */
public enum ParamsSource {
    USER_AUTHORED
}
