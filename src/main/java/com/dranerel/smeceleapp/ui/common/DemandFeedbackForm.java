/*
 * Drives a feedback form over views its host hands in: it tracks the building type and a thumbnail
 * grid ending in an add cell, and on a confirmed submit builds a DemandFeedbackDomain, uploads any
 * pictures to OSS with STS credentials, then posts the JSON. Network work runs off the main thread
 * and reports back through a Handler on the main looper, which shows the result and resets the
 * form after code 2000. imageItem and imageChoose must stay index-aligned. The host forwards
 * onActivityResult, and picture deletions arrive as a local broadcast named after page.
 */
package com.dranerel.smeceleapp.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.domain.DemandFeedbackDomain;
import com.dranerel.smeceleapp.domain.OssDomain;
import com.dranerel.smeceleapp.eledomain.AttachmentimageChooseDomain;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
 * The demand feedback (需求反馈 / apply to open) form shared by DemandFeedbackActivity and the
 * service tab TabDemandFeedbackFragment, over the views of their bindings: building type spinner,
 * title (text 1), description (text 2), contact name (text 3), contact phone (text 4), up to nine
 * pictures and the submit button. It posts like UserSuggestionActivity: the pictures go to OSS under
 * "zhdt-serve/需求反馈/", and a DemandFeedbackDomain (feedback type "elevator") goes to
 * /api/zhdt-serve-service/v1/opinion-feedback/save. The contact lines are added to the detail,
 * since the body has no fields of their own.
 *
 * The host forwards onActivityResult and calls release() when it goes away.
 */
public class DemandFeedbackForm {
    /**
     * Request codes for startForResult; onActivityResult tells camera and album apart only by
     * these values, so a host forwarding its own results must not reuse 0 or 1.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_ALBUM = 1;
    /**
     * Counts pictures only; imageItem also holds the add cell, so the grid is full when its size
     * exceeds this value (nine pictures plus the cell make ten).
     */
    private static final int MAX_PICTURES = 9;

    /**
     * Used for resources, dialogs, the cache dir, the permission settings fallback and starting
     * PictureFullActivity, whether or not a fragment hosts the form.
     */
    private final FragmentActivity activity;
    /** The hosting fragment, or null when the form belongs to an activity. */
    private final Fragment fragment;
    /** The host's name for PictureFullActivity, which sends back "deletePicture" + page. */
    private final String page;
    /**
     * Event name passed to BuriedPointCollection on every submit, together with the request JSON.
     */
    private final String buriedPoint;

    private final Spinner sp;
    private final GridView gridView;
    /**
     * All four texts are cleared by initPage after a code 2000 reply.
     */
    private final AppCompatEditText text1;
    private final AppCompatEditText text2;
    private final AppCompatEditText text3;
    private final AppCompatEditText text4;

    //数据组
    private String[] starArray = {"住宅", "工厂", "学校", "医院", "公共交通", "公共设施"};
    /**
     * Starts equal to starArray[0] so it matches the spinner's first entry even if no selection
     * event arrives before a submit.
     */
    private String buildingType = "住宅";
    /**
     * Gives the date part of each OSS object name; underscores keep that part free of slashes,
     * which OSS treats as folder separators.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");

    /**
     * Grid cells and the pictures behind them, index-aligned; the last entry of both is the "add"
     * placeholder (type -1).
     */
    private final ArrayList<HashMap<String, Object>> imageItem = new ArrayList<>();
    /**
     * Each entry keeps the local file path as url, where the picture came from (0 camera, 1 album,
     * -1 add cell) and the OSS object name fixed when it was added.
     */
    private final ArrayList<AttachmentimageChooseDomain> imageChoose = new ArrayList<>();
    private SimpleAdapter simpleAdapter;
    /**
     * Scaled add-cell icon, made once in initPictures and reused each time addPlaceholder rebuilds
     * the cell.
     */
    private Bitmap bmp;
    /**
     * File the camera app writes into; set just before the capture intent and cleared once
     * attached, so a later REQUEST_CAMERA result with no new capture attaches nothing.
     */
    private File photoFile;

    /**
     * Bound to the main looper so results from OkHttp and pool threads can touch views and show
     * toasts.
     */
    private final Handler myHandler;
    /**
     * Set to null by release(), so a second release() skips the unregister.
     */
    private LocalBroadcastManager broadcastManager;

    public DemandFeedbackForm(FragmentActivity activity, Fragment fragment, String page, String buriedPoint,
                              Spinner sp, GridView gridView, View submit,
                              AppCompatEditText text1, AppCompatEditText text2, AppCompatEditText text3, AppCompatEditText text4) {
        this.activity = activity;
        this.fragment = fragment;
        this.page = page;
        this.buriedPoint = buriedPoint;
        this.sp = sp;
        this.gridView = gridView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        // Created before any request can start, since the upload and save callbacks post to it.
        this.myHandler = new MyHandler();

        // The adapter and the add cell must exist before the submit listener can reach submit(),
        // which walks imageChoose.
        initSpinner();
        initPictures();

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder bdr = new AlertDialog.Builder(DemandFeedbackForm.this.activity);
                bdr.setMessage("确认提交？");
                bdr.setTitle("提示");
                bdr.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The form's texts and pictures are read at this moment, after the
                        // confirm, not when the submit button was first pressed.
                        submit();
                    }
                });
                bdr.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                bdr.create().show();
            }
        });

        // mAdDownLoadReceiver is a field initializer, so it already exists here; the page suffix
        // keeps each host's deletions apart, e.g. page "DemandFeedbackActivity" listens for
        // "deletePictureDemandFeedbackActivity".
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deletePicture" + page); //删单张图片
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Unregisters the picture-delete receiver and closes the result dialog.
     */
    public void release() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
            broadcastManager = null;
        }
        OperateResultDialog.getInstace().dismiss();
    }

    private void initSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.item_select_page_demand_feedback, starArray);
        adapter.setDropDownViewResource(R.layout.item_drapdown);
        sp.setAdapter(adapter);
        // Index 0 matches the default buildingType.
        sp.setSelection(0);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes starArray directly because the adapter was built from the same
                // array.
                buildingType = starArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initPictures() {
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_add_imgs);
        // Asks for the same 220x220 size that addPicture uses for picture thumbnails.
        bmp = new BitmapCompressUtils().zoomImage(b, 220, 220);//缩放,防止卡顿
        // The add cell goes in before the adapter is attached, so the grid starts with that one
        // cell.
        addPlaceholder();

        simpleAdapter = new SimpleAdapter(activity, imageItem, R.layout.griditem_addpic,
                new String[]{"itemImage"}, new int[]{R.id.imageView1});
        simpleAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Object data, String textRepresentation) {
                // Shows the Bitmap stored under itemImage directly; returning false leaves any
                // other data to SimpleAdapter's default binding.
                if ((view instanceof ImageView) && (data instanceof Bitmap)) {
                    ((ImageView) view).setImageBitmap((Bitmap) data);
                    return true;
                }
                return false;
            }
        });
        gridView.setAdapter(simpleAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell is always last; e.g. with two pictures imageItem has size 3 and
                // only position 2 opens the picker.
                if (position == imageItem.size() - 1) {
                    // The add cell; it does nothing once nine pictures are attached.
                    if (imageItem.size() > MAX_PICTURES) {
                        return;
                    }
                    List<String> items = new ArrayList<>();
                    items.add("拍照");
                    items.add("从相册中选择");
                    OptionPicker picker = new OptionPicker(activity);
                    picker.setBodyWidth(150);
                    picker.setData(items);
                    picker.getWheelLayout().getWheelView().setTextColor(activity.getResources().getColor(R.color.textColorPrimary));
                    picker.getWheelLayout().getWheelView().setSelectedTextColor(activity.getResources().getColor(R.color.textColorPrimary));
                    picker.setDefaultPosition(0);
                    picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                        @Override
                        public void onOptionPicked(int position, Object item) {
                            // Positions follow the order of items: 0 is 拍照, 1 is 从相册中选择.
                            if (position == 0) {
                                takePhoto();
                            } else if (position == 1) {
                                openAlbum();
                            }
                        }
                    });
                    picker.show();
                } else {
                    Intent intent = new Intent(activity, PictureFullActivity.class);
                    // Every picture here is a file of the app (the camera shot or the album
                    // copy), which PictureFullActivity reads as type 1.
                    intent.putExtra("data", imageChoose.get(position).getUrl());
                    intent.putExtra("type", 1);
                    // PictureFullActivity sends this position back in the delete broadcast, so it
                    // must be the index shared by imageItem and imageChoose.
                    intent.putExtra("position", position);
                    intent.putExtra("page", page);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Appends the add cell to both lists together; both callers run it on empty lists, which keeps
     * it the last entry.
     */
    private void addPlaceholder() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("itemImage", bmp);
        imageItem.add(map);

        AttachmentimageChooseDomain placeholder = new AttachmentimageChooseDomain();
        // Empty url and object name; the -1 type and the last position mark it, and submit()
        // leaves it out by stopping one short of the end.
        placeholder.setUrl("");
        placeholder.setType(-1);
        placeholder.setOssObject("");
        imageChoose.add(placeholder);
    }

    /**
     * Starting through the fragment sends the result to the fragment's onActivityResult, which
     * then has to pass it on here.
     */
    private void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private RxPermissions rxPermissions() {
        // A new RxPermissions on each call, bound to the fragment when there is one.
        return fragment != null ? new RxPermissions(fragment) : new RxPermissions(activity);
    }

    /**
     * Asks for CAMERA, then lets the camera write into a new file of the external cache dir. When
     * refused, a toast and the permission settings.
     */
    private void takePhoto() {
        rxPermissions().request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    // The millisecond timestamp keeps the names of separate shots apart.
                    photoFile = new File(activity.getExternalCacheDir(), "Photo_" + (new Date()).getTime() + ".jpg");
                    try {
                        // A failure here is only printed; the capture intent is still sent with
                        // the file's URI.
                        photoFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Uri imgUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        imgUri = FileProvider.getUriForFile(activity, "com.dranerel.cameraalbumtest.fileprovider", photoFile);
                    } else {
                        imgUri = Uri.fromFile(photoFile);
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    // Lets the camera app write through the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startForResult(intent, REQUEST_CAMERA);
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "请为APP开通拍照权限，否则无法正常使用功能", Toast.LENGTH_SHORT).show();
                    PermissionUtil.gotoPermission(activity);
                }
            }
        });
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image MIME type; the result comes back as a content URI, not a file path.
        intent.setType("image/*");
        startForResult(intent, REQUEST_ALBUM); // 打开相册
    }

    /**
     * Called by the host with its activity results. A camera shot is attached from its own file, a
     * picked image from a copy in the external cache dir.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera shot leaves photoFile set; the next takePhoto replaces it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && photoFile != null) {
            addPicture(photoFile, 0);
            photoFile = null;
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            // Copies the picked content into a file, since addPicture decodes by path and the OSS
            // upload reads from a local path.
            File copy = new File(activity.getExternalCacheDir(), "Album_" + (new Date()).getTime() + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // On any read or write failure the toast shows and nothing is attached.
                e.printStackTrace();
                Toast.makeText(MyApplication.getAppContext(), "获取图片失败", Toast.LENGTH_LONG).show();
                return;
            }
            addPicture(copy, 1);
        }
    }

    /**
     * Adds a picture before the placeholder, with a 220x220 thumbnail and the OSS object name
     * zhdt-serve/需求反馈/<uuid>_<yyyy_MM_dd>_<millis>_<file name>.
     */
    private void addPicture(File file, int type) {
        // A file the decoder cannot read gives null and is turned away with the toast, leaving
        // both lists unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            Toast.makeText(MyApplication.getAppContext(), "获取图片失败", Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("itemImage", new BitmapCompressUtils().zoomImage(bitmap, 220, 220));
        // Inserting at size - 1 keeps the add cell last; e.g. [p0, add] becomes [p0, p1, add].
        imageItem.add(imageItem.size() - 1, map);

        AttachmentimageChooseDomain attachmentimageChooseDomain = new AttachmentimageChooseDomain();
        attachmentimageChooseDomain.setUrl(file.getAbsolutePath());
        attachmentimageChooseDomain.setType(type);
        // The name is fixed now and later sent as is in fileList, so the key uploaded and the key
        // posted are the same string; the UUID keeps two pictures added in the same millisecond
        // apart.
        attachmentimageChooseDomain.setOssObject("zhdt-serve/" + "需求反馈" + "/" + UUID.randomUUID() + "_" + sdf.format(new Date()) + "_" + (new Date()).getTime() + "_" + file.getName());
        // Same index as the thumbnail just inserted, keeping the two lists aligned.
        imageChoose.add(imageChoose.size() - 1, attachmentimageChooseDomain);
        simpleAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the picture at position after the user confirms.
     */
    private void dialog(final int position) {
        AlertDialog.Builder bdr = new AlertDialog.Builder(activity);
        bdr.setMessage("确认移除已添加的图片吗？");
        bdr.setTitle("提示");
        bdr.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Excludes the add cell and any position made stale by a reset; e.g. with one
                // picture only position 0 can be removed.
                if (position >= 0 && position < imageItem.size() - 1) {
                    imageItem.remove(position);
                    imageChoose.remove(position);
                    simpleAdapter.notifyDataSetChanged();
                }
            }
        });
        bdr.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        bdr.create().show();
    }

    /**
     * "deletePicture" + page from PictureFullActivity: change "yes" and the position to remove.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Any other change value is ignored, and a missing position falls back to -1, which is
            // ignored too.
            if ("yes".equals(intent.getStringExtra("change"))) {
                int position = intent.getIntExtra("position", -1);
                if (position != -1) {
                    // Removal still waits for the confirm dialog.
                    dialog(position);
                }
            }
        }
    };

    /**
     * Puts the form back to its first state after a submit.
     */
    private void initPage() {
        text1.setText("");
        text1.clearFocus();
        text2.setText("");
        text2.clearFocus();
        text3.setText("");
        text3.clearFocus();
        text4.setText("");
        text4.clearFocus();
        // Clearing and then re-adding the add cell brings the grid back to a single cell, reusing
        // bmp.
        imageItem.clear();
        imageChoose.clear();
        addPlaceholder();
        simpleAdapter.notifyDataSetChanged();
        sp.setSelection(0);
        // Also set directly, because setSelection(0) does not fire onItemSelected when index 0 is
        // already selected.
        buildingType = starArray[0];
    }

    /**
     * Uploads the pictures (if any), then posts the form, as UserSuggestionActivity does: the object
     * names sent are fixed when each picture is added.
     */
    private void submit() {
        DemandFeedbackDomain demandFeedbackDomain = new DemandFeedbackDomain();
        demandFeedbackDomain.setUserId(MyApplication.phone);
        demandFeedbackDomain.setFeedbackType("elevator");
        demandFeedbackDomain.setBuildingType(buildingType);
        demandFeedbackDomain.setTitle(text1.getText().toString());
        String detail = text2.getText().toString();
        String contactName = text3.getText().toString();
        String contactPhone = text4.getText().toString();
        // Contact lines are added only when filled; e.g. detail "abc" with an empty name and phone
        // "123" becomes "abc", a line break, then 联系电话：123.
        if (!contactName.isEmpty()) {
            detail += "\n联系人：" + contactName;
        }
        if (!contactPhone.isEmpty()) {
            detail += "\n联系电话：" + contactPhone;
        }
        demandFeedbackDomain.setDetail(detail);

        // A separate list built on the main thread, so later grid changes do not alter which
        // pictures the worker uploads.
        final ArrayList<AttachmentimageChooseDomain> imageChooseOss = new ArrayList<>();
        ArrayList<String> fileList = new ArrayList<>();
        // Stops one short to leave out the add cell; with only the add cell both lists stay empty
        // and save runs without an upload.
        for (int i = 0; i < imageChoose.size() - 1; i++) {
            imageChooseOss.add(imageChoose.get(i));
            fileList.add(imageChoose.get(i).getOssObject());
        }
        demandFeedbackDomain.setFileList(fileList);

        // Serialized before the worker starts, so the JSON reflects the form as it was at confirm
        // time.
        final String gson = GsonManager.getInstance().toJson(demandFeedbackDomain);
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (imageChooseOss.size() > 0) {
                    // The post waits until every picture has been uploaded.
                    upload(imageChooseOss, gson);
                } else {
                    save(gson);
                }
            }
        });
        // Recorded as soon as the work is queued, whatever the outcome of the upload or post.
        BuriedPointCollection.setBuriedPointS(buriedPoint, gson);
    }

    /**
     * Gets STS credentials from the file service, puts each picture into the OSS bucket, then posts
     * the form. Any failure on the way shows the failure toast (3), and the form is not posted.
     */
    private void upload(final ArrayList<AttachmentimageChooseDomain> imageChooseOss, final String json) {
        String url = MyApplication.appUrlAddress + "/api/zhdt-file-service/v1/file/get/sts/token";
        OkHttpUtil.getInstance().doGet(url, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The handler message is queued before super.onFailure runs.
                myHandler.sendEmptyMessage(3);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                try {
                    JSONObject jo;
                    try {
                        jo = new JSONObject(responseStr);
                    } catch (Exception e) {
                        myHandler.sendEmptyMessage(3);
                        return;
                    }
                    String code = jo.getString("code");
                    // 4005 logs out and 4010 refreshes the token; neither sends a handler message,
                    // so no toast appears and the form is not posted.
                    if (code.equals("4005")) {
                        MainActivity.logout();
                        return;
                    } else if (code.equals("4010")) {
                        MainActivity.refreashToken();
                        return;
                    } else if (!code.equals("2000")) {
                        myHandler.sendEmptyMessage(3);
                        return;
                    }
                    OssDomain ossDomain = GsonManager.getInstance().fromJson(jo.getString("data"), OssDomain.class);
                    if (ossDomain == null) {
                        myHandler.sendEmptyMessage(3);
                        return;
                    }
                    // Fifteen-second connect and socket timeouts, at most five concurrent requests
                    // and two retries for a failed request.
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时
                    conf.setSocketTimeout(15 * 1000); // socket超时
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                            ossDomain.getAccessKeyId(),
                            ossDomain.getAccessKeySecret(),
                            ossDomain.getSecurityToken());
                    // A new client is built for each submit from the credentials just fetched.
                    OSS oss = new OSSClient(MyApplication.getAppContext(), MyApplication.ossEndpoint, credentialProvider, conf);
                    for (AttachmentimageChooseDomain picture : imageChooseOss) {
                        // Uploads the file at the local path in url under the object name fixed in
                        // addPicture.
                        PutObjectRequest put = new PutObjectRequest(MyApplication.ossBucket, picture.getOssObject(), picture.getUrl());
                        ObjectMetadata metadata = new ObjectMetadata();
                        metadata.setHeader("x-oss-object-acl", "private");
                        metadata.setHeader("x-oss-storage-class", "Standard");
                        put.setMetadata(metadata);
                        try {
                            // putObject blocks, so the pictures go up one after another, in list
                            // order, on this callback thread.
                            oss.putObject(put);
                            Log.d("PutObject", "UploadSuccess");
                        } catch (ClientException e) {
                            // 本地异常，例如网络异常等。
                            e.printStackTrace();
                            myHandler.sendEmptyMessage(3);
                            // Stops at the first failed picture; pictures already uploaded stay in
                            // the bucket and the form is not posted.
                            return;
                        } catch (ServiceException e) {
                            // 服务异常。
                            Log.e("ErrorCode", e.getErrorCode());
                            myHandler.sendEmptyMessage(3);
                            return;
                        }
                    }
                    // Reached only when every picture was put.
                    save(json);
                } catch (JSONException e) {
                    // A reply without code or data ends here and is only printed, so no message
                    // reaches the handler.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the form. The server message goes to the handler: 2 on code 2000, 3 otherwise.
     */
    private void save(String json) {
        String url = MyApplication.appUrlAddress + "/api/zhdt-serve-service/v1/opinion-feedback/save";
        OkHttpUtil.getInstance().doPostJson(url, json, new MyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 3;
                myHandler.sendMessage(message);
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                try {
                    JSONObject jo;
                    try {
                        jo = new JSONObject(responseStr);
                    } catch (Exception e) {
                        Message message = new Message();
                        message.what = 3;
                        myHandler.sendMessage(message);
                        return;
                    }
                    String code = jo.getString("code");
                    // Read before the code checks, so a reply without message throws JSONException
                    // and no result is shown.
                    String serverMessage = jo.getString("message");
                    if (code.equals("4005")) {
                        MainActivity.logout();
                        return;
                    } else if (code.equals("4010")) {
                        MainActivity.refreashToken();
                        return;
                    }
                    Message message = new Message();
                    // E.g. code 2000 with 保存成功 shows the dialog, while any other code toasts the
                    // server's message.
                    message.what = code.equals("2000") ? 2 : 3;
                    message.obj = serverMessage;
                    myHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 2: saved; "保存成功" shows the result dialog, any other text the failure toast, and the form
     * is reset either way. 3: shows the server message, or the failure text when there is none.
     */
    private class MyHandler extends Handler {
        MyHandler() {
            // The main looper lets every branch show toasts and dialogs.
            super(Looper.getMainLooper());
        }

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    if ("保存成功".equals(msg.obj)) {
                        OperateResultDialog.getInstace()
                                .sure("确定")
                                .message("您的需求建议已提交")
                                .setOnTipItemClickListener(new OperateResultDialog.OnTipItemClickListener() {
                                    @Override
                                    public void sureClick() {

                                    }
                                }).create(activity);
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                    }
                    initPage();
                    break;
                case 3:
                    // A null obj comes from a transport, parse or upload failure; a non-null one
                    // is the server's message for a code other than 2000.
                    Toast.makeText(MyApplication.getAppContext(), msg.obj != null ? (String) msg.obj : "提交失败，请联系管理员", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }
}
