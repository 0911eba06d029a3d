/*
 * Assembles the object graph for the user screens and injects LoginActivity, RegisterActivity,
 * ResetPwdActivity and UserDetailsFragment. A single GetUserDetails-backed use case and a single
 * model mapper are cached here and handed to all four presenters. The Builder takes an
 * ActivityModule, an optional UserActivityModule and the ApplicationComponent, and build()
 * validates them before the constructor runs initialize once. inject() then only delegates to the
 * members injector for the given type.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.app.Activity;

import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.interactor.GetUserDetails;
import com.dormevo.app.acgnshop.domain.interactor.GetUserDetails_Factory;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.domain.repository.Repository;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.UserActivityModule;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.UserActivityModule_ProvideGetUserDetailsUseCaseFactory;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper;
import com.dormevo.app.acgnshop.presentation.model.mapper.UserModelDataMapper_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.LoginPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.LoginPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.RegisterPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.RegisterPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.ResetPwdPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.ResetPwdPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.presenter.UserDetailsPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.UserDetailsPresenter_Factory;
import com.dormevo.app.acgnshop.presentation.view.activity.AppBarActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.LoginActivity_MembersInjector;
import com.dormevo.app.acgnshop.presentation.view.activity.RegisterActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.RegisterActivity_MembersInjector;
import com.dormevo.app.acgnshop.presentation.view.activity.ResetPwdActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ResetPwdActivity_MembersInjector;
import com.dormevo.app.acgnshop.presentation.view.fragment.LazyFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.UserDetailsFragment;
import com.dormevo.app.acgnshop.presentation.view.fragment.UserDetailsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * PerActivity bindings (activity, use case, mapper, login/register/reset presenters) are wrapped in
 * ScopedProvider and live as long as this component; the rest come from ApplicationComponent.
 */
public final class DaggerUserActivityComponent implements UserActivityComponent {
  /**
   * activityProvider and the other scoped providers hold their cached instances per component, so
   * two built components share nothing but what the parent supplies.
   */
  private Provider<Activity> activityProvider;

  private Provider<Repository<UserBean>> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetUserDetails> getUserDetailsProvider;

  private Provider<UseCase> provideGetUserDetailsUseCaseProvider;

  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  private MembersInjector<UserDetailsFragment> userDetailsFragmentMembersInjector;

  private DaggerUserActivityComponent(Builder builder) {  
    // Only build() constructs this class, passing its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each create call captures the providers currently in
   * the fields, so moving a line above the one that sets its input would wire in null.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider keeps the first Activity from the ActivityModule, so activity() returns that
    // same object on every call.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Bridge to the parent: each get() calls userRepository() again, and a null answer throws an
    // NPE here rather than inside the use case.
    this.userRepositoryProvider = new Factory<Repository<UserBean>>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Repository<UserBean> get() {
        Repository<UserBean> provided = applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Same bridge pattern for the executor, with no caching in this component.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ThreadExecutor get() {
        ThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PostExecutionThread get() {
        PostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Unscoped factory building a new GetUserDetails per get(); it is read only through the scoped
    // use-case provider, so one is made per component.
    this.getUserDetailsProvider = GetUserDetails_Factory.create(MembersInjectors.<GetUserDetails>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

    // Login, register, reset and details presenters all receive this one provider, so all four
    // share the same UseCase instance.
    this.provideGetUserDetailsUseCaseProvider = ScopedProvider.create(UserActivityModule_ProvideGetUserDetailsUseCaseFactory.create(builder.userActivityModule, getUserDetailsProvider));

    // One mapper instance, shared by all four presenters in the same way.
    this.userModelDataMapperProvider = ScopedProvider.create(UserModelDataMapper_Factory.create(MembersInjectors.<UserModelDataMapper>noOp()));

    // Scoped, so every LoginActivity injected by this component gets the same LoginPresenter.
    this.loginPresenterProvider = ScopedProvider.create(LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), provideGetUserDetailsUseCaseProvider, userModelDataMapperProvider));

    // The AppBarActivity supertype injector is a no-op; only the LoginActivity's own injected
    // presenter is set.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.<AppBarActivity>noOp(), loginPresenterProvider);

    // Register and reset follow the login pattern: each has its own scoped presenter over the
    // shared use case and mapper.
    this.registerPresenterProvider = ScopedProvider.create(RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), provideGetUserDetailsUseCaseProvider, userModelDataMapperProvider));

    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(MembersInjectors.<AppBarActivity>noOp(), registerPresenterProvider);

    this.resetPwdPresenterProvider = ScopedProvider.create(ResetPwdPresenter_Factory.create(MembersInjectors.<ResetPwdPresenter>noOp(), provideGetUserDetailsUseCaseProvider, userModelDataMapperProvider));

    this.resetPwdActivityMembersInjector = ResetPwdActivity_MembersInjector.create(MembersInjectors.<AppBarActivity>noOp(), resetPwdPresenterProvider);

    // UserDetailsPresenter is not scoped, so each injection gets a new one.
    this.userDetailsPresenterProvider = UserDetailsPresenter_Factory.create(MembersInjectors.<UserDetailsPresenter>noOp(), provideGetUserDetailsUseCaseProvider, userModelDataMapperProvider);

    // Because userDetailsPresenterProvider is unscoped, each injectMembers call builds a fresh
    // presenter that still wraps the shared use case and mapper.
    this.userDetailsFragmentMembersInjector = UserDetailsFragment_MembersInjector.create(MembersInjectors.<LazyFragment>noOp(), userDetailsPresenterProvider);
  }

  @Override
  public Activity activity() {  
    return activityProvider.get();
  }

  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {  
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {  
    resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(UserDetailsFragment userDetailsFragment) {  
    // Each call gives the fragment a new UserDetailsPresenter; the activity injections reuse their
    // cached presenters.
    userDetailsFragmentMembersInjector.injectMembers(userDetailsFragment);
  }

  /**
   * activityModule and applicationComponent are required; userActivityModule defaults to a new one.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private UserActivityModule userActivityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * activityModule is checked before applicationComponent, so that message wins when both are
     * missing. A default UserActivityModule is created only if none was set and stays in the
     * builder for later build() calls.
     */
    public UserActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (userActivityModule == null) {
        this.userActivityModule = new UserActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerUserActivityComponent(this);
    }
  
    /**
     * The setters throw an NPE for null immediately, so build() reports only values that were
     * never supplied.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    public Builder userActivityModule(UserActivityModule userActivityModule) {  
      if (userActivityModule == null) {
        throw new NullPointerException("userActivityModule");
      }
      this.userActivityModule = userActivityModule;
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
