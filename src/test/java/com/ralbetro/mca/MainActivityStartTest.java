package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The launcher entry: MainActivity starts under its Application, keeps its pending picker choices, takes the workspace request once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
public class MainActivityStartTest {
    private static final String OPEN_WORKSPACE = "com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE";

    @Test
    public void pendingPickerChoicesSurviveRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().worldBookScope = ScopeKind.ASSISTANT;
        controller.get().pendingModelImportTextOnly = true;

        MainActivity recreated = controller.recreate().get();
        assertSame(ScopeKind.ASSISTANT, recreated.worldBookScope);
        assertTrue(recreated.pendingModelImportTextOnly);
    }

    @Test
    public void theWorkspaceRequestOfTheBackgroundNotificationIsTakenOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(OPEN_WORKSPACE, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertFalse(activity.getIntent().hasExtra(OPEN_WORKSPACE));
        assertTrue(((SessionState) activity.getViewModel().state.source.getValue()).mainViewModel != null
                || !activity.getViewModel().pendingActions.isEmpty());
    }
}
