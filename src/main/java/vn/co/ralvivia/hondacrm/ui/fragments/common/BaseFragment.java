/*
 * Gives every screen fragment a shared lifecycle. onAttach stores the context and registers with
 * the global bus. onCreateView inflates the subclass layout, binds views, builds three API
 * services and then runs the subclass hooks in a fixed order. onDestroyView unbinds, unregisters
 * and clears the stored 401-dialog flag. Request failures go through showPopupRequestError; for a
 * logged-in user, a 401 opens an expiry dialog whose OK button logs out and opens the login
 * screen.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.messaging.FirebaseMessaging;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.jetbrains.annotations.NotNull;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.database.CachingDb;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view.ChatBotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.customview.DialogCategoriesMenu;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

public abstract class BaseFragment extends Fragment implements IBaseFragment {

  private Unbinder mUnbinder;
  /**
   * Simple class name of the fragment found in fragmentContainer during onCreate, used as the log
   * tag; it stays null when there is no activity or that container is empty.
   */
  private String mTag;
  private View rootLayout;
  private INavigator mINavigator;
  private Context mContext;
  private boolean isShowingError = false;
  /**
   * Created in onCreateView, so they are null before the view exists.
   */
  protected ApiService apiService, apiGateWayService, apiInvoiceExtractionService;

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    // Stored because onCreateView and most helpers below read mContext instead of calling
    // getContext().
    mContext = context;
    GlobalBus.getBus().register(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getActivity() == null) {
      return;
    }
    Fragment fragment = getActivity().getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer);
    if (fragment != null) {
      String fragmentClassName = fragment.getClass().getSimpleName();
      mTag = fragmentClassName;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflates with the fragment's own getLayoutInflater rather than the inflater argument,
    // without attaching, so the framework adds the returned view itself.
    rootLayout = getLayoutInflater().inflate(getLayout(), container, false);
    mUnbinder = ButterKnife.bind(this, rootLayout);
    // The services are built before the hooks below so any hook can call through them; this relies
    // on mContext having been set in onAttach.
    apiService = ApiClient.getClient(mContext).create(ApiService.class);
    apiGateWayService = ApiClient.getClientWithUrl(mContext,
        "https://gateway.example/prd/api/")
        .create(ApiService.class);
    apiInvoiceExtractionService = ApiClient.getClientWithUrl(mContext,
        "https://invoice-extraction.example/").create(ApiService.class);
    // Views are set up first, then data, then listeners, and requests last, so listeners and
    // request callbacks find the views already initialized.
    initView(rootLayout);
    initData();
    listener();
    requestData();
    return rootLayout;
  }

  @LayoutRes
  public abstract int getLayout();

  protected void setRootView(View view) {
    this.rootLayout = view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
    GlobalBus.getBus().unregister(this);
    // Clears the 401-dialog flag so that a later 401 can show the expiry dialog again once this
    // view is gone.
    initShowingDialogError();
  }

  protected abstract void initView(View view);

  protected abstract void initData();

  protected abstract void requestData();

  protected abstract void listener();

  @Override
  public void log(String message) {
    LogUtils.i(mTag, message);
  }

  @Override
  public void logError(String message) {
    LogUtils.e(mTag, message);
  }

  protected void showToastMessage(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Returns true when the container holds a fragment other than the given one, including when it
   * is empty. Returns false when there is no activity or the given fragment is the one already
   * shown.
   */
  protected boolean isExistCurrentFragment(int containerViewId, Fragment fragment) {
    if (getActivity() == null) {
      return false;
    }
    Fragment currentFragment = getActivity().getSupportFragmentManager()
        .findFragmentById(containerViewId);
    if (currentFragment == fragment) {
      return false;
    }
    return true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // The flag mirrors the last visibility hint, which checkShowingError then reports.
    if (isVisibleToUser) {
      isShowingError = true;
    } else {
      isShowingError = false;
    }
  }
  public boolean checkShowingError() {
    return isShowingError;
  }

  public Context getBaseContext() {
    return mContext;
  }
  public Resources getResourceLanguage() {
    // Returns the resources of the context that App.localeManager.setLocale produces for mContext,
    // not mContext's own resources.
    return App.localeManager.setLocale(mContext).getResources();
  }

  public void showPopupRequestError(Throwable throwable) {
    DialogUtils.hideDialogLoadProgress();
    if (throwable instanceof NoConnectivityException) {
      DialogUtils.showNetworkError(mContext, ((NoConnectivityException) throwable).getMessage(getBaseContext()), true);
    } else {
      // A 401 opens the expiry dialog only if no user is already flagged: the preference is
      // written before showDialogError and cleared in onDestroyView, so repeated 401 failures do
      // not stack dialogs. It is also skipped when no user is logged in. A 503 shows a server-busy
      // message, and any other code is only logged.
      int errorCode = NetworkUtil.getErrorCode(throwable);
      if (errorCode == 401 && !isShowingDialogError() && Utils.isLogged(mContext)) {
        PrefUtils.setStringPref(mContext, Constants.KEY_SHOW_DIALOG_ERROR_401, Constants.ERROR_401);
        showDialogError();
      } else if (errorCode == 503) {
        DialogUtils.showNetworkError(mContext, mContext.getString(R.string.server_busy), false);
      } else {
        LogUtils.e(mContext.getString(R.string.server_problem));
      }
    }
  }

  private boolean isShowingDialogError() {
    return PrefUtils.getStringPref(mContext, Constants.KEY_SHOW_DIALOG_ERROR_401).equals(Constants.ERROR_401);
  }

  private void initShowingDialogError() {
    PrefUtils.setStringPref(mContext, Constants.KEY_SHOW_DIALOG_ERROR_401, "");
  }

  protected void setActionFloatingButton(boolean isShowMenuCategory, INavigator iNavigator,
      int... typeItems) {
    this.mINavigator = iNavigator;
    // Nothing happens if the layout lacks fab_three_dots. With isShowMenuCategory false, the
    // button gets the chat icon and opens the chatbot directly; with true, it opens the categories
    // menu built from typeItems.
    View view = rootLayout.findViewById(R.id.fab_three_dots);
    if (view != null) {
      if (!isShowMenuCategory) {
        setImageResourceChatbotFloatingButton();
      }
      view.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (isShowMenuCategory) {
            setActionCategoriesMenu(typeItems);
            LogUtils.d(BaseActivity.class, "Has show popup");
          } else {
            openChatBotScreen(false);
          }
        }
      });
    }
  }

  private void setActionCategoriesMenu(int... typeItems) {
    DialogCategoriesMenu dialogFragment = new DialogCategoriesMenu(
        R.layout.include_popup_categories_menu, mContext, new INavigator() {
      @Override
      public void onCategoriesMenuClick(int menuId) {
        // Menu id 0 opens the chatbot; any other id goes to the navigator given to
        // setActionFloatingButton, and nothing happens while that navigator is null.
        if (mINavigator != null) {
          if (menuId != 0) {
            mINavigator.onCategoriesMenuClick(menuId);
          } else {
            openChatBotScreen(false);
          }
        }
      }

      @Override
      public void onFloatingMoreClick() {
        // not implement
      }
    }, typeItems);

    if (getActivity() != null) {
      dialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }
  }

  protected View getRootView() {
    return rootLayout;
  }

  protected void setImageResourceFloatingButton(int drawable) {
    ImageView floatingActionButton = rootLayout.findViewById(R.id.fab_three_dots);
    if (floatingActionButton != null) {
      floatingActionButton.setImageResource(drawable);
    }
  }

  protected void setImageResourceChatbotFloatingButton() {
    ImageView floatingActionButton = rootLayout.findViewById(R.id.fab_three_dots);
    if (floatingActionButton != null) {
      floatingActionButton.setImageResource(R.drawable.ic_chat_button);
    }
  }

  protected void startActivity(@NonNull Context context, Class cls, boolean isFinishParent) {
    startActivity(new Intent(context, cls));
    if (isFinishParent) {
      // When the parent is to be finished, context must be an AppCompatActivity or the cast throws
      // ClassCastException; the new activity is started before the parent finishes.
      AppCompatActivity activity = (AppCompatActivity) context;
      activity.finish();
    }
  }

  protected void openChatBotScreen(boolean isFinishParent) {
    startActivity(this.mContext,ChatBotActivity.class,isFinishParent);
  }

  protected void showProgressBar() {
    DialogUtils.showDialogLoadProgress(mContext);
  }

  protected void hideProgressBar() {
    DialogUtils.hideDialogLoadProgress();
  }

  public HondaDialog createDialog(@NonNull DialogFactory dialogFactory) {
    return dialogFactory.createDialog();
  }

  protected void showDialogError() {
    String title = mContext.getString(R.string.expire_dialog_title);
    HondaAction buttonOk = new HondaAction(
        getString(R.string.btn_ok),
        () -> {
          logout();
          if (mContext != null) {
            startActivity(mContext, LoginActivity.class,true);
          } else {
            startActivity(requireActivity(), LoginActivity.class, true);
          }
          return null;
        }
    );
    HondaDialogCustomCommon.Params paramsDialog = new HondaDialogCustomCommon.Params(null, title,
        null, null, buttonOk, null, null, null, null,
        null, null, false, false,
        null, 0, false, 0, 0, false);
    createDialog(DialogFactory.COMMON_CUSTOM)
        .put(paramsDialog)
        .shows(getParentFragmentManager());
  }

  public void logout() {
    // The full access token is read before it is cleared below, because both the push-token
    // callback and the server logout request need it.
    String fullToKenType = AppSharedPrefs.INSTANCE.getFullTypeAccessToken();
    // The callback runs asynchronously and may fire after the rest of logout has finished, so it
    // uses the captured token string; a failed task or a null result skips the report.
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
      if (!task.isSuccessful() || task.getResult() == null) {
        return;
      }
      String token = task.getResult();
      App.getApplication().collectNotificationInfo(token, fullToKenType, false);
    });
    SharedPrefs.getInstance().remove("token_sender_history_chat_bot");
    SharedPrefs.getInstance().remove("chat_bot_code");
    SharedPrefs.getInstance().remove("chat_bot_rating_token");
    PrefUtils.storeAccessTokenKey(mContext, null);
    SharedPrefs.getInstance().put("tab_vehicle_detail_position", Integer.valueOf(-1));
    SharedPrefs.getInstance().put("tab_position", Integer.valueOf(-1));
    AppSharedPrefs.INSTANCE.setAcceptPolicyLuckyDraw(false);
    ShortcutBadger.removeCount(mContext);
    UserProfile profile = Utils.getSavedUserProfile();
    if (profile != null) {
      // The per-user topic can be unsubscribed only when a saved profile exists, since the topic
      // name is built from its id.
      FirebaseUtil.unsubscribe("user-" + profile.getId());
      Utils.saveUserProfileLocal(null);
    }
    CachingDb.getInstance(mContext).cacheResponseDao().clearAllCache();
    Utils.setLogOut(mContext);
    requestLogout(fullToKenType);
    Utils.removeDataWhenLogout();
  }

  private void requestLogout(String fullTypeAccessToken) {
    // The request runs on the io scheduler, and both its error and its success are ignored, so the
    // local logout already done does not depend on the server answering.
    apiService.logout(fullTypeAccessToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<Response>() {
          @Override
          public void onError(Throwable error) {
          }

          @Override
          public void onSuccess(Response response) {
          }
        });
  }
}
