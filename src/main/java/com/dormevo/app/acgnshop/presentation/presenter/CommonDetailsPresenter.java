package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.view.CommonDetailsView;
import com.dormevo.app.acgnshop.presentation.view.ModelDetailsView;

/**
 * {@link com.dormevo.app.acgnshop.presentation.presenter.Presenter} that control the flow of data
 * for a details view whose method and parameter are taken from a {@link CommonDetailsView}.
 */
public class CommonDetailsPresenter<B, M> extends DetailsPresenter<B, M> {

  /**
   * Must be set through setView before loadDetails, since getDetails reads method and param from
   * it.
   */
  private CommonDetailsView<M> modelDetailsView;

  @SuppressWarnings("unchecked")
  public CommonDetailsPresenter(UseCase getDetailsUseCase,
                                DataMapper<B, M> modelDataMapper) {
    super(getDetailsUseCase, modelDataMapper);
  }

  @Override
  public ModelDetailsView<M> getView() {
    return modelDetailsView;
  }

  public void setView(CommonDetailsView<M> modelDetailsView) {
    this.modelDetailsView = modelDetailsView;
  }
  
  /**
   * Gets the details which will be rendered on the view.
   */
  @Override
  protected void getDetails(){
    // The use case receives the view's method and param as a two-element array, in that order.
    getDetailsUseCase.execute(createSubscriber(), 
        createFunc1(),
        new Object[]{modelDetailsView.getMethod(), modelDetailsView.getParam()});
  }
  
}
