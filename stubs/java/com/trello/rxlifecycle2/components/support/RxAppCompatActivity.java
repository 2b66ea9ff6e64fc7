<<<<<<< HEAD
// Stand-in for rxlifecycle-components (com.trello.rxlifecycle2.components.support): the served 2.2.2 is
// built on the old support library, so this one is on AndroidX, over the served rxlifecycle-android.
=======
// Stand-in for rxlifecycle-components (com.trello.rxlifecycle2): the served 2.x build extends the
// old support library, not AndroidX. Same behaviour on AppCompatActivity: lifecycle events as a
// stream, and transformers that end a stream at the matching event.
>>>>>>> core
package com.trello.rxlifecycle2.components.support;

import android.os.Bundle;

<<<<<<< HEAD
=======
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
>>>>>>> core
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
<<<<<<< HEAD
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
=======

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
>>>>>>> core
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
<<<<<<< HEAD
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
=======
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
>>>>>>> core
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
<<<<<<< HEAD
=======
    @NonNull
>>>>>>> core
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
<<<<<<< HEAD
    protected void onCreate(Bundle savedInstanceState) {
=======
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
>>>>>>> core
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
<<<<<<< HEAD
=======
    @CallSuper
>>>>>>> core
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
<<<<<<< HEAD
=======
    @CallSuper
>>>>>>> core
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
<<<<<<< HEAD
=======
    @CallSuper
>>>>>>> core
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
<<<<<<< HEAD
=======
    @CallSuper
>>>>>>> core
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
<<<<<<< HEAD
=======
    @CallSuper
>>>>>>> core
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
