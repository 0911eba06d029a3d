/*
 * Process-wide, tag-based event bus. register attaches an action to a tag and returns an Event
 * handle, post pushes an object to every action under that tag, and unregister removes one handle.
 * Each registration gets its own PublishSubject, so an action receives only objects posted after
 * it registered, on the thread that calls post.
 */
package com.dormevo.app.acgnshop.presentation.utils;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxBus {
    private static volatile RxBus mDefaultInstance;

    private RxBus() {
    }

    public static RxBus getDefault() {
        // Double-checked locking on the volatile field creates only one instance even when threads
        // race on first use.
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    private ConcurrentHashMap<Object, List<Event>> subjectMapper = new ConcurrentHashMap<>();

    public <T> Event<T> register(@NonNull Object tag, Action1<T> action) {
        List<Event> subjectList = subjectMapper.get(tag);
        // A new list is made when the tag has none; one tag can hold many events, and the same
        // action registered twice gets two entries.
        if (null == subjectList) {
            subjectList = new CopyOnWriteArrayList<>();
        }

        Subject<T,T> subject = PublishSubject.create();
        Event<T> event = new Event<>();
        event.subject = subject;
        event.subscription = event.subject.subscribe(action);
        subjectList.add(event);
        // The list is stored after the add, so a freshly created list ends up in the map.
        subjectMapper.put(tag, subjectList);
        return event;
    }

    public <T> void unregister(@NonNull Object tag, @NonNull Event<T> event) {
        if (!event.subscription.isUnsubscribed()) {
            event.subscription.unsubscribe();
        }
        List<Event> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            subjects.remove(event);

            // Dropping an empty list keeps tags with no listeners out of the map.
            if (subjects.isEmpty()) {
                subjectMapper.remove(tag);
            }
        }
    }

    public void post(@NonNull Object tag, @NonNull Object content) {
        List<Event> subjectList = subjectMapper.get(tag);
        if (!(null == subjectList || subjectList.isEmpty())) {
            for (Event event : subjectList) {
                event.subject.onNext(content);
            }
        }
    }


    /**
     * Only drops the singleton reference: existing registrations stay subscribed, and the next
     * getDefault builds a new bus with an empty map.
     */
    public static void clear() {
        mDefaultInstance = null;
    }

    public static class Event<T> {
        Subject<T, T> subject; // Subject implements both Observer and Observable
        Subscription subscription;
    }
}
