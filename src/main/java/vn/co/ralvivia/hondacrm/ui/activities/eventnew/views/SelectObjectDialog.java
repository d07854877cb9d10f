/*
 * Shows a non-cancelable dialog, anchored to the bottom of the screen, with a spinner of follow
 * objects loaded from the API, and reports the choice through static fields on ListEventActivity.
 * onCreate starts the request, then builds the views and an adapter over objectFollows; the reply,
 * delivered on the main thread, refills that list in place and re-applies the earlier choice.
 * Picking a row stores its id in sFollowObject, and the done and close controls set
 * sFollowObjectDialog to true or false before dismissing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.event.ListObjectFollow;
import vn.co.ralvivia.hondacrm.net.model.event.ObjectFollow;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.models.Age;
import vn.co.ralvivia.hondacrm.ui.adapters.eventnew.SpinnerObjectAdapter;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectObjectDialog extends Dialog {

    String mTypeFullAccessToken;

    private Context mContext;
    private ImageView mExist;
    private Spinner mSpinnerAge;

    private TextView mBtnDone;
    private Integer mAge;
    private int mAgeData;

    private List<Age> mAgeList;
    /**
     * The adapter wraps this same instance, so it is only cleared and refilled, never reassigned,
     * and a notify is enough to update the spinner.
     */
    private List<ObjectFollow> objectFollows;

    private SpinnerObjectAdapter spinnerObjectAdapter;

    ApiService apiService;

    public SelectObjectDialog(Context context, Integer object) {
        super(context);
        mContext = context;
        mAge = object;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_select_object);

        apiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);

        mAgeList = new ArrayList<>();
        objectFollows = new ArrayList<>();


        // This can run before the adapter exists: the result comes through the main-thread
        // scheduler, which queues it until onCreate has returned and setDataSpinnerObject has run.
        requestGetListObject();

        Window window =  getWindow();
        // Back presses and outside touches do not close the dialog; inside this class, the close
        // icon and the done button are the only exits.
        setCancelable(false);
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setGravity(Gravity.BOTTOM);
        }

        mSpinnerAge = findViewById(R.id.sp_object);
        mBtnDone = findViewById(R.id.mBtnDone);
        mExist = findViewById(R.id.exist);

        mExist.setOnClickListener(v -> {
            ListEventActivity.sFollowObjectDialog = false;
            dismiss();
        });

        // Done keeps whatever sFollowObject holds at that moment and marks the dialog as
        // confirmed.
        mBtnDone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ListEventActivity.sFollowObjectDialog = true;
                dismiss();
            }
        });

        setDataSpinnerObject();
        setClickOnSpinnerAge();
        // Preselect the previously chosen follow object
        preselectFollowObject();
    }

    /**
     * Scans the list for the id in sFollowObject without stopping early, so if ids repeat, the
     * last match wins. At the end of onCreate the list is still empty and nothing happens; the
     * real work comes when it is rerun after the reply.
     */
    private void preselectFollowObject() {
        if (ListEventActivity.sFollowObject != null) {
            int i = 0;
            for (ObjectFollow follow : objectFollows) {
                if (follow != null && follow.getId() != null && ListEventActivity.sFollowObject.equals(follow.getId())) {
                    // Selecting a row fires the item-selected listener, which writes the same id
                    // back to sFollowObject.
                    mSpinnerAge.setSelection(i);
                }
                i++;
            }
        }
    }

    private void requestGetListObject() {
        apiService.getListObjectFollow(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ListObjectFollow>() {
                    @Override
                    public void onSuccess(ListObjectFollow listObjectFollow) {
                        if (objectFollows != null) {
                            objectFollows.clear();
                        }
                        // If the data is null, the list stays empty and no preselection happens.
                        if (listObjectFollow.getData() != null) {
                            objectFollows.addAll(listObjectFollow.getData());
                            spinnerObjectAdapter.notifyDataSetChanged();
                            preselectFollowObject();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the list is emptied, leaving no rows to pick.
                        if (objectFollows != null) {
                            objectFollows.clear();
                        }
                    }
                });
    }


    private void setDataSpinnerObject() {
        spinnerObjectAdapter = new SpinnerObjectAdapter(mContext, objectFollows);
        spinnerObjectAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerAge.setAdapter(spinnerObjectAdapter);
        spinnerObjectAdapter.notifyDataSetChanged();
    }


    private void setClickOnSpinnerAge() {

        mSpinnerAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A null item or a null id leaves sFollowObject holding its earlier value.
                ObjectFollow objectFollow = spinnerObjectAdapter.getItem(position);
                if (objectFollow != null && objectFollow.getId() != null) {
                    ListEventActivity.sFollowObject = objectFollow.getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
