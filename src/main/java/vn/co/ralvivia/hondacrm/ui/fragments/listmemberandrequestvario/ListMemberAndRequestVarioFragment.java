/*
 * Shows one club's customers as a paged list in one of two modes, joined members or pending join
 * requests, and lets the user select rows to remove, approve or reject. Arguments from newInstance
 * are read in onCreate and the views are bound in onCreateView. onViewCreated then builds the
 * adapter for the mode and asks the presenter for the first page. The presenter answers through
 * updateListMember, updateApproveRejectRemove and showErrorRequest. Row checkboxes report through
 * onChecked into customerClubIds, which drives the action buttons and the select-all box and is
 * the list the action calls send.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario;

import android.content.Context;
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
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.adapter.CustomerClubVarioAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model.CustomerClubVario;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.presenter.IListMemberAndRequestVarioPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.presenter.IListMemberAndRequestVarioView;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.presenter.ListMemberAndRequestVarioPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response.VarioApproveRejectDeleteCustomerResponse;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListMemberAndRequestVarioFragment extends Fragment implements IListMemberAndRequestVarioView,
        View.OnClickListener, CustomerClubVarioAdapter.OnItemCheckedListener {
    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use these same constants.
     */
    private static final String CLUB_ID = "club_id";
    private static final String IS_LEADER = "is_leader";
    private static final String TYPE = "type";
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv_customer_club)
    RecyclerView rv;
    @BindView(R.id.viewApprove)
    View viewApprove;
    @BindView(R.id.ll_request_btn)
    View viewRequestBtn;
    @BindView(R.id.fl_join_btn)
    View viewJoinBtn;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_approve)
    Button btnApprove;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.btn_delete_member)
    Button btnDeleteMember;

    private CustomerClubVarioAdapter adapter;
    private IListMemberAndRequestVarioPresenter presenter;
    /**
     * The LiveData now being observed, kept so that its observers can be removed when a new one
     * arrives.
     */
    private LiveData<PagedList<CustomerClubVario>> currentList;
    /**
     * Ids of the checked rows, in check order; recreated in onViewCreated and after each
     * successful action.
     */
    private List<Integer> customerClubIds;
    private int clubId;
    private Integer isLeader;
    private String type;
    /**
     * Stays -1 when no saved profile or id is found, and is passed to the adapter as is.
     */
    private int userId = -1;
    /**
     * False only while setOnCheckWithoutTriggerOnCheckedChange changes the select-all box, so that
     * change made from code does not reach the adapter.
     */
    private boolean triggeredFlag = true;
    /**
     * True means the edit toggle offers to enter selection mode; false means it offers to cancel
     * it.
     */
    private boolean isEdit = true;

    /**
     * isLeader is unboxed by putInt, so passing null throws here.
     */
    public static ListMemberAndRequestVarioFragment newInstance(int clubId, Integer isLeader, String type) {
        ListMemberAndRequestVarioFragment fragment = new ListMemberAndRequestVarioFragment();
        Bundle args = new Bundle();
        args.putInt(CLUB_ID, clubId);
        args.putInt(IS_LEADER, isLeader);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists so onViewCreated can call it; requireContext works
        // because onCreate runs after the fragment is attached.
        presenter = new ListMemberAndRequestVarioPresenter(requireContext(), this);
        if (getArguments() != null) {
            clubId = getArguments().getInt(CLUB_ID);
            isLeader = getArguments().getInt(IS_LEADER);
            // Falls back to "joined" when the type key is missing; getInt likewise gives 0 for a
            // missing club id or leader flag.
            type = getArguments().getString(TYPE, "joined");
        }
        UserProfile userProfile = Utils.getSavedUserProfile();
        if (userProfile != null && userProfile.getId() != null) {
            userId = userProfile.getId();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view starts with no selection, which matches the disabled buttons set just below.
        customerClubIds = new ArrayList<>();
        // Must run before requestListMember, because the list callback feeds the adapter created
        // here.
        onShowViewByType();
        setOnClickComponent();
        disableBtn();
        presenter.requestListMember(clubId, null, type);
        onSearch();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Whitespace-only input counts as no keyword and sends null; otherwise the
                // untrimmed text is sent, e.g. "  " reloads everything while " ab" searches for "
                // ab".
                if (!etSearch.getText().toString().trim().isEmpty()) {
                    presenter.requestListMember(clubId, etSearch.getText().toString(), type);
                } else {
                    presenter.requestListMember(clubId, null, type);
                }
            }
        });
    }

    /**
     * Only "joined" and "requesting" create an adapter, and the lines after the branches use it,
     * so type must be one of the two. Each call makes a new adapter, so settings given to the old
     * one through setFlagCheckBox or setFlagCheckAll are not carried over.
     */
    private void onShowViewByType() {
        if (type.equals("joined")) {
            adapter = new CustomerClubVarioAdapter(false, type, isLeader, userId);
            tvHeader.setText(getString(R.string.title_list_member));
            // Both groups are hidden first; a leader then gets the search box and edit toggle
            // back, while other members get only the search box.
            onSetRequestType(false);
            onSetJoinedType(false);
            if (isLeader.equals(1)) {
                onSetJoinedType(true);
            } else {
                etSearch.setVisibility(View.VISIBLE);
            }
        } else if (type.equals("requesting")) {
            adapter = new CustomerClubVarioAdapter(true, type, isLeader, userId);
            tvHeader.setText(getString(R.string.title_list_approving));
            onSetJoinedType(false);
            onSetRequestType(true);
        }
        adapter.setOnItemCheckedListener(this);
        rv.setAdapter(adapter);
    }


    private void onSetJoinedType(boolean status) {
        int visible = status ? View.VISIBLE : View.GONE;
        etSearch.setVisibility(visible);
        tvEdit.setVisibility(visible);
    }

    private void onSetRequestType(boolean status) {
        int visible = status ? View.VISIBLE : View.GONE;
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Skipped while the box is set from code; otherwise checking the last row would
                // recheck every row through the adapter, and unchecking one row would clear them
                // all.
                if (triggeredFlag) {
                    adapter.setFlagCheckAll(b);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void onSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean check = false;
                // Only the search action is consumed; returning false for other actions keeps
                // their default handling. Unlike pull-to-refresh, empty text is sent as an empty
                // string, not null.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(textView);
                    String keyWord = etSearch.getText().toString();
                    presenter.requestListMember(clubId, keyWord, type);
                    check = true;
                }
                return check;
            }
        });
    }

    @Override
    public void updateListMember(LiveData<PagedList<CustomerClubVario>> list) {
        // Stops the refresh spinner as soon as a new LiveData arrives, before its first page has
        // loaded.
        srl.setRefreshing(false);
        // Without this the old LiveData would keep submitting its pages and overwrite the results
        // of a new search.
        if (currentList != null) {
            currentList.removeObservers(getViewLifecycleOwner());
        }
        currentList = list;
        list.observe(getViewLifecycleOwner(), new Observer<PagedList<CustomerClubVario>>() {
            @Override
            public void onChanged(PagedList<CustomerClubVario> customerClubVarios) {
                // The count is read before the new list is submitted, so it is the size of the
                // list shown until now.
                rv.setItemViewCacheSize(adapter.getItemCount());
                adapter.submitList(customerClubVarios);
            }
        });
    }

    @Override
    public void updateApproveRejectRemove(VarioApproveRejectDeleteCustomerResponse response) {
        // Code 1 is treated as success; any other code shows the error dialog.
        if (response.getCode().equals(1)) {
            // clear empties the list object already handed to the presenter, and a new list then
            // takes its place for later selections.
            customerClubIds.clear();
            customerClubIds = new ArrayList<>();
            isEdit = true;
            tvEdit.setText(R.string.btn_edit);
            disableBtn();
            btnDeleteMember.setVisibility(View.GONE);
            DialogConfirmSuccessfully dialogConfirmSuccessfully = new DialogConfirmSuccessfully(requireActivity());
            final Handler handler = new Handler(Looper.getMainLooper());
            // After 2000 ms the dialog closes; if select-all is still checked and the fragment is
            // attached to an activity that is not finishing, the screen closes as well.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogConfirmSuccessfully.dismiss();
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        if (cbSelectAll.isChecked()) {
                            requireActivity().onBackPressed();
                        }
                    }
                }
            }, 2000L);
            dialogConfirmSuccessfully.show();
            // Rebuilding the adapter leaves selection mode, matching the reset edit toggle above;
            // the reload keeps the current search text and sends it as is, even when empty.
            onShowViewByType();
            presenter.requestListMember(clubId, etSearch.getText().toString(), type);
        } else {
            DialogConfirmError dialog = new DialogConfirmError(requireActivity());
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 2000L);
            dialog.show();
        }
    }

    @Override
    public void showErrorRequest(Throwable e) {
        // Every failure shows the same error dialog, which closes itself after 2000 ms.
        DialogConfirmError dialog = new DialogConfirmError(requireActivity());
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000L);
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list_member_and_request_vario, container, false);
        // Binds the annotated fields to this view; onViewCreated relies on them because it runs
        // afterwards.
        ButterKnife.bind(this, view);
        return view;
    }


    private void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_approve:
                // Each action needs at least one checked row; with none, the tap does nothing, and
                // the buttons are also disabled then.
                if (customerClubIds.size() > 0) {
                    DialogConfirmClub dialog = new DialogConfirmClub(requireActivity(), getString(R.string.msg_approve));
                    dialog.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            // The live customerClubIds list is passed, so it includes rows checked
                            // or unchecked while the dialog was open.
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
                            presenter.rejectCustomers(clubId, customerClubIds);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.iv_close:
                // Closing goes through the activity's back handling instead of removing the
                // fragment directly.
                requireActivity().onBackPressed();
                break;
            case R.id.tvEdit:
                // Entering edit mode shows the row checkboxes and the delete button. Cancelling
                // hides them again but keeps the join-button area visible, and it leaves any
                // existing selection in customerClubIds.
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
                if (customerClubIds.size() > 0) {
                    DialogConfirmClub dialog = new DialogConfirmClub(requireActivity(), getString(R.string.msg_remove));
                    dialog.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            presenter.removeMember(clubId, customerClubIds);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onChecked(Integer customerClubId, Boolean status) {
        rv.setItemViewCacheSize(adapter.getItemCount());
        // Unchecking removes only the first matching id and always clears select-all without
        // notifying the adapter.
        if (!status) {
            setOnCheckWithoutTriggerOnCheckedChange(false);
            for (int i = 0; i < customerClubIds.size(); i++) {
                if (customerClubIds.get(i).equals(customerClubId)) {
                    customerClubIds.remove(i);
                    break;
                }
            }
        } else {
            customerClubIds.add(customerClubId);
            // Select-all is ticked silently once the selected count equals the adapter's current
            // item count, e.g. on the third check when 3 rows are loaded.
            if (customerClubIds.size() == adapter.getItemCount()) {
                setOnCheckWithoutTriggerOnCheckedChange(true);
            }
        }
        // Buttons follow the selection: enabled for one or more ids, dimmed and disabled for none.
        if (customerClubIds.size() > 0) {
            enableBtn();
        } else {
            disableBtn();
        }
    }

    private void enableBtn() {
        btnDeleteMember.setAlpha(1.0f);
        btnReject.setAlpha(1.0f);
        btnApprove.setAlpha(1.0f);
        btnDeleteMember.setEnabled(true);
        btnReject.setEnabled(true);
        btnApprove.setEnabled(true);
    }

    private void disableBtn() {
        // An alpha of 0.6 dims the buttons to show they are disabled.
        btnDeleteMember.setAlpha(0.6f);
        btnReject.setAlpha(0.6f);
        btnApprove.setAlpha(0.6f);
        btnDeleteMember.setEnabled(false);
        btnReject.setEnabled(false);
        btnApprove.setEnabled(false);
    }

    /**
     * The flag brackets setChecked so the listener from setOnClickComponent ignores this change;
     * setChecked calls that listener synchronously, so resetting the flag right after it is
     * enough.
     */
    private void setOnCheckWithoutTriggerOnCheckedChange(boolean status) {
        triggeredFlag = false;
        cbSelectAll.setChecked(status);
        triggeredFlag = true;
    }
}
