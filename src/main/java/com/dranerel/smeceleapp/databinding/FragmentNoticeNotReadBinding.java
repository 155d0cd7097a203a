/*
 * Gives typed access to the views of the fragment_notice_not_read layout. Either inflate overload
 * creates the tree and passes its root to bind, which searches that tree for every required child
 * in a fixed order. If all of them are found, bind builds the binding through the private
 * constructor. If one is absent, it throws a NullPointerException that names the first ID it could
 * not find. The root has to be a LinearLayout, and the binding keeps references to that one tree
 * for as long as it lives.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.ListViewInScrollView;

public final class FragmentNoticeNotReadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ID btn_reyTryNetwork is also used by the all-notices layout. Each lookup searches only
     * inside the root it is given, so each binding finds the copy in its own tree.
     */
    @NonNull
    public final TextView btnReyTryNetwork;

    /**
     * Same object as rootView: bind casts the root itself to fill this field.
     */
    @NonNull
    public final LinearLayout fragmentNoticeNotRead;

    @NonNull
    public final LinearLayout fragmentNoticeNotReadContent;

    @NonNull
    public final RelativeLayout noNetArea;

    @NonNull
    public final ImageView noNetAreaImg;

    @NonNull
    public final RelativeLayout noNoticeInfo;

    @NonNull
    public final LinearLayout noticeInfoArea;

    @NonNull
    public final ListViewInScrollView noticeNotReadList;

    private FragmentNoticeNotReadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReyTryNetwork,
            @NonNull LinearLayout fragmentNoticeNotRead, @NonNull LinearLayout fragmentNoticeNotReadContent,
            @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
            @NonNull RelativeLayout noNoticeInfo, @NonNull LinearLayout noticeInfoArea,
            @NonNull ListViewInScrollView noticeNotReadList) {
        this.rootView = rootView;
        this.btnReyTryNetwork = btnReyTryNetwork;
        this.fragmentNoticeNotRead = fragmentNoticeNotRead;
        this.fragmentNoticeNotReadContent = fragmentNoticeNotReadContent;
        this.noNetArea = noNetArea;
        this.noNetAreaImg = noNetAreaImg;
        this.noNoticeInfo = noNoticeInfo;
        this.noticeInfoArea = noticeInfoArea;
        this.noticeNotReadList = noticeNotReadList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoticeNotReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller gets a detached root and has to place getRoot()
        // in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoticeNotReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here because with true, inflate would return the parent instead of
        // the layout root, and bind would then search and cast the wrong view. The attaching is
        // done by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_notice_not_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoticeNotReadBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the ID being looked up. A break therefore leaves id
        // naming the first absent view, and the statements after the block turn it into the
        // exception.
        missingId: {
            id = R.id.btn_reyTryNetwork;
            TextView btnReyTryNetwork = rootView.findViewById(id);
            if (btnReyTryNetwork == null) {
                break missingId;
            }

            // If the layout root is some other ViewGroup, this cast throws ClassCastException
            // before any missing-view check.
            LinearLayout fragmentNoticeNotRead = (LinearLayout) rootView;

            id = R.id.fragmentNoticeNotReadContent;
            LinearLayout fragmentNoticeNotReadContent = rootView.findViewById(id);
            if (fragmentNoticeNotReadContent == null) {
                break missingId;
            }

            id = R.id.no_net_area;
            RelativeLayout noNetArea = rootView.findViewById(id);
            if (noNetArea == null) {
                break missingId;
            }

            id = R.id.no_net_area_img;
            ImageView noNetAreaImg = rootView.findViewById(id);
            if (noNetAreaImg == null) {
                break missingId;
            }

            id = R.id.no_notice_info;
            RelativeLayout noNoticeInfo = rootView.findViewById(id);
            if (noNoticeInfo == null) {
                break missingId;
            }

            // notice_info_area is checked before the list here, so if both are absent the message
            // names notice_info_area.
            id = R.id.notice_info_area;
            LinearLayout noticeInfoArea = rootView.findViewById(id);
            if (noticeInfoArea == null) {
                break missingId;
            }

            id = R.id.notice_not_read_list;
            ListViewInScrollView noticeNotReadList = rootView.findViewById(id);
            if (noticeNotReadList == null) {
                break missingId;
            }

            return new FragmentNoticeNotReadBinding((LinearLayout) rootView, btnReyTryNetwork,
                    fragmentNoticeNotRead, fragmentNoticeNotReadContent, noNetArea, noNetAreaImg,
                    noNoticeInfo, noticeInfoArea, noticeNotReadList);
        }
        // getResourceName turns the int ID into its full resource name. For example, a tree
        // lacking notice_not_read_list passes the first six lookups and reports that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
