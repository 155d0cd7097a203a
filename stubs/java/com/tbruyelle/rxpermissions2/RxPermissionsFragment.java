/*
 * Stand-in for tbruyelle's RxPermissionsFragment, which no registry serves: the fragment without a
 * view through which RxPermissions asks for permissions. When the system answers, each pending
 * request emits whether all its permissions are granted now, and completes.
 */
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final List<String[]> pendingPermissions = new ArrayList<>();
    private final List<ObservableEmitter<Boolean>> pendingEmitters = new ArrayList<>();

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        pendingPermissions.add(permissions);
        pendingEmitters.add(emitter);
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        List<String[]> answered = new ArrayList<>(pendingPermissions);
        List<ObservableEmitter<Boolean>> emitters = new ArrayList<>(pendingEmitters);
        pendingPermissions.clear();
        pendingEmitters.clear();
        for (int i = 0; i < emitters.size(); i++) {
            emitters.get(i).onNext(RxPermissions.allGranted(requireContext(), answered.get(i)));
            emitters.get(i).onComplete();
        }
    }
}
