package com.ralbetro.mca;

/**
 * Where a reply action sends the user. ReplyDispatcher's steps 0 to 7 hand CHAT to their callback;
 * no caller names another destination.
 */
public enum Destination {
    CHAT
}
