/*
 * Stand-in for ActiveAndroid's Application base class (not available from any registry).
 * The app keeps no ActiveAndroid tables, so this is a plain android.app.Application.
 */
package com.activeandroid.app;

public class Application extends android.app.Application {
}
