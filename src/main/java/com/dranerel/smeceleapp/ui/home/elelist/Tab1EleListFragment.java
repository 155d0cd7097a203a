/*
 * Shows a fixed list of nine elevator entries, each row with an icon, a name and an address, and
 * opens SingleELeActivity when a row is tapped. onCreateView inflates the binding and then calls
 * init(), which builds the list and attaches the adapter. The binding must exist before init()
 * runs.
 */
package com.dranerel.smeceleapp.ui.home.elelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.databinding.FragmentEleListTab1Binding;
import com.dranerel.smeceleapp.domain.EleListItem;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;

import java.util.ArrayList;
import java.util.List;

public class Tab1EleListFragment extends Fragment {

    /**
     * Assigned in onCreateView before init() reads listEle from it.
     */
    private @NonNull
    FragmentEleListTab1Binding binding;
    private  Context mContext;

    private MyAdapter<EleListItem> myAdapter1 = null;
    private List<EleListItem> mData1 = null;
    private ListView list_ele;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEleListTab1Binding.inflate(inflater, container, false);
        RelativeLayout rt = binding.getRoot();
        mContext=getContext();
        // Must follow the inflate call, because init() takes the ListView from the binding.
        init();
        return rt;
    }

    private void init() {
        list_ele=binding.listEle;
        // Entries are hard-coded. The third argument picks the row icon: E01 to E03 use
        // ic_lift_normal, E04 uses ic_lift_error, and E05 to E09 use ic_ele_up_normal.
        mData1 = new ArrayList<>();
        mData1.add(new EleListItem("A1楼-E01","地址：示例市示例区示例路1号",R.drawable.ic_lift_normal));
        mData1.add(new EleListItem("A1楼-E02","地址：示例市示例区示例路1号",R.drawable.ic_lift_normal));
        mData1.add(new EleListItem("A1楼-E03","地址：示例市示例区示例路1号",R.drawable.ic_lift_normal));
        mData1.add(new EleListItem("A1楼-E04","地址：示例市示例区示例路1号",R.drawable.ic_lift_error));
        mData1.add(new EleListItem("A1楼-E05","地址：示例市示例区示例路1号",R.drawable.ic_ele_up_normal));
        mData1.add(new EleListItem("A1楼-E06","地址：示例市示例区示例路1号",R.drawable.ic_ele_up_normal));
        mData1.add(new EleListItem("A1楼-E07","地址：示例市示例区示例路1号",R.drawable.ic_ele_up_normal));
        mData1.add(new EleListItem("A1楼-E08","地址：示例市示例区示例路1号",R.drawable.ic_ele_up_normal));
        mData1.add(new EleListItem("A1楼-E09","地址：示例市示例区示例路1号",R.drawable.ic_ele_up_normal));

        // The cast only works because mData1 is created as an ArrayList just above. Declaring it
        // as another List type would throw ClassCastException here.
        myAdapter1 = new MyAdapter<EleListItem>((ArrayList<EleListItem>) mData1,R.layout.list_eles_item) {

            @Override
            public void bindView(ViewHolder holder, EleListItem eleListItem) {
                holder.setImageResource(R.id.img_eleIcon,eleListItem.getEleIcon());
                holder.setText(R.id.txt_eleName, eleListItem.getEleName());
                holder.setText(R.id.txt_elePosition, eleListItem.getElePosition());

                // Every row sends the same literal "data" extra, which does not come from
                // eleListItem, so each tap opens the activity with identical input.
                holder.setOnClickListener(R.id.ele_list_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), SingleELeActivity.class);
                        intent.putExtra("data","131223000195");
                        startActivity(intent);
                    }
                });
            }
        };
        // The rows appear only once the adapter is attached.
        list_ele.setAdapter(myAdapter1);
    }
}
