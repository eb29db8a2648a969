/*
 * Returns false for a null context. Otherwise, when p_2.a() is true the answer comes from
 * k_2.a(context); if not, it is whether the process making the current IPC call holds the SECURITY
 * permission named below.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import com.oplus.prinodor.f_2;
import com.oplus.prinodor.k_2;
import com.oplus.prinodor.p_2;

/**
 * 权限检查器
 * 该类用于检测调用方是否持有安全权限
 */
public class PermissionChecker implements f_2 {

    @Override
    public boolean a(Context context) {
        if (context != null) {
            if (p_2.a()) {
                return new k_2().a(context);
            }

            // checkCallingPermission returns a denied result when no IPC call is being handled.
            int result = context.checkCallingPermission("com.oppo.permission.safe.SECURITY");
            return result == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }
}
