/*
 * Singleton-scoped root Dagger component built from ApplicationModule. It exposes the application
 * context, a ThreadExecutor, a PostExecutionThread and one Repository per bean type (user,
 * product, order, address); components that depend on it, such as ActivityComponent and
 * FragmentComponent, can use only these exposed bindings. It also offers inject for BaseActivity.
 */
package com.dormevo.app.acgnshop.presentation.internal.di.components;

import android.content.Context;

import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.repository.Repository;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ApplicationModule;
import com.dormevo.app.acgnshop.presentation.view.activity.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = ApplicationModule.class
)
public interface ApplicationComponent {
    void inject(BaseActivity baseActivity);

    //Exposed to sub-graphs.
    Context context();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    // Repositories
    Repository<UserBean> userRepository();

    Repository<ProductBean> productRepository();

    Repository<OrderBean> orderRepository();

    Repository<AddressBean> addressRepository();

}
