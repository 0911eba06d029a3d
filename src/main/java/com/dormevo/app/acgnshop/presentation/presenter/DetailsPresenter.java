/*
 * Base presenter for a single-model screen. loadDetails or load runs the details use case, and
 * createFunc1 maps each emitted bean through the DataMapper. The subscriber from createSubscriber
 * renders the result and drives loading, error and retry state on getView(). The loading flag is
 * set at start and cleared on completion or error, which keeps a second request from starting
 * while one runs. Subclasses supply getView and may override getDetails to pass parameters.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.view.ModelDetailsView;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * {@link Presenter} that control the flow of data
 * for a view rendering a single model.
 */
public abstract class DetailsPresenter<B, M> implements Presenter{

  protected final UseCase getDetailsUseCase;
  protected final DataMapper<B, M> modelDataMapper;

  /**
   * Cleared only through finishLoading, which the subscriber calls in onCompleted and onError.
   */
  protected boolean loading = false;

  @SuppressWarnings("unchecked")
  public DetailsPresenter(UseCase getDetailsUseCase,
      DataMapper<B,M> modelDataMapper) {
    this.getDetailsUseCase = getDetailsUseCase;
    this.modelDataMapper = modelDataMapper;
  }
  
  public abstract ModelDetailsView<M> getView();
  
  @Override 
  public void resume() {}

  @Override 
  public void pause() {}

  @Override 
  public void destroy() {
    getDetailsUseCase.unsubscribe();

  }

  /**
   * Starts retrieving the details, unless a load is already running.
   */
  public void loadDetails() {
    if (loading) return;
    loading = true;
    // Retry is hidden before loading is shown, so a control left over from an earlier failure
    // disappears.
    hideViewRetry();
    showViewLoading();
    getDetails();
  }

  /**
   * Same guard and view steps as loadDetails, but the given params go straight to the use case
   * instead of through getDetails.
   */
  public void load(Object... params) {
    if (loading) return;
    loading = true;
    hideViewRetry();
    showViewLoading();
    getDetailsUseCase.execute(createSubscriber(),
            createFunc1(),
            params);
  }

  protected void finishLoading() {
    loading = false;
  }

  protected void showViewLoading() {
    getView().showLoading();
  }

  protected void hideViewLoading() {
    getView().hideLoading();
  }
  
  protected  void showViewRetry() {
    getView().showRetry();
  }
  
  protected void hideViewRetry() {
    getView().hideRetry();
  }
  
  protected void showErrorMessage(String message) {
    getView().showError(message);
  }

  protected void showModel(M model) {
    getView().renderModel(model);
  }

  protected M transform(B t) {
    return modelDataMapper.transform(t);
  }
  
  /**
   * Gets the details which will be rendered on the view.
   */
  protected void getDetails(){
    // The default runs the use case with no parameters.
    getDetailsUseCase.execute(createSubscriber(), createFunc1());
  }
  
  protected Subscriber createSubscriber() {
    // onNext may fire more than once and renders each model; loading stays set until onCompleted
    // or onError.
    return new DefaultSubscriber<M>() {
          @Override 
          public void onCompleted() {
            hideViewLoading();
            finishLoading();
          }

          @Override 
          public void onError(Throwable e) {
            e.printStackTrace();
            // The view shows the error and retry, then loading is cleared so a retry can start a
            // new load.
            hideViewLoading();
            showErrorMessage(e.getMessage());
            showViewRetry();
            finishLoading();
          }

          @Override 
          public void onNext(M model) {
            showModel(model);
          }
        };
  }

  protected Func1 createFunc1() {
    // Delegates to transform, so a subclass that overrides transform changes what reaches onNext.
    return new Func1<B, M>() {
      @Override
      public M call(B t) {
        return transform(t);
      }
    };
  }
}
