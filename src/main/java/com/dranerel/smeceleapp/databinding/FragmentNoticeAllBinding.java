/*
 * Binds the views of the fragment_notice_all layout to typed final fields, so a fragment can reach
 * them without doing its own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by ID and hands them all to the private constructor, and it
 * can also be called on a tree that was inflated elsewhere. The root has to be a LinearLayout, and
 * any child missing from the tree makes bind throw instead of returning a partial binding.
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

public final class FragmentNoticeAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnReyTryNetwork;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than searching
     * for a child under this name.
     */
    @NonNull
    public final LinearLayout fragmentNoticeAll;

    @NonNull
    public final LinearLayout fragmentNoticeAllContent;

    @NonNull
    public final RelativeLayout noNetArea;

    @NonNull
    public final ImageView noNetAreaImg;

    @NonNull
    public final RelativeLayout noNoticeInfo;

    @NonNull
    public final ListViewInScrollView noticeAllList;

    @NonNull
    public final LinearLayout noticeInfo;

    private FragmentNoticeAllBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReyTryNetwork,
            @NonNull LinearLayout fragmentNoticeAll, @NonNull LinearLayout fragmentNoticeAllContent,
            @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
            @NonNull RelativeLayout noNoticeInfo, @NonNull ListViewInScrollView noticeAllList,
            @NonNull LinearLayout noticeInfo) {
        this.rootView = rootView;
        this.btnReyTryNetwork = btnReyTryNetwork;
        this.fragmentNoticeAll = fragmentNoticeAll;
        this.fragmentNoticeAllContent = fragmentNoticeAllContent;
        this.noNetArea = noNetArea;
        this.noNetAreaImg = noNetAreaImg;
        this.noNoticeInfo = noNoticeInfo;
        this.noticeAllList = noticeAllList;
        this.noticeInfo = noticeInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoticeAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no layout parameters, and the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoticeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false because inflating with true returns the parent rather than the
        // layout root, and bind would then cast and search the wrong view. The parent still
        // supplies the layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_notice_all, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so it stays in the parent even if bind then
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoticeAllBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id on the first view
        // that was not found, and the code after the block reports it. Only the return inside the
        // block avoids the throw.
        missingId: {
            id = R.id.btn_reyTryNetwork;
            TextView btnReyTryNetwork = rootView.findViewById(id);
            if (btnReyTryNetwork == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails
            // here with a ClassCastException.
            LinearLayout fragmentNoticeAll = (LinearLayout) rootView;

            id = R.id.fragmentNoticeAllContent;
            LinearLayout fragmentNoticeAllContent = rootView.findViewById(id);
            if (fragmentNoticeAllContent == null) {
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

            id = R.id.notice_all_list;
            // findViewById returns a generic type, so a view of another class at notice_all_list
            // fails at this assignment with a ClassCastException rather than reaching the null
            // check.
            ListViewInScrollView noticeAllList = rootView.findViewById(id);
            if (noticeAllList == null) {
                break missingId;
            }

            id = R.id.notice_info;
            LinearLayout noticeInfo = rootView.findViewById(id);
            if (noticeInfo == null) {
                break missingId;
            }

            return new FragmentNoticeAllBinding((LinearLayout) rootView, btnReyTryNetwork, fragmentNoticeAll,
                    fragmentNoticeAllContent, noNetArea, noNetAreaImg, noNoticeInfo, noticeAllList, noticeInfo);
        }
        // For example, if no_notice_info is absent but the four earlier lookups succeed, id still
        // holds R.id.no_notice_info and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
