/*
 * Paged list presenter whose request is built from the attached CommonListView: getList reads the
 * view's method and param, then runs the list use case with page and size appended. setView must
 * be called before getList, because getList reads modelListView.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import android.text.TextUtils;

import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.view.CommonListView;
import com.dormevo.app.acgnshop.presentation.view.ModelListView;
import com.dormevo.lib.util.LogUtil;

/**
 * {@link com.dormevo.app.acgnshop.presentation.presenter.Presenter} that control the flow of data
 * for a paged list view whose method and parameter are taken from a {@link CommonListView}.
 */
public class CommonMoreListPresenter<B, M> extends MoreListPresenter<B, M> {

  /**
   * Null until setView is called; both getView and getList read it.
   */
  protected CommonListView<M> modelListView;

  @SuppressWarnings("unchecked")
  public CommonMoreListPresenter(UseCase getListUseCase,
                                 DataMapper<B, M> dataMapper) {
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
  protected void getList() {
    int method = modelListView.getMethod();
    String param = modelListView.getParam();
    LogUtil.e(this, "getList", "method=" + method + ", param=" + param);

    // An empty or null param is left out, so the use case gets either {method, page, size} or
    // {method, param, page, size}. For example, with param "", getPage() 1 and getSize() 20, it
    // gets {method, 1, 20}.
    if (TextUtils.isEmpty(param)) {
      getListUseCase.execute(createSubscriber(),
              createFunc1(),
              new Object[]{modelListView.getMethod(), getPage(), getSize()});
    } else {
      getListUseCase.execute(createSubscriber(),
              createFunc1(),
              new Object[]{modelListView.getMethod(), param, getPage(), getSize()});
    }
  }

}
