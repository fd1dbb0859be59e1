package com.ralbetro.mca;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Starts the app as a device would (AppDriver.start: MainActivity under McaApplication, the native library folder,
 * the DSH runtime's binding, the device key store), lets the start run to the chat screen and prints what it shows.
 * Not a test: surefire runs it only when named (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    @Test
    public void start() {
        System.out.print(AppDriver.start().screenText());
    }
}
