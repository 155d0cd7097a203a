package com.dranerel.smeceleapp.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (e.g. a maintenance report PDF) into a folder, through the app's HTTP client.
 * The listener is called on the download thread, not the UI thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            synchronized (DownloadUtil.class) {
                if (downloadUtil == null) {
                    downloadUtil = new DownloadUtil();
                }
            }
        }
        return downloadUtil;
    }

    private DownloadUtil() {
    }

    /**
     * @param url        文件地址
     * @param workOrderNo 工单号, names the download in the log
     * @param saveDir    保存目录, created when missing
     * @param fileName   保存的文件名; an existing file of that name is replaced
     * @param listener   进度与结果. A failed or unfinished download leaves no file behind.
     */
    public void download(final String url, final String workOrderNo, final String saveDir,
                         final String fileName, final OnDownloadListener listener) {
        OkHttpUtil.getInstance().doGetDownLoad(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DownloadUtil", "download failed: " + workOrderNo, e);
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    int len;
                    try (InputStream is = body.byteStream();
                         FileOutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // The length is unknown (-1) for a chunked reply; no progress then.
                            if (total > 0) {
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                        fos.flush();
                    }
                    Log.v("DownloadUtil", "downloaded " + workOrderNo + " to " + file.getAbsolutePath());
                    listener.onDownloadSuccess(file, fileName);
                } catch (Exception e) {
                    file.delete();
                    Log.e("DownloadUtil", "download failed: " + workOrderNo, e);
                    listener.onDownloadFailed(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * @param file     the saved file
         * @param fileName its name as given to download
         */
        void onDownloadSuccess(File file, String fileName);

        /**
         * @param progress 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
