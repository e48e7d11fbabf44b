/*
 * Builds a runtime permission request for an Activity or androidx Fragment and reports a single
 * outcome through a Callback. request() denies any permission missing from the app's manifest and
 * grants outright below Android M. Otherwise it asks the system only for permissions not yet held
 * and stores the callback under a fresh request code. The host must forward its results to the
 * static onRequestPermissionsResult, which finds and removes that code and calls onGranted only if
 * every result was granted.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionRequest {

    /**
     * Shared by all requests; codes start at 1 and rise by one for each system request.
     */
    private static AtomicInteger requestCodeCounter = new AtomicInteger(0);
    private static SparseArray<Callback> callbacks = new SparseArray<>();

    private Object host;
    private String[] permissions;
    private Callback callback;

    /**
     * Filled once per process with every permission the manifest requests, not with what the user
     * has granted.
     */
    private static Set<String> grantedPermissions;

    private PermissionRequest(Object host) {
        this.host = host;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    public PermissionRequest setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        final Activity activity = toActivity(host);
        if (activity == null) {
            // A Fragment that is not attached gives a null activity and also ends here.
            throw new IllegalArgumentException(host.getClass().getName() + " is not supported");
        }

        loadGrantedPermissions(activity);
        // A permission missing from the manifest is denied at once without asking the system, and
        // later entries are not checked.
        for (String p : permissions) {
            if (!grantedPermissions.contains(p)) {
                if (callback != null) {
                    callback.onDenied();
                }
                return;
            }
        }

        // Before M, manifest permissions are granted at install, so passing the check above is
        // enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }

        List<String> permissionsList = findDeniedPermissions(activity, permissions);
        if (permissionsList.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }

        // 需要申请动态权限
        int requestCode = nextRequestCode();
        String[] array = permissionsList.toArray(new String[permissionsList.size()]);
        // Only the missing permissions are asked for; a null callback is stored as null, so its
        // result is later ignored.
        dispatchPermissionRequest(host, array, requestCode);
        callbacks.put(requestCode, callback);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Unknown or already handled codes return silently; removing the entry makes each code
        // fire at most once.
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        callbacks.remove(requestCode);

        // An empty grantResults array passes this loop and ends in onGranted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }

        callback.onGranted();
    }

    private static void dispatchPermissionRequest(Object host, String[] permissions, int requestCode) {
        // Other host types do nothing here, but request() has already rejected them.
        if (host instanceof Activity) {
            ((Activity) host).requestPermissions(permissions, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(permissions, requestCode);
        }
    }

    private static List<String> findDeniedPermissions(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list;
    }

    private static synchronized void loadGrantedPermissions(Context context) {
        if (grantedPermissions == null) {
            grantedPermissions = new HashSet<>();
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                // If the lookup throws, the set stays empty and is never reloaded, so any later
                // request naming a permission is denied.
                Collections.addAll(grantedPermissions, pi.requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private static Activity toActivity(Object object) {
        if (object != null) {
            if (object instanceof Activity) {
                return (Activity) object;
            }
            if (object instanceof Fragment) {
                return ((Fragment) object).getActivity();
            }
        }
        return null;
    }

    private static int nextRequestCode() {
        return requestCodeCounter.incrementAndGet();
    }

    public interface Callback {
        void onGranted();
        void onDenied();
    }
}
