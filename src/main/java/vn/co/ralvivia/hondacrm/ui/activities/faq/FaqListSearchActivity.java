/*
 * Shows a paged list of FAQ entries for one category, with free-text search and a horizontal row
 * of quick-access topics that swap the list for one topic's results. onCreate wires the views,
 * reads the category from the launching Intent, fetches the topics and loads page 1 through
 * setAdapter, which rebuilds searchArrayList and its adapter together. requestDataSearch and
 * loadMore call the "all items" endpoint when the search text is empty and the text-filter
 * endpoint otherwise, while requestDataQuickAccess and loadMoreQuickAccess serve topic mode. The
 * isSearchQuickAccess flag decides which pair the scroll listener and pull-to-refresh use.
 * mCurrentPage and page count pages for the two modes, and isLoading keeps page loads from
 * overlapping.
 */
package vn.co.ralvivia.hondacrm.ui.activities.faq;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Observable;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqItem;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqRespone;
import vn.co.ralvivia.hondacrm.net.model.faq.ItemQuickAccess;
import vn.co.ralvivia.hondacrm.net.model.faq.SearchItem;
import vn.co.ralvivia.hondacrm.net.model.faq.SearchRespone;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.faq.adapter.QuickAskAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.faq.SearchFaqAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.SearchEditText;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as its own listener for pull-to-refresh, for taps on FAQ rows, which open the detail
 * screen, and for taps on quick-access topics.
 */
public class FaqListSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SearchFaqAdapter.onClickItem, QuickAskAdapter.IClickQuickAskListener {
    private static final String TAG = FaqListSearchActivity.class.getSimpleName();
    /**
     * Built in onCreate before any request is made, and every request method below goes through
     * it.
     */
    ApiService apiService;
    private SwipeRefreshLayout swipeRefreshListFaq;
    private ImageView imgQuestion;
    private ImageView imgSearch;
    private RecyclerView rvSearchFaq;
    private TextView txtCategoryName;
    private SearchEditText edtSearchFaq;
    private ProgressBar progressBar;
    /**
     * Backing list for searchFaqAdapter. setAdapter creates a fresh ArrayList and a fresh adapter
     * together, which is what keeps the cast in setAdapter valid. The request callbacks then clear
     * or append to this list in place and call notifyDataSetChanged.
     */
    private List<SearchItem> searchArrayList;
    private SearchFaqAdapter searchFaqAdapter;
    private LinearLayout ln_image;
    private LinearLayout ln_not_thing_faq;
    private LinearLayout lnQuickAccess;
    private RecyclerView rvCategoryQuickAsk;
    private QuickAskAdapter mQuickAskAdapter;
    private TextView titleQuickAsk;

    /**
     * Page number for category and text-search mode. setAdapter resets it to 1, and loadMore
     * increments it before sending the request, so the first scroll-triggered load asks for page
     * 2.
     */
    private int mCurrentPage = 1;
    /**
     * Set to true while loadMore or loadMoreQuickAccess is in flight and cleared in their
     * callbacks. The scroll listener starts no further page load while it is true.
     */
    private boolean isLoading;
    /**
     * Text of the current query. requestDataSearch sets it, and so does the watcher from
     * getStringObservable on every keystroke. loadMore reads it to choose between the all-items
     * and text-filter endpoints.
     */
    private String searchString = "";

    private NestedScrollView nscQuickAsk;

    /**
     * The "All" chip. Its selected or unselected look is applied only through
     * setClickAllQuickAccess.
     */
    @BindView(R.id.view_quick_ask)
    View viewBtnAll;

    @BindView(R.id.tv_quick_ask_all)
    TextView tvQuickAll;

    /**
     * Stays 0 unless the launching Intent has "screen" equal to 1, in which case
     * getDataFromPreActivity copies the "id" extra into it.
     */
    int idCategory = 0;
    int screen;
    String strCategoryName = null;
    String strCategoryNameEn = null;
    String iconCategory = null;
    String mTypeFullAccessToken;
    /**
     * Colour and icon are read from the Intent and handed to SearchFaqAdapter. Both stay null when
     * "screen" is not 1.
     */
    String color;


    private boolean firstQuickAsk;
    private String keyQuickAsk;

    /**
     * Both ids come from Intent extras in getListQuickAccess and are sent as the parameters of the
     * quick-access topic request.
     */
    private int parentCategoryId = 0;
    private int itemCategoryId = 0;
    /**
     * True after a topic tap and false again after an Enter or Search key press. The scroll
     * listener and onRefresh use it to choose the topic requests over the category requests.
     */
    private boolean isSearchQuickAccess = false;
    /**
     * Id of the tapped topic, or -1 when no topic search is active. loadMoreQuickAccess and
     * onRefresh reuse it.
     */
    private int idSearchQuickAccess = -1;

    /**
     * Page number for topic mode. It is reset to 1 on a topic tap or a refresh, and
     * loadMoreQuickAccess increments it before each request.
     */
    private int page = 1;

    /**
     * Order matters here. apiService and the access token must exist before getListQuickAccess
     * sends its request, and getDataFromPreActivity must run before setAdapter so that idCategory,
     * color and iconCategory are set when the adapter is built and page 1 is requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_search_faq);
        showChatBotView();
        setTitleHeader(getString(R.string.lb_faq_title));

        txtCategoryName = findViewById(R.id.txtCategoryName);
        imgQuestion = findViewById(R.id.imgQuestion);
        rvSearchFaq = findViewById(R.id.rvSearchFaq);
        edtSearchFaq = findViewById(R.id.edtSearchFaq);
        imgSearch = findViewById(R.id.ic_search_faq);
        progressBar = findViewById(R.id.pro_faq_list);
        ln_image = findViewById(R.id.ln_image);
        ln_not_thing_faq = findViewById(R.id.not_thing_faq);
        swipeRefreshListFaq = findViewById(R.id.refresh_list_faq);
        lnQuickAccess = findViewById(R.id.ln_quick_access);
        // Colours the pull-to-refresh spinner red.
        swipeRefreshListFaq.setColorSchemeColors(ContextCompat.getColor(this, R.color.red));

        // region UI quick access
        rvCategoryQuickAsk = findViewById(R.id.rv_category_quick_ask_most);
        nscQuickAsk = findViewById(R.id.scroll_view_of_category_faq);
        titleQuickAsk = findViewById(R.id.title_category_quick_faq);

        SpannableString content = new SpannableString(getString(R.string.unselect));
        content.setSpan(new UnderlineSpan(), 0, getString(R.string.unselect).length(), 0);
        //quick access
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // The quick-access row starts hidden and becomes visible only when setDataQuickAccess
        // receives at least one topic.
        mQuickAskAdapter = new QuickAskAdapter(this, rvCategoryQuickAsk, this);
        lnQuickAccess.setVisibility(View.GONE);
        rvCategoryQuickAsk.setLayoutManager(layoutManager);
        rvCategoryQuickAsk.setAdapter(mQuickAskAdapter);
        firstQuickAsk = true;
        //end region

        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);

        //region call api
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        getListQuickAccess();
        getDataFromPreActivity();
        // First load: the empty search text sends requestDataSearch to the all-items endpoint for
        // page 1 with 30 items per page.
        setAdapter(idCategory, "", true);
        //end region Call API

        swipeRefreshListFaq.setRefreshing(false);

        // hide button float
        setActionFloatingButton(false, null);

        //region init scroll list
        initScrollListener();
        //endregion

        // "All" button on top: loads the full list without quick access
        viewBtnAll.setOnClickListener(v -> {
            //quick access
            setClickAllQuickAccess(true);
            // Keeps the existing adapter and clears its list in place instead of calling
            // setAdapter. It then asks for all items of the category at the current mCurrentPage
            // and drops any topic highlight.
            searchArrayList.clear();
            searchFaqAdapter.notifyDataSetChanged();
            requestDataSearch(idCategory, 30, mCurrentPage, "");
            mQuickAskAdapter.resetLastButtonColor();
        });

        setClickAllQuickAccess(true); //default view button All
        // Enter or Search runs a text search and leaves topic mode. The list is rebuilt with the
        // typed text, and the All chip looks selected only when that text is empty. Returning
        // false lets the field still handle the key itself.
        edtSearchFaq.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v1, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_SEARCH)) {
                    mQuickAskAdapter.resetLastButtonColor();
                    isSearchQuickAccess = false;
                    idSearchQuickAccess = -1;
                    if (edtSearchFaq.getText() != null) {
                        String _key = edtSearchFaq.getText().toString();
                        setAdapter(idCategory, _key, true);
                    }
                    setClickAllQuickAccess(TextUtils.isEmpty(edtSearchFaq.getText().toString()));
                    Utils.hideKeyboard(FaqListSearchActivity.this);
                }
                return false;
            }
        });
    }

    /**
     * The true case draws the chip as selected, with a red background, raised elevation and white
     * text. The false case draws it unselected, with a gray background, no elevation and black
     * text.
     */
    private void setClickAllQuickAccess(boolean isClick) {
        if (isClick) {
            viewBtnAll.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_8_red_quick_access));
            viewBtnAll.setElevation(10.0f);
            tvQuickAll.setTextColor(getResources().getColor(R.color.white));
        } else {
            viewBtnAll.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_8_gray_quick_access));
            viewBtnAll.setElevation(0.0f);
            tvQuickAll.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Enters topic mode. Clearing the search field fires the text watcher, which hides the clear
     * icon and sets searchString to "". The All chip is deselected, page is reset to 1 and the
     * first page of the topic is requested.
     */
    @Override
    public void onClickQuickAsk(ItemQuickAccess item, int index) {
        keyQuickAsk = item.getName();
        edtSearchFaq.setText("");
        setClickAllQuickAccess(false);

        //quick ask
        isSearchQuickAccess = true;
        idSearchQuickAccess = item.getId();
        page = 1;
        requestDataQuickAccess(item.getId(), page);
        Utils.hideKeyboard(FaqListSearchActivity.this);
    }

    // region Set adapter
    private void setAdapter(int id, String search_text, boolean callApi) {
        searchArrayList = new ArrayList<>();
        searchFaqAdapter = new SearchFaqAdapter(this, (ArrayList<SearchItem>) searchArrayList, color, iconCategory);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        rvSearchFaq.setLayoutManager(llm);
        rvSearchFaq.setAdapter(searchFaqAdapter);
        searchFaqAdapter.setOnClickItem(this);
        searchFaqAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        if (callApi) {
            requestDataSearch(id, 30, 1, search_text);
        }
    }
    //endregion

    private void getListQuickAccess() {
        // Without extras the method returns early and the quick-access row stays hidden.
        if (getIntent() == null || getIntent().getExtras() == null) return;
        // The extras are fetched as Object and cast to int, so both keys must hold Integer values.
        parentCategoryId = (int) getIntent().getExtras().get(Constants.ID_PARENT_CATEGORY_FAQ);
        itemCategoryId = (int) getIntent().getExtras().get(Constants.ID_CATEGORY_ITEM_FAQ);
        // The request runs on an IO thread and is observed on the main thread, so the callbacks
        // can touch views directly. The same pattern is used by every request below.
        apiService.getListCategoryQuickAccessFaq(mTypeFullAccessToken, parentCategoryId, itemCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FaqRespone>() {
                    @Override
                    public void onSuccess(FaqRespone value) {

                        // Each FaqItem is reduced to its id and name. A null response or null data
                        // produces an empty list, which hides the row.
                        ArrayList<ItemQuickAccess> itemQuickAccesses = new ArrayList<>();

                        if (value != null && value.getData() != null) {
                            List<FaqItem> items = value.getData();
                            for (int i = 0; i < items.size(); i++) {
                                itemQuickAccesses.add(new ItemQuickAccess(items.get(i).getId(), items.get(i).getName()));
                            }
                        }

                        // invoke UI
                        setDataQuickAccess(itemQuickAccesses);
                    }

                    // Errors are ignored here, so the quick-access row stays hidden as onCreate
                    // left it.
                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    /**
     * Replaces the whole list with one page of up to 30 results for the topic. Unlike the category
     * requests, it does not filter out unpublished items and does not sort.
     */
    private void requestDataQuickAccess(int quickAccessId, int page) {
        progressBar.setVisibility(View.VISIBLE);
        ln_not_thing_faq.setVisibility(View.GONE);
        apiService.getResultQuickAccess(mTypeFullAccessToken, quickAccessId, 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SearchRespone>() {
                    @Override
                    public void onSuccess(@NonNull SearchRespone respone) {
                        searchArrayList.clear();
                        if (respone != null && respone.getData() != null
                                && respone.getData().getSearchItem() != null) {
                            searchArrayList.addAll(respone.getData().getSearchItem());
                            searchFaqAdapter.notifyDataSetChanged();
                        }

                        // An empty result, whether from a null response or an empty page, shows
                        // the "nothing found" panel over the now-empty list.
                        if (searchArrayList.size() == 0) {
                            searchFaqAdapter.notifyDataSetChanged();
                            ln_not_thing_faq.setVisibility(View.VISIBLE);
                        } else {
                            ln_not_thing_faq.setVisibility(View.GONE);
                        }
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshListFaq.setRefreshing(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        Log.e(TAG, "onError: Call data Quick access fail");
                        swipeRefreshListFaq.setRefreshing(false);
                        showPopupRequestError(error);
                        progressBar.setVisibility(View.GONE);
                        ln_not_thing_faq.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void finalize() throws Throwable {
                        swipeRefreshListFaq.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        super.finalize();
                    }
                });
    }

    /**
     * The row is shown only when there are topics to show, and the adapter receives data only in
     * that case.
     */
    private void setDataQuickAccess(ArrayList<ItemQuickAccess> itemQuickAccesses) {
        if (itemQuickAccesses.isEmpty()) {
            lnQuickAccess.setVisibility(View.GONE);
        } else {
            lnQuickAccess.setVisibility(View.VISIBLE);
            mQuickAskAdapter.setData(itemQuickAccesses);
        }
    }

    /**
     * Attaches a watcher to the search field and returns a subject that emits the full text after
     * every change. getDataFromPreActivity relies on the watcher's side effects rather than on the
     * returned Observable.
     */
    Observable<String> getStringObservable(SearchEditText input) {
        PublishSubject<String> subject = PublishSubject.create();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the close icon while the field has text and hides it when the field is
                // empty. It also mirrors the text into searchString, so a later loadMore continues
                // with what is in the field.
                String _key = String.valueOf(input.getText());
                subject.onNext(_key);
                if (TextUtils.isEmpty(_key)) {
                    imgSearch.setVisibility(View.GONE);
                } else {
                    imgSearch.setVisibility(View.VISIBLE);
                    imgSearch.setImageResource(R.drawable.ic_close_black_24dp2);
                }
                searchString = _key;
                // Moves the cursor to the end of the text after every change. For example, after
                // setText("") the selection is 0.
                input.setSelection(Objects.requireNonNull(input.getText()).length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return subject;
    }

    /**
     * Reads the category details only when the "screen" extra is 1. With any other value,
     * idCategory stays 0 and the header image row keeps its layout visibility.
     */
    public void getDataFromPreActivity() {
        swipeRefreshListFaq.setOnRefreshListener(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            screen = getIntent().getExtras().getInt("screen");
            if (screen == 1) {
                idCategory = getIntent().getExtras().getInt("id");
                strCategoryName = getIntent().getExtras().getString("strCategoryName");
                strCategoryNameEn = getIntent().getExtras().getString("strCategoryNameEn");
                iconCategory = getIntent().getExtras().getString(Constants.ICON_CATEGORY);
                color = getIntent().getExtras().getString("color");

                // Only "en" and "vi" pick a name. For any other language, or when the matching
                // extra is null, the label keeps its layout text.
                String language = App.localeManager.getLanguage();
                if (language.equals("en")) {
                    if (strCategoryNameEn != null) {
                        txtCategoryName.setText(strCategoryNameEn);
                    }
                } else if (language.equals("vi")) {
                    if (strCategoryName != null) txtCategoryName.setText(strCategoryName);
                }

                // Loads the icon URL and falls back to the bundled drawable if loading fails. When
                // the URL is empty, the bundled drawable is used directly. thumbnail(0.1f) first
                // shows a preview at a tenth of the size.
                if (!TextUtils.isEmpty(iconCategory)) {
                    Glide.with(this).asBitmap().thumbnail(0.1f)
                            .dontTransform().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(iconCategory)
                            .error(R.drawable.ic_honda_transparent)
                            .into(imgQuestion);
                } else {
                    Glide.with(this).asBitmap().thumbnail(0.1f)
                            .dontTransform().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(R.drawable.ic_honda_transparent)
                            .into(imgQuestion);
                }
                ln_image.setVisibility(View.VISIBLE);
            }
        }

        getStringObservable(edtSearchFaq);

        // The close icon empties the field, clears the topic highlight, selects All and rebuilds
        // the list with an empty query, which loads all items of the category.
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtSearchFaq.setText("");
                mQuickAskAdapter.resetLastButtonColor();
                setClickAllQuickAccess(true);
                imgSearch.setVisibility(View.GONE);
                setAdapter(idCategory, "", true);
            }
        });
    }

    /**
     * Parses the same Intent extras as getDataFromPreActivity, but reads the icon under a literal
     * key. Its close-icon handler only empties the field and resets highlights, without reloading
     * the list.
     */
    public void showListSearchFaq() {
        swipeRefreshListFaq.setOnRefreshListener(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            screen = getIntent().getExtras().getInt("screen");
            if (screen == 1) {
                idCategory = getIntent().getExtras().getInt("id");
                strCategoryName = getIntent().getExtras().getString("strCategoryName");
                strCategoryNameEn = getIntent().getExtras().getString("strCategoryNameEn");
                iconCategory = getIntent().getExtras().getString("iconCategory");
                color = getIntent().getExtras().getString("color");

                String language = App.localeManager.getLanguage();
                if (language.equals("en")) {
                    if (strCategoryNameEn != null) {
                        txtCategoryName.setText(strCategoryNameEn);
                    }
                } else if (language.equals("vi")) {
                    if (strCategoryName != null) txtCategoryName.setText(strCategoryName);
                }

                if (!TextUtils.isEmpty(iconCategory)) {
                    Glide.with(this).asBitmap().thumbnail(0.1f)
                            .dontTransform().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(iconCategory)
                            .error(R.drawable.ic_honda_transparent)
                            .into(imgQuestion);
                } else {
                    Glide.with(this).asBitmap().thumbnail(0.1f)
                            .dontTransform().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(R.drawable.ic_honda_transparent)
                            .into(imgQuestion);
                }

                ln_image.setVisibility(View.VISIBLE);
            }
        }

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtSearchFaq.setText("");
                mQuickAskAdapter.resetLastButtonColor();
                imgSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Chooses the endpoint from the text: an empty text calls getAllListFaqCategory, any other
     * text calls getListFaq with the text. Storing search_text in searchString lets loadMore
     * continue the same query.
     */
    private void requestDataSearch(int id, int page_size, int page_number, String search_text) {
        swipeRefreshListFaq.setOnRefreshListener(this);
        progressBar.setVisibility(View.VISIBLE);
        searchString = search_text;
        if (TextUtils.isEmpty(search_text)) {
            apiService.getAllListFaqCategory(mTypeFullAccessToken, id, page_size, page_number)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<SearchRespone>() {
                        @Override
                        public void onSuccess(@NonNull SearchRespone callBack) {
                            // Format date time
                            DateTimeFormatter dtf = DateTimeFormatter.ofPattern(Constants.DATE_FORMAT_SEARCH_ITEM, Locale.US);
                            searchArrayList.clear();
                            // A null response, data or item list shows the empty-state panel; the
                            // list has already been cleared at this point.
                            if (callBack == null || callBack.getData() == null || callBack.getData().getSearchItem() == null) {
                                ln_not_thing_faq.setVisibility(View.VISIBLE);
                            } else {
                                searchArrayList.addAll(callBack.getData().getSearchItem());

                                // drop unpublished items
                                for (int i = 0; i < searchArrayList.size(); i++) {
                                    if (searchArrayList.get(i).getIsPublished() == 0) {
                                        searchArrayList.remove(i);
                                        i--;
                                    }
                                }
                                // sort by created_at, newest first
                                class SearchItemDateDescComparator implements Comparator<SearchItem> {
                                    @Override
                                    public int compare(SearchItem left, SearchItem right) {
                                        LocalDateTime leftDate = LocalDateTime.parse(left.getCreatedAt(), dtf);
                                        LocalDateTime rightDate = LocalDateTime.parse(right.getCreatedAt(), dtf);
                                        return rightDate.compareTo(leftDate);
                                    }
                                }

                                Collections.sort(searchArrayList, new SearchItemDateDescComparator());

                                searchFaqAdapter.notifyDataSetChanged();

                                ln_not_thing_faq.setVisibility(View.GONE);

                                if (searchArrayList.size() == 0) {
                                    ln_not_thing_faq.setVisibility(View.VISIBLE);
                                } else {
                                    ln_not_thing_faq.setVisibility(View.GONE);
                                }
                            }
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }

                        // Shows the error popup and stops both spinners. The cleared list is not
                        // redrawn in this callback.
                        @Override
                        public void onError(@NonNull Throwable error) {
                            showPopupRequestError(error);
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }

                        @Override
                        protected void finalize() throws Throwable {
                            super.finalize();
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }
                    });
        } else {
            // Text-search branch. It sends the text to getListFaq and then filters and sorts
            // exactly as the all-items branch does.
            apiService.getListFaq(mTypeFullAccessToken, id, page_size, page_number, search_text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<SearchRespone>() {
                        @Override
                        public void onSuccess(@NonNull SearchRespone _list_items) {
                            // Format date time
                            DateTimeFormatter dtf = DateTimeFormatter.ofPattern(Constants.DATE_FORMAT_SEARCH_ITEM, Locale.US);
                            searchArrayList.clear();
                            if (_list_items == null || _list_items.getData() == null || _list_items.getData().getSearchItem() == null) {
                                ln_not_thing_faq.setVisibility(View.VISIBLE);
                            } else {
                                searchArrayList.addAll(_list_items.getData().getSearchItem());

                                // drop unpublished items
                                for (int i = 0; i < searchArrayList.size(); i++) {
                                    if (searchArrayList.get(i).getIsPublished() == 0) {
                                        searchArrayList.remove(i);
                                        i--;
                                    }
                                }

                                // sort by created_at, newest first
                                class SearchItemDateDescFilterComparator implements Comparator<SearchItem> {
                                    @Override
                                    public int compare(SearchItem left, SearchItem right) {
                                        LocalDateTime leftDate = LocalDateTime.parse(left.getCreatedAt(), dtf);
                                        LocalDateTime rightDate = LocalDateTime.parse(right.getCreatedAt(), dtf);
                                        return rightDate.compareTo(leftDate);
                                    }
                                }

                                Collections.sort(searchArrayList, new SearchItemDateDescFilterComparator());

                                searchFaqAdapter.notifyDataSetChanged();

                                ln_not_thing_faq.setVisibility(View.GONE);

                                if (searchArrayList.size() == 0) {
                                    ln_not_thing_faq.setVisibility(View.VISIBLE);
                                } else {
                                    ln_not_thing_faq.setVisibility(View.GONE);
                                }
                            }
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable error) {
                            showPopupRequestError(error);
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }

                        @Override
                        protected void finalize() throws Throwable {
                            super.finalize();
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }
                    });
        }
    }

    /**
     * Loads the next page when scrolling stops with the last item in view. Lists shorter than 30
     * items, one full page, never trigger a load.
     */
    private void initScrollListener() {
        rvSearchFaq.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once per fling or drag
                // rather than on every scrolled pixel.
                if (newState == 0) {
                    // The cast holds because setAdapter always installs a LinearLayoutManager on
                    // this list.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    // The end test passes when the visible count plus the first visible position
                    // reaches the total. For example, with 30 items, first visible 24 and 6
                    // visible, 24 + 6 >= 30, so a load starts. While a load or refresh is running,
                    // nothing starts.
                    if (!isLoading && !swipeRefreshListFaq.isRefreshing() && !isSearchQuickAccess) {
                        if (totalItemCount >= 30) {
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                loadMore(searchString);
                            }
                        }
                    } else if (!isLoading && !swipeRefreshListFaq.isRefreshing() && isSearchQuickAccess) {
                        if (totalItemCount >= 30) {
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                loadMoreQuickAccess(idSearchQuickAccess);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Advances page before requesting, so the first load after a tap fetches page 2. It appends
     * the results unfiltered to the existing list.
     */
    private void loadMoreQuickAccess(int idSearchQuickAccess) {
        isLoading = true;
        page++;
        progressBar.setVisibility(View.VISIBLE);
        apiService.getResultQuickAccess(mTypeFullAccessToken, idSearchQuickAccess, 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SearchRespone>() {
                    @Override
                    public void onSuccess(@NonNull SearchRespone callBack) {
                        // Only a complete response is appended. An empty or null page leaves the
                        // list as it was.
                        if (callBack != null && callBack.getData() != null
                                && callBack.getData().getSearchItem() != null) {
                            searchArrayList.addAll(callBack.getData().getSearchItem());
                            searchFaqAdapter.notifyDataSetChanged();
                        }

                        if (searchArrayList.size() == 0) {
                            searchFaqAdapter.notifyDataSetChanged();
                            ln_not_thing_faq.setVisibility(View.VISIBLE);
                        } else {
                            ln_not_thing_faq.setVisibility(View.GONE);
                        }

                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshListFaq.setRefreshing(false);
                    }

                    // Clears isLoading so that a later scroll can try again. page keeps its
                    // incremented value.
                    @Override
                    public void onError(@NonNull Throwable error) {
                        isLoading = false;
                        swipeRefreshListFaq.setRefreshing(false);
                        showPopupRequestError(error);
                        progressBar.setVisibility(View.GONE);
                        ln_not_thing_faq.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void finalize() throws Throwable {
                        isLoading = false;
                        swipeRefreshListFaq.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        super.finalize();
                    }
                });
    }

    /**
     * Advances mCurrentPage and picks the endpoint from search_text, just as requestDataSearch
     * does. Unpublished items are removed and the new page is appended after the existing rows
     * without sorting.
     */
    private void loadMore(String search_text) {
        isLoading = true;
        mCurrentPage += 1;
        progressBar.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(search_text)) {
            apiService.getAllListFaqCategory(mTypeFullAccessToken, idCategory, 30, mCurrentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<SearchRespone>() {
                        @Override
                        public void onSuccess(@NonNull SearchRespone _list_items) {
                            if (_list_items != null && _list_items.getData() != null
                                    && _list_items.getData().getSearchItem() != null) {

                                // Filtering runs on a copy so that the response's own list is not
                                // modified.
                                ArrayList<SearchItem> searchItems = new ArrayList<>(_list_items.getData().getSearchItem());

                                // drop unpublished items
                                for (int i = 0; i < searchItems.size(); i++) {
                                    if (searchItems.get(i).getIsPublished() == 0) {
                                        searchItems.remove(i);
                                        i--;
                                    }
                                }

                                searchArrayList.addAll(searchItems);
                                searchFaqAdapter.notifyDataSetChanged();

                            }

                            if (searchArrayList.size() == 0) {
                                searchFaqAdapter.notifyDataSetChanged();
                                ln_not_thing_faq.setVisibility(View.VISIBLE);
                            } else {
                                ln_not_thing_faq.setVisibility(View.GONE);
                            }

                            isLoading = false;
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }

                        // Clears isLoading and shows the popup. mCurrentPage keeps its incremented
                        // value and the list keeps what it had.
                        @Override
                        public void onError(@NonNull Throwable error) {
                            isLoading = false;
                            swipeRefreshListFaq.setRefreshing(false);
                            showPopupRequestError(error);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        protected void finalize() throws Throwable {
                            isLoading = false;
                            swipeRefreshListFaq.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                            super.finalize();
                        }
                    });
        } else {
            // Text-search continuation. It sends the stored query together with the next page
            // number.
            apiService.getListFaq(mTypeFullAccessToken, idCategory, 30, mCurrentPage, search_text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<SearchRespone>() {
                        @Override
                        public void onSuccess(@NonNull SearchRespone _list_items) {
                            if (_list_items != null && _list_items.getData() != null
                                    && _list_items.getData().getSearchItem() != null) {

                                // Same copy-and-filter step as in the all-items continuation.
                                ArrayList<SearchItem> searchItems = new ArrayList<>(_list_items.getData().getSearchItem());

                                // drop unpublished items
                                for (int i = 0; i < searchItems.size(); i++) {
                                    if (searchItems.get(i).getIsPublished() == 0) {
                                        searchItems.remove(i);
                                        i--;
                                    }
                                }

                                searchArrayList.addAll(searchItems);
                                searchFaqAdapter.notifyDataSetChanged();

                            }

                            if (searchArrayList.size() == 0) {
                                searchFaqAdapter.notifyDataSetChanged();
                                ln_not_thing_faq.setVisibility(View.VISIBLE);
                            } else {
                                ln_not_thing_faq.setVisibility(View.GONE);
                            }

                            isLoading = false;
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable error) {
                            isLoading = false;
                            swipeRefreshListFaq.setRefreshing(false);
                            showPopupRequestError(error);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        protected void finalize() throws Throwable {
                            isLoading = false;
                            swipeRefreshListFaq.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                            super.finalize();
                        }
                    });
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Topic mode reloads page 1 of the current topic. Otherwise the Intent extras are re-read and
     * the list is rebuilt from page 1 with the field's current text, and the topic highlight is
     * cleared.
     */
    @Override
    public void onRefresh() {
        if (isSearchQuickAccess) {
            page = 1;
            requestDataQuickAccess(idSearchQuickAccess, page);
        } else {
            getDataFromPreActivity();
            if (edtSearchFaq.getText() != null) {
                String _key = edtSearchFaq.getText().toString();
                setAdapter(idCategory, _key, true);
            }
            mQuickAskAdapter.resetLastButtonColor();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Opens FaqDetailActivity for the tapped entry, passing its id and the colour the adapter
     * reports.
     */
    @Override
    public void setOnClick(int id, String color) {
        Intent it = new Intent(FaqListSearchActivity.this, FaqDetailActivity.class);
        it.putExtra("faqId", id);
        it.putExtra("color", color);
        startActivity(it);
    }

    /**
     * Required by QuickAskAdapter.IClickQuickAskListener and intentionally empty here.
     */
    @Override
    public void onResetLastSelected(int index) {
    }

    /**
     * Orders items by ascending id and returns 0 only for equal ids. For example, ids 5 and 9
     * compare to -1, and ids 9 and 5 compare to 1.
     */
    class AgeComparator implements Comparator<SearchItem> {
        @Override
        public int compare(SearchItem left, SearchItem right) {
            if (left.getId() == right.getId()) {
                return 0;
            }
            return left.getId() > right.getId() ? 1 : -1;
        }
    }

}
