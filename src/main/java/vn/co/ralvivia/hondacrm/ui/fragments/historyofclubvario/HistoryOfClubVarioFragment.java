/*
 * Loads one club's history from the API and shows it in a pull-to-refresh list. onCreate reads the
 * club id and builds the service and access token once for the fragment. onViewCreated wires the
 * list, the close button and the refresh gesture, then starts the first requestHistory. Each
 * request is added to compositeSubscription, and onDestroyView clears it before dropping the
 * binding. This keeps a late reply from reaching a view binding that is already null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.historyofclubvario;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.databinding.FragmentHistoryOfClubVarioBinding;
import vn.co.ralvivia.hondacrm.databinding.ItemHistoryOfClubVarioBinding;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.historyofclub.model.HistoryOfClub;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The history of a Vario club, newest first as the server sends it. Pull to refresh
 * reloads it; the close button leaves it the way the back key does.
 */
public class HistoryOfClubVarioFragment extends Fragment {
    /**
     * Argument key shared by newInstance, which writes the id, and onCreate, which reads it back.
     */
    private static final String CLUB_ID = "club_id";

    private FragmentHistoryOfClubVarioBinding binding;
    /**
     * Holds the running requests so onDestroyView can cancel them. clear() is used because it
     * leaves the composite usable if the fragment gets a new view.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Created once per fragment, so it outlives each view. A recreated view shows the last loaded
     * list until the next reply arrives.
     */
    private final HistoryAdapter adapter = new HistoryAdapter();
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is sent to the API unchanged.
     */
    private int clubId;

    public static HistoryOfClubVarioFragment newInstance(int clubId) {
        HistoryOfClubVarioFragment fragment = new HistoryOfClubVarioFragment();
        Bundle args = new Bundle();
        args.putInt(CLUB_ID, clubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clubId = getArguments().getInt(CLUB_ID);
        }
        // Both the service and the token are read once here, so a token stored later is not picked
        // up until the fragment is created again.
        apiService = ApiClient.getClient(requireContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryOfClubVarioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvHistory.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        // A pull gesture runs the same request as the first load, so each pull starts one more
        // call.
        binding.srl.setOnRefreshListener(this::requestHistory);
        requestHistory();
    }

    private void requestHistory() {
        // The spinner is shown before the call so the first load looks like a pull; both callbacks
        // turn it off.
        binding.srl.setRefreshing(true);
        compositeSubscription.add(apiService.getHistoryClubVario(mTypeFullAccessToken, clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<HistoryOfClub>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<HistoryOfClub>> response) {
                        binding.srl.setRefreshing(false);
                        // A null response or null data leaves the current list as it is. An empty
                        // list clears it.
                        if (response != null && response.getData() != null) {
                            adapter.setItems(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        binding.srl.setRefreshing(false);
                        // The error popup only appears under a BaseActivity. Under any other host
                        // the failure only stops the spinner.
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).showPopupRequestError(error);
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Cancels pending replies before the binding is nulled, because onSuccess and onError both
        // dereference binding.
        compositeSubscription.clear();
        binding = null;
        super.onDestroyView();
    }

    private static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
        private final List<HistoryOfClub> items = new ArrayList<>();

        /**
         * Replaces the whole list and redraws every row, with no diffing. For example, three old
         * entries and two new ones give exactly the two new ones.
         */
        void setItems(List<HistoryOfClub> histories) {
            items.clear();
            items.addAll(histories);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemHistoryOfClubVarioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Null content or date fields are passed straight to setText.
            HistoryOfClub history = items.get(position);
            holder.binding.tvContent.setText(history.getContent());
            holder.binding.tvDate.setText(history.getDate());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemHistoryOfClubVarioBinding binding;

            ViewHolder(ItemHistoryOfClubVarioBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
