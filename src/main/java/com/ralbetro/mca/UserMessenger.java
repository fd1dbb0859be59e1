package com.ralbetro.mca;

/** Shows a message to the user. */
public interface UserMessenger {
    void showMessage(String message);
}
