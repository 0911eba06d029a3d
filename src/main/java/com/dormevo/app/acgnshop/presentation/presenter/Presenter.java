/*
 * Lifecycle hooks that a presenter exposes so its owning screen can forward resume, pause and
 * destroy to it.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

public interface Presenter {

    void resume();

    void pause();

    void destroy();

}
