package vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.Dialog;

import android.content.Context;

import java.util.ArrayList;

/**
 * The confirmation after a warranty-extension request from the older dealer screen: the same
 * dialog as the newer screen's, with no list of dealers asked to hand back.
 */
public class SuccessDialog extends vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.Dialog.SuccessDialog {

    public SuccessDialog(Context context, String dealer) {
        super(context, dealer, new ArrayList<>());
    }
}
