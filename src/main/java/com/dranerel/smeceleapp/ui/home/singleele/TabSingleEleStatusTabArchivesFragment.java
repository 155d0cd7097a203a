/*
 * Shows the archive tab for one elevator. Only the name is live, read from the host activity's
 * text_single_ele_name view; the other values are fixed sample strings. All of them pass through
 * BaseArchives before being written into the binding's title and content views.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.databinding.FragmentSingleEleStatusTabArchivesBinding;
import com.dranerel.smeceleapp.domain.BaseArchives;

/*
运行状态=》档案
 */
public class TabSingleEleStatusTabArchivesFragment extends Fragment {

    private FragmentSingleEleStatusTabArchivesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //tab定制
        binding = FragmentSingleEleStatusTabArchivesBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        // The host activity's layout must contain this TextView when the tab is created, because
        // its current text is read right away.
        TextView textView = (TextView) getActivity().findViewById(R.id.text_single_ele_name);
        String eleName= textView.getText().toString();

        // The arguments follow the constructor order, the same one the monitor tab uses: name, id,
        // type, model, service years, contract, project, position.
        BaseArchives tmpArchives = new BaseArchives(eleName,
                "A0101", "电梯", "LEHY-Pro", "5年", "16ELW20-AAC-30", "示例项目",
                "示例市示例路100号");
        binding.singleEleStatusArchivesTitleIcon.setImageResource(R.drawable.ic_lift_default);
        // The title shows the same name that was read from the activity.
        binding.singleEleStatusArchivesTitleIconName.setText(tmpArchives.getEquipmentName());
        binding.singleEleStatusArchivesContentEquipmentId.setText(tmpArchives.getEquipmentId());
        binding.singleEleStatusArchivesContentProductType.setText(tmpArchives.getProductType());
        binding.singleEleStatusArchivesContentServiceYear.setText(tmpArchives.getServiceYear());
        binding.singleEleStatusArchivesContentProductContract.setText(tmpArchives.getProductContract());
        binding.singleEleStatusArchivesContentProjectName.setText(tmpArchives.getProjectName());
        binding.singleEleStatusArchivesContentPosition.setText(tmpArchives.getPosition());

        return root;
    }
}
