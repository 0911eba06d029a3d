package com.dormevo.app.acgnshop.presentation.presenter;

import android.text.TextUtils;

import com.dormevo.app.acgnshop.R;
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
public class AddressEditorPresenter extends ListPresenter<AddressBean, AddressModel> {

  /**
   * Must be set through setView before editOne, which uses it without a null check.
   */
  private ModelListView<AddressModel> modelListView;

  @Inject
  @SuppressWarnings("unchecked")
  public AddressEditorPresenter(@Named("getAddressList") UseCase getListUseCase,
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
   * Checks name, telephone, province, street and post code in that order, and shows the message
   * for the first empty one only. City and district are never checked. No load starts until every
   * checked field is filled.
   */
  public void editOne(AddressModel model) {
    if (TextUtils.isEmpty(model.getName())) {
        modelListView.showError(modelListView.getContext().getString(R.string.username_not_null));
    } else if (TextUtils.isEmpty(model.getTelephone())) {
        modelListView.showError(modelListView.getContext().getString(R.string.phone_not_null));
    } else if (TextUtils.isEmpty(model.getProvince())) {
        modelListView.showError(modelListView.getContext().getString(R.string.select_addr));
    } else if (TextUtils.isEmpty(model.getStreet())) {
        modelListView.showError(modelListView.getContext().getString(R.string.add_addr_addr));
    } else if (TextUtils.isEmpty(model.getPostCode())) {
        modelListView.showError(modelListView.getContext().getString(R.string.input_zipcode));
    } else {
      // A new address is sent with ADD_ONE and no id. An existing one uses EDIT_ONE with
      // its id ahead of the same fields, so the argument order must stay in step with the use
      // case.
      if (model.isNew()){
          load(AddressApi.ADD_ONE, model.getName(), model.getPostCode(), model.getTelephone(), model.getProvince(), model.getCity(), model.getDistrict(), model.getStreet());
      }else{
          load(AddressApi.EDIT_ONE, model.getId(), model.getName(), model.getPostCode(), model.getTelephone(), model.getProvince(), model.getCity(), model.getDistrict(), model.getStreet());
      }
    }
  }

}
