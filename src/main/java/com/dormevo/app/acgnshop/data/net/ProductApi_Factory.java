/*
 * Dagger factory for ProductApi held as a single enum constant; each get() constructs a new
 * ProductApi.
 */
package com.dormevo.app.acgnshop.data.net;

import dagger.internal.Factory;

public enum ProductApi_Factory implements Factory<ProductApi> {
  INSTANCE;

  @Override
  public ProductApi get() {
    return new ProductApi();
  }

  public static Factory<ProductApi> create() {
    return INSTANCE;
  }
}
