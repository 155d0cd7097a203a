package com.dranerel.smeceleapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.eledomain.AIScreenDeviceDomian;
import com.dranerel.smeceleapp.eledomain.AIScreenListItemDomain;
import com.dranerel.smeceleapp.ui.function.AiScreenDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Selectable list of the project's AI screens (AiScreenActivity). Each row shows its number, the
 * device name and a status dot; checking rows marks the screens an announcement goes to, and the
 * row's detail area opens AiScreenDetailActivity for that one screen.
 */
public class MyListViewAIScreenAdapter extends BaseAdapter {
    private ArrayList<AIScreenListItemDomain> foodlist;
    private ArrayList<AIScreenDeviceDomian> devices;
    private Context context;
    private LayoutInflater inflater = null;

    /**
     * Static, so it is shared by all instances. Keyed by the device's position in the device list
     * (AIScreenListItemDomain.getIndex()), which is how AiScreenActivity reads it back when it
     * collects the screen ids to submit.
     */
    private static HashMap<Integer, Boolean> isSelected;//用来控制CheckBox的选中状况
    private Boolean isShow = false;//整个列表的CheckBox显示与隐藏

    @SuppressLint("UseSparseArrays")
    public MyListViewAIScreenAdapter(ArrayList<AIScreenListItemDomain> foodlist, Context context, Boolean isShow, ArrayList<AIScreenDeviceDomian> devices) {
        super();
        this.context = context;
        this.foodlist = foodlist;
        this.devices = devices;
        inflater = LayoutInflater.from(context);
        isSelected = new HashMap<>();
        this.isShow = isShow;
        //初始化数据
        initDate();
    }

    //初始化 填充map集合
    private void initDate() {
        // Every device starts unchecked. The submit button unboxes get(i) for each device in the
        // list, so each device position needs an entry, even one that got no row.
        for (int i = 0; i < devices.size(); ++i) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return this.foodlist.size();
    }

    @Override
    public Object getItem(int position) {
        return this.foodlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_ai_screen_device_item, null);
            holder.txt1 = (TextView) convertView.findViewById(R.id.ai_screen_device_item_name);
            holder.txt2 = (TextView) convertView.findViewById(R.id.ai_screen_device_item_num);
            holder.cb = (CheckBox) convertView.findViewById(R.id.check_box);
            holder.sc = (ImageView) convertView.findViewById(R.id.status_icon);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ai_screen_device_item);
            holder.detail = (LinearLayout) convertView.findViewById(R.id.ai_screen_device_item_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AIScreenListItemDomain item = foodlist.get(position);

        if (isShow) {
            holder.cb.setVisibility(View.VISIBLE);
        } else {
            holder.cb.setVisibility(View.GONE);
        }
        holder.txt1.setText(item.getName());
        holder.txt2.setText(String.valueOf(position + 1));
        // 0 正常 (工作/休眠/升级中), 1 故障, 2 离线
        if (item.getStatus() == 0) {
            holder.sc.setImageResource(R.drawable.ic_circle_green);
        } else if (item.getStatus() == 1) {
            holder.sc.setImageResource(R.drawable.ic_circle_red);
        } else {
            holder.sc.setImageResource(R.drawable.ic_circle_gray);
        }
        // 复用的视图上旧的监听器不能响应下面的setChecked
        holder.cb.setOnCheckedChangeListener(null);
        //根据isSelected来设置checkbox的选中状况
        holder.cb.setChecked(getIsSelected().get(item.getIndex()));
        final ViewHolder finalHolder = holder;
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getIsSelected().put(item.getIndex(), isChecked);
            }
        });
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row toggles the checkbox, which runs the listener above.
                finalHolder.cb.performClick();
            }
        });
        //设备详情
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AiScreenDetailActivity.class);
                intent.putExtra("data", devices.get(item.getIndex()));
                // The context AiScreenActivity hands over is its base context, not the activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static class ViewHolder {
        public TextView txt1;
        public TextView txt2;
        public LinearLayout ll;
        public LinearLayout detail;
        public CheckBox cb;
        public ImageView sc;
    }
}
