/*
 * Shows one walkthrough page: an image and a line of text. newInstance stores both in the
 * fragment's arguments, onCreate reads them back into fields, and onViewCreated applies them to
 * the inflated layout. Keeping the values in arguments rather than only in fields lets them
 * survive when the framework recreates the fragment.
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

public class StepWalkThroughFragment extends Fragment {

    private static final String IMG_RESOURCE_KEY = "IMG_RESOURCE_KEY";
    private static final String TEXT_DESCRIPTION_KEY = "TEXT_DESCRIPTION_KEY";
    private int imgResource;
    private String textDescription;

    public static StepWalkThroughFragment newInstance(int imgResource, String text) {
        StepWalkThroughFragment fragment = new StepWalkThroughFragment();
        Bundle args = new Bundle();
        args.putInt(IMG_RESOURCE_KEY, imgResource);
        args.putString(TEXT_DESCRIPTION_KEY, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, 0 for the image and null for the text.
        if (getArguments() != null) {
            imgResource = getArguments().getInt(IMG_RESOURCE_KEY);
            textDescription = getArguments().getString(TEXT_DESCRIPTION_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with attachToRoot false, since the ViewPager attaches the page view itself.
        return inflater.inflate(R.layout.fragment_step_walk_through, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imgThumbnail = view.findViewById(R.id.imgThumbnail);
        TextView txtDescription = view.findViewById(R.id.txtDescription);
        // The image is applied as the view's background, not through setImageResource.
        imgThumbnail.setBackgroundResource(imgResource);
        txtDescription.setText(textDescription);
    }
}
