/*
 * Fetches a small survey and submits its answers over the API, reporting each outcome to an
 * ISmallSurvey view. A type or source type of 1 picks the news endpoints and any other value the
 * event ones; both branches handle results the same way. Each request runs on the IO scheduler
 * with its callbacks on the Android main thread, so the view methods are called on the UI thread.
 * The access token is read once in the constructor and reused for every call.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.presenter;

import android.content.Context;

import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.ObjectSubmitSurveySmall;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.ObjectSurveySmall;
import vn.co.ralvivia.hondacrm.ui.activities.survey.views.ISmallSurvey;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SmallSurveyPresenterImpl implements ISmallSurveyPresenter {

  private ISmallSurvey iSmallSurvey;
  private Context mContext;
  private ApiService mApiService;
  private String mTypeFullAccessToken;

  /**
   * Reads the token from preferences here, so a token stored later is not seen by this instance.
   */
  public SmallSurveyPresenterImpl(ISmallSurvey iSmallSurvey, Context mContext) {
    this.iSmallSurvey = iSmallSurvey;
    this.mContext = mContext;
    mApiService = ApiClient.getClient(mContext).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
  }

  /**
   * Shows the progress bar and hides it in both the success and error callbacks. When
   * isLoadComment is true, empty data or a failure skips the not-found and cannot-load screens,
   * but an error still shows a popup.
   */
  @Override
  public void setSmallSurvey(final Integer id, final Integer type, final boolean isLoadComment) {
    iSmallSurvey.showProgressBarLoading();
    // Comparing the Integer with 1 unboxes it, so a null type throws NullPointerException before
    // any request is made.
    if (type == 1) {
      mApiService.getNewsSmallSurvey(mTypeFullAccessToken, id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleSubscriber<ObjectSurveySmall>() {
            @Override
            public void onSuccess(ObjectSurveySmall objectSurveySmall) {
              iSmallSurvey.hideProgressBarLoading();
              // A successful response with null data is handled as not found rather than as an
              // error.
              if (objectSurveySmall.getData() != null) {
                iSmallSurvey.setSmallSurvey(objectSurveySmall.getData());
              } else {
                if (!isLoadComment) {
                  iSmallSurvey.dataNotFound();
                }
              }
            }

            @Override
            public void onError(Throwable error) {
              iSmallSurvey.hideProgressBarLoading();
              if (!isLoadComment) {
                iSmallSurvey.canNotLoadData();
              }
              // Runs whether or not isLoadComment is set, so the popup appears in both modes.
              iSmallSurvey.showPopupError(error);
            }
          });
    } else {
      mApiService.getEventSmallSurvey(mTypeFullAccessToken, id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleSubscriber<ObjectSurveySmall>() {
            @Override
            public void onSuccess(ObjectSurveySmall objectSurveySmall) {
              iSmallSurvey.hideProgressBarLoading();
              if (objectSurveySmall.getData() != null) {
                iSmallSurvey.setSmallSurvey(objectSurveySmall.getData());
              } else {
                if (!isLoadComment) {
                  iSmallSurvey.dataNotFound();
                }
              }
            }

            @Override
            public void onError(Throwable error) {
              iSmallSurvey.hideProgressBarLoading();
              if (!isLoadComment) {
                iSmallSurvey.canNotLoadData();
              }
              iSmallSurvey.showPopupError(error);
            }
          });
    }
  }

  /**
   * Sends body to the news submit endpoint when sourceType is 1, otherwise to the event one, with
   * no progress bar shown; a null sourceType throws on unboxing as above.
   */
  @Override
  public void sendSurvey(final Integer sourceId, final Integer sourceType, RequestBody body,
      final boolean isComment) {
    if (sourceType == 1) {
      mApiService.submitSurveyNews(mTypeFullAccessToken, body)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleSubscriber<ObjectSubmitSurveySmall>() {
            @Override
            public void onSuccess(ObjectSubmitSurveySmall objectSubmitSurvey) {
              // Any successful response counts as submitted; the returned object is passed to
              // nothing.
              iSmallSurvey.submitSuccess();
            }

            @Override
            public void onError(Throwable error) {
              iSmallSurvey.showPopupError(error);
            }
          });
    } else {
      mApiService.submitSurveyEvent(mTypeFullAccessToken, body)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleSubscriber<ObjectSubmitSurveySmall>() {
            @Override
            public void onSuccess(ObjectSubmitSurveySmall objectSubmitSurvey) {
              iSmallSurvey.submitSuccess();
            }

            @Override
            public void onError(Throwable error) {
              iSmallSurvey.showPopupError(error);
            }
          });
    }
  }
}
