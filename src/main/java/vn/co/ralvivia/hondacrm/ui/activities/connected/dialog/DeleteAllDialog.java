/*
 * Asks the user to confirm deleting everything, with a cancel button and a delete-all button. Each
 * button first closes the dialog and then reports the choice to the ActionListener, if one has
 * been set. The listener is read at click time, so setActionListener may be called before or after
 * the dialog is shown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class DeleteAllDialog extends Dialog {

    private TextView txtAction;
    private TextView txtMessage;
    private TextView txtCancel;
    private TextView txtDeleteAll;

    private ActionListener actionListener;

    public DeleteAllDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so the user has to pick one of the two
        // buttons (or use back).
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.delete_all_dialog);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initViews();
    }

    private void initViews() {
        txtAction = findViewById(R.id.txtAction);
        txtMessage = findViewById(R.id.txtMessage);
        txtCancel = findViewById(R.id.txtCancel);
        txtDeleteAll = findViewById(R.id.txtDeleteAll);

        txtCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is dismissed before the callback runs, so a listener that opens
                // another dialog does not stack it on this one.
                dismiss();
                if (actionListener != null) {
                    actionListener.onClickNegativeButton();
                }
            }
        });

        txtDeleteAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (actionListener != null) {
                    actionListener.onClickPositiveButton();
                }
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Negative means the user cancelled and positive means the user confirmed delete-all; neither
     * call receives any data.
     */
    public interface ActionListener {
        void onClickNegativeButton();

        void onClickPositiveButton();
    }
}
