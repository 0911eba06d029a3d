/*
 * Unchecked, so it can be thrown inside an RxJava map step without a throws clause, and it then
 * reaches the subscriber's onError.
 */
package com.dormevo.app.acgnshop.data.exception;

/**
 * A non-zero answer code from the server; the message is the server's msg.
 */
public class ResponseException extends RuntimeException {
    public ResponseException(String message) {
        super(message);
    }
}
