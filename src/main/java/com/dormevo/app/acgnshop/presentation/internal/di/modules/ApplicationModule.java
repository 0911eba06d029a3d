/*
 * Binds the app-wide abstractions to concrete types: the application as Context, JobExecutor as
 * ThreadExecutor, UIThread as PostExecutionThread and one repository per bean type. Each method is
 * marked @Singleton, so a component using this module keeps one instance of each.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.modules;

import android.content.Context;

import com.dormevo.app.acgnshop.data.executor.JobExecutor;
import com.dormevo.app.acgnshop.data.repository.AddressRepository;
import com.dormevo.app.acgnshop.data.repository.OrderRepository;
import com.dormevo.app.acgnshop.data.repository.ProductRepository;
import com.dormevo.app.acgnshop.data.repository.UserRepository;
import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;
import com.dormevo.app.acgnshop.presentation.AndroidApplication;
import com.dormevo.app.acgnshop.presentation.UIThread;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@Module
public class ApplicationModule {
  private final AndroidApplication application;

  public ApplicationModule(AndroidApplication application) {
    this.application = application;
  }

  /**
   * The Context given out is the application itself, not an Activity.
   */
  @Provides @Singleton Context provideApplicationContext() {
    return this.application;
  }

  /**
   * Dagger builds the JobExecutor argument, and the method only narrows it to the domain
   * interface, so callers depend on ThreadExecutor alone.
   */
  @Provides @Singleton ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
    return jobExecutor;
  }

  @Provides @Singleton PostExecutionThread providePostExecutionThread(UIThread uiThread) {
    return uiThread;
  }

  /**
   * The repository methods follow the same pattern: each takes a concrete data-layer repository
   * and exposes it as Repository of its bean type, keeping each bean type bound to its own
   * repository.
   */
  @Provides @Singleton Repository<UserBean> provideUserRepository(UserRepository dataRepository) {
    return dataRepository;
  }

  @Provides @Singleton Repository<ProductBean> provideProductRepository(ProductRepository dataRepository) {
    return dataRepository;
  }

  @Provides @Singleton Repository<OrderBean> provideOrderRepository(OrderRepository dataRepository) {
    return dataRepository;
  }

  @Provides @Singleton Repository<AddressBean> provideAddressRepository(AddressRepository dataRepository) {
    return dataRepository;
  }
}
