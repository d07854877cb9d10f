/*
 * Shows one library post's media in a two-column grid and routes item clicks to viewers, and like
 * or share clicks to the presenter. The post arrives as a Parcelable in the launch intent along
 * with a type string: "img" selects the image adapter and viewer, and any other value the video
 * ones. Like state and counts are not kept here; the presenter writes the new count straight into
 * the clicked item's TextView.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter.DetailListPostPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter.IDetalListPostPresenter;
import vn.co.ralvivia.hondacrm.ui.adapters.library.ListContentPostAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.library.ListContentVideoPostAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;

public class DetailListPostActivityImpl extends BaseActivity implements ListContentPostAdapter.IClickItemImageSafety, IDetailListPostActivity {
    /**
     * Intent extra keys for the Content parcel and the media type string read in onCreate.
     */
    public static final String SAFETY_DRIVING = "postSafetyDriving";
    public static final String TYPE_SAFETY_DRIVING = "type";
    private String getType;
    private RecyclerView mRecyclerView;
    private IDetalListPostPresenter iDetalListPostPresenter;

    private Content mContent;
    private TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list_post);
        setTitleHeader(getString(R.string.title_safety_driving_detail));
        showChatBotView();
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list_content_expand);
        txtTitle = findViewById(R.id.txt_title);

        // Created before the adapters below, which get this activity as their click callback and
        // reach the presenter through it.
        iDetalListPostPresenter = new DetailListPostPresenterImpl(this, this);

        // Empty VM policy so the file:// URI of a shared image is not rejected
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getType = bundle.getString(TYPE_SAFETY_DRIVING);
            // The typed getParcelable overload exists only from API 33; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                mContent = bundle.getParcelable(SAFETY_DRIVING, Content.class);
            else
                mContent = bundle.getParcelable(SAFETY_DRIVING);
        }
        // Without extras, a Content or its image list, the grid stays empty, but the header and
        // floating button are still set up.
        if (mContent != null) {
            if (mContent.getTitle() != null) txtTitle.setText(mContent.getTitle());
            if (mContent.getImages() != null) {

                if (TextUtils.equals(getType, "img")) {
                    ListContentPostAdapter adapter = new ListContentPostAdapter(this, mContent.getImages(), this,
                            1, 1, mContent);
                    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    mRecyclerView.setAdapter(adapter);
                } else {
                    ListContentVideoPostAdapter adapter = new ListContentVideoPostAdapter(this, mContent.getImages(),
                            this, 1, 1);
                    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    mRecyclerView.setAdapter(adapter);
                }

            }
        }
        setActionFloatingButton(false, null);
    }

    /**
     * This method, onClickDislike and onShare(int) do nothing; likes arrive through
     * onClickIlikePost.
     */
    @Override
    public void onLike(int id) {
    }

    @Override
    public void onClickIlikePost(int id, int status ,TextView txtLike) {
        // Status 1 is taken as already liked, so the click sends an unlike; any other status sends
        // a like.
        if (status == 1) iDetalListPostPresenter.onUnLikes(id, txtLike);
        else iDetalListPostPresenter.onLikes(id, txtLike);
    }

    @Override
    public void onClickDislike(int id) {

    }

    @Override
    public void onShare(int id) {

    }

    @Override
    public void onClickImagePost(int id, List<ItemPost> contents,Content content) {
        ArrayList<String> listPicture = new ArrayList<>();

        // Null items and null links are left out of the list passed on, and the index drops by one
        // for each of them before position id.
        int index = id;
        // Example: contents [a, null, c, d] with id 2 builds [a, c, d] and index 1, which still
        // points at c.
        int i = 0;
        for (ItemPost item : contents) {
            if (item != null && item.getLink() != null) {
                listPicture.add(item.getLink());
            } else if (i < id) {
                index--;
            }
            i++;
        }

        // A null type opens nothing. "img" opens the image viewer; any other type opens the video
        // player. Both start at that index.
        if (getType != null) {
            if (!TextUtils.equals(getType, "img")) {
                // The video player reads the filtered links under "listVideo" and the start
                // position under "index"; the image viewer uses "listPicture" and the same "index"
                // key.
                Intent intent = new Intent(getBaseContext(), PlayVideoMedia.class);
                intent.putExtra("index", index);

                if (contents != null) {
                    intent.putStringArrayListExtra("listVideo", listPicture);
                }
                startActivity(intent);
            } else {
                Intent intent = new Intent(getBaseContext(), ShowImageMedia.class);
                intent.putStringArrayListExtra("listPicture", listPicture);
                intent.putExtra("index", index);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onClickSharePost(String type, String url) {
        // The type passed here decides image or text sharing in the presenter, separately from
        // this activity's own type.
        iDetalListPostPresenter.onShare(type, url);
    }

    @Override
    public void showLaodDataError(Throwable e) {
        showPopupRequestError(e);
    }

}
