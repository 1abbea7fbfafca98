/*
 * Answers from grants already in place, such as those set through Robolectric, while the real
 * library would prompt for any permission not yet granted.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Stand-in for RxPermissions (RxJava 1; library not served here): requestEach emits one
 * Permission per name with the grant state the system reports for the activity. It shows no
 * request dialog.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> list = new ArrayList<>();
        for (String name : permissions) {
            list.add(new Permission(name, ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED));
        }
        return Observable.from(list);
    }
}
