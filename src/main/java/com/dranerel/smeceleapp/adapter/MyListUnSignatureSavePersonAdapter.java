/*
 * Lists alarm-report work orders, showing repair type, address and creation date, with an optional
 * checkbox per row, and reports selections to UnSignatureListsSavePersonActivity. Checked state is
 * kept in a static map from position to Boolean. The constructor replaces that map with a new one
 * holding false for each position, so all instances share it and building an adapter clears
 * earlier selections. Each getView restores the checkbox from the map and attaches a listener that
 * writes the new state back, recounts, and passes the count and work order ids to the activity's
 * static instance if set. A tap on the row's layout is forwarded to the checkbox.
 */
package com.dranerel.smeceleapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dranerel.smeceleapp.eledomain.AlarmReportWorkOrderItemDomain;
import com.dranerel.smeceleapp.ui.service.UnSignatureListsSavePersonActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyListUnSignatureSavePersonAdapter  extends BaseAdapter {
    private ArrayList<AlarmReportWorkOrderItemDomain> foodlist;
    private  Context context;
    private  LayoutInflater inflater = null;

    /**
     * Shared by all instances because it is static; setIsSelected swaps it for everyone.
     */
    private static HashMap<Integer,Boolean> isSelected;//用来控制CheckBox的选中状况
    private Boolean isShow =false;//整个列表的CheckBox显示与隐藏
    @SuppressLint("UseSparseArrays")
    public MyListUnSignatureSavePersonAdapter(ArrayList<AlarmReportWorkOrderItemDomain> foodlist, Context context, Boolean isShow) {
        super();
        this.context = context;
        this.foodlist = foodlist;
        inflater = LayoutInflater.from(context);
        isSelected = new HashMap<>();
        //初始化数据
        this.isShow = isShow;
        initDate();
    }
    //初始化 填充map集合
    private void initDate(){
        // Fills positions 0 to size-1 with false; getView unboxes the entry for its position, so a
        // missing entry would throw.
        for(int i=0;i<foodlist.size();++i){
            getIsSelected().put(i, false);
        }
    }
    @Override
    public int getCount() {
        // Assumes a non-null list, as does initDate.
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
        // The holder stored in the row's tag lets a recycled row skip inflation and the
        // findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_un_signature_save_person_item, null);
            holder.txt1 = (TextView) convertView.findViewById(R.id.un_signature_item_name);
            holder.txt2 = (TextView) convertView.findViewById(R.id.un_signature_item_info);
            holder.txt3 = (TextView) convertView.findViewById(R.id.un_signature_item_position);
            holder.txt4 = (TextView) convertView.findViewById(R.id.un_signature_item_time);
            holder.cb = (CheckBox) convertView.findViewById(R.id.check_box);
            holder.sc=(ImageView) convertView.findViewById(R.id.status_icon);
            holder.ll=(LinearLayout)convertView.findViewById(R.id.un_signature_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AlarmReportWorkOrderItemDomain item = foodlist.get(position);

        if (isShow){
            holder.cb.setVisibility(View.VISIBLE);
        }else{
            holder.cb.setVisibility(View.GONE);
        }
        holder.txt1.setText(item.getEleLocalName());
        holder.txt2.setText(item.getRepairType());
        holder.txt3.setText(item.getAddress());
        holder.txt4.setText(item.getCreationDate());
        // Reset so a recycled row does not show the previous item's icon when this item's status
        // does not match.
        holder.sc.setImageDrawable(null);
        if(item.getWoStatusMeaning()!=null){
            // Either reference equality or equals matches; the icon is set only for that one
            // status text.
            if(item.getWoStatusMeaning()=="待签名"||item.getWoStatusMeaning().equals("待签名"))
           {
               holder.sc.setImageResource(R.drawable.ic_status_wait_signature);
           }
        }
        // 复用的视图上旧的监听器不能响应下面的setChecked
        holder.cb.setOnCheckedChangeListener(null);
        //根据isSelected来设置checkbox的选中状况
        holder.cb.setChecked(getIsSelected().get(position));
        final ViewHolder finalHolder = holder;
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    getIsSelected().put(position, true);}
                else{
                    getIsSelected().put(position, false);}
                if(UnSignatureListsSavePersonActivity.unSignatureListsActivity!=null)
                {Integer count=0;
                    List<String> selectedIds=new ArrayList<>();
                    // Scans the whole map each time: with {0:false, 1:true, 3:true} and four items
                    // the count is 2 and the ids of items 1 and 3 are sent. An entry whose key
                    // lies beyond the list still adds to the count but adds no id.
                    for (Map.Entry<Integer, Boolean> entry : getIsSelected().entrySet()) {
                        if(entry.getValue()==true)
                        {
                            count=count+1;
                            if(entry.getKey()<foodlist.size())
                            {
                                // getWorkOrderId must be non-null for every selected item, since
                                // toString is called on it.
                                selectedIds.add(foodlist.get(entry.getKey()).getWorkOrderId().toString());
                            }
                        }
                    }
                    UnSignatureListsSavePersonActivity.unSignatureListsActivity.setCheckedText(count,selectedIds);
                }

            }
        });
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Simulates a tap, so the checkbox toggles and the listener above updates the map
                // and the activity.
                finalHolder.cb.performClick();
            }
        });
        return convertView;

    }
    public  static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    public  static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
        MyListUnSignatureSavePersonAdapter.isSelected = isSelected;
    }
    public static class ViewHolder {
        public TextView txt1;
        public TextView txt2;
        public TextView txt3;
        public TextView txt4;
        public LinearLayout ll;
        public CheckBox cb;
        public ImageView sc;
    }
}
