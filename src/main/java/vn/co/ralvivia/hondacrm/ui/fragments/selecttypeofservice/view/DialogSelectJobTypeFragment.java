/*
 * Shows a dialog that lists services for the user to pick. The list comes from setID, and
 * setListSelected can give a preselection; both must be set before the view is created. The
 * JobTypeAdapter reports each change back through onItemClick, which enables OK only while the
 * adapter's temporary selection is non-empty. OK sends the registered callback a de-duplicated
 * copy of that selection. Cancel sends the snapshot taken in setListSelected.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.JobTypeAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.JobType;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.TypeOfService;

/**
 * Registers itself as the adapter's listener, so every selection change in the list arrives at
 * onItemClick(boolean).
 */
public class DialogSelectJobTypeFragment extends DialogFragment implements JobTypeAdapter.OnItemClickListener {
    private OnItemClickListener mOnItemClickListener;
    private JobTypeAdapter mJobTypeAdapter;
    private RecyclerView mReCycleview;
    private TextView mButtonOK;
    private TextView mButtonCancel;
    private List<JobType> mList;
    private List<Service> list;
    private List<Service> listSelected;
    /**
     * Allocated only by the Context constructor; filled by setListSelected and handed back
     * unchanged on Cancel.
     */
    private List<Service> listSelectedOld;
    List<TypeOfService> mListTypeOfJob;

    private OnItemClickListenerCancel onItemClickListenerCancel;

    public DialogSelectJobTypeFragment() {
    }

    public void setListenerCallBack(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public DialogSelectJobTypeFragment(Context context) {
        super();
        this.listSelectedOld = new ArrayList<>();
    }

    public interface OnItemClickListener {
        public void onItemClick(List<Service> serviceList);
    }

    public interface OnItemClickListenerCancel {
        public void onItemClickCancel(List<Service> serviceList);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If the normal show throws, the dialog is added by hand and committed allowing state
        // loss, so it can still appear but may not survive a state restore.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // Fall back to a state-loss commit when the normal show fails
            final FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Read once in initView to build the adapter, so it must be set before the dialog is shown.
     */
    public void setID(List<Service> id) {
        list = id;
    }

    /**
     * Keeps the reference for the adapter's preselection and copies its entries into
     * listSelectedOld; calling this twice appends the entries again to that copy.
     */
    public void setListSelected(List<Service> list) {
        this.listSelected = list;
        this.listSelectedOld.addAll(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_service, container, false);
        initView(view);

        mButtonOK.setOnClickListener(view1 -> {
            if (mOnItemClickListener != null) {
                if (mJobTypeAdapter.getServiceListTemp() != null) {
                    // The HashSet drops entries that are equal under Service's equals and
                    // hashCode, and the resulting list order is not the adapter's order.
                    Set<Service> set = new HashSet<>(mJobTypeAdapter.getServiceListTemp());
                    List<Service> list = new ArrayList<>();
                    list.addAll(set);
                    mOnItemClickListener.onItemClick(list);
                }
                dismiss();
            }
        });
        mButtonCancel.setOnClickListener(view1 -> {
            if (mOnItemClickListener != null) {
                // Cancel returns the snapshot from setListSelected rather than anything picked in
                // this dialog.
                mOnItemClickListener.onItemClick(listSelectedOld);
            }
            dismiss();
        });
        return view;
    }

    private void initView(View view) {
        mButtonOK = view.findViewById(R.id.btn_ok_select_type_job);
        mButtonCancel = view.findViewById(R.id.btn_cancel_select_type_job);
        mReCycleview = view.findViewById(R.id.rc_list_item_job_type);
        mReCycleview.setNestedScrollingEnabled(false);

        // With a preselection the adapter gets it as a third argument; otherwise it is built from
        // the full list only.
        if (listSelected != null) {
            mJobTypeAdapter = new JobTypeAdapter(getContext(), list, listSelected);
        } else {
            mJobTypeAdapter = new JobTypeAdapter(getContext(), list);
        }
        mJobTypeAdapter.setListenerCallBack(this);
        mReCycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mReCycleview.setAdapter(mJobTypeAdapter);
        mJobTypeAdapter.notifyDataSetChanged();
        Window window = getDialog().getWindow();
        // Dialog width is 90% of the screen width, for example 1080 px wide gives 972 px; the
        // height wraps its content.
        int x = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            window.setLayout(x, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            // The animation is set on the window's live attributes, and then windowParams is
            // written back with setAttributes.
            window.getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            window.setAttributes(windowParams);
        }
        // OK starts disabled and stays so until the adapter reports a non-empty selection through
        // onItemClick.
        mButtonOK.setEnabled(false);
        mButtonOK.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
    }

    @Override
    public void onItemClick(boolean checkAll) {
        if (mJobTypeAdapter.getServiceListTemp() != null &&
                mJobTypeAdapter.getServiceListTemp().size() > 0) {
            mButtonOK.setEnabled(true);
            mButtonOK.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red);
        } else {
            mButtonOK.setEnabled(false);
            mButtonOK.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
        }
    }
}
