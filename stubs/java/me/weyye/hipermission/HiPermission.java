// Stand-in for HiPermission (me.weyye.hipermission), which no registry serves. Checks the
// permissions with ContextCompat and reports the result; it shows no request sheet. Several
// permissions: granted ones get onGuarantee, and onFinish follows when all are granted; otherwise
// each denied one gets onDeny and the check ends with onClose. One permission: onGuarantee or
// onDeny.
package me.weyye.hipermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private List<PermissionItem> permissions = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<Integer> denied = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i).Permission;
            if (isGranted(permission)) {
                callback.onGuarantee(permission, i);
            } else {
                denied.add(i);
            }
        }
        if (denied.isEmpty()) {
            callback.onFinish();
            return;
        }
        for (int i : denied) {
            callback.onDeny(permissions.get(i).Permission, i);
        }
        callback.onClose();
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (isGranted(permission)) {
            callback.onGuarantee(permission, 0);
        } else {
            callback.onDeny(permission, 0);
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
