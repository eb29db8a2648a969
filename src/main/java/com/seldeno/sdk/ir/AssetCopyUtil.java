/*
 * Copies a bundled asset path to the file system, recursing through directories: a path whose
 * asset listing has entries is treated as a directory and each child is copied, while any other
 * path is streamed to destDir as a file.
 */
package com.seldeno.sdk.ir;

import android.content.Context;
import android.text.TextUtils;

import com.hzy.tvmao.KookongSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetCopyUtil {

    private static Context getContext() {
        return KookongSDK.getContext();
    }

    public static boolean copyAssets(String assetDir, String destDir) {
        Context ctx = getContext();

        // Creates the parent of destDir first; destDir must contain File.separator, since
        // otherwise substring throws here, outside the try.
        String desDirStr = destDir.substring(0, destDir.lastIndexOf(File.separator));
        File f = new File(desDirStr);
        if (!f.exists()) {
            f.mkdirs();
        }
        try {
            String[] files = ctx.getAssets().list(assetDir);
            if (files.length > 0) {
                new File(destDir).mkdirs();
                for (String file : files) {
                    // E.g. assetDir "ir" with child "a.db" recurses as ("ir/a.db", destDir +
                    // "/a.db"); an empty assetDir gets no prefix.
                    copyAssets((TextUtils.isEmpty(assetDir) ? "" : assetDir + "/") + file, destDir + "/" + file);
                }
            } else {
                InputStream is = ctx.getAssets().open(assetDir);
                FileOutputStream fos = new FileOutputStream(new File(destDir));
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                is.close();
                fos.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
