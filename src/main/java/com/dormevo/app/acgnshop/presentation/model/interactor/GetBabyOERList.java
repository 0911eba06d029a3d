/*
 * Wraps BabyOER.getAll in an RxJava Observable so the UseCase base class can run the read on its
 * executors. Each subscription runs the query again, emits one collection in ascending sortIndex
 * order, then completes.
 */
package com.dormevo.app.acgnshop.presentation.model.interactor;

import com.dormevo.app.acgnshop.domain.executor.PostExecutionThread;
import com.dormevo.app.acgnshop.domain.executor.ThreadExecutor;
import com.dormevo.app.acgnshop.domain.interactor.UseCase;
import com.dormevo.app.acgnshop.presentation.model.BabyOER;

import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetBabyOERList extends UseCase {

    @Inject
    public GetBabyOERList(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    public Observable buildUseCaseObservable(final Object... object) {
        return Observable.create(new Observable.OnSubscribe<Collection<BabyOER>>() {
            @Override
            public void call(Subscriber<? super Collection<BabyOER>> subscriber) {
                // getAll returns null when its query fails, so subscribers can receive null here
                // instead of an error. Any arguments passed in are ignored.
                subscriber.onNext(BabyOER.getAll());
                subscriber.onCompleted();
            }
        });
    }
}
