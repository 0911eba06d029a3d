/*
 * Paged list state lives in page, loadedPage and models. loadList, loadMore and refresh set page
 * and call the superclass. The superclass's result comes back through showList, which either
 * resets or extends the accumulated list and then records that page as loaded.
 */
package com.dormevo.app.acgnshop.presentation.presenter;

import com.dormevo.app.acgnshop.domain.bean.mapper.DataMapper;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * {@link ListPresenter} for a paged list. Pages count from 1 and hold getSize() items. Each loaded
 * page is appended to the pages loaded before, and the view always receives the whole list. While
 * a page renders, getPage() is that page, so a view can tell the last page by
 * {@code models.size() < getPage() * getSize()}.
 */
public abstract class MoreListPresenter<B, M> extends ListPresenter<B, M> {

  private static final int PAGE_SIZE = 10;

  /**
   * The page of the current or last request.
   */
  private int page = 1;
  /**
   * The pages loaded so far; 0 before the first page arrives.
   */
  private int loadedPage = 0;
  private final List<M> models = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public MoreListPresenter(UseCase getListUseCase,
                           DataMapper<B, M> dataMapper) {
    super(getListUseCase, dataMapper);
  }

  public int getPage() {
    return page;
  }

  public int getSize() {
    return PAGE_SIZE;
  }

  /**
   * Loads the first page not loaded yet: page 1 at first, the failed page again after an error.
   */
  @Override
  public void loadList() {
    // loading comes from ListPresenter; ignoring calls while a request runs keeps page fixed until
    // its response arrives.
    if (loading) return;
    // Example: with pages 1 and 2 loaded, loadedPage is 2 and page 3 is requested; if it fails,
    // loadedPage stays 2 and the next call asks for page 3 again.
    page = loadedPage + 1;
    super.loadList();
  }

  /**
   * Loads the page after the last loaded one and appends it.
   */
  public void loadMore() {
    loadList();
  }

  /**
   * Loads page 1 again; the list shown is replaced once it arrives.
   */
  public void refresh() {
    if (loading) return;
    // loadedPage changes only when page 1 arrives, so after a failed refresh the next loadMore
    // continues after the old pages.
    page = 1;
    super.loadList();
  }

  @Override
  protected void showList(Collection<M> pageModels) {
    // Page 1 means a first load or a refresh, so the pages held before are dropped.
    if (page == 1) {
      models.clear();
    }
    models.addAll(pageModels);
    loadedPage = page;
    // A copy is passed so the view never holds the list that later pages change.
    super.showList(new ArrayList<>(models));
  }
}
