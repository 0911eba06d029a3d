/*
 * Base for presenters that show one list from a UseCase. A load clears the retry view and shows
 * loading, then executes the use case with a subscriber and a mapping function built here. The
 * function maps beans to models through dataMapper; the subscriber renders them and, on either
 * terminal event, hides loading and clears the loading flag, adding the error and retry views on
 * failure. Subclasses supply the view through getView and may override any protected step.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.domain.interactor.DefaultSubscriber;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.view.ModelListView;

import java.util.Collection;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * {@link Presenter} that control the flow of data
 * for a view rendering a list of models.
 */
public abstract class ListPresenter<B, M> implements Presenter {

  /**
   * The one use case behind both loadList and load; destroy calls its unsubscribe.
   */
  protected final UseCase getListUseCase;
  protected final DataMapper<B, M> dataMapper;

  /**
   * Set when a load starts and cleared only by finishLoading. While it is true, further loadList
   * and load calls are ignored.
   */
  protected boolean loading = false;

  @SuppressWarnings("unchecked")
  public ListPresenter(UseCase getListUseCase,
                       DataMapper<B, M> dataMapper) {
    this.getListUseCase = getListUseCase;
    this.dataMapper = dataMapper;
  }

  /**
   * Called for every view step, including from the subscriber's callbacks, so it must return a
   * live view for as long as a load can finish.
   */
  public abstract ModelListView<M> getView();

  @Override
  public void resume() {}

  @Override
  public void pause() {}

  @Override
  public void destroy() {
    getListUseCase.unsubscribe();
  }

  /**
   * Starts retrieving the list, unless a load is already running.
   */
  public void loadList() {
    if (loading) return;
    loading = true;
    hideViewRetry();
    showViewLoading();
    getList();
  }

  /**
   * Same guard and view steps as loadList, but passes the given params straight to the use case.
   */
  public void load(Object... params) {
    if (loading) return;
    loading = true;
    hideViewRetry();
    showViewLoading();
    // Bypasses getList, so a subclass that overrides getList changes only loadList, not this path.
    getListUseCase.execute(createSubscriber(),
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

  protected void showViewRetry() {
    getView().showRetry();
  }

  protected void hideViewRetry() {
    getView().hideRetry();
  }

  protected void showErrorMessage(String message) {
    getView().showError(message);
  }

  protected void showList(Collection<M> models) {
    getView().renderList(models);
  }

  protected Collection<M> transform(Collection<B> beans) {
    return dataMapper.transform(beans);
  }

  /**
   * Gets the list which will be rendered on the view.
   */
  protected void getList() {
    // Runs with no params; override it to pass fixed ones while keeping loadList's guard and view
    // steps.
    getListUseCase.execute(createSubscriber(), createFunc1());
  }

  protected Subscriber createSubscriber() {
    return new DefaultSubscriber<Collection<M>>() {
      @Override
      public void onCompleted() {
        hideViewLoading();
        // finishLoading runs last in both terminal callbacks, so the guard stays set while the
        // view is updated; a callback that skipped it would block every later load.
        finishLoading();
      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        hideViewLoading();
        showErrorMessage(e.getMessage());
        // On error, loading is hidden and the message shown before the retry view appears.
        showViewRetry();
        finishLoading();
      }

      @Override
      public void onNext(Collection<M> models) {
        showList(models);
      }
    };
  }

  /**
   * Maps the bean collection to models with dataMapper before onNext.
   */
  protected Func1 createFunc1() {
    return new Func1<Collection<B>, Collection<M>>() {
      @Override
      public Collection<M> call(Collection<B> beans) {
        return transform(beans);
      }
    };
  }
}
