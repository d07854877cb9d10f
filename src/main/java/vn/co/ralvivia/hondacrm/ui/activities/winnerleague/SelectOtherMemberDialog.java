/*
 * Bottom sheet for adding members from other clubs to a club report. It edits the caller's own
 * memberOtherClubReports list in place, and counts the selected entries of memberClubReports
 * toward the total shown. Text submitted in the search field is sent with the club id to
 * filterMemberClubReport. Results not already added appear in a result list, and tapping add moves
 * a member into memberOtherClubReports. The view switches between the added list with its
 * delete-all bar, a results card and a no-result card. Closing notifies the caller through
 * OnDismissOtherDialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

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
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MemberClubReport;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectOtherMemberDialog extends BottomSheetDialogFragment {

    private MemberOtherClubAdapter memberOtherClubAdapter;
    private SearchOtherMemberAdapter searchOtherMemberAdapter;
    private RecyclerView rvMember, rvResult;
    private TextView txtClose, txtNumberMember, txtNoDataClose;
    private int clubId;
    /**
     * Both are the caller's list objects, not copies, so every remove, add and clear here changes
     * the caller's data directly.
     */
    private List<MemberClubReport> memberOtherClubReports, memberClubReports;
    private OnDismissOtherDialog onDismissOtherDialog;
    private SearchView searchView;
    private ApiService apiService;
    private String accessToken;
    private MaterialButton btnDeleteAll;
    private ConstraintLayout deleteAllView;
    private CardView noResultView, rvResultContainer;
    /**
     * Kept so onDestroyView can cancel a search that is still running. It holds the most recent
     * submit's subscription.
     */
    private Subscription searchSubscription;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment. An
     * instance made this way has null lists, which onCreate handles.
     */
    public SelectOtherMemberDialog() {
    }

    public SelectOtherMemberDialog(int clubId, List<MemberClubReport> memberOtherClubReports, List<MemberClubReport> memberClubReports, OnDismissOtherDialog onDismissOtherDialog) {
        this.clubId = clubId;
        this.memberOtherClubReports = memberOtherClubReports;
        this.memberClubReports = memberClubReports;
        this.onDismissOtherDialog = onDismissOtherDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.MyBottomSheetDialogTheme);
        // Made anew by the system (the phone turned), the sheet has no lists of the report screen: it
        // closes, and the report screen, which holds them, opens it again.
        if (memberOtherClubReports == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_add_others_member, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token and the API service are used by every search submitted from this sheet.
        accessToken = PrefUtils.getFullTypeAccessToken(getContext());
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        // Removing an added member redraws the list and refreshes the total.
        memberOtherClubAdapter = new MemberOtherClubAdapter(memberOtherClubReports, report -> {
            memberOtherClubReports.remove(report);
            memberOtherClubAdapter.notifyDataSetChanged();
            txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        });
        // The result adapter starts empty. On add, the sheet goes back to the added list, and the
        // member is appended only if no added entry has the same customer id, so repeated taps
        // never duplicate it. The total is refreshed either way.
        searchOtherMemberAdapter = new SearchOtherMemberAdapter(new ArrayList<>(), report -> {
            deleteAllView.setVisibility(View.VISIBLE);
            rvResultContainer.setVisibility(View.GONE);
            if (memberOtherClubReports.stream().noneMatch(item -> item.getCustomerId() == report.getCustomerId())) {
                memberOtherClubReports.add(report);
                memberOtherClubAdapter.notifyDataSetChanged();
            }
            txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        });
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        // The wrapper notifies the caller and then forwards to the fragment's own onDismiss, so
        // DialogFragment's dismissal handling still runs.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            onDismissOtherDialog.onDismiss();
            SelectOtherMemberDialog.this.onDismiss(dialogInterface);
        });
        // The sheet opens fully expanded. With fitToContents off, the behaviour also allows a
        // half-expanded state, and dragging moves between states.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.getBehavior().setFitToContents(false);
        bottomSheetDialog.getBehavior().setDraggable(true);
        // Runs last because the listeners in initView use the adapters built above.
        initView(view);
    }


    private void initView(View view) {
        btnDeleteAll = view.findViewById(R.id.btnDeleteAll);
        btnDeleteAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears only the members added from other clubs. Selected members of the club
                // itself still count toward the total.
                memberOtherClubReports.clear();
                memberOtherClubAdapter.notifyDataSetChanged();
                txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
            }
        });
        searchView = view.findViewById(R.id.searchView);
        // Closing the search returns to the added list. Returning true marks the close as handled,
        // so SearchView skips its default close handling.
        searchView.setOnCloseListener(() -> {
            deleteAllView.setVisibility(View.VISIBLE);
            rvResultContainer.setVisibility(View.GONE);
            noResultView.setVisibility(View.GONE);
            return true;
        });
        // These listeners use deleteAllView, noResultView and rvResultContainer, which are looked
        // up further down. That works because the listeners run only on user input after initView
        // has returned.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, where the views may be touched.
                searchSubscription = apiService.filterMemberClubReport(accessToken, clubId, query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ResponseData<List<MemberClubReport>>>() {
                            @Override
                            public void onSuccess(ResponseData<List<MemberClubReport>> listResponseData) {
                                // Both a server-side failure flag and an empty result show the
                                // no-result card.
                                if (!listResponseData.isSuccess() || listResponseData.getData().isEmpty()) {
                                    showNoData();
                                } else {
                                    rvResultContainer.setVisibility(View.VISIBLE);
                                    List<MemberClubReport> memberClubReports = listResponseData.getData();
                                    List<MemberClubReport> memberClubReportList = new ArrayList<>();
                                    // Skip members that have already been added
                                    for (MemberClubReport memberClubReport : memberClubReports) {
                                        // Drops results already added. For example, if the results
                                        // hold customer ids 5, 7 and 9 and id 7 was added earlier,
                                        // only 5 and 9 are listed. If every result was already
                                        // added, the no-result card appears.
                                        if (memberOtherClubReports.stream().noneMatch(item -> item.getCustomerId() == memberClubReport.getCustomerId())) {
                                            memberClubReportList.add(memberClubReport);
                                        }
                                    }
                                    if (!memberClubReportList.isEmpty()) {
                                        noResultView.setVisibility(View.GONE);
                                        // The delete-all bar is hidden while results are shown and
                                        // comes back when a member is added or the search is
                                        // cleared or closed.
                                        searchOtherMemberAdapter.addAll(memberClubReportList);
                                        deleteAllView.setVisibility(View.GONE);
                                    } else {
                                        showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Network or parsing errors show the same no-result card as an
                                // empty search, with no message.
                                showNoData();
                            }
                        });
                // Returning true marks the submit as handled, so SearchView does not start its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text returns to the added list. Any other text change does nothing,
                // because searching happens only on submit.
                if (TextUtils.isEmpty(newText)) {
                    deleteAllView.setVisibility(View.VISIBLE);
                    rvResultContainer.setVisibility(View.GONE);
                    noResultView.setVisibility(View.GONE);
                }
                return true;
            }
        });
        deleteAllView = view.findViewById(R.id.deleteAllView);
        noResultView = view.findViewById(R.id.noResultView);
        rvResultContainer = view.findViewById(R.id.rvResultContainer);
        txtNoDataClose = view.findViewById(R.id.txtNoDataClose);
        txtNoDataClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                deleteAllView.setVisibility(View.VISIBLE);
                rvResultContainer.setVisibility(View.GONE);
                noResultView.setVisibility(View.GONE);
            }
        });
        txtNumberMember = view.findViewById(R.id.txtNumberMember);
        // Shows the starting total before any edits.
        txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        txtClose = view.findViewById(R.id.imgClose);
        txtClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Notifies the caller if one was given, then dismisses the fragment. If the dialog
                // is still showing after that, it is dismissed directly.
                if (onDismissOtherDialog != null) {
                    onDismissOtherDialog.onDismiss();
                }
                SelectOtherMemberDialog.this.dismiss();
                if (getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });
        rvMember = view.findViewById(R.id.rvMember);
        rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMember.setAdapter(memberOtherClubAdapter);
        rvResult = view.findViewById(R.id.rvResult);
        rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResult.setAdapter(searchOtherMemberAdapter);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending search so its callbacks do not touch views that are being destroyed.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Leaves the delete-all bar's visibility as it was.
     */
    private void showNoData() {
        noResultView.setVisibility(View.VISIBLE);
        rvResultContainer.setVisibility(View.GONE);
    }

    private int getTotalAttendMembers() {
        // The total is the selected club members plus every added member. For example, 3 selected
        // out of 10 club members plus 2 added members gives 5.
        return (int) memberClubReports.stream().filter(member -> member.isSelected()).count() + memberOtherClubReports.size();
    }


    /**
     * Lets the caller react when the sheet closes.
     */
    public interface OnDismissOtherDialog {
        void onDismiss();
    }
}
