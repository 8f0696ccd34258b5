package com.briromex.tuishuizhushou.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Common parent of the tab pages. A page that asks for storage shows its own tip views through
 * these fields; the answer hides the tip and reaches the page through onHasPermissions.
 */
public class BaseFragment extends Fragment {
    protected TextView tvTipTitle;
    protected TextView tvTipContent;
    protected View rlPermissionTip;
    /**
     * Whether storage access was granted in the last permission answer.
     */
    protected boolean hasStorage = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first storage entry in the answer counts; the loop returns as soon as it finds
        // one.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])) {
                if (rlPermissionTip != null) {
                    rlPermissionTip.setVisibility(View.GONE);
                }
                // A missing result for that index counts as denied.
                hasStorage = grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                // Runs after the tip is hidden and hasStorage is updated. An answer with no
                // storage permission in it leaves hasStorage unchanged and skips this call.
                onHasPermissions(requestCode);
                return;
            }
        }
    }

    /**
     * Called after a storage permission answer; hasStorage holds the result.
     */
    public void onHasPermissions(int requestCode) {
    }
}
