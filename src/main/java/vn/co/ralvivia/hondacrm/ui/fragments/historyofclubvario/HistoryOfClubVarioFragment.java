package vn.co.ralvivia.hondacrm.ui.fragments.historyofclubvario;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.databinding.FragmentHistoryOfClubVarioBinding;
import vn.co.ralvivia.hondacrm.databinding.ItemHistoryOfClubVarioBinding;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.fragments.historyofclubvario.model.HistoryOfClubVario;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The history of one Vario club, newest first as the server sends it. Pull to refresh reloads it;
 * the close button leaves through the activity's back handling.
 */
public class HistoryOfClubVarioFragment extends Fragment {
    private static final String CLUB_ID = "CLUB_ID";

    private FragmentHistoryOfClubVarioBinding binding;
    private final List<HistoryOfClubVario> histories = new ArrayList<>();
    private Subscription subscription;

    public static HistoryOfClubVarioFragment newInstance(int clubId) {
        HistoryOfClubVarioFragment fragment = new HistoryOfClubVarioFragment();
        Bundle args = new Bundle();
        args.putInt(CLUB_ID, clubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryOfClubVarioBinding.inflate(inflater, container, false);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvHistory.setAdapter(new HistoryAdapter());
        binding.srl.setOnRefreshListener(this::requestHistory);
        binding.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        requestHistory();
        return binding.getRoot();
    }

    private void requestHistory() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        binding.srl.setRefreshing(true);
        int clubId = requireArguments().getInt(CLUB_ID);
        subscription = ApiClient.getClient(requireContext()).create(ApiService.class)
                .getHistoryClubVario(PrefUtils.getFullTypeAccessToken(requireContext()), clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<HistoryOfClubVario>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<HistoryOfClubVario>> response) {
                        binding.srl.setRefreshing(false);
                        histories.clear();
                        if (response != null && response.getData() != null) {
                            histories.addAll(response.getData());
                        }
                        binding.rvHistory.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        binding = null;
        super.onDestroyView();
    }

    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemHistoryOfClubVarioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HistoryOfClubVario history = histories.get(position);
            holder.item.tvContent.setText(history.getContent());
            holder.item.tvDate.setText(DateTimeUtils.convertDate(history.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
        }

        @Override
        public int getItemCount() {
            return histories.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemHistoryOfClubVarioBinding item;

            ViewHolder(ItemHistoryOfClubVarioBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
