/*
 * Shows the user's stored signature, or a pad to draw a new one, and uploads a newly drawn
 * signature. On start, MyRunnable asks the server about the user's signature, and its data value
 * reaches MyHandler as message 2. MyHandler then either shows the drawing area or calls getImag,
 * which downloads the image, caches it as my_signature.png under path and sends message 4 to
 * display it. Saving writes that same file and MyRunnable2 uploads it; success arrives as message
 * 5, which reloads the file, shows it and broadcasts the change. Results of background work reach
 * the views only through myHandler.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.SignatureView;
import com.dranerel.smeceleapp.databinding.ActivitySignatureBinding;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignatureActivity extends BaseActivity {
    private ActivitySignatureBinding binding;
    private SignatureView sv;
    private LinearLayout bt_clear,bt_save;//清空、保存签名
    private ImageView my_signature;

    /**
     * Assigned in onCreate; this base context is used for the files directory and for local
     * broadcasts.
     */
    public static Context mContext;
    /**
     * Holds the most recently created instance; onDestroy clears it only if it still refers to
     * that instance.
     */
    public static UserSignatureActivity videoFullActivity;
    private ImageView page_back;

    /**
     * Static so that the runnables and getImag's thread can post to it; onCreate replaces it with
     * a new MyHandler each time the activity is created.
     */
    private static Handler myHandler = null;
    /**
     * Directory of the cached signature, ending in a slash so that file names can be appended
     * directly; it is set in init.
     */
    private String path="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        videoFullActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();

        getIntent();

        page_back = (ImageView) findViewById(R.id.page_back);
        page_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.notice_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserSignatureActivity.this,com.dranerel.smeceleapp.ui.userset.UserSignatureNoticeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim_left, R.anim.exit_anim_left);
            }
        });

        // Created on the main thread, so the no-argument Handler constructor binds it to the main
        // Looper and dispatchMessage runs where views may be touched. It must exist before init
        // starts MyRunnable, which posts to it.
        myHandler = new MyHandler();
        init();
    }

    private void init() {
        // The app-specific external files directory plus pics/; mkdirs creates it and any parents
        // before anything writes my_signature.png into it.
        path =  mContext.getApplicationContext().getExternalFilesDir("").getAbsolutePath() + "/" +"pics"+"/";
        File file1 = new File(path);
        if (!file1.exists()){

            file1.mkdirs();
        }
        bt_clear= (LinearLayout) (findViewById(R.id.bt_clear_main_activity));
        sv = (SignatureView) (findViewById(R.id.sv_main_activity));
        my_signature= (ImageView) findViewById(R.id.my_signature);

        // Clearing hides the loaded image and brings back the drawing area so the user can sign
        // again.
        bt_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_signature.setVisibility(View.GONE);
                sv.setVisibility(View.VISIBLE);
                sv.clear();
            }
        });
        bt_save= (LinearLayout) findViewById(R.id.bt_save_main_activity);
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves to the same file that getImag caches into; MyRunnable2 then uploads
                // whatever is at that path.
                sv.save(path+"my_signature.png");

                //开启子线程上传图片
                ThreadPoolUtils.execute( new UserSignatureActivity.MyRunnable2());
            }
        });
        // Starts the signature lookup as soon as the views and the directory are ready.
        ThreadPoolUtils.execute(new UserSignatureActivity.MyRunnable());
    }

    /**
     * Handler
     */
    private class MyHandler extends Handler{
        /**
         * Overrides dispatchMessage rather than handleMessage, so every message is handled here
         * directly. Message 2 carries the server's data string, 4 a downloaded Bitmap and 5 a
         * successful upload with no payload; 1, 3 and 6 do nothing.
         */
        @Override
        public void dispatchMessage(Message msg) {
            Intent intent;
            String change;
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    if (msg.obj != null) {
                        String  data=(String) msg.obj;
                        // A JSON null for data comes back from getString as the text null, which
                        // is treated as having no stored signature, so the drawing area is shown.
                        if(data.equals("null")){
                            my_signature.setVisibility(View.GONE);
                            sv.setVisibility(View.VISIBLE);
                        }else {
                            //开启子线程获取图片
                            getImag(data);
                        }
                    }
                    break;
                case 3:
                    break;
                // The Bitmap was decoded on getImag's thread. It is shown here, and the drawing
                // area is made INVISIBLE, which keeps its layout space, unlike GONE.
                case 4:
                    if (msg.obj != null) {
                        Bitmap bitmap= (Bitmap)msg.obj;
                        my_signature.setImageBitmap(bitmap);
                        my_signature.setVisibility(View.VISIBLE);
                        sv.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 5:
                    // Reloads the just-uploaded file from disk; getLoacalBitmap returns null if
                    // the file cannot be read, which leaves the ImageView empty.
                    Bitmap bitmap = getLoacalBitmap( path+"my_signature.png");
                    my_signature.setImageBitmap(bitmap);
                    my_signature.setVisibility(View.VISIBLE);
                    sv.setVisibility(View.INVISIBLE);
                    // Uses a local broadcast with action hasSignaturePics and extra change=yes to
                    // tell listeners in this process that a signature now exists.
                    intent = new Intent("hasSignaturePics");
                    change = "yes";
                    intent.putExtra("change", change);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                    Toast.makeText(MyApplication.getAppContext(), "保存电子签名成功！", Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    break;
                default:
                    System.out.println("nothing to do");
                    break;
            }
        }
    }

    /**
     * Decodes a file into a Bitmap. It returns null when the file is missing or reading fails, and
     * BitmapFactory also yields null for data it cannot decode. try-with-resources closes the
     * stream in every case.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);//把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     *  后台根据用户id获取签名照片名
     */
    private class MyRunnable implements Runnable{
        @Override
        public void run() {
            String address="/api/zhdt-auth-service/v3/acc-signature/estimate?" +
                    "userId=";
            // The endpoint path is appended to the base address held by MyApplication.
            String url= MyApplication.appUrlAddress+address;
            // The request is asynchronous; the callback handles the result and hands it to the
            // main thread through myHandler.
            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    super.onFailure(call,e);
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String str = response.body().string();
                    JSONObject jsonObject;

                    try {
                        try {
                            // A body that is not valid JSON is ignored, so the screen keeps what
                            // it already shows.
                            jsonObject = new JSONObject(str);
                        } catch (Exception e) {
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // Any code other than 2000 stops here without posting to myHandler; 4005
                        // also calls MainActivity.logout, and 4010 calls
                        // MainActivity.refreashToken.
                        if(!httpRecordDomain.getCode().equals("2000")){
                            if(httpRecordDomain.getCode().equals("4005")){
                                MainActivity.logout();
                            }
                            else if(httpRecordDomain.getCode().equals("4010")){
                                MainActivity.refreashToken();
                            }
                            return;
                        }
                        httpRecordDomain.setMessage(jsonObject.getString("message"));
                        // total is optional: a missing or non-integer value is stored as null
                        // instead of aborting the parse.
                        try{
                            httpRecordDomain.setTotal(jsonObject.getInt("total"));
                        }catch (Exception e){
                            httpRecordDomain.setTotal(null);
                        }
                        // message, data and requestid are required; if one is missing, getString
                        // throws a JSONException, which is caught below, and no message is posted.
                        httpRecordDomain.setData(jsonObject.getString("data"));
                        httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                        String content=httpRecordDomain.getData();

                        // data is sent as message 2 so that MyHandler can choose between showing
                        // the drawing area and downloading the image.
                        Message message = new Message();
                        message.what=2;
                        message.obj=content;
                        myHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * 根据图片url获取图片对应的bitmap
     * @param imgurl
     */
    private void getImag(final String imgurl) {
        // A separate thread is needed because MyHandler calls this on the main thread, where
        // Android rejects network I/O.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    // A data value that is not a valid URL ends the thread with no change to the
                    // screen.
                    url = new URL(imgurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }

                HttpURLConnection  conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) url
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    //获取输入流
                    is = conn.getInputStream();
                    //根据得到的输入流生成位图对象
                    int len = 0;
                    //构建Bitmap
                    int size = conn.getContentLength();
                    //长度未知时不处理
                    if (size == -1) {
                        return;
                    }
                    // Reads at most size bytes in chunks of up to 512; for a size of 1200, the
                    // reads ask for 512, 512 and then 176. The loop also stops early if read
                    // returns -1 at the end of the stream, which leaves a shorter array.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    //读取缓冲区
                    byte[] array_bf = new byte[512];
                    //循环遍历把inputstream 赋值到arry数组中
                    while(bos.size() < size
                            && (len = is.read(array_bf, 0, Math.min(array_bf.length, size - bos.size()))) > 0) {
                        bos.write(array_bf, 0, len);
                    }
                    byte [] arry = bos.toByteArray();

                    // decodeByteArray returns null for a truncated or non-image body, and then
                    // nothing is saved or posted.
                    Bitmap bitmap =BitmapFactory.decodeByteArray(arry,0,arry.length);

                    //图片不为空时保存到本地并显示
                    if (bitmap != null) {

                        // Overwrites the local copy so the cached file matches the downloaded
                        // image; PNG is lossless, so the quality value of 100 has no effect.
                        File imageFilePath = new File(path+"my_signature.png");

                        FileOutputStream fos =null;
                        try{
                            fos = new FileOutputStream(imageFilePath);
                            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                                    fos)) {
                                fos.flush();
                            }
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                        finally{
                            // If close throws an IOException here, the outer catch handles it and
                            // the message below is not sent.
                            if (fos != null) {
                                fos.close();
                            }
                        }

                        // The Bitmap is sent as message 4 so that it is set on the ImageView on
                        // the main thread.
                        Message message=new Message();
                        message.what=4;
                        message.obj=bitmap;
                        myHandler.sendMessage(message);
                    }

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream and disconnects on every exit path, including the early
                    // return when the length is unknown.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     *  后台上传本地签名图片
     */
    private class MyRunnable2 implements Runnable{
        @Override
        public void run() {
            String address="/api/zhdt-auth-service/v3/acc-signature/upload";
            String url= MyApplication.appUrlAddress+address;
            // Uploads the file that bt_save just wrote; paramsMap is empty, so no extra fields are
            // passed.
            String path2=path+"my_signature.png";
            HashMap<String, String> paramsMap = new HashMap<>();
            OkHttpUtil.getInstance().doPostUpload(url, paramsMap,path2, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "  HTTPS:onFailure");
                    e.printStackTrace();
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String str = response.body().string();
                    JSONObject jsonObject;

                    try {
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                        httpRecordDomain.setCode(jsonObject.getString("code"));
                        // A code other than 2000 only prints a line; the screen stays as it is and
                        // no Toast is shown.
                        if(!httpRecordDomain.getCode().equals("2000")){
                            System.out.println("上传失败");
                        }
                        else {
                            httpRecordDomain.setMessage(jsonObject.getString("message"));
                            try{
                                httpRecordDomain.setTotal(jsonObject.getInt("total"));
                            }catch (Exception e){
                                httpRecordDomain.setTotal(null);
                            }
                            // As in MyRunnable, a missing message, data or requestid throws a
                            // JSONException and skips the success message.
                            httpRecordDomain.setData(jsonObject.getString("data"));
                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                            System.out.println(httpRecordDomain.getMessage());
                            // Message 5 carries no payload because MyHandler reloads the image
                            // from the same local path.
                            Message message = new Message();
                            message.what=5;
                            myHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it points at this instance, so a newer instance
        // stays reachable; myHandler and mContext are left set.
        if (videoFullActivity == this) {
            videoFullActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


}
