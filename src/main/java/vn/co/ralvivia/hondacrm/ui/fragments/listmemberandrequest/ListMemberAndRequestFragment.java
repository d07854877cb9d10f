/*
 * Shows a club's customers either as joined members or as pending join requests, and lets the user
 * select rows to remove, approve or reject them. onCreate reads the arguments set by newInstance
 * and creates the presenter. onViewCreated then sets up the views for the type, wires the
 * listeners and asks the presenter for the first list. The presenter answers through
 * updateListMember, updateApproveRejectRemove and showErrorRequest. The ids of the selected rows
 * are collected in customerClubIds through the adapter's onChecked callback and passed whole to
 * the presenter, while triggeredFlag keeps the select-all checkbox and the adapter from feeding
 * changes back into each other.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmClub;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmError;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmSuccessfully;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.adapter.CustomerClubAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model.CustomerClub;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.presenter.IListMemberAndRequestPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.presenter.IListMemberAndRequestView;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.presenter.ListMemberAndRequestPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response.ApproveRejectDeleteCustomerResponse;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListMemberAndRequestFragment extends Fragment implements IListMemberAndRequestView, View.OnClickListener, CustomerClubAdapter.OnItemCheckedListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * key for each value.
     */
    private static final String CLUB_ID = "club_id";
    private static final String IS_LEADER = "is_leader";
    private static final String TYPE = "type";

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.rv_customer_club)
    RecyclerView rv;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.ll_request_btn)
    View viewRequestBtn;
    @BindView(R.id.fl_join_btn)
    View viewJoinBtn;
    @BindView(R.id.btn_delete_member)
    Button btnDeleteMember;
    @BindView(R.id.btn_approve)
    Button btnApprove;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.viewApprove)
    View viewApprove;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Created in onCreate, so it already exists when onViewCreated makes the first request.
     */
    private IListMemberAndRequestPresenter presenter;
    private CustomerClubAdapter adapter;
    /**
     * The LiveData being observed now, kept so the next updateListMember call can detach its
     * observers before observing the new one.
     */
    private LiveData<PagedList<CustomerClub>> currentList;
    private int clubId;
    private String type;
    /**
     * A value of 1 marks a leader; for the "joined" type only a leader gets the edit button, while
     * the search box is shown either way.
     */
    private Integer isLeader;
    /**
     * Ids of checked rows in the order they were checked, sent whole to the presenter; it is
     * recreated in onViewCreated and after a successful action.
     */
    private List<Integer> customerClubIds;
    /**
     * Stays -1 unless a saved profile with an id exists; passed to each adapter that
     * onShowViewByType builds.
     */
    private int userId = -1;
    /**
     * While false, the select-all listener ignores changes, so a setChecked made by code does not
     * reach the adapter.
     */
    private boolean triggeredFlag = true;
    /**
     * True while the edit button offers to enter selection mode, and false while selection mode is
     * on.
     */
    private boolean isEdit = true;

    public ListMemberAndRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the values as fragment arguments rather than fields, so onCreate can read them back
     * whenever the fragment is created.
     */
    public static ListMemberAndRequestFragment newInstance(int clubID, Integer isLeader, String type) {
        ListMemberAndRequestFragment fragment = new ListMemberAndRequestFragment();
        Bundle args = new Bundle();
        args.putInt(CLUB_ID, clubID);
        args.putInt(IS_LEADER, isLeader);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ListMemberAndRequestPresenter(requireContext(), this);
        if (getArguments() != null) {
            clubId = getArguments().getInt(CLUB_ID);
            isLeader = getArguments().getInt(IS_LEADER);
            // Falls back to "joined" when the arguments carry no type.
            type = getArguments().getString(TYPE, "joined");
        }
        UserProfile userProfile = Utils.getSavedUserProfile();
        if (userProfile != null && userProfile.getId() != null) {
            this.userId = userProfile.getId();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list for each created view, so selections do not carry over from an earlier
        // view.
        customerClubIds = new ArrayList<>();
        onShowViewByType();
        setOnClickComponent();
        // The action buttons start disabled and are enabled only once onChecked records at least
        // one id.
        disableBtn();
        // The first load uses no keyword; the result arrives later through updateListMember.
        presenter.requestListMember(clubId, null, type);

        onSearch();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A blank keyword becomes null, so refreshing loads the unfiltered list. A keyword
                // with content is sent untrimmed: "  " sends null, while " An" sends " An".
                if (!etSearch.getText().toString().trim().isEmpty()) {
                    presenter.requestListMember(clubId, etSearch.getText().toString(), type);
                } else {
                    presenter.requestListMember(clubId, null, type);
                }
            }
        });
    }

    /**
     * Builds a new adapter and sets which controls are visible for the type. It runs again after
     * each successful action, which replaces the adapter and its check state. Only "joined" and
     * "requesting" build an adapter.
     */
    private void onShowViewByType() {
        if (type.equals("joined")) {
            adapter = new CustomerClubAdapter(false, type, isLeader, userId);
            tvHeader.setText(getString(R.string.title_list_member));
            onSetRequestType(false);
            onSetJoinedType(false);
            // Leader: the search box and the edit button are both shown. Anyone else: only the
            // search box is shown.
            if (isLeader.equals(1)) {
                onSetJoinedType(true);
            } else {
                etSearch.setVisibility(View.VISIBLE);
            }
        } else if (type.equals("requesting")) {
            adapter = new CustomerClubAdapter(true, type, isLeader, userId);
            tvHeader.setText(getString(R.string.title_list_approving));
            onSetJoinedType(false);
            onSetRequestType(true);
        }
        adapter.setOnItemCheckedListener(this);
        rv.setAdapter(adapter);
    }

    /**
     * The search box and the edit button are shown or hidden together.
     */
    private void onSetJoinedType(boolean b) {
        int visible = b ? View.VISIBLE : View.GONE;
        etSearch.setVisibility(visible);
        tvEdit.setVisibility(visible);
    }

    /**
     * The approve area and the request buttons are shown or hidden together.
     */
    private void onSetRequestType(boolean b) {
        int visible = b ? View.VISIBLE : View.GONE;
        viewApprove.setVisibility(visible);
        viewRequestBtn.setVisibility(visible);
    }

    private void setOnClickComponent() {
        ivClose.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        btnDeleteMember.setOnClickListener(this);
        btnApprove.setOnClickListener(this);
        btnReject.setOnClickListener(this);
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made by the user reach the adapter.
                // setOnCheckWithoutTriggerOnCheckedChange clears the flag around its own
                // setChecked call.
                if (triggeredFlag) {
                    // A full redraw, so that every visible row reflects the new check-all state.
                    adapter.setFlagCheckAll(isChecked);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void onSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning false for other
                // actions lets the platform handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(v);
                    String keyword = etSearch.getText().toString();
                    presenter.requestListMember(clubId, keyword, type);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Each call replaces the previous list's observer with one for this list, tied to the view
     * lifecycle so it stops when the view is destroyed.
     */
    @Override
    public void updateListMember(LiveData<PagedList<CustomerClub>> liveData) {
        // Stops the pull-to-refresh spinner once a list arrives, whether from a refresh, a search
        // or the first load.
        srl.setRefreshing(false);
        if (currentList != null) {
            currentList.removeObservers(getViewLifecycleOwner());
        }
        currentList = liveData;
        liveData.observe(getViewLifecycleOwner(), new Observer<PagedList<CustomerClub>>() {
            @Override
            public void onChanged(PagedList<CustomerClub> customerClubs) {
                // The cache size is taken from the adapter before the new list is submitted, so it
                // matches the count of the previous list.
                rv.setItemViewCacheSize(adapter.getItemCount());
                adapter.submitList(customerClubs);
            }
        });
    }

    @Override
    public void updateApproveRejectRemove(ApproveRejectDeleteCustomerResponse response) {
        // A code of 1 counts as success; any other code shows the error dialog and keeps the
        // current selection.
        if (response.getCode().equals(1)) {
            customerClubIds.clear();
            customerClubIds = new ArrayList<>();
            // Leaves selection mode: the edit label comes back, the buttons are dimmed and the
            // delete button is hidden.
            isEdit = true;
            tvEdit.setText(R.string.btn_edit);
            disableBtn();
            btnDeleteMember.setVisibility(View.GONE);
            //showDialog messge
            DialogConfirmSuccessfully dialog = new DialogConfirmSuccessfully(requireActivity());
            // The success dialog closes after 2000 ms. At that moment, if the fragment is still
            // attached, its activity is not finishing and select-all is checked, the screen is
            // closed as well.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    if(isAdded() && getActivity() != null &&!getActivity().isFinishing()) {
                        if(cbSelectAll.isChecked()){
                            requireActivity().onBackPressed();
                        }
                    }

                }
            }, 2000);
            dialog.show();
            // Rebuilds the adapter and reloads with the current search text. Here an empty box
            // sends "" rather than null, unlike the refresh path.
            onShowViewByType();
            presenter.requestListMember(clubId, etSearch.getText().toString(), type);

        } else {
            //show dialog error
            DialogConfirmError dialog = new DialogConfirmError(requireActivity());
            // The error dialog closes itself after 2000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 2000);
            dialog.show();
        }
    }

    /**
     * Any failed request shows the same error dialog, which closes itself after 2 seconds; the
     * throwable is not read.
     */
    @Override
    public void showErrorRequest(Throwable throwable) {
        //show dialog error
        DialogConfirmError dialog = new DialogConfirmError(requireActivity());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);
        dialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields from this layout. It must run before
        // onViewCreated touches any of them.
        View view = inflater.inflate(R.layout.fragment_list_member_and_request, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void hideKeyboard(View view) {
        // Hides the soft keyboard for the window of the given view; HIDE_NOT_ALWAYS leaves it open
        // if the user opened it explicitly.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                requireActivity().onBackPressed();
                break;
            case R.id.tvEdit:
                // The edit button toggles selection mode: the adapter's checkbox flag changes and
                // every row is redrawn. The delete button is shown only while selection mode is
                // on, and the join area stays visible in both states.
                if (isEdit) {
                    isEdit = false;
                    tvEdit.setText(R.string.cancel);
                    adapter.setFlagCheckBox(true);
                    adapter.notifyDataSetChanged();
                    viewJoinBtn.setVisibility(View.VISIBLE);
                    btnDeleteMember.setVisibility(View.VISIBLE);
                } else {
                    isEdit = true;
                    tvEdit.setText(R.string.btn_edit);
                    adapter.setFlagCheckBox(false);
                    adapter.notifyDataSetChanged();
                    viewJoinBtn.setVisibility(View.VISIBLE);
                    btnDeleteMember.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_delete_member:
                // Does nothing when no id is selected. Otherwise a confirmation dialog asks before
                // the presenter is called.
                if (customerClubIds.size() > 0) {
                    DialogConfirmClub dialog = new DialogConfirmClub(requireActivity(), getString(R.string.msg_remove));
                    dialog.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            // Sends the full id list on confirmation; the outcome comes back
                            // through updateApproveRejectRemove or showErrorRequest.
                            presenter.removeMember(clubId, customerClubIds);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_approve:
                if (customerClubIds.size() > 0) {
                    DialogConfirmClub dialog = new DialogConfirmClub(requireActivity(), getString(R.string.msg_approve));
                    dialog.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            // Same confirm-then-call pattern, this time for approving the selected
                            // requests.
                            presenter.approveCustomers(clubId, customerClubIds);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_reject:
                if (customerClubIds.size() > 0) {
                    DialogConfirmClub dialog = new DialogConfirmClub(requireActivity(), getString(R.string.msg_reject));
                    dialog.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            // Same confirm-then-call pattern, this time for rejecting the selected
                            // requests.
                            presenter.rejectCustomers(clubId, customerClubIds);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * The adapter calls this once per row toggle. It keeps customerClubIds, the select-all box and
     * the enabled state of the buttons in step.
     */
    @Override
    public void onChecked(Integer customerClubId, Boolean isChecked) {
        rv.setItemViewCacheSize(adapter.getItemCount());
        if (!isChecked) {
            // Unchecking any row also unchecks select-all, without the listener pushing check-all
            // into the adapter.
            setOnCheckWithoutTriggerOnCheckedChange(false);
            for (int i = 0; i < customerClubIds.size(); i++) {
                // Uses equals, because these are boxed Integers. Only the first matching entry is
                // removed.
                if (customerClubIds.get(i).equals(customerClubId)) {
                    customerClubIds.remove(i);
                    break;
                }
            }
        } else {
            customerClubIds.add(customerClubId);
            // Select-all is ticked when the number of ids equals the number of rows: with 5 rows,
            // checking the fifth ticks it.
            if (customerClubIds.size() == adapter.getItemCount()) {
                setOnCheckWithoutTriggerOnCheckedChange(true);
            }
        }
        // The buttons are enabled exactly when at least one id is selected.
        if (customerClubIds.size() > 0) {
            enableBtn();
        } else {
            disableBtn();
        }
    }

    /**
     * Full opacity and enabled, the counterpart of disableBtn's 0.6 alpha and disabled state.
     */
    private void enableBtn() {
        btnDeleteMember.setAlpha(1f);
        btnReject.setAlpha(1f);
        btnApprove.setAlpha(1f);
        btnDeleteMember.setEnabled(true);
        btnReject.setEnabled(true);
        btnApprove.setEnabled(true);
    }

    private void disableBtn() {
        btnDeleteMember.setAlpha(0.6f);
        btnReject.setAlpha(0.6f);
        btnApprove.setAlpha(0.6f);
        btnDeleteMember.setEnabled(false);
        btnReject.setEnabled(false);
        btnApprove.setEnabled(false);
    }

    /**
     * CheckBox calls its listener synchronously inside setChecked, so the flag is already false
     * while the listener runs and true again once the call returns.
     */
    private void setOnCheckWithoutTriggerOnCheckedChange(boolean isChecked) {
        triggeredFlag = false;
        cbSelectAll.setChecked(isChecked);
        triggeredFlag = true;
    }
}
