/*
 * Builds and shows a modal checklist dialog from one shared instance: callers set button texts,
 * the item list and a listener through chained setters, then call create or showConnectDialog with
 * a context. Each row's checkbox writes its state straight into the caller's
 * MaintainItemSelectDomain objects and reports the change to the listener, so after confirm the
 * caller reads selections from its own list. Because the single instance keeps this configuration,
 * values set for one use carry over to the next unless overwritten.
 */
package com.dranerel.smeceleapp.ui.service;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyAdapter;
import com.dranerel.smeceleapp.eledomain.MaintainItemSelectDomain;

import java.util.ArrayList;
import java.util.List;

public class MaintainItemSelectDialog {
    /**
     *对话框
     */
    private Dialog tipDialog;
    /**
     * 点击事件的监听器
     */
    private OnTipItemClickListener listener;
    /**
     * 确定
     */
    private String sure;
    /**
     * 取消
     */
    private String cancle;
    /**
     * 单例类的对象
     */
    private static MaintainItemSelectDialog instace;
    /**
     * 点击时间
     */
    private long clickTiem = 0L;

    /**
     * Shared with the caller: checkbox changes set the selected flag on these very objects.
     */
    private List<MaintainItemSelectDomain> list = null;

    private MyAdapter<MaintainItemSelectDomain> myAdapter = null;

    /**
     * 对象的单例
     */
    public static MaintainItemSelectDialog getInstace() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (instace == null) {
            synchronized (MaintainItemSelectDialog.class) {
                if (instace == null) {
                    instace = new MaintainItemSelectDialog();
                }
            }
        }
        return instace;
    }

    /**
     * 显示对话框
     *
     * @param context 要传递的程序上下文
     */
    public void showConnectDialog(Context context) {
        //dialog都默认不见
        dismiss();
        //处理按钮点击过快产生的问题
        if (SystemClock.elapsedRealtime() - clickTiem < 500) {
            // clickTiem is set only by the cancel button, so this rejects a reopen soon after a
            // cancel; e.g. cancel at 10,000 ms and reopen at 10,300 ms gives 300 < 500, so nothing
            // is shown.
            return;
        }
        tipDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create();
        //点击弹框外部不会消失
        tipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.maintance_select_dialog, null, false);
        TextView tv_sava_dialog_cancel = view.findViewById(R.id.tv_sava_dialog_cancel);
        TextView tv_sava_dialog_confirg = view.findViewById(R.id.tv_sava_dialog_confirg);
        ListView listViewPicker = view.findViewById(R.id.listViewPicker);

        //传过了值
        if (!cancle.isEmpty()) {
            tv_sava_dialog_cancel.setText(cancle);
        }
        //传过了值
        if (!sure.isEmpty()) {
            tv_sava_dialog_confirg.setText(sure);
        }

        if(list != null){
            //设置adapter
            myAdapter = new MyAdapter<MaintainItemSelectDomain>((ArrayList<MaintainItemSelectDomain>) list, R.layout.list_maintance_item_select_item) {
                @Override
                public void bindView(MyAdapter.ViewHolder holder, MaintainItemSelectDomain obj) {
                    holder.setText(R.id.maintance_item_name, obj.getName());
                    CheckBox checkBox = (CheckBox)holder.getView(R.id.item_checkbox);
                    // Removing the listener first keeps the setChecked calls below from firing a
                    // listener attached in an earlier bind and writing the old view state into the
                    // model.
                    checkBox.setOnCheckedChangeListener(null);
                    if(list.get(holder.getItemPosition()).isSelected()){
                        checkBox.setChecked(true);
                    }else{
                        checkBox.setChecked(false);
                    }

                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                         @Override
                         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                             if(isChecked){
                                 // The model item is updated before the listener runs, so the
                                 // listener already sees the new state in the list.
                                 list.get(holder.getItemPosition()).setSelected(true);
                             }else{
                                 list.get(holder.getItemPosition()).setSelected(false);
                             }
                             if (listener != null) {
                                 listener.itemClick(holder.getItemPosition(),isChecked);
                             }
                         }
                     });
                }
            };
            listViewPicker.setAdapter(myAdapter);

            //列表不获取焦点
            listViewPicker.setFocusable(false);
        }

        //取消按钮点击的事件
        view.findViewById(R.id.tv_sava_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording the cancel time arms the 500 ms reopen guard in showConnectDialog;
                // confirm does not set it.
                clickTiem = SystemClock.elapsedRealtime();
                tipDialog.dismiss();
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        //确定按钮点击的事件
        tv_sava_dialog_confirg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });

        // Returning true consumes the search key; every other key gets default handling.
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                //屏蔽搜索键
                return i == KeyEvent.KEYCODE_SEARCH;
            }
        });
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tipDialog.show();
        // Not cancelable, so the back key does not close the dialog and only the two buttons do.
        tipDialog.setCancelable(false);
        // The custom view is set on the window after show(), replacing the content AlertDialog
        // built, so the layout fills the transparent window.
        tipDialog.getWindow().setContentView(view);
        //获取屏幕对象
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //获取窗口属性
        WindowManager.LayoutParams lp = tipDialog.getWindow().getAttributes();
        // e.g. a 1080-pixel-wide display gives 1080 * 0.9 = 972 pixels, cast down to an int.
        lp.width = (int) (display.getWidth() * 0.9);//定义dialog宽度，以屏幕0.9设置宽度
        tipDialog.getWindow().setAttributes(lp);
    }

    /**
     * 提供一个取消dialog的方法
     */
    public void dismiss() {
        // A null dialog is skipped, so this can run before anything was shown; clearing the
        // reference makes the next show build a new dialog.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //把dialog赋值为null销毁掉
            tipDialog = null;
        }
    }

    /**
     * 设置点击事件的监听器
     */
    public MaintainItemSelectDialog setOnTipItemClickListener(OnTipItemClickListener listner) {
        this.listener = listner;
        return this;
    }

    /**
     * 传递确定按钮上的文字
     */
    public MaintainItemSelectDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public MaintainItemSelectDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public MaintainItemSelectDialog message(List<MaintainItemSelectDomain> list) {
        this.list = list;
        return this;
    }

    /**
     * 创建对话框
     *
     * @param context
     */
    public void create(Context context) {
        // Same as showConnectDialog, including the 500 ms guard, so a builder chain can end here.
        showConnectDialog(context);
    }


    /**
     * 用于监听点击事件的接口
     */
    public interface OnTipItemClickListener {
        void sureClick();

        void cancleClick();

        /**
         * position is the row index in the list given to message(); checked is the box's new
         * state.
         */
        void itemClick(Integer position,Boolean checked);
    }
}
