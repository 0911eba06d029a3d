package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.view.CommonListView;
import com.dormevo.app.acgnshop.presentation.view.ModelListView;

/**
 * {@link com.dormevo.app.acgnshop.presentation.presenter.Presenter} that control the flow of data
 * for a list view whose method and parameter are taken from a {@link CommonListView}.
 */
public class CommonListPresenter<B, M> extends ListPresenter<B, M> {

  /**
   * Must be set through setView before a load, since getList reads method and param from it.
   */
  protected CommonListView<M> modelListView;
  
  @SuppressWarnings("unchecked")
  public CommonListPresenter(UseCase getListUseCase,
                             DataMapper<B,M> dataMapper) {
    super(getListUseCase, dataMapper);
  }
  
  @Override
  public ModelListView<M> getView() {
    return modelListView;
  }

  public void setView(CommonListView<M> modelListView) {
    this.modelListView = modelListView;
  }

  @Override
  protected void getList(){
    // The use case receives the view's method and param as a two-element array, in that order.
    getListUseCase.execute(createSubscriber(), 
        createFunc1(), 
        new Object[]{modelListView.getMethod(), modelListView.getParam()});
  }
  
}
