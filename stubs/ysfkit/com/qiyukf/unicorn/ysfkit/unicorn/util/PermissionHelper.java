// Stand-in for the Qiyu kit's PermissionHelper (not in the tree): asks for runtime permissions from a fragment and reports the answer.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionHelper {
    public interface Callback {
        void onGranted();

        void onDenied();
    }

    private final Fragment fragment;
    private String[] permissions = new String[0];
    private Callback callback;

    private PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PermissionHelper with(Fragment fragment) {
        return new PermissionHelper(fragment);
    }

    public PermissionHelper setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /** answers at once when all are granted, else asks the user through a headless fragment */
    public void request() {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment request = new RequestFragment();
                request.permissions = permissions;
                request.callback = callback;
                fragment.getChildFragmentManager().beginTransaction().add(request, "ysf_permission").commitAllowingStateLoss();
                return;
            }
        }
        callback.onGranted();
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        Callback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    if (callback == null) return;
                    if (result.isEmpty() || result.containsValue(false)) callback.onDenied();
                    else callback.onGranted();
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) launcher.launch(permissions);
        }
    }
}
