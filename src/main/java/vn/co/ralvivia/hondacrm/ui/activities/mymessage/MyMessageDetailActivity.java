/*
 * Shows one message that the launching Intent carries as a Parcelable under MY_MESSAGE_DATA_KEY.
 * onCreate inflates the layout, binds the views, wires the back button and then fills the views
 * from the message, in that order because initData writes into views that initView looks up. When
 * no message can be read, the image card is hidden and a deleted-message label is shown instead.
 * Otherwise the title, notification time, feature image and HTML body are each filled only when
 * present, so absent fields keep whatever the layout provides.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mymessage;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.message.Message;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;

public class MyMessageDetailActivity extends BaseActivity {

    /**
     * Callers put the Message under this key, and initData reads it back with the same key.
     */
    public static String MY_MESSAGE_DATA_KEY = "MY_MESSAGE_DATA_KEY";

    private ImageButton mButtonBack;
    private CardView mCardImage;

    private HtmlTextView mHtmlContent;
    private ImageView mImageMessage;
    private TextView mLabelMessageDeleted;
    private TextView mLabelTitle;
    private TextView mTextExpiryDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_detail);
        initView();
        listener();
        initData();
    }

    private void initView() {
        mButtonBack = findViewById(R.id.image_button_back);

        // Toolbar title.
        TextView titleBarLabel = findViewById(R.id.label_toolbar_title);
        titleBarLabel.setText(getString(R.string.tab_profile_message));

        mLabelTitle = findViewById(R.id.label_title);
        mTextExpiryDate = findViewById(R.id.text_expiry_date);
        mImageMessage = findViewById(R.id.image_message);
        mHtmlContent = findViewById(R.id.html_text_content);
        mCardImage = findViewById(R.id.image_message_frame);
        mLabelMessageDeleted = findViewById(R.id.label_message_deleted);
    }

    private void listener() {
        // Passes false and no listener to the BaseActivity floating-button setup for this screen,
        // as the list screen also does.
        setActionFloatingButton(false, null);
        mButtonBack.setOnClickListener(view -> finish());
    }

    private void initData() {
        Message message = null;
        // Android 13 (TIRAMISU) and later use the type-checked getParcelableExtra overload, and
        // older releases fall back to the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            message = getIntent().getParcelableExtra(MY_MESSAGE_DATA_KEY, Message.class);
        } else {
            message = getIntent().getParcelableExtra(MY_MESSAGE_DATA_KEY);
        }
        // With no message, only the image card and the deleted label change; the title, date and
        // content views stay as the layout sets them.
        if (message == null) {
            mCardImage.setVisibility(View.GONE);
            mLabelMessageDeleted.setVisibility(View.VISIBLE);
        } else {
            // config.locale is the primary locale of the current resource configuration, and only
            // its language code is compared below.
            Configuration config = getResources().getConfiguration();
            Locale languageLocale = config.locale;

            // A Vietnamese locale picks getTitle, and any other language picks getTitleEn. The
            // title is set only when that one is non-empty.
            String title = languageLocale.getLanguage().equals("vi") ? message.getTitle() : message.getTitleEn();
            if (!TextUtils.isEmpty(title)) {
                mLabelTitle.setText(title);
            }

            // An empty or null time leaves the expiry field untouched. Otherwise the server's
            // yyyy-MM-dd HH:mm:ss value is reformatted to dd/MM/yyyy - HH:mm for display.
            if (!TextUtils.isEmpty(message.getNotificationTime())) {
                mTextExpiryDate.setText(DateTimeUtils.convertToFormat(message.getNotificationTime(),
                        "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy - HH:mm"));
            }

            // Glide loads the image asynchronously, caches both the source and transformed
            // versions on disk, and shows the bundled drawable if loading fails.
            if (message.getFeatureImage() != null) {
                Glide.with(this)
                        .load(message.getFeatureImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(mImageMessage);
            }

            // The content is rendered as HTML, not as plain text.
            if (!TextUtils.isEmpty(message.getContent())) {
                mHtmlContent.setHtml(message.getContent());
            }
        }
    }

}
