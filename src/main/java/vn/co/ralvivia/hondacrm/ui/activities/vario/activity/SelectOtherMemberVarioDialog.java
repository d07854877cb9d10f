/*
 * Bottom sheet for adding members of other clubs. The user searches the server, adds hits to a
 * list of outside members, removes them one at a time or all at once, and sees a running total.
 * Both report lists come in through the constructor and are edited in place, so the caller reads
 * the outcome from its own lists after the onDismiss callback. The add callback of
 * SearchOtherMemberVarioAdapter moves a hit into the list shown by MemberOtherClubVarioAdapter,
 * and each change is followed by notifyDataSetChanged and a recount.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.MemberClubVarioReport;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectOtherMemberVarioDialog extends BottomSheetDialogFragment {
    private CardView rvResultContainer;
    private CardView noResultView;
    private ConstraintLayout deleteAllView;
    private TextView txtClose;
    private MaterialButton btnDeleteAll;
    private RecyclerView rvMember;
    private RecyclerView rvResult;
    private SearchView searchView;
    private TextView txtNumberMember;
    private TextView txtNoDataClose;


    private ApiService apiService;
    private String accessToken;
    private int clubId;
    private MemberOtherClubVarioAdapter memberOtherClubAdapter;
    private SearchOtherMemberVarioAdapter searchOtherMemberAdapter;

    /**
     * Outside members chosen so far; it is the same list object the caller passed, so adds and
     * removes here reach the caller.
     */
    private List<MemberClubVarioReport> memberOtherClubReports;
    /**
     * The caller's own club list; it is only read, to count the members whose isSelected is true.
     */
    private List<MemberClubVarioReport> memberClubReports;
    private OnDismissOtherDialog onDismissOtherDialog;
    /**
     * The latest search request, kept so onDestroyView can cancel it.
     */
    private Subscription searchSubscription;

    /**
     * Needed because the fragment framework builds fragments through a no-argument constructor;
     * every list and callback stays null then.
     */
    public SelectOtherMemberVarioDialog() {
    }

    /**
     * clubId scopes the search request; both lists are kept by reference, not copied.
     */
    public SelectOtherMemberVarioDialog(int clubId, List<MemberClubVarioReport> memberOtherClubReports, List<MemberClubVarioReport> memberClubReports, OnDismissOtherDialog onDismissOtherDialog) {
        this.clubId = clubId;
        this.memberOtherClubReports = memberOtherClubReports;
        this.memberClubReports = memberClubReports;
        this.onDismissOtherDialog = onDismissOtherDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // Made anew by the system (the phone turned), the sheet has no lists of the report screen: it
        // closes, and the report screen, which holds them, opens it again.
        if (memberOtherClubReports == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_others_member_vario, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accessToken = PrefUtils.getFullTypeAccessToken(getContext());
        apiService = ApiClient
                .getClient(getContext())
                .create(ApiService.class);
        // Remove callback: List.remove drops the first element equal to the given report, then the
        // rows and the total refresh; for example, 2 selected club members and 3 outside members
        // show 5, and removing one shows 4.
        memberOtherClubAdapter = new MemberOtherClubVarioAdapter(memberOtherClubReports, member -> {
            memberOtherClubReports.remove(member);
            memberOtherClubAdapter.notifyDataSetChanged();
            txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        });
        // The result list starts empty. Add callback: it closes the results, shows the member list
        // again and adds the member only if no entry has the same customer id, so adding id 12
        // twice keeps one entry; the total refreshes either way.
        searchOtherMemberAdapter = new SearchOtherMemberVarioAdapter(new ArrayList<>(), member -> {
            deleteAllView.setVisibility(View.VISIBLE);
            rvResultContainer.setVisibility(View.GONE);
            boolean anyMatch = memberOtherClubReports.stream().anyMatch(item -> item.getCustomerId() == member.getCustomerId());
            if (!anyMatch) {
                memberOtherClubReports.add(member);
                memberOtherClubAdapter.notifyDataSetChanged();
            }
            txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        });
        // Make dialog full screen
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Setting this listener replaces the one DialogFragment installs on its dialog, so after
        // telling the caller it forwards to this fragment's onDismiss to keep that handling.
        dialog.setOnDismissListener(dialog1 -> {
            onDismissOtherDialog.onDismiss();
            SelectOtherMemberVarioDialog.this.onDismiss(dialog1);
        });
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        // Opens fully expanded; with fitToContents off, the sheet can take the full height instead
        // of stopping at the height of its content.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setFitToContents(false);
        behavior.setDraggable(true);
        // Runs last because it attaches the two adapters built above to their RecyclerViews.
        initView(view);
    }

    private void initView(View view) {
        btnDeleteAll = view.findViewById(R.id.btnDeleteAll);
        // Empties the outside-member list in place, so the caller's list is emptied too; the total
        // then counts only selected club members.
        btnDeleteAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                memberOtherClubReports.clear();
                memberOtherClubAdapter.notifyDataSetChanged();
                txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
            }
        });
        searchView = view.findViewById(R.id.searchView);
        // Returning true marks the close as handled, so SearchView skips its default close
        // handling; the sheet goes back to the member list and hides both result views.
        searchView.setOnCloseListener(() -> {
            deleteAllView.setVisibility(View.VISIBLE);
            rvResultContainer.setVisibility(View.GONE);
            noResultView.setVisibility(View.GONE);
            return true;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The request runs on the io scheduler and its result comes back on the main
                // thread, where the views are changed.
                searchSubscription = apiService.filterMemberClubVarioReport(accessToken, clubId, query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ResponseData<List<MemberClubVarioReport>>>() {
                            @Override
                            public void onSuccess(ResponseData<List<MemberClubVarioReport>> value) {
                                // A failed response and an empty result both end in the no-result
                                // view.
                                if (value.isSuccess() && !value.getData().isEmpty()) {
                                    rvResultContainer.setVisibility(View.VISIBLE);
                                    List<MemberClubVarioReport> rs = value.getData();
                                    List<MemberClubVarioReport> filter = new ArrayList<>();
                                    // Drops hits already in the outside-member list by customer
                                    // id; for example, hits 5, 7 and 9 with 7 already added show 5
                                    // and 9, and if every hit is already added the no-result view
                                    // appears.
                                    for (MemberClubVarioReport m : rs) {
                                        boolean anyMatch = memberOtherClubReports.stream().anyMatch(item -> item.getCustomerId() == m.getCustomerId());
                                        if (!anyMatch) {
                                            filter.add(m);
                                        }
                                    }
                                    if (!filter.isEmpty()) {
                                        noResultView.setVisibility(View.GONE);
                                        searchOtherMemberAdapter.addAll(filter);
                                        // The delete-all bar is hidden only while results are
                                        // shown; closing the search or adding a member brings it
                                        // back.
                                        deleteAllView.setVisibility(View.GONE);
                                    } else {
                                        showNoData();
                                    }
                                } else {
                                    showNoData();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Any error is shown the same way as an empty result.
                                showNoData();
                            }
                        });
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared query resets the views; typing starts no request, because
                // searching waits for submit.
                if (TextUtils.isEmpty(newText)) {
                    deleteAllView.setVisibility(View.VISIBLE);
                    rvResultContainer.setVisibility(View.GONE);
                    noResultView.setVisibility(View.GONE);
                }
                return true;
            }
        });
        // These fields are assigned after the listeners above are registered, which works because
        // the listeners read them only when the user acts.
        deleteAllView = view.findViewById(R.id.deleteAllView);
        noResultView = view.findViewById(R.id.noResultView);
        rvResultContainer = view.findViewById(R.id.rvResultContainer);
        txtNoDataClose = view.findViewById(R.id.txtNoDataClose);
        txtNoDataClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                deleteAllView.setVisibility(View.VISIBLE);
                rvResultContainer.setVisibility(View.GONE);
                noResultView.setVisibility(View.GONE);
            }
        });
        txtNumberMember = view.findViewById(R.id.txtNumberMember);
        txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        txtClose = view.findViewById(R.id.imgClose);
        txtClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Tells the caller first, then dismisses the fragment and, if it is still showing,
                // the dialog itself.
                if (onDismissOtherDialog != null) {
                    onDismissOtherDialog.onDismiss();
                }
                dismiss();
                if (getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });
        rvMember = view.findViewById(R.id.rvMember);
        rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMember.setAdapter(memberOtherClubAdapter);

        // Result
        rvResult = view.findViewById(R.id.rvResult);
        rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResult.setAdapter(searchOtherMemberAdapter);
    }

    @Override
    public void onDestroyView() {
        // Cancels a search still in flight so its callback cannot touch views being destroyed; the
        // field is null if no search was made.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Leaves deleteAllView as it is; callers that need it hidden or shown set it themselves.
     */
    private void showNoData() {
        noResultView.setVisibility(View.VISIBLE);
        rvResultContainer.setVisibility(View.GONE);
    }

    private int getTotalAttendMembers() {
        // Counts the selected club members plus every outside member; for example, a club list of
        // 4 with 3 selected and 2 outside members gives 5.
        return (int) memberClubReports.stream()
                .filter(item -> item.isSelected())
                .count() + memberOtherClubReports.size();
    }

    /**
     * Called when the sheet closes, after which the caller can read both lists it passed in.
     */
    public interface OnDismissOtherDialog {
        void onDismiss();
    }
}
