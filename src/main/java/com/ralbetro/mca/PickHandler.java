package com.ralbetro.mca;

import java.util.List;

/**
 * The handler g0_2 (body 3) hands a finished regeneration's messages to, without their trailing
 * placeholder, together with the ticket it ran under (MainViewModel builds that body from its
 * result handler, the message list and the generation ticket).
 */
public interface PickHandler {
    void invoke(List messages, PickTarget target);
}
