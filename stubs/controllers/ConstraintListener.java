/** Stands for the listener a WorkManager constraint controller adds to its tracker (OnConstraintUpdatedCallback) under the name controllers.ConstraintListener (stand-in: the tracker only keeps it in its listener set). */
package controllers;

public interface ConstraintListener {
}
