/*
 * Shows one picture full screen and lets the user either close it or ask the screen that opened it
 * to delete it. onCreate reads the extras: "data" is a content Uri string when "type" is 0, which
 * is decoded through the content resolver, or a file path when "type" is 1, which is loaded as a
 * drawable; any other type leaves the view empty. The delete button sends a local broadcast whose
 * action is chosen from the "page" extra and carries the picture's "position", so the opener can
 * remove that item, and then the screen closes.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PictureFullActivity extends BaseActivity {

    /**
     * Reassigned to the base context on every onCreate; the delete handler uses it to reach
     * LocalBroadcastManager.
     */
    public static Context mContext;

    public static PictureFullActivity pictureFullActivity;

    private ImageView picture_full_page_title_area_back;
    /**
     * Stays -1 when the "type" extra is missing, which matches neither loading branch below.
     */
    private Integer img_type=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_full);
        pictureFullActivity=this;
        mContext=getBaseContext();
        getSupportActionBar().hide();
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");

        img_type=intent.getIntExtra("type",-1);
        System.out.println(intent.getStringExtra("data"));
        // Defaults to -1 when the extra is absent and is forwarded unchanged in the delete
        // broadcast.
        Integer position=intent.getIntExtra("position",-1);
        String fromPage=intent.getStringExtra("page");


        ImageView view =  findViewById(R.id.picture_show);
        if (img_type==0){
            try {
                Uri uri = Uri.parse(data);
                // try-with-resources closes the stream once decoding finishes; decodeStream
                // returns null for data it cannot decode, which leaves the view without an image.
                try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    view.setImageBitmap(bitmap);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(img_type==1){
            // createFromPath returns null when the file cannot be decoded, so the view simply
            // shows nothing.
            Drawable drawable = BitmapDrawable.createFromPath(data);
            view.setImageDrawable(drawable);
        }

        picture_full_page_title_area_back = (ImageView)findViewById(R.id.picture_full_page_title_area_back);
        picture_full_page_title_area_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        this.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each known page name maps to the action "deletePicture" plus that name. An
                // unrecognised name sends no broadcast, but the screen still closes below.
                if(fromPage.equals("TabDemandFeedbackFragment")){
                    Intent intent = new Intent("deletePictureTabDemandFeedbackFragment");
                    // The "change" flag and the original list position let the receiving screen
                    // find and drop the right picture.
                    intent.putExtra("change","yes");
                    intent.putExtra("position",position);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }else if(fromPage.equals("UserSuggestionActivity")){
                    Intent intent = new Intent("deletePictureUserSuggestionActivity");
                    intent.putExtra("change","yes");
                    intent.putExtra("position",position);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }else if(fromPage.equals("DemandFeedbackActivity")){
                    Intent intent = new Intent("deletePictureDemandFeedbackActivity");
                    intent.putExtra("change","yes");
                    intent.putExtra("position",position);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }

                // Closing after the send means the opener sees the deletion as soon as it is back
                // in front.
                finish();
            }
        });
        this.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only closes the screen without broadcasting, so the picture is kept.
                onBackPressed();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
