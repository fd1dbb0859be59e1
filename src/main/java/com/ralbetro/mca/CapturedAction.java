package com.ralbetro.mca;

/**
 * ActionCallback (the four-capture click actions, chosen by classId) under the name
 * ProgressCallback builds its dialog and picker actions by. The kinds agree in shape: 11 hands an
 * item's id and the typed text on and clears the dialog state, 12 hands an item's id and a second
 * item's value on and clears it, 15 confirms through a three-argument callback, 22 clears the menu
 * state and launches the picker's load for a kind in the scope. It is also the no-argument function
 * the buttons are handed.
 */
public final class CapturedAction extends ActionCallback implements functions.NullaryFunction {
    public CapturedAction(Object first, Object second, Object third, Object fourth, int classId) {
        super(first, second, third, fourth, classId);
    }
}
