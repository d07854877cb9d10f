/*
 * Supplies NameCourse entries to a spinner and shows each course title in the item_name_course
 * layout. Both the closed selection and the dropdown rows go through one private builder, so they
 * look the same. convertView is never reused, so each call inflates a new row. The row count comes
 * from the superclass list unless the list is null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.NameCourse;

public class SpinnerNameCourseAdapter extends ArrayAdapter<NameCourse> {

    private final List<NameCourse> mListNameCourses;
    private final LayoutInflater mInflater;


    public SpinnerNameCourseAdapter(@NonNull Context context, List<NameCourse> mListNameCourses) {
        super(context, 0, mListNameCourses);
        this.mListNameCourses = mListNameCourses;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the spinner shows nothing and never asks for a view.
        if (mListNameCourses == null) {
            return 0;
        }
        return super.getCount();
    }

    @Nullable
    @Override
    public NameCourse getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    private View createItemView(int position, ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.item_name_course, parent, false);
        TextView mTextView = view.findViewById(R.id.tv_name_course);
        // Reads from the same list given to the superclass, so positions match getCount. A null
        // entry keeps the layout's default text instead of a title.
        NameCourse mNameCourse = mListNameCourses.get(position);
        if(mNameCourse != null){
            mTextView.setText(mNameCourse.getTitle());
        }
        return view;

    }

}
