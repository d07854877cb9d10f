/*
 * attachBaseContext wraps the context in the saved locale before onCreate runs. onCreate then
 * builds two ApiService instances, one on the default client and one on a fixed gateway base URL,
 * and takes a snapshot of the stored access token. Each setContentView override binds ButterKnife
 * and wires the back buttons, so subclasses get binding only through these calls.
 * setActionFloatingButton stores the navigator that the categories menu and showChatBotView reuse
 * later, and the remaining methods are separate helpers for dialogs, navigation, the keyboard and
 * window insets.
 */
package vn.co.ralvivia.hondacrm.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view.ChatBotActivity;
import vn.co.ralvivia.hondacrm.ui.customview.DialogCategoriesMenu;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Base for screens: the locale of the app, the API clients and access token, the common header
 * (title, back button, floating menu / chat bot button), progress and error dialogs, and fragment
 * and activity navigation.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * getTitleView takes the first of these ids that resolves to a TextView, in this order. If a
     * layout has both tvTitle and tv_title, tvTitle gets the text.
     */
    private static final int[] TITLE_IDS = {R.id.tvTitle, R.id.tv_title, R.id.tvTitleHonda};
    /**
     * Unlike the titles, every back id that is found gets the listener, so a layout with both
     * btn_back and btnBack has both wired.
     */
    private static final int[] BACK_IDS = {R.id.btn_back, R.id.btnBack};

    /**
     * Null until onCreate runs, so subclasses can use them only after calling super.onCreate.
     */
    protected ApiService apiService, apiGateWayService;
    /**
     * Read once in onCreate; this class never refreshes it, so a token saved later is not seen
     * here.
     */
    protected String mTypeFullAccessToken;
    /**
     * Kept from the last setActionFloatingButton call and read when a menu item is clicked. If it
     * is null, menu ids other than 0 do nothing.
     */
    private INavigator mINavigator;

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the screen's resources already use the saved locale when the
        // layout inflates.
        super.attachBaseContext(App.localeManager.setLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both services share the ApiService interface and differ only in the client they are
        // built on.
        apiService = ApiClient.getClient(this).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(this, "https://gateway.example/prd/api/")
                .create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding must come after super.setContentView, because ButterKnife and findViewById
        // search views that only exist once the layout is inflated.
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    /** The @BindView fields and @OnClick methods of the screen (several screens rely on this bind alone). */
    private void bindViews() {
        // Runs on every setContentView call, so a screen that swaps layouts has its fields bound
        // again to the new views.
        ButterKnife.bind(this);
        setBackButton();
    }

    private void setBackButton() {
        for (int id : BACK_IDS) {
            View back = findViewById(id);
            if (back != null) {
                // Calls onBackPressed rather than finish, so a subclass override of back handling
                // still applies.
                back.setOnClickListener(v -> onBackPressed());
            }
        }
    }

    public void setTitleHeader(String title) {
        // When the layout has none of the title ids, the title is silently not set.
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** The title at a text size in pixels (a dimension as Resources.getDimension gives it). */
    public void setTitleHeader(String title, float textSize) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(title);
            // COMPLEX_UNIT_PX keeps the value as pixels. setTextSize(float) would read it as sp
            // instead, so a 48px dimension on a scale-3 screen would grow to 144px.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    private TextView getTitleView() {
        for (int id : TITLE_IDS) {
            View view = findViewById(id);
            // Uses an instanceof check rather than a cast, so an id reused on a view that is not a
            // TextView is skipped and the next id is tried.
            if (view instanceof TextView) {
                return (TextView) view;
            }
        }
        return null;
    }

    public void setViewInvisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public Resources getResourceLanguage() {
        // Returns resources from a context wrapped by the locale manager on each call, rather than
        // this activity's own resources.
        return App.localeManager.setLocale(this).getResources();
    }

    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(this);
    }

    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * No connection shows the network dialog, 503 the busy dialog; other errors are only logged.
     */
    public void showPopupRequestError(Throwable throwable) {
        // Hides progress on every path, including the log-only one, so callers need not hide it
        // before reporting an error.
        DialogUtils.hideDialogLoadProgress();
        if (throwable instanceof NoConnectivityException) {
            DialogUtils.showNetworkError(this, ((NoConnectivityException) throwable).getMessage(this), true);
        } else if (NetworkUtil.getErrorCode(throwable) == 503) {
            DialogUtils.showNetworkError(this, getString(R.string.server_busy), false);
        } else {
            LogUtils.e(getString(R.string.server_problem));
        }
    }

    public HondaDialog createDialog(@NonNull DialogFactory dialogFactory) {
        return dialogFactory.createDialog();
    }

    /**
     * The fab_three_dots button opens the categories menu, or the chat bot when no menu is shown.
     */
    protected void setActionFloatingButton(boolean isShowMenuCategory, INavigator iNavigator, int... typeItems) {
        // Stored before the view lookup, so the navigator is kept even on layouts without
        // fab_three_dots.
        mINavigator = iNavigator;
        View view = findViewById(R.id.fab_three_dots);
        if (view == null) {
            return;
        }
        // When the menu is off, the icon becomes the chat drawable; when it is on, the layout's
        // own icon stays. A view that is not an ImageView keeps its look either way.
        if (!isShowMenuCategory && view instanceof ImageView) {
            ((ImageView) view).setImageResource(R.drawable.ic_chat_button);
        }
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // isShowMenuCategory and typeItems are captured when the listener is set. Changing
                // them takes a later call, which replaces this listener.
                if (isShowMenuCategory) {
                    showCategoriesMenu(typeItems);
                } else {
                    openChatBot();
                }
            }
        });
    }

    private void showCategoriesMenu(int... typeItems) {
        new DialogCategoriesMenu(R.layout.include_popup_categories_menu, this, new INavigator() {
            @Override
            public void onCategoriesMenuClick(int menuId) {
                // Menu id 0 always opens the chat bot and never reaches the navigator. Any other
                // id is forwarded, so id 3 becomes mINavigator.onCategoriesMenuClick(3).
                if (menuId == 0) {
                    openChatBot();
                } else if (mINavigator != null) {
                    mINavigator.onCategoriesMenuClick(menuId);
                }
            }

            @Override
            public void onFloatingMoreClick() {
            }
        }, typeItems).show(getSupportFragmentManager(), null);
    }

    /** Shows fab_three_dots as the chat button, which opens the chat bot. */
    public void showChatBotView() {
        // Passes the stored navigator back so it is not lost. No typeItems are needed because the
        // menu is off.
        setActionFloatingButton(false, mINavigator);
    }

    private void openChatBot() {
        startActivity(new Intent(this, ChatBotActivity.class));
    }

    public void startActivity(@NonNull Context context, Class cls, boolean isFinishParent) {
        startActivity(context, cls, isFinishParent, null);
    }

    /**
     * Starts and finishes through the given context rather than this activity. Finishing is
     * skipped when that context is not an Activity.
     */
    public void startActivity(@NonNull Context context, Class cls, boolean isFinishParent, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The new screen is started before the parent finishes.
        context.startActivity(intent);
        if (isFinishParent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Opens the home screen as the only screen of the task.
     */
    public void startHomeActivity(@NonNull Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TASK with NEW_TASK removes every activity in the task before the new one starts,
        // so pressing back from home leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Ends this activity even when a different context started the intent.
        finish();
    }

    protected void replaceFragment(int containerViewId, Fragment fragment, boolean isAddToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerViewId, fragment);
        if (isAddToBackStack) {
            // The back-stack name is the fragment's simple class name, so two fragments of the
            // same class share one name.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can be
        // lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    protected void addFragment(int containerViewId, Fragment fragment, boolean isAddToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment);
        if (isAddToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pops the fragment shown over the screen, or leaves the screen when there is none.
     */
    public void onBackPressedFragment() {
        // Only fragments added with isAddToBackStack true are counted. Otherwise
        // super.onBackPressed runs, which bypasses any subclass override of onBackPressed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Only the view's window token is used, so any view attached to the current window
            // works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setFullScreenNoStatusBar() {
        // setSystemUiVisibility replaces the whole flag set, so flags set earlier are cleared.
        // These two flags let content lay out under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        // setStatusBarColor takes effect only with this flag set and only while
        // FLAG_TRANSLUCENT_STATUS is clear.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public void makeStatusBarTransparent() {
        setFullScreenNoStatusBar();
        // The layout flags come first so that content is drawn under the bar that turns
        // transparent.
        changeStatusBarColor(Color.TRANSPARENT);
    }

    public void setEnableStatusBarTranslucent(boolean isEnable) {
        if (isEnable) {
            // While this flag is set, it overrides any color given through changeStatusBarColor.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Keeps the content above the soft navigation buttons.
     */
    public void setBottomMarginRootView(int bottomMargin) {
        // Child 0 of the content frame is the root of the layout passed to setContentView. Nothing
        // happens before a layout is set or when the root's params carry no margins.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root != null && root.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).bottomMargin = bottomMargin;
            // Changing the params fields in place does not trigger a layout pass, so one is
            // requested here.
            root.requestLayout();
        }
    }

    /**
     * Height of the soft navigation buttons: the real screen height less the usable height.
     */
    public int getSoftButtonsBarSizePort(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        // The same metrics object is reused, so usableHeight must be read between the two calls.
        // For example, a usable height of 2214 and a real height of 2340 give 126, and the result
        // is clamped to 0 when the usable height is not smaller.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return Math.max(metrics.heightPixels - usableHeight, 0);
    }
}
