/*
 * Abstract base combining SqliteOpenHelper and DispatchListener, adding no members.
 */
package app.events;

import sqlite.SqliteOpenHelper;

import app.dispatch.DispatchListener;

public abstract class AbstractListenerHandler implements SqliteOpenHelper, DispatchListener {
}
