package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.data.net.AddressApi;
import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.AddressModel;
import com.dormevo.app.acgnshop.presentation.model.mapper.AddressModelDataMapper;
import com.dormevo.app.acgnshop.presentation.view.ModelListView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link com.dormevo.app.acgnshop.presentation.presenter.Presenter} that control the flow of data
 * related for a {@link com.dormevo.app.acgnshop.presentation.model.AddressModel}
 * The Default one uses injector to be created and its parameters injected.
 */
public class AddressManagerPresenter extends ListPresenter<AddressBean, AddressModel> {

  /**
   * Must be set through setView before any load reports to the view.
   */
  private ModelListView<AddressModel> modelListView;

  @Inject
  @SuppressWarnings("unchecked")
  public AddressManagerPresenter(@Named("getAddressList") UseCase getListUseCase,
                              AddressModelDataMapper dataMapper) {
    super(getListUseCase, dataMapper);
  }
  
  @Override
  public ModelListView<AddressModel> getView() {
    return modelListView;
  }
  
  public void setView(ModelListView<AddressModel> modelListView) {
    this.modelListView = modelListView;
  }
  
  /**
   * All three operations share the getAddressList use case and differ only in the leading
   * operation: GET_ALL lists, DELETE_ONE deletes and SET_DEFAULT sets the default, the last two
   * taking an id.
   */
  public void getAll() {
    load(AddressApi.GET_ALL);
  }

  public void deleteOne(String id) {
    load(AddressApi.DELETE_ONE, id);
  }

  public void setDefault(String id) {
    load(AddressApi.SET_DEFAULT, id);
  }
}
