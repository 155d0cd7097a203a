/*
 * Shows a screen listing function-setting notes, each with a code and text. The caller picks the
 * set with the "data" string extra: "EnergySet" gives four notes and "EfficiencySet" gives seven.
 * onCreate inflates the layout, hides the action bar and sets a day or night background from the
 * theme. It then hands the extra to init, which builds the rows and attaches them to the list
 * through a MyAdapter. The static fields let other code reach the most recent page, and onDestroy
 * clears them.
 */
package com.dranerel.smeceleapp.ui.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.BaseActivity;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.databinding.ActivityFunctionSetNoticeBinding;
import com.dranerel.smeceleapp.domain.FunctionSetNoticeItem;

import java.util.ArrayList;
import java.util.List;

public class FunctionNoticeActivity extends BaseActivity{
    public static FunctionNoticeActivity functionNoticeActivity;
    public static Context mContext;

    private ActivityFunctionSetNoticeBinding binding;
    private ListView list_notice;
    private MyAdapter<FunctionSetNoticeItem> myAdapter = null;
    private List<FunctionSetNoticeItem> mData2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFunctionSetNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each new instance overwrites these static fields, so they refer to the most recently
        // created page until it is destroyed.
        functionNoticeActivity = this;
        mContext = getBaseContext();

        getSupportActionBar().hide();

        // A theme value of 0 picks the day background, and any other value picks the night one.
        if (MyThemeManager.currentTheme == 0) {
            findViewById(R.id.activity_function_set_notice).setBackground(getResources().getDrawable(R.drawable.pic_background));
        } else {
            findViewById(R.id.activity_function_set_notice).setBackground(getResources().getDrawable(R.drawable.pic_background_night));
        }

        Intent intent = getIntent();
        // This string decides which notes init loads, so callers must pass one of the two names
        // matched in init.
        String data = intent.getStringExtra("data");
        //返回键点击事件
        findViewById(R.id.activity_function_set_notice_page_title_area_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar arrow and the hardware back key both go through onBackPressed,
                // which only calls finish.
                onBackPressed();
            }
        });
        list_notice = binding.activityFunctionSetNoticeList;
        init(data);
    }

    private void init(String type) {
        mData2 = new ArrayList<FunctionSetNoticeItem>();
        // The switch compares the string exactly and is case-sensitive. A value that matches
        // neither name falls to default and leaves the list empty, so the page shows no rows.
        switch (type){
            case "EnergySet":
                mData2.add(new FunctionSetNoticeItem("CFO-A","轿内通风自动关闭","开启时，电梯无方向待机一定时间后(时间可由客户设定)，轿内通风装置自动关闭以节能。"));
                mData2.add(new FunctionSetNoticeItem("CLO-A","轿内照明自动关闭","开启时，电梯无方向待机一定时间后(时间可由客户设定)，轿内照明自动关闭以节能。"));
                mData2.add(new FunctionSetNoticeItem("HIES","层站显示器节能显示","开启后，没有乘客登记召唤的层站的点阵显示器以低亮方式显示，仅在本层召唤按钮按下时才以正常亮度显示，以省电和延长显示器寿命。"));
                mData2.add(new FunctionSetNoticeItem("CMFPO","单梯主层站待机/并联分散待机","单梯(开启后)，当电梯无层站召唤和轿内指令时，返回主层站待机(时间可由客户设定);\n并联梯（开启后），在没有任何指令或召唤时，将电梯分散在主层站和中间层待机（时间可由客户设定）。"));
                break;
            case "EfficiencySet":
                mData2.add(new FunctionSetNoticeItem("BG30-CDCLSHI-CDOPNHI","门动作优化","在确保安全的前提下，通过精细化设计对门动作进行优化以提高电梯运行效率。"));
                mData2.add(new FunctionSetNoticeItem("LO","提前开门","开启后，电梯在平层过程中，提前开门。"));
                mData2.add(new FunctionSetNoticeItem("EDM","电子看门人","开启后，可利用红外线监控乘客进出轿厢的情况，把开门保持时间调节到最短。关闭后，可设定轿内开门不干涉时间/层站开门不干涉时间。"));
                mData2.add(new FunctionSetNoticeItem("C70CC/C70HC","轿内开门不干涉时间/层站开门不干涉时间","电梯响应轿内指令/层站召唤，到达目的层后开门到位至电梯开始关门之间的时间间隔。"));
                mData2.add(new FunctionSetNoticeItem("ABP","满员自动通过","开启后，轿厢载荷超过额定载重80%(可以调整)时，电梯不响应沿途的层站召唤，可减少不必要的停靠。"));
                mData2.add(new FunctionSetNoticeItem("FCC-A","轿内误指令自动消除","开启后，如果轿厢内已登记的指令数与乘客数不符，为避免不必要的停层取消所有指令。"));
                mData2.add(new FunctionSetNoticeItem("FCC-P","轿内误指令人工消除","开启后，如果误按了轿内指令按钮，连按两次该按钮，可取消该指令。"));
                break;
            default:
                break;
        }

        // The cast holds because mData2 was just created as an ArrayList. The adapter receives
        // this list, so the rows come from the items added above.
        myAdapter = new MyAdapter<FunctionSetNoticeItem>((ArrayList<FunctionSetNoticeItem>) mData2, R.layout.list_function_set_notice_item) {
            @Override
            public void bindView(ViewHolder holder, FunctionSetNoticeItem obj) {
                // Each row shows only the description and info text, so the code given first to
                // the constructor is not displayed by this binding.
                holder.setText(R.id.function_set_notice_item_title_description, obj.getDescription());
                holder.setText(R.id.function_set_notice_item_info, obj.getInfo());
                holder.setOnClickListener(R.id.function_set_notice_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }
        };
        list_notice.setAdapter(myAdapter);
        list_notice.setFocusable(false);

    }

    /**
     * This override only delegates to the base finish.
     */
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The fields are cleared only if they still point at this instance. An older page being
        // destroyed therefore leaves a newer page's reference in place.
        if (functionNoticeActivity == this) {
            functionNoticeActivity = null;
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
