/*
 * Offers a downloadable tax-return form. Tapping download plays a reward ad, and when the reward
 * ends, the form bundled in assets as ziliao.doc is copied to the Downloads area. A toast then
 * reports the saved path or a failure. downloadFile writes through MediaStore on Android 10 and
 * later, and by a plain file copy on earlier versions. The same copy also runs from
 * onHasPermissions when hasStorage is set.
 */
package com.briromex.tuishuizhushou.fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.briromex.tuishuizhushou.base.BaseFragment;
import com.briromex.tuishuizhushou.databinding.FragmentZiliaoBinding;
import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.brivatec.gremorelib.oututils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZiliaoFragment extends BaseFragment {
    private FragmentZiliaoBinding mBind;
    private boolean hadLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentZiliaoBinding.inflate(LayoutInflater.from(getContext()));
            // Copies the permission-tip views into fields not declared in this class, once, on
            // first inflation.
            tvTipTitle = mBind.tvTipTitle;
            tvTipContent = mBind.tvTipContent;
            rlPermissionTip = mBind.rlPermissionTip;
            mBind.tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The copy happens only inside onRewardEnd, so tapping download alone writes
                    // nothing until the reward callback fires.
                    OutRewardAdProcessor.showRewardAd(getActivity(), "ziliao", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            String path = downloadFile();
                            // An empty result means failure; any other value is appended to the
                            // success text. requireContext throws if the fragment has detached
                            // before the ad finishes.
                            Toast.makeText(requireContext(), path.isEmpty() ? "下载失败" : "下载成功："+path, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    /**
     * Copies the asset and returns the path shown to the user, or an empty string on IOException.
     */
    private String downloadFile(){
        // From API 29 on, the file is created through MediaStore.Downloads instead of by writing
        // to a public path.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "个人所得税年度自行纳税申报表.doc");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/msword");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING set to 1 keeps the entry hidden from other apps until the copy
                // completes.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            }
            ContentResolver contentResolver = Utils.getApp().getContentResolver();
            // When insert returns null, the copy is skipped and the method continues to the final
            // return.
            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream outputStream = contentResolver.openOutputStream(uri);
                     InputStream inputStream = Utils.getApp().getAssets().open("ziliao.doc")) {
                    // Copies in 4096-byte chunks until read returns -1. Each write uses only
                    // bytesRead bytes, so a short last chunk is not padded.
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Clearing first makes the update change only IS_PENDING, which publishes
                        // the finished entry.
                        values.clear();
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        contentResolver.update(uri, values, null, null);
                    }
                } catch (IOException e) {
                    // On IOException the partly written entry is removed, and the empty string
                    // tells the caller the copy failed.
                    contentResolver.delete(uri, null, null);
                    return "";
                }
            }

        }else{
            // Before API 29, the file is written directly into the public Downloads directory.
            File dir  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if(ReasonUtils.isBaidu()) {
                // When the ReasonUtils check returns true, the app-specific external directory
                // "download" is used instead.
                dir = Utils.getApp().getExternalFilesDir("download");
            }
            File file = new File(dir,"个人所得税年度自行纳税申报表" + ".doc");
            try {
                if(!dir.exists()){
                    // mkdir creates only the last path level. If the directory still cannot be
                    // written, opening the output stream raises IOException and the method returns
                    // an empty string.
                    dir.mkdir();
                }
                try (InputStream inputStream = Utils.getApp().getAssets().open("ziliao.doc");
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }


                // Asks the media scanner to index the new file so it shows up in file and media
                // browsers. The null callbacks mean nothing waits for the scan.
                MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()}, null, null);
                return file.getAbsolutePath();
            }catch (IOException e){
                return "";
            }
        }
        // For the MediaStore branch, the reported path is built from the public Downloads
        // directory plus the display name rather than read back from the inserted entry.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator
                + "个人所得税年度自行纳税申报表.doc";
    }

    @Override
    public void onHasPermissions(int requestCode) {
        super.onHasPermissions(requestCode);
        // The copy runs only when the hasStorage flag is set; other permission grants do nothing
        // here.
        if (hasStorage) {
            String path = downloadFile();
            Toast.makeText(requireContext(), path.isEmpty() ? "下载失败" : "下载成功："+path, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the native ad for the "ziliao" slot each time the fragment resumes.
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "ziliao");
    }
}
