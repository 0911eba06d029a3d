/*
 * Pairs a throwable with an error message string behind one interface.
 */
package com.dormevo.app.acgnshop.domain.exception;

public interface ErrorBundle {
  Throwable getException();
  String getErrorMessage();
}
