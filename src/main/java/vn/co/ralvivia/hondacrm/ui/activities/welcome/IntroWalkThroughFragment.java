/*
 * Shows one walkthrough page. newInstance puts an image resource and a description into the
 * arguments Bundle, onCreate reads them back, and onViewCreated applies them to the inflated
 * layout's image and text views.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import vn.co.ralvivia.hondacrm.R;

public class IntroWalkThroughFragment extends Fragment {
    private static final String IMG_RESOURCE_KEY = "IMG_RESOURCE_KEY";
    private static final String TEXT_DESCRIPTION_KEY = "TEXT_DESCRIPTION_KEY";

    private int imgResource;
    private String textDescription;

    /**
     * Values travel in the arguments Bundle rather than the constructor, because the framework
     * restores arguments when it recreates a fragment with its no-argument constructor.
     */
    public static IntroWalkThroughFragment newInstance(int imgResource, String textDescription) {
        IntroWalkThroughFragment fragment = new IntroWalkThroughFragment();

        Bundle args = new Bundle();
        args.putInt(IMG_RESOURCE_KEY, imgResource);
        args.putString(TEXT_DESCRIPTION_KEY, textDescription);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imgResource stays 0 and textDescription stays null.
        if (getArguments() != null) {
            imgResource = getArguments().getInt(IMG_RESOURCE_KEY);
            textDescription = getArguments().getString(TEXT_DESCRIPTION_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_intro_walk_through, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.imgThumbnail);
        TextView textView = view.findViewById(R.id.txtDescription);
        // A resource id of 0 removes the background, so a page without arguments shows no image.
        imageView.setBackgroundResource(imgResource);
        textView.setText(textDescription);
    }
}
