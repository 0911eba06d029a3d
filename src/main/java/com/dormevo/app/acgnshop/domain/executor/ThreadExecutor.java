/*
 * Narrows java.util.concurrent.Executor into its own named type without adding any methods.
 */
package com.dormevo.app.acgnshop.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {}
