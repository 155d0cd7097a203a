package com.dranerel.smeceleapp.utils;

import com.dranerel.smeceleapp.R;

/**
 * The notice shown before the home-lift settings (HomeEleActivity, pref
 * hasReadHomeEleSetPrivateDialog) can be used: DeepStayDialog's notice on its own layout.
 */
public class HomeEleDialog extends DeepStayDialog {
    private static HomeEleDialog instace;

    public static HomeEleDialog getInstace() {
        if (instace == null) {
            synchronized (HomeEleDialog.class) {
                if (instace == null) {
                    instace = new HomeEleDialog();
                }
            }
        }
        return instace;
    }

    private HomeEleDialog() {
        super(R.layout.private_home_ele_dialog);
    }
}
