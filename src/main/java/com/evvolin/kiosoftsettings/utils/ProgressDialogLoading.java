package com.evvolin.kiosoftsettings.utils;

import com.evvolin.kiosoftsettings.widget.LoadingDialog;

/**
 * The loading dialog under its older name: the one dialog is LoadingDialog.
 */
public class ProgressDialogLoading {

    /** Ends one show() of the loading dialog that is up, if any. */
    public static void dismiss() {
        LoadingDialog dialog = LoadingDialog.instance;
        // Nothing happens when the dialog was never created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
