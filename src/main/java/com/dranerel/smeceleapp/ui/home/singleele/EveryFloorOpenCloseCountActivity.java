/*
 * Shows per-floor door open/close counts for up to five floors, taken from a serializable list in
 * the "everyFloorOpenCloseCount" extra. onCreate copies each entry's floor name and count into the
 * matching numbered label/value pair, chosen by the list size. Like the other detail pages, it
 * keeps the current instance and its base context in static fields, which are released only by
 * that instance.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityEveryFloorOpenCloseCountBinding;
import com.dranerel.smeceleapp.eledomain.everyFloorOpenCloseCountItemDomain;

import java.util.ArrayList;

public class EveryFloorOpenCloseCountActivity extends BaseActivity {
    public static EveryFloorOpenCloseCountActivity everyFloorOpenCloseCountActivity = null;
    private ActivityEveryFloorOpenCloseCountBinding binding;

    public static Context mContext;
    /**
     * Read once in onCreate by an unchecked cast, and null when the extra is absent.
     */
    private ArrayList<everyFloorOpenCloseCountItemDomain> everyFloorOpenCloseCountDetails = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEveryFloorOpenCloseCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        everyFloorOpenCloseCountActivity = this;
        mContext = getBaseContext();
        getSupportActionBar().hide();
        // Theme 0 picks the day background; any other value picks night.
        if(MyThemeManager.currentTheme == 0){
            findViewById(R.id.activity_every_floor_open_close_count).setBackground(getResources().getDrawable(R.drawable.pic_background));
        }else {
            findViewById(R.id.activity_every_floor_open_close_count).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        everyFloorOpenCloseCountDetails = (ArrayList<everyFloorOpenCloseCountItemDomain>) getIntent().getSerializableExtra("everyFloorOpenCloseCount");
        // The list size selects at most one of these blocks, so lists that are empty or longer
        // than five fill nothing. Entry i goes to floor(i+1) and floor(i+1)Value; e.g. a list of
        // three fills floors 1 to 3, while floors 4 and 5 keep their layout text.
        if (everyFloorOpenCloseCountDetails != null && everyFloorOpenCloseCountDetails.size() == 5){
            binding.floor1.setText(everyFloorOpenCloseCountDetails.get(0).getCustomerFloor());
            binding.floor1Value.setText(everyFloorOpenCloseCountDetails.get(0).getCount());
            binding.floor2.setText(everyFloorOpenCloseCountDetails.get(1).getCustomerFloor());
            binding.floor2Value.setText(everyFloorOpenCloseCountDetails.get(1).getCount());
            binding.floor3.setText(everyFloorOpenCloseCountDetails.get(2).getCustomerFloor());
            binding.floor3Value.setText(everyFloorOpenCloseCountDetails.get(2).getCount());
            binding.floor4.setText(everyFloorOpenCloseCountDetails.get(3).getCustomerFloor());
            binding.floor4Value.setText(everyFloorOpenCloseCountDetails.get(3).getCount());
            binding.floor5.setText(everyFloorOpenCloseCountDetails.get(4).getCustomerFloor());
            binding.floor5Value.setText(everyFloorOpenCloseCountDetails.get(4).getCount());
            // Only the five-entry case sets floorInfo visible; for one to four entries it keeps
            // its layout visibility.
            binding.floorInfo.setVisibility(View.VISIBLE);
        }

        // The same copy as above, but without touching floorInfo or floor5.
        if (everyFloorOpenCloseCountDetails != null && everyFloorOpenCloseCountDetails.size() == 4){
            binding.floor1.setText(everyFloorOpenCloseCountDetails.get(0).getCustomerFloor());
            binding.floor1Value.setText(everyFloorOpenCloseCountDetails.get(0).getCount());
            binding.floor2.setText(everyFloorOpenCloseCountDetails.get(1).getCustomerFloor());
            binding.floor2Value.setText(everyFloorOpenCloseCountDetails.get(1).getCount());
            binding.floor3.setText(everyFloorOpenCloseCountDetails.get(2).getCustomerFloor());
            binding.floor3Value.setText(everyFloorOpenCloseCountDetails.get(2).getCount());
            binding.floor4.setText(everyFloorOpenCloseCountDetails.get(3).getCustomerFloor());
            binding.floor4Value.setText(everyFloorOpenCloseCountDetails.get(3).getCount());
        }

        if (everyFloorOpenCloseCountDetails != null && everyFloorOpenCloseCountDetails.size() == 3){
            binding.floor1.setText(everyFloorOpenCloseCountDetails.get(0).getCustomerFloor());
            binding.floor1Value.setText(everyFloorOpenCloseCountDetails.get(0).getCount());
            binding.floor2.setText(everyFloorOpenCloseCountDetails.get(1).getCustomerFloor());
            binding.floor2Value.setText(everyFloorOpenCloseCountDetails.get(1).getCount());
            binding.floor3.setText(everyFloorOpenCloseCountDetails.get(2).getCustomerFloor());
            binding.floor3Value.setText(everyFloorOpenCloseCountDetails.get(2).getCount());
        }

        if (everyFloorOpenCloseCountDetails != null && everyFloorOpenCloseCountDetails.size() == 2){
            binding.floor1.setText(everyFloorOpenCloseCountDetails.get(0).getCustomerFloor());
            binding.floor1Value.setText(everyFloorOpenCloseCountDetails.get(0).getCount());
            binding.floor2.setText(everyFloorOpenCloseCountDetails.get(1).getCustomerFloor());
            binding.floor2Value.setText(everyFloorOpenCloseCountDetails.get(1).getCount());
        }

        // A single entry fills only the first pair.
        if (everyFloorOpenCloseCountDetails != null && everyFloorOpenCloseCountDetails.size() == 1){
            binding.floor1.setText(everyFloorOpenCloseCountDetails.get(0).getCustomerFloor());
            binding.floor1Value.setText(everyFloorOpenCloseCountDetails.get(0).getCount());
        }

        // 返回按钮
        findViewById(R.id.activity_every_floor_open_close_count_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance that is destroyed late from clearing a newer
        // instance's static references.
        if (everyFloorOpenCloseCountActivity == this) {
            everyFloorOpenCloseCountActivity = null;
            mContext = null;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
