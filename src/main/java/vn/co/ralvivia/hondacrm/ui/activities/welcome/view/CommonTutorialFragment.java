/*
 * Displays one tutorial page. newInstance packs the image resource id and the text into the
 * fragment's arguments, onCreate unpacks them into fields, and onViewCreated writes them into the
 * inflated image and text views. Keeping the values in arguments rather than constructor
 * parameters lets the framework rebuild the fragment through the empty constructor and still get
 * them back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import vn.co.ralvivia.hondacrm.R;

public class CommonTutorialFragment extends Fragment {
    private static final String ARG_IMAGE_RESOURCE_ID = "ARG_IMAGE_RESOURCE_ID";
    private static final String ARG_CONTENT = "ARG_CONTENT";

    private int imageResourceId;
    private String content;

    /**
     * Must stay public and take no arguments, because the fragment framework creates fragments
     * through this constructor when it restores them.
     */
    public CommonTutorialFragment() {
        // Required empty public constructor
    }

    public static CommonTutorialFragment newInstance(int imageResourceId, String content) {
        CommonTutorialFragment fragment = new CommonTutorialFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RESOURCE_ID, imageResourceId);
        args.putString(ARG_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: 0 for the image id and null for the
        // text.
        if (getArguments() != null) {
            imageResourceId = getArguments().getInt(ARG_IMAGE_RESOURCE_ID);
            content = getArguments().getString(ARG_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_tutorial, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imgTutorial = view.findViewById(R.id.imgTutorial);
        TextView txtDescription = view.findViewById(R.id.txtDescription);
        // The image is applied as the view's background, not as its source drawable; an id of 0
        // clears the background.
        imgTutorial.setBackgroundResource(imageResourceId);
        txtDescription.setText(content);
    }
}
