/*
 * Stand-in for tbruyelle's RxPermissions, which no registry serves. request() gives an Observable
 * that, once subscribed, emits whether every permission is granted and completes. When all are
 * granted already it answers at once; otherwise it asks the system through a fragment without a
 * view added to the activity (or to the fragment), and when the answer comes back it emits what
 * ContextCompat.checkSelfPermission then says.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentManager fragmentManager;
    private final ContextProvider contextProvider;

    public RxPermissions(final FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        contextProvider = new ContextProvider() {
            @Override
            public Context get() {
                return activity;
            }
        };
    }

    public RxPermissions(final Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
        contextProvider = new ContextProvider() {
            @Override
            public Context get() {
                return fragment.requireContext();
            }
        };
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                if (allGranted(contextProvider.get(), permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                getFragment().request(permissions, emitter);
            }
        });
    }

    static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment getFragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    private interface ContextProvider {
        Context get();
    }
}
