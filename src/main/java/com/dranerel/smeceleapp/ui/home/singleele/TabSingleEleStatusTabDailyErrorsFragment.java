/*
 * Shows the tab listing today's faults for one elevator. init builds a one-item list of
 * SingleEleStatusDailyErrorsItem and wraps it in an anonymous MyAdapter whose bindView copies each
 * item's icon, texts and status icon into list_single_ele_status_daily_errors_item. The ListView
 * then shows that single fixed sample fault.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleStatusTabDailyErrorsBinding;
import com.dranerel.smeceleapp.domain.SingleEleStatusDailyErrorsItem;

import java.util.ArrayList;
import java.util.List;

/*
 运行状态=》当日故障
 */
public class TabSingleEleStatusTabDailyErrorsFragment extends Fragment {

    private FragmentSingleEleStatusTabDailyErrorsBinding binding;

    private Context mContext;

    /**
     * Holds the adapter that binds mData1 to list_errors; it is created in init.
     */
    private MyAdapter<SingleEleStatusDailyErrorsItem> myAdapter1= null;
    private ListView list_errors;
    /**
     * Created as an ArrayList in init, because the MyAdapter constructor is given an ArrayList
     * through the cast below.
     */
    private List<SingleEleStatusDailyErrorsItem> mData1 = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //tab定制
        binding = FragmentSingleEleStatusTabDailyErrorsBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        // The context is taken after inflation, while the fragment is attached.
        mContext=this.getContext();

        // Must run after the binding is inflated, because init reads the ListView from it.
        init();

        return root;
    }

    /**
     * Builds the list data, creates the adapter and attaches it to the ListView, in that order.
     */
    private void init(){
        //获取ListView对象
        list_errors = binding.listSingleEleStatusDailyErrors;
        // The list starts empty on every init call, so the sample entry added below appears only
        // once.
        mData1 = new ArrayList<>();

        //填充数据
        mData1.add(new SingleEleStatusDailyErrorsItem(R.drawable.ic_lift_error,"A1楼-E01", "22ELE00-001-01","轿门故障", "2022-03-11 13:55:39", "王五 13900000000",R.drawable.ic_has_dealt));

        //实例化数据适配器
        myAdapter1 = new MyAdapter<SingleEleStatusDailyErrorsItem>((ArrayList<SingleEleStatusDailyErrorsItem>)mData1,
                R.layout.list_single_ele_status_daily_errors_item) {
            // Called for each row. It fills the row's icon, name, contract, info, time, people and
            // status image from the item's getters, using the row layout's view ids.
            @Override
            public void bindView(ViewHolder holder, SingleEleStatusDailyErrorsItem obj) {
                //设置控件图片
                holder.setImageResource(R.id.single_ele_status_daily_errors_item_title_icon, obj.getEleIcon());

                //设置控件文字
                holder.setText(R.id.single_ele_status_daily_errors_item_title_name, obj.getEleName());
                holder.setText(R.id.single_ele_status_daily_errors_item_content_contract, obj.getContract());
                holder.setText(R.id.single_ele_status_daily_errors_item_content_info, obj.getInfo());
                holder.setText(R.id.single_ele_status_daily_errors_item_content_time, obj.getTime());
                holder.setText(R.id.single_ele_status_daily_errors_item_content_people, obj.getPeople());
                holder.setImageResource(R.id.single_ele_status_daily_errors_item_content_status, obj.getStatusIcon());

                //设置控件动作
                holder.setOnClickListener(R.id.single_ele_status_daily_errors_item,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
            }

        };

        //绑定数据适配器
        list_errors.setAdapter(myAdapter1);
    }

}
