/*
 * A marker event with no fields other than its simple class name as TAG.
 */
package com.dormevo.app.acgnshop.presentation.event;

public class UserStatusChangeEvent {
    public static final String TAG = UserStatusChangeEvent.class.getSimpleName();
}
