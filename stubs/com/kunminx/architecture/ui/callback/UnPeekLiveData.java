package com.kunminx.architecture.ui.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for UnPeek-LiveData's observeInActivity (the served 7.x lacks it): an observer gets only
 * the values set after it was added, never a replay of an earlier one.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        final int start = version;
        super.observe(activity, value -> {
            if (version > start) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}
