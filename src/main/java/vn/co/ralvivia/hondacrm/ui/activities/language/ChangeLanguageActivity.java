/*
 * Lists the available languages, marks the one in use, and switches the app locale when a
 * different one is tapped. A tap goes from LanguageAdapter to the listener set here, which ignores
 * the current language; onChangeLanguageSuccessfully then moves the adapter's check mark, stores
 * the new locale, refreshes the title, reports RESULT_OK and swaps the push topic subscription.
 */
package vn.co.ralvivia.hondacrm.ui.activities.language;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Collections;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.Language;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.language.views.LanguageAdapter;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;

public class ChangeLanguageActivity extends BaseActivity {

    @BindView(R.id.recycler_view_language)
    RecyclerView recyclerViewLanguage;

    private LanguageAdapter mLanguageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        initView();
    }

    private void initView() {
        setTitleHeader(getString(R.string.lb_change_language));
        List<Language> languageList = LocaleManager.getLanguageData();
        // Reverses the returned list in place before it reaches the adapter, so rows appear in the
        // opposite order to getLanguageData.
        Collections.reverse(languageList);
        mLanguageAdapter = new LanguageAdapter(languageList, App.getAppContext());
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerViewLanguage.setLayoutManager(llm);
        recyclerViewLanguage.setAdapter(mLanguageAdapter);
        mLanguageAdapter.notifyDataSetChanged();

        mLanguageAdapter.setListener((position, language) -> {
            // Tapping the language already in use does nothing, so no result is set and no topics
            // change.
            if (!TextUtils.equals(App.localeManager.getLanguage(), language.getCode())) {
                onChangeLanguageSuccessfully(language);
            }
        });
        setActionFloatingButton(false, null, 0);
    }

    private void onChangeLanguageSuccessfully(Language language) {
        mLanguageAdapter.setCurrentLanguage(language);
        App.localeManager.setNewLocale(App.getAppContext(), language.getCode());
        setTitleHeader(getResourceLanguage().getString(R.string.lb_change_language));
        Intent intent = new Intent();
        // The empty intent only carries RESULT_OK back to an activity that started this one for a
        // result.
        setResult(Activity.RESULT_OK, intent);
        // subscribe topic language
        if ("en".equalsIgnoreCase(App.localeManager.getLanguage())) {
            FirebaseUtil.subscribeToTopic("en");
            FirebaseUtil.unsubscribe("vi");
        } else {
            FirebaseUtil.subscribeToTopic("vi");
            FirebaseUtil.unsubscribe("en");
        }
    }
}
