/*
 * Collects a feedback form, either about the app or about a building of a chosen kind, with up to
 * nine photos taken by the camera or picked from the gallery, and posts it as JSON. Thumbnails sit
 * in a grid backed by two index-aligned lists, imageItem and imageChoose, whose last entry is an
 * add-picture placeholder; new photos are inserted just before it and removals arrive as a local
 * broadcast. On submit with photos, MyRunnable fetches temporary storage credentials, uploads each
 * file under an object name fixed when the photo was added, then starts MyRunnable2, which posts
 * the form; without photos MyRunnable2 runs at once. Both report back through the shared static
 * handler, which shows the outcome and resets the form through initPage.
 */
package com.dranerel.smeceleapp.ui.userset;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.domain.DemandFeedbackDomain;
import com.dranerel.smeceleapp.domain.OssDomain;
import com.dranerel.smeceleapp.eledomain.AttachmentimageChooseDomain;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;
import com.dranerel.smeceleapp.ui.service.PictureFullActivity;
import com.dranerel.smeceleapp.utils.BitmapCompressUtils;
import com.dranerel.smeceleapp.utils.GsonManager;
import com.dranerel.smeceleapp.utils.OkHttpUtil;
import com.dranerel.smeceleapp.utils.OperateResultDialog;
import com.dranerel.smeceleapp.utils.PermissionUtil;
import com.dranerel.smeceleapp.utils.ThreadPoolUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in instance fields that the click listeners, activity results, the broadcast
 * receiver and the two inner runnables all read and change, so the order of these events matters
 * more than any single method.
 */
public class UserSuggestionActivity extends BaseActivity {
    /**
     * Set to the current instance in onCreate and not cleared anywhere in this class.
     */
    public static UserSuggestionActivity userSuggestionActivity = null;
    /**
     * Base context captured in onCreate; used for the FileProvider URI, the permission settings
     * helper and the adapter rebuilt after a camera shot.
     */
    public static Context mContext;

    /**
     * Static so the network callbacks inside the inner runnables can post to it; a new MyHandler
     * replaces it on each onCreate.
     */
    private static Handler myHandler;

    private ImageView use_suggestion_page_title_area_back;

    private LocalBroadcastManager broadcastManager;
    private GridView gridView2;

    /**
     * Rows for the grid, each a map with one "itemImage" bitmap. For example, with two photos the
     * list holds three rows: positions 0 and 1 are thumbnails and position 2 is the placeholder.
     */
    private ArrayList<HashMap<String, Object>> imageItem;
    private SimpleAdapter simpleAdapter;
    /**
     * Add-picture icon scaled to 220x220, used as the placeholder row's bitmap.
     */
    private Bitmap bmp;

    /**
     * Target of the camera shot, assigned in setTake_photo and read back when request code 0
     * returns.
     */
    private Uri imgUri;
    /**
     * Holds a picked gallery path only while displayImage builds the new entry; it is reset to
     * null afterwards and in initPage.
     */
    private String pathImage;

    /**
     * CheckBox1 selects feedback type "app" and hides the building area; CheckBox2 selects
     * "elevator" and shows it. Their listeners keep at most one of the two checked.
     */
    private CheckBox CheckBox1;
    private CheckBox CheckBox2;

    //数据组
    private String[] starArray = {"住宅", "工厂", "学校", "医院","公共交通","公共设施"};
    /**
     * Lists starArray; MySelectedListener maps the selected index to buildingType.
     */
    private Spinner sp;
    /**
     * Date part of each object name, for example "yyyy_MM_dd" gives four digits, month and day
     * joined by underscores.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
    private String feedbackType = "";
    /**
     * Starts at the text of spinner index 0 and is restored to it by initPage, so it matches the
     * spinner before any selection event.
     */
    private String buildingType = "住宅";
    /**
     * demandName and detail are filled from the two edit texts only when MyRunnable2 runs and are
     * cleared by initPage.
     */
    private String demandName = "";
    private String detail = "";

    /**
     * Descriptors aligned index for index with imageItem: type 1 for a photo and -1 for the
     * placeholder, url as the local file to upload, ossObject as the object name sent with the
     * form.
     */
    private ArrayList<AttachmentimageChooseDomain> imageChoose;

    /**
     * Built at submit from every imageChoose entry except the placeholder; it holds the same
     * descriptor objects, not copies, and MyRunnable uploads from it.
     */
    private ArrayList<AttachmentimageChooseDomain> imageChooseOss;

    /**
     * Object names sent with the form. They are replaced with a new list at each submit and in
     * initPage.
     */
    private ArrayList<String> fileList = new ArrayList<>();


    /**
     * Builds the page in order: background, back button, spinner, grid with its placeholder,
     * submit button, the checkbox pair, then the handler and the receiver, so both exist before
     * any photo or submit event can reach them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_suggestion);
        userSuggestionActivity = UserSuggestionActivity.this;
        mContext = getBaseContext();

        getSupportActionBar().hide();//隐藏掉整个ActionBar，包括下面的Tabs


        // currentTheme 0 picks the day background; any other value picks the night one.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_user_suggestion).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }
        else {
            findViewById(R.id.activity_user_suggestion).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        /*---------------------------------页面标题区域---------------------------------*/
        use_suggestion_page_title_area_back = findViewById(R.id.user_suggestion_page_title_area_back);
        use_suggestion_page_title_area_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserSuggestionActivity.this.onBackPressed();
                }
            });

        //设置Spinner
        initSpinner();

        //附件
        gridView2 = findViewById(R.id.gridView2);

        // The placeholder icon is decoded and scaled once here and stored in bmp.
        Bitmap b = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_add_imgs);//初始加背景图像文件
        BitmapCompressUtils bitmapCompressUtils = new BitmapCompressUtils();
        bmp = bitmapCompressUtils.zoomImage(b, 220,220);//缩放,防止卡顿

        imageItem = new ArrayList<>();
        // The placeholder is added to both lists at the same index, so later inserts at size()-1
        // keep the two lists aligned and the placeholder last.
        HashMap<String, Object> map = new HashMap<String,Object>();
        map.put("itemImage", bmp);
        imageItem.add(map);

        imageChoose = new ArrayList<AttachmentimageChooseDomain>();
        AttachmentimageChooseDomain attachmentimageChooseDomain = new AttachmentimageChooseDomain();
        attachmentimageChooseDomain.setUrl("");
        attachmentimageChooseDomain.setType(-1);
        attachmentimageChooseDomain.setOssObject("");
        imageChoose.add(attachmentimageChooseDomain);

        // Binds each row's "itemImage" value to imageView1 in the grid item layout.
        simpleAdapter = new SimpleAdapter(this,
                imageItem,//数据来源
                R.layout.griditem_addpic,
                new String[] {"itemImage"},//动态数组与ImageItem对应的子项
                new int[] {R.id.imageView1});//ImageItem的XML文件里面的一个ImageView ID
        // SimpleAdapter's default binding gives an ImageView only a resource id or a string, so
        // this binder sets the Bitmap itself; returning false for anything else hands the view
        // back to the default binding.
        simpleAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Object data,
                                        String textRepresentation) {
                if ((view instanceof ImageView) & (data instanceof Bitmap)) {
                    ImageView iv = (ImageView) view;
                    Bitmap bm = (Bitmap) data;
                    iv.setImageBitmap(bm);
                    return true;
                }
                return false;
            }
        });
        gridView2.setAdapter(simpleAdapter);//绑定适配器
        // Three cases by position: the placeholder when nine photos are present does nothing, the
        // placeholder otherwise opens the camera-or-gallery picker, and any photo opens the
        // full-screen viewer.
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//监听每一图片
                // Ten items means nine images plus the placeholder, so taps on the placeholder are
                // ignored once the limit is reached.
                if(imageItem.size() == 10 && position == imageItem.size()-1) {
                } else if (position == imageItem.size()-1) {
                    List<String> items = new ArrayList<>();
                    items.add("拍照");
                    items.add("从相册中选择");
                    OptionPicker picker = new OptionPicker(UserSuggestionActivity.this);
                    picker.setBodyWidth(150);
                    picker.setData(items);
                    picker.getWheelLayout().getWheelView().setTextColor(UserSuggestionActivity.this.getResources().getColor(R.color.textColorPrimary));
                    picker.getWheelLayout().getWheelView().setSelectedTextColor(UserSuggestionActivity.this.getResources().getColor(R.color.textColorPrimary));
                    picker.setDefaultPosition(0);
                    // Picker index 0 starts the camera path and index 1 the gallery path; each
                    // ends in onActivityResult.
                    picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                        @Override
                        public void onOptionPicked(int position, Object item) {
                            System.out.println(position);
                            if(position == 0){
                                setTake_photo();
                            }else if(position == 1){
                                setChose_photo();
                            }
                        }
                    });
                    picker.show();

                }
                else {
                    // The viewer gets the photo's local path, its type, its grid position and a
                    // page name; the position is what a later delete broadcast hands back to
                    // dialog().
                    Intent intent = new Intent(UserSuggestionActivity.this,PictureFullActivity.class);

                    intent.putExtra("data",imageChoose.get(position).getUrl());
                    intent.putExtra("type",imageChoose.get(position).getType());
                    intent.putExtra("position",position);
                    intent.putExtra("page","UserSuggestionActivity");
                    startActivity(intent);
                }
            }
        });

        // Submitting always asks for confirmation first; only the positive button starts any
        // network work.
        findViewById(R.id.btn_user_suggestion_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder bdr = new AlertDialog.Builder(UserSuggestionActivity.this);
                bdr.setMessage("确认提交？");
                bdr.setTitle("提示");
                bdr.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        // A size above 1 means at least one photo besides the placeholder.
                        if (imageChoose.size() > 1) {
                            imageChooseOss = new ArrayList<>();

                            // Stops one short of the end so the placeholder is not uploaded.
                            for (int i = 0; i < imageChoose.size() - 1; i++) {
                                AttachmentimageChooseDomain attachmentimageChooseDomain = new AttachmentimageChooseDomain();
                                attachmentimageChooseDomain = imageChoose.get(i);
                                imageChooseOss.add(attachmentimageChooseDomain);
                            }

                            // The save sends object names that were computed when each image
                            // was added. It starts once the uploads are done.
                            ThreadPoolUtils.execute(new MyRunnable());
                        } else {
                            // No photos: the form is posted directly and its file list is empty.
                            ThreadPoolUtils.execute(new MyRunnable2());
                        }
                    }
                });
                bdr.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
                bdr.create().show();
            }
        });

        // Each listener checks itself and unchecks the other; the nested setChecked(false) fires
        // the other listener with false, which changes nothing further, so the calls end after one
        // round.
        CheckBox1 = (CheckBox)findViewById(R.id.checkbox_1);
        CheckBox2 = (CheckBox)findViewById(R.id.checkbox_2);
        CheckBox1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    CheckBox1.setChecked(true);
                    CheckBox2.setChecked(false);

                    // The building type picker only matters for building feedback, so it is hidden
                    // here and shown by CheckBox2.
                    findViewById(R.id.buildingType_area).setVisibility(View.GONE);
                }
                else {
                    CheckBox1.setChecked(false);
                }


            }
        });
        CheckBox2.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    CheckBox2.setChecked(true);
                    CheckBox1.setChecked(false);

                    findViewById(R.id.buildingType_area).setVisibility(View.VISIBLE);
                }
                else {
                    CheckBox2.setChecked(false);
                }
            }

        });

        //设置默认为App意见建议
        CheckBox1.setChecked(true);

        // Created here on the main thread, so the handler delivers on the main looper even when
        // network callbacks post to it from other threads.
        myHandler = new MyHandler();

        // The receiver is registered last, after the lists it edits exist.
        registerReceiver();

    }

    /**
     * Resets the form after a save attempt: clears both text fields and their cached values,
     * re-selects app feedback, rebuilds both lists with only the placeholder, and binds a new
     * adapter because the old one still wraps the previous imageItem list.
     */
    private void initPage(){
        AppCompatEditText et1 = findViewById(R.id.activity_user_suggestion_text1);
        et1.setText("");
        et1.clearFocus();
        demandName = "";

        AppCompatEditText et2 = findViewById(R.id.activity_user_suggestion_text2);
        et2.setText("");
        et2.clearFocus();
        detail = "";

        // If CheckBox2 was checked, this fires both listeners so CheckBox2 is unchecked and the
        // building area hidden.
        CheckBox1.setChecked(true);

        Bitmap b = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_add_imgs);//初始加背景图像文件
        BitmapCompressUtils bitmapCompressUtils = new BitmapCompressUtils();
        bmp = bitmapCompressUtils.zoomImage(b, 220,220);//缩放,防止卡顿

        imageItem = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<String,Object>();
        map.put("itemImage", bmp);
        imageItem.add(map);

        imageChoose = new ArrayList<AttachmentimageChooseDomain>();
        AttachmentimageChooseDomain attachmentimageChooseDomain = new AttachmentimageChooseDomain();
        attachmentimageChooseDomain.setUrl("");
        attachmentimageChooseDomain.setType(-1);
        attachmentimageChooseDomain.setOssObject("");
        imageChoose.add(attachmentimageChooseDomain);

        simpleAdapter = new SimpleAdapter(this,
                imageItem,//数据来源
                R.layout.griditem_addpic,
                new String[] {"itemImage"},//动态数组与ImageItem对应的子项
                new int[] {R.id.imageView1});//ImageItem的XML文件里面的一个ImageView ID
        simpleAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Object data,
                                        String textRepresentation) {
                if ((view instanceof ImageView) & (data instanceof Bitmap)) {
                    ImageView iv = (ImageView) view;
                    Bitmap bm = (Bitmap) data;
                    iv.setImageBitmap(bm);
                    return true;
                }
                return false;
            }
        });
        gridView2.setAdapter(simpleAdapter);//绑定适配器
        simpleAdapter.notifyDataSetChanged();
        this.pathImage = null;

        // buildingType is also set directly, so it holds even if re-selecting index 0 fires no
        // selection event.
        sp.setSelection(0);
        buildingType = "住宅";

        // A fresh list, so a name list already handed to the previous form object is left as it
        // was.
        fileList = new ArrayList<>();

    }

    /**
     * Listens for the delete action through LocalBroadcastManager, so only broadcasts sent in this
     * process through the same manager reach mAdDownLoadReceiver.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deletePictureUserSuggestionActivity"); //删单张图片正在对话
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Rows come from starArray, in the same order that MySelectedListener uses to map indexes to
     * building types.
     */
    private void initSpinner() {
        // 建立Adapter并且绑定数据源
        ArrayAdapter<String> _Adapter=new ArrayAdapter<>(this, R.layout.item_select_page_demand_feedback, starArray);
        //第一个下拉界面的样式
        _Adapter.setDropDownViewResource(R.layout.item_drapdown);
        // 绑定 Adapter到控件
        sp =  findViewById(R.id.SpinnerServiceDemandFeedback);
        sp.setAdapter(_Adapter);
        sp.setSelection(0);
        sp.setOnItemSelectedListener(new MySelectedListener());

    }

    /**
     * Asks for the camera permission at run time, then gives the camera app an empty file to write
     * the photo into.
     */
    private void setTake_photo() {
        new RxPermissions(UserSuggestionActivity.this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    // The name carries the current time in milliseconds; an existing file of that
                    // name is deleted and an empty one created. A createNewFile failure is only
                    // logged and the camera is still started.
                    File outputImage = new File(getExternalCacheDir(), "Photo_" + (new Date()).getTime() + ".jpg");
                    try {
                        if (outputImage.exists()) {
                            outputImage.delete();
                        }
                        outputImage.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (Build.VERSION.SDK_INT >= 24) {
                        imgUri = FileProvider.getUriForFile(mContext,
                                "com.dranerel.cameraalbumtest.fileprovider", outputImage);
                        String s = imgUri.toString();
                    } else {
                        imgUri = Uri.fromFile(outputImage);
                    }
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    // Request code 0 routes the result to the camera case of onActivityResult.
                    startActivityForResult(intent, 0);
                } else {
                    // On denial a toast is shown and PermissionUtil is asked to open the
                    // permission settings; no photo is taken.
                    Toast.makeText(MyApplication.getAppContext(), "请为APP开通拍照权限，否则无法正常使用功能", Toast.LENGTH_SHORT).show();
                    PermissionUtil.gotoPermission(mContext);
                }
            }
        });
    }

    /**
     * Asks for storage permission before opening the gallery; denial is handled as in
     * setTake_photo.
     */
    private void setChose_photo() {
        new RxPermissions(UserSuggestionActivity.this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    openAlbum();
                }  else {
                    Toast.makeText(MyApplication.getAppContext(), "请为APP开通存储权限，否则无法正常使用功能", Toast.LENGTH_SHORT).show();
                    PermissionUtil.gotoPermission(mContext);
                }
            }
        });
    }

    private void openAlbum() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, 1); // 打开相册
    }

    /**
     * Request code 0 is the camera shot and 1 a gallery pick; other codes, and results that are
     * not RESULT_OK, add nothing to the grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                try {
                    // The full-size photo is read back from imgUri, the file handed to the camera.
                    if (resultCode == RESULT_OK && (!TextUtils.isEmpty(imgUri.toString()))) {
                        InputStream inputStream = getContentResolver().openInputStream(imgUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Only the grid gets the 220x220 copy; the full bitmap is what saveImage
                        // writes out and what is later uploaded.
                        BitmapCompressUtils bitmapCompressUtils = new BitmapCompressUtils();
                        Bitmap zoomedBitmap = bitmapCompressUtils.zoomImage(bitmap, 220,220);//缩放,防止卡顿

                        HashMap<String, Object> map = new HashMap<String,Object>();
                        map.put("itemImage", zoomedBitmap);
                        // Inserting at size()-1 keeps the placeholder last. For example, with one
                        // photo the list is [photo, placeholder] and the new row goes to index 1,
                        // giving [photo, new, placeholder].
                        imageItem.add(imageItem.size() -1,map);

                        AttachmentimageChooseDomain attachmentimageChooseDomain = new AttachmentimageChooseDomain();
                        attachmentimageChooseDomain.setType(1);
                        String uri = imgUri.toString();
                        String[] splitStr = uri.split("/");
                        // Built from a random UUID, the formatted date, the current milliseconds
                        // and the last URI segment; for a URI ending in "Photo_123.jpg" the name
                        // is "<uuid>_<date>_<millis>_Photo_123.jpg", which keeps names from
                        // clashing across shots.
                        String fileName = UUID.randomUUID() + "_" + sdf.format(new Date()) + "_" + (new Date()).getTime()+ "_" + splitStr[splitStr.length - 1];
                        // The object name is the fixed prefix plus this file name; it is fixed now
                        // and later used both as the upload key and in the form's file list.
                        String ossObject = "zhdt-serve/" + "需求反馈" + "/" + fileName;
                        System.out.println(ossObject);
                        // 保存的是未缩放的原图
                        attachmentimageChooseDomain.setUrl(saveImage(bitmap,fileName));
                        attachmentimageChooseDomain.setOssObject(ossObject);
                        // Inserted at the same index as the thumbnail so both lists stay aligned.
                        imageChoose.add(imageChoose.size() -1, attachmentimageChooseDomain);

                        // A new adapter is bound around the same imageItem list so the grid
                        // redraws with the new row.
                        simpleAdapter = new SimpleAdapter(mContext,
                                imageItem,//数据来源
                                R.layout.griditem_addpic,
                                new String[] {"itemImage"},//动态数组与ImageItem对应的子项
                                new int[] {R.id.imageView1});//ImageItem的XML文件里面的一个ImageView ID
                        simpleAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
                            @Override
                            public boolean setViewValue(View view, Object data,
                                                        String textRepresentation) {
                                if ((view instanceof ImageView) & (data instanceof Bitmap)) {
                                    ImageView iv = (ImageView) view;
                                    Bitmap bm = (Bitmap) data;
                                    iv.setImageBitmap(bm);
                                    return true;
                                }
                                return false;
                            }
                        });
                        gridView2.setAdapter(simpleAdapter);//绑定适配器
                        simpleAdapter.notifyDataSetChanged();
                        this.pathImage = null;//释放
                        // This break ends the switch after a successful add; the break below also
                        // covers a non-OK result and the exception path.
                        break;

                    }
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    System.out.println(Build.VERSION.SDK_INT);
                    // API 19 and later may return document URIs, which need the provider-specific
                    // lookup.
                    if (Build.VERSION.SDK_INT >= 19) {
                        handleImageAfterKiKat(data);
                    } else {
                        handleImageOnKiKat(data);
                    }
                }
        }
    }

    /**
     * Turns the returned URI into a filesystem path by kind: media and downloads document URIs,
     * plain content URIs, or file URIs; any other kind leaves the path null, and displayImage then
     * shows the failure toast.
     */
    private void handleImageAfterKiKat(Intent data) {//4.4后的图片处理 //处理将返回到路径，交给displayImage 展示出来
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form "type:number"; for "image:42" the id is "42"
                // and the selection is "_id=42" against the external images table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is parsed as a number and appended to the public
                // downloads URI; a non-numeric id leaves the path null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content URI is queried directly for its data column.
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries the path.
            imagePath = uri.getPath();
        }

        displayImage(imagePath); // 根据图片路径显示图片
    }

    /**
     * Before API 19 the returned URI is queried directly for its data column.
     */
    private void handleImageOnKiKat(Intent data) {//4.4前的图片处理
        String imagePath = null;
        Uri uri = data.getData();
        imagePath = getImagePath(uri, null);
        displayImage(imagePath);//交给displayImage 展示出来
    }

    //获得选择的图片的路径
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // The path is the data column of the first row; it stays null when the query gives no
        // cursor or no rows, and the cursor is closed in either case.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Unlike the camera path, the entry's url is the picked file's own path, not a copy, so the
     * upload later reads the file from where it was picked.
     */
    private void displayImage(String imgPath) {//把图片路径编译，展示
        if (imgPath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);

            BitmapCompressUtils bitmapCompressUtils = new BitmapCompressUtils();
            bitmap = bitmapCompressUtils.zoomImage(bitmap, 220,220);//缩放,防止卡顿

            this.pathImage = imgPath;

            // An empty path adds nothing and shows no toast.
            if (!TextUtils.isEmpty(this.pathImage)){

                HashMap<String, Object> map = new HashMap<String,Object>();
                map.put("itemImage", bitmap);
                imageItem.add(imageItem.size() -1,map);

                AttachmentimageChooseDomain attachmentimageChooseDomain = new AttachmentimageChooseDomain();
                attachmentimageChooseDomain.setUrl(this.pathImage);
                attachmentimageChooseDomain.setType(1);
                String uri = this.pathImage;
                String[] splitStr = uri.split("/");
                // The last path segment ends the object name; for a path ending "/DCIM/a.jpg" the
                // name is "<prefix>/<uuid>_<date>_<millis>_a.jpg".
                String ossObject = "zhdt-serve/" + "需求反馈" + "/" + UUID.randomUUID() + "_" + sdf.format(new Date()) + "_" + (new Date()).getTime() + "_" + splitStr[splitStr.length - 1];
                System.out.println(ossObject);
                attachmentimageChooseDomain.setOssObject(ossObject);
                // Same index as the thumbnail just inserted, keeping the lists aligned.
                imageChoose.add(imageChoose.size() -1, attachmentimageChooseDomain);

                simpleAdapter = new SimpleAdapter(this,
                        imageItem,//数据来源
                        R.layout.griditem_addpic,
                        new String[] {"itemImage"},//动态数组与ImageItem对应的子项
                        new int[] {R.id.imageView1});//ImageItem的XML文件里面的一个ImageView ID
                simpleAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
                    @Override
                    public boolean setViewValue(View view, Object data,
                                                String textRepresentation) {
                        if ((view instanceof ImageView) & (data instanceof Bitmap)) {
                            ImageView iv = (ImageView) view;
                            Bitmap bm = (Bitmap) data;
                            iv.setImageBitmap(bm);
                            return true;
                        }
                        return false;
                    }
                });
                gridView2.setAdapter(simpleAdapter);//绑定适配器
                simpleAdapter.notifyDataSetChanged();
                this.pathImage = null;//释放
            }
        } else {
            Toast.makeText(MyApplication.getAppContext(), "获取图片失败", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Asks before removing the photo at position, then removes that index from both lists so they
     * stay aligned. The size check keeps the list from being emptied, and notifyDataSetChanged
     * works because the current adapter wraps the current imageItem list.
     */
    protected void dialog(final int position) {
        AlertDialog.Builder bdr = new AlertDialog.Builder(this);
        bdr.setMessage("确认移除已添加的图片吗？");
        bdr.setTitle("提示");
        bdr.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
                if (imageItem.size() > 1) {
                    imageItem.remove(position);
                    imageChoose.remove(position);
                    simpleAdapter.notifyDataSetChanged();
                }
            }
        });
        bdr.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });
        bdr.create().show();
    }

    /**
     * Acts only when the intent carries change "yes" and a position; a missing position reads as
     * -1 and is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            if("yes".equals(change)) {
                Integer position = intent.getIntExtra("position",-1);
                if(position != -1) {
                    dialog(position);
                }
            }
        }
    };

    /**
     * Writes the bitmap as a JPEG under the app's external files folder in "images/" and returns
     * that path. The path is returned even when writing fails, since any exception is only logged.
     */
    public String saveImage(Bitmap bitmap, String fileName) {
        // 首先保存图片
        String rootPath = MyApplication.getAppContext().getExternalFilesDir("").getAbsolutePath() + "/images/";
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        String filePath = rootPath + fileName;
        File file = new File(filePath);
        // A file of the same name is deleted first, so the write always starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file.getAbsoluteFile());
            // Quality 100 keeps the full-size photo with as little JPEG loss as possible before
            // upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // 插入到系统图库
            try {
                // A second copy goes into the system gallery under a title built from the current
                // milliseconds; a failure here is only logged.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), System.currentTimeMillis() + "_user_suggestion.jpg", null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())));
            sendBroadcast(scannerIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }


    /**
     * Dismisses the shared result dialog and unregisters the delete receiver before the activity
     * is torn down.
     */
    @Override
    protected void onDestroy() {
        OperateResultDialog.getInstace().dismiss();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The receiver is unregistered here as well as in onDestroy, so no delete broadcast is
        // handled after the screen starts closing.
        super.finish();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }

    /**
     * Back always closes the screen through finish.
     */
    @Override
    public void onBackPressed(){
        UserSuggestionActivity.this.finish();
    }

    /**
     * Result codes from the network callbacks: 2 means the save finished and the form is reset, 3
     * shows msg.obj, or the failure text when it is absent, as a toast, and 1 and 4 do nothing.
     */
    private class MyHandler extends Handler {

        /**
         * The no-argument Handler binds to the looper of the creating thread, here the main thread
         * from onCreate.
         */
        public MyHandler() {
        }


        /**
         * Overriding dispatchMessage rather than handleMessage means every message, including any
         * posted Runnable, lands in this switch; a posted Runnable has what 0 and only reaches the
         * default branch.
         */
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    if (msg.obj != null) {
                        // Success is recognized only by this exact message text from the save
                        // response; any other text is treated as a failure.
                        if (((String) msg.obj).equals("保存成功")) {
                            OperateResultDialog.getInstace()
                                    .sure("确定")
                                    .message("您的需求建议已提交")
                                    .setOnTipItemClickListener(new OperateResultDialog.OnTipItemClickListener() {
                                        @Override
                                        public void sureClick() {

                                        }
                                    }).create(UserSuggestionActivity.this);
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                    }
                    // The form is reset on both outcomes, so a failed save also discards the
                    // entered text and photos.
                    initPage();
                    break;
                case 3:
                    Toast.makeText(MyApplication.getAppContext(), msg.obj != null ? (String) msg.obj : "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                    break;
                case 4:

                    break;
                default:
                    System.out.println("nothing to do");
            }
        }
    }


    /**
     * Maps the spinner index to the same text as starArray at that index; an index outside 0 to 5
     * leaves buildingType unchanged.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            System.out.println(position);
            switch (position){
                case 0:
                    buildingType = "住宅";
                    break;
                case 1:
                    buildingType = "工厂";
                    break;
                case 2:
                    buildingType = "学校";
                    break;
                case 3:
                    buildingType = "医院";
                    break;
                case 4:
                    buildingType = "公共交通";
                    break;
                case 5:
                    buildingType = "公共设施";
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }




    /**
     * Gets temporary storage credentials, uploads every photo in imageChooseOss in list order,
     * then starts MyRunnable2 to post the form.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            String url = MyApplication.appUrlAddress + "/api/zhdt-file-service/v1/file/get/sts/token";

            OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {

                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    // No obj is set, so the code-3 handler shows the failure text.
                    myHandler.sendMessage(message);
                    // The base callback's onFailure still runs after the error message is posted.
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    // The body can be read only once, so it is kept as a string before parsing.
                    String responseStr = response.body().string();

                    JSONObject jo;
                    try {
                        try {
                            jo = new JSONObject(responseStr);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                        httpRecordDomain.setCode(jo.getString("code"));

                        // "2000" is success; "4005" logs out and "4010" refreshes the token, both
                        // returning with no message to the handler, so the submit is not resumed
                        // from here; any other code posts code 3.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }

                        // A missing message, data or requestid key throws JSONException, which is
                        // caught at the end with no handler message, so nothing is uploaded or
                        // saved and no toast appears; total is optional and becomes null.
                        httpRecordDomain.setMessage(jo.getString("message"));
                        try {
                            httpRecordDomain.setTotal(jo.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jo.getString("data"));
                        httpRecordDomain.setRequestid(jo.getString("requestid"));

                        System.out.println(httpRecordDomain.getData());

                        String str1 = httpRecordDomain.getData();
                        // The data string is parsed as OssDomain; if that yields null, the uploads
                        // are skipped and the save below still runs.
                        OssDomain ossDomain = GsonManager.getInstance().fromJson(str1, OssDomain.class);
                        if (ossDomain != null) {
                            // Each request gets 15-second connection and socket timeouts, at most
                            // 5 concurrent requests and up to 2 retries after a failure.
                            ClientConfiguration conf = new ClientConfiguration();
                            conf.setConnectionTimeout(15 * 1000); // 连接超时
                            conf.setSocketTimeout(15 * 1000); // socket超时
                            conf.setMaxConcurrentRequest(5); // 最大并发请求数
                            conf.setMaxErrorRetry(2); // 失败后最大重试次数
                            OSSLog.enableLog();

                            // The client signs requests with the temporary key pair and security
                            // token from the response.
                            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                    ossDomain.getAccessKeyId(),
                                    ossDomain.getAccessKeySecret(),
                                    ossDomain.getSecurityToken());
                            OSS oss = new OSSClient(UserSuggestionActivity.this, MyApplication.ossEndpoint, credentialProvider, conf);

                            // Each file is uploaded on its own. A failure ends the upload with
                            // code 3, and the form is not saved.
                            for (int i = 0; i < imageChooseOss.size(); i++) {
                                System.out.println(imageChooseOss.get(i).getUrl());
                                String objectName = imageChooseOss.get(i).getOssObject();
                                System.out.println(objectName);
                                String filePath = imageChooseOss.get(i).getUrl();

                                // 创建上传请求
                                PutObjectRequest put = new PutObjectRequest(MyApplication.ossBucket, objectName, filePath);

                                ObjectMetadata metadata = new ObjectMetadata();
                                // Headers make the object private and put it in the Standard
                                // storage class.
                                metadata.setHeader("x-oss-object-acl", "private");
                                metadata.setHeader("x-oss-storage-class", "Standard");

                                put.setMetadata(metadata);

                                try {
                                    // putObject blocks until this upload finishes, so the uploads
                                    // run one after another on this callback's thread.
                                    PutObjectResult putResult = oss.putObject(put);

                                    Log.d("PutObject", "UploadSuccess");
                                    Log.d("ETag", putResult.getETag());
                                    Log.d("RequestId", putResult.getRequestId());
                                } catch (ClientException e) {
                                    // 本地异常，例如网络异常等。
                                    e.printStackTrace();
                                    // An empty message leaves obj null, so the handler shows its
                                    // default failure text.
                                    myHandler.sendEmptyMessage(3);
                                    return;
                                } catch (ServiceException e) {
                                    // 服务异常。
                                    Log.e("RequestId", e.getRequestId());
                                    Log.e("ErrorCode", e.getErrorCode());
                                    Log.e("HostId", e.getHostId());
                                    Log.e("RawMessage", e.getRawMessage());
                                    myHandler.sendEmptyMessage(3);
                                    return;
                                }

                            }
                        }
                        // The form is saved once the uploads are done.
                        ThreadPoolUtils.execute(new MyRunnable2());
                        // Code 4 is posted after the save is started; the handler does nothing for
                        // it.
                        Message message = new Message();
                        message.what = 4;
                        myHandler.sendMessage(message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Reads the form, builds a DemandFeedbackDomain, posts it as JSON and reports the result to
     * the handler as code 2 or 3.
     */
    private class MyRunnable2 implements Runnable {

        @Override
        public void run() {
            //---Edittext抓取---

            AppCompatEditText et1 = findViewById(R.id.activity_user_suggestion_text1);
            // Title and detail are read at submit time, so edits made while photos upload are not
            // included.
            demandName = et1.getText().toString();


            AppCompatEditText et2 = findViewById(R.id.activity_user_suggestion_text2);
            detail = et2.getText().toString();


            String url = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/opinion-feedback/save";

            DemandFeedbackDomain demandFeedbackDomain = new DemandFeedbackDomain();

            // The user id is MyApplication.phone.
            demandFeedbackDomain.setUserId(MyApplication.phone);

            // The checkboxes decide the type: app feedback sends an empty building type, building
            // feedback sends the spinner's choice. If neither is checked, neither branch sets
            // them.
            if(CheckBox1.isChecked()){
                demandFeedbackDomain.setFeedbackType("app");
                demandFeedbackDomain.setBuildingType("");
            }
            if(CheckBox2.isChecked()){
                demandFeedbackDomain.setFeedbackType("elevator");
                demandFeedbackDomain.setBuildingType(buildingType);
            }

            demandFeedbackDomain.setTitle(demandName);
            demandFeedbackDomain.setDetail(detail);

            // Names come from the live imageChoose list minus the placeholder. For example, two
            // photos give two names, in grid order, matching the keys MyRunnable uploaded.
            fileList = new ArrayList<>();
            for(int i = 0; i < imageChoose.size() - 1;i++){
                fileList.add(imageChoose.get(i).getOssObject());
            }
            demandFeedbackDomain.setFileList(fileList);

            // The same JSON string is posted and also logged as an event below.
            String gson = GsonManager.getInstance().toJson(demandFeedbackDomain);
            OkHttpUtil.getInstance().doPostJson(url, gson, new MyCallBack() {
                @Override
                public void onFailure(Call call, IOException e) {

                    Log.e("TAG", "  HTTPS:onFailure");
                    Message message = new Message();
                    message.what = 3;
                    myHandler.sendMessage(message);
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("TAG", "HTTPS:onResponse");
                    String responseStr = response.body().string();

                    JSONObject jo;
                    try {
                        try {
                            jo = new JSONObject(responseStr);
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 3;
                            myHandler.sendMessage(message);
                            return;
                        }

                        HttpRecordDomain httpRecordDomain = new HttpRecordDomain();

                        httpRecordDomain.setCode(jo.getString("code"));
                        httpRecordDomain.setMessage(jo.getString("message"));

                        // On a code other than "2000", "4005" or "4010", the server's message is
                        // posted with code 3 and shown as the toast text.
                        if (!httpRecordDomain.getCode().equals("2000")) {
                            if (httpRecordDomain.getCode().equals("4005")) {
                                MainActivity.logout();
                                return;
                            } else if (httpRecordDomain.getCode().equals("4010")) {
                                MainActivity.refreashToken();
                                return;
                            }
                            Message message = new Message();
                            message.what = 3;
                            message.obj = httpRecordDomain.getMessage();
                            myHandler.sendMessage(message);
                            return;
                        }

                        try {
                            httpRecordDomain.setTotal(jo.getInt("total"));
                        } catch (Exception e) {
                            httpRecordDomain.setTotal(null);
                        }
                        httpRecordDomain.setData(jo.getString("data"));
                        httpRecordDomain.setRequestid(jo.getString("requestid"));


                        System.out.println(httpRecordDomain.getMessage());

                        // On success the server's message goes to the handler with code 2, where
                        // its exact text decides between the confirmation dialog and the failure
                        // toast.
                        Message message = new Message();
                        message.what = 2;
                        message.obj = httpRecordDomain.getMessage();
                        myHandler.sendMessage(message);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Logs the submit event with the form JSON once doPostJson returns, before the save's
            // outcome is known.
            BuriedPointCollection.setBuriedPointS("mine_feedback_submit",gson);
        }
    }
}
