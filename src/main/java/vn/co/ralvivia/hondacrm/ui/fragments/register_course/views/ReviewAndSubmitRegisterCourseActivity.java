/*
 * Hosts ReviewAndSubmitRegisterCourseFragment, copying the course code and two course ids from the
 * launching intent into the fragment's arguments.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.views;

import android.os.Bundle;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class ReviewAndSubmitRegisterCourseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_submit_register_course);
        setTitleHeader(getBaseContext().getResources().getString(R.string.lb_title_register_course));
        String code=null;
        Integer id=-1,idPF=-1;
        // Without an intent, the code stays null and both ids stay -1, the same defaults
        // getIntExtra returns for a missing extra. The fragment receives them under the same keys.
        if (getIntent()!=null) {
            code= getIntent().getStringExtra("CODE_COURSE");
            id= getIntent().getIntExtra("ID_COURSE", -1);
            idPF= getIntent().getIntExtra("ID_COURSE_PF", -1);
        }
        ReviewAndSubmitRegisterCourseFragment detail = new ReviewAndSubmitRegisterCourseFragment();
        Bundle args = new Bundle();
        args.putString("CODE_COURSE",code);
        args.putInt("ID_COURSE",id);
        args.putInt("ID_COURSE_PF",idPF);
        detail.setArguments(args);
        replaceFragment(R.id.frame_review_submit_register_course_detail, detail, true);
    }
}
