// Stand-in for the MixPermission runtime-permission helper (com.cloud.permission.library), not served on
// Maven Central: a small working one. start() answers at once when every permission is held; otherwise it asks
// the system through the activity's result registry (a ComponentActivity) and reports the outcome; from any
// other context it reports the missing permissions as denied.
package com.cloud.permission.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The permission flow keeps no state between calls. Each start() checks the permissions again.
 * With an activity, it registers a one-off launcher in the result registry under a key made unique
 * by a shared counter, unregisters it when the answer arrives, and decides from a fresh self-check
 * rather than the returned map. onGranted receives a new list of every requested permission, and
 * onDenied only those still not granted. With a null context every permission counts as missing.
 * Setting requests open this app's settings page, adding a new-task flag when the context is no
 * activity.
 */
public final class MixPermission {
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private MixPermission() { }

    public interface Action<T> {
        void onAction(T data);
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    /** True when a permission of the list is refused and the system will no longer ask for it. */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity) || deniedPermissions == null) return false;
        Activity activity = (Activity) context;
        for (String permission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static final class Options {
        private final Context context;

        Options(Context context) { this.context = context; }

        public RuntimeOption runtime() { return new RuntimeOption(context); }
    }

    public static final class RuntimeOption {
        private final Context context;
        private boolean managerStorage = true;

        RuntimeOption(Context context) { this.context = context; }

        public RuntimeOption setManagerStorage(boolean managerStorage) {
            this.managerStorage = managerStorage;
            return this;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(context, permissions);
        }

        public SettingRequest setting() { return new SettingRequest(context); }
    }

    public static final class PermissionRequest {
        private final Context context;
        private final String[] permissions;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        PermissionRequest(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions == null ? new String[0] : permissions;
        }

        public PermissionRequest onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequest onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                if (granted != null) granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
                return;
            }
            if (!(context instanceof ComponentActivity)) {
                if (denied != null) denied.onAction(missing);
                return;
            }
            ComponentActivity activity = (ComponentActivity) context;
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(
                    "MixPermission#" + REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        List<String> stillMissing = missing();
                        if (stillMissing.isEmpty()) {
                            if (granted != null) granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
                        } else if (denied != null) {
                            denied.onAction(stillMissing);
                        }
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        }

        private List<String> missing() {
            List<String> list = new ArrayList<>();
            for (String permission : permissions) {
                if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    list.add(permission);
                }
            }
            return list;
        }
    }

    public static final class SettingRequest {
        private final Context context;

        SettingRequest(Context context) { this.context = context; }

        /** Opens this app's page in the system settings. */
        public void start(int requestCode) {
            if (context == null) return;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
