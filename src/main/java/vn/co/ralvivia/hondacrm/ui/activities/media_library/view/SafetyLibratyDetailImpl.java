/*
 * Shows the safety library detail screen: it sets the header title, hides the floating button and
 * loads the safety-driving post list through PostIFilePresenterImpl. The request runs on an IO
 * thread and its result is delivered on the main thread, where a successful response fills a
 * vertical RecyclerView through CategorySafetyAdapter. The image, video and file fragments are
 * created in initView alongside the presenter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter.ISafetyLibraryDetailPresenter;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.CategorySafetyAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ListPostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.PostIFilePresenterImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.PostFileFragmentImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.PostImagefragmentImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.PostVideoFragmentImpl;
import vn.co.ralvivia.hondacrm.utils.Constants;

public class SafetyLibratyDetailImpl extends BaseActivity implements CategorySafetyAdapter.IOnclickItemSafetyImage {
    /**
     * Màn chi tiết thư viện an toàn
     */
    private ViewPagerNoSwipe viewPagerNoSwipe;
    private View viewContent;
    private RecyclerView rcvListCategory;
    private ISafetyLibraryDetailPresenter iSafetyLibraryDetailPresenter;
    private static final int LIMIT_OFF_SET = 2;
    private CategorySafetyAdapter adapterCategory;
    private PostIFilePresenterImpl listPost;
    PostFileFragmentImpl postFileFragment;
    PostVideoFragmentImpl postVideoFragment;
    PostImagefragmentImpl postImagefragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_safety_driving_detail);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        setTitleHeader(getString(R.string.lb_title_safety));
    }

    public void initView() {
        setActionFloatingButton(false, null);
        viewContent = findViewById(R.id.ln_category);
        viewPagerNoSwipe = findViewById(R.id.viewpager);
        final Fragment mFragmentLeft = getSupportFragmentManager().findFragmentById(R.id.ln_category);
        postImagefragment = new PostImagefragmentImpl();
        postVideoFragment = new PostVideoFragmentImpl();
        postFileFragment = new PostFileFragmentImpl();
        // Created before initData because initData subscribes to it straight away; creating it
        // later would leave a null presenter there.
        listPost = new PostIFilePresenterImpl(this);
        initData();


        listener();
    }

    /**
     * Both fragment overrides only delegate to BaseActivity, so fragment placement works exactly
     * as it does there.
     */
    @Override
    protected void replaceFragment(int position, Fragment mFragment, boolean isAddToBackStack) {
        super.replaceFragment(position, mFragment, isAddToBackStack);


    }

    /**
     * Has no body, so any tap that reaches it does nothing.
     */
    public void onClickItem(int mPosition) {

    }


    @Override
    protected void addFragment(int position, Fragment mFragment, boolean isAddToBackStack) {
        super.addFragment(position, mFragment, isAddToBackStack);

    }

    private void initData() {
        rcvListCategory = findViewById(R.id.rcv_list_category);
        // The request is subscribed on Schedulers.io and observed on the Android main thread, so
        // the adapter and layout manager are set on the UI thread.
        listPost.getListPostFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseData<List<ListPostSafetyDriving>>>() {
            @Override
            public void onSuccess(ResponseData<List<ListPostSafetyDriving>> listResponseData) {
                // The null check comes first, so the code and data are only read from a non-null
                // response; any other code, or missing data, leaves the list empty.
                if (listResponseData != null && listResponseData.getCode().equals(Constants.REQUEST_OK) && listResponseData.getData() != null) {
                    adapterCategory = new CategorySafetyAdapter(listResponseData.getData(), SafetyLibratyDetailImpl.this, SafetyLibratyDetailImpl.this);
                    rcvListCategory.setAdapter(adapterCategory);
                    rcvListCategory.setLayoutManager(new LinearLayoutManager(SafetyLibratyDetailImpl.this));
                }
            }

            // Errors are dropped, so the list stays empty and no message is shown.
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    private void listener() {
    }
}
