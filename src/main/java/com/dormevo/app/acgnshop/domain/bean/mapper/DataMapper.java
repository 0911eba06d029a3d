/*
 * Converts values of type A into type B, with subclasses supplying the single-item conversion.
 */
package com.dormevo.app.acgnshop.domain.bean.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class DataMapper<A, B> {

  public abstract B transform(A a);

  /**
   * Applies the single-item transform to each element in iteration order, so the result has the
   * same size and order as the input.
   */
  public Collection<B> transform(Collection<A> collectionOfA) {
    Collection<B> collectionOfB;
    if (collectionOfA != null && !collectionOfA.isEmpty()) {
      collectionOfB = new ArrayList<B>();
      for (A a : collectionOfA) {
        collectionOfB.add(transform(a));
      }
    } else {
      // Null and empty input both give an immutable empty list, not null. Callers can iterate it,
      // but adding to it throws.
      collectionOfB = Collections.emptyList();
    }

    return collectionOfB;
  }
}
