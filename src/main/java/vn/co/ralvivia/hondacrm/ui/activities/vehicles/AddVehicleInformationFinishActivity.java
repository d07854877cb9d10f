/*
 * Shows a summary of the vehicle just added, using intent extras, and hides the rows whose extra
 * is absent. It picks a preview icon by vehicle type, loads a saved photo from private app storage
 * when flagged, and plays entrance animations. The button returns to MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and a marker extra, then closes this screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

public class AddVehicleInformationFinishActivity extends BaseActivity {
    private CustomRippleView rippleBackground;
    private LinearLayout envelopLayout,lnContent,lnModel,lnType,lnColor,lnCapacity,lnWarranty;
    private ImageButton btnBack;
    private CardView cardView;
    private View topNav;
    private Animation slideInBottom;
    private TextView btnMyVehicle,txtName,txtPlate,txtColor,txtModel,txtWarranty,txtType,txtCapacity;
    private ImageView imgPreviewFinish,imgPreviewTakenFinish;
    /**
     * Sent as the "DEFAULT_VEHICLE" extra so that MainActivity can tell it was opened after an
     * add.
     */
    private static final String VALUE_ADD_VEHICLE = "finish_add";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle_information_finish);
        // initView must run before initAnimation, because the animations use the views that
        // initView assigns.
        initView();
        initAnimation();
    }

    private void initAnimation(){
        rippleBackground.startRippleAnimation();
        // The envelope fades to full opacity over 3000 ms, and the card and content over 1500 ms.
        envelopLayout.animate().alpha(1f).setDuration(3000);
        cardView.animate().alpha(1f).setDuration(1500);
        slideInBottom = AnimationUtils.loadAnimation(this,R.anim.slide_in_bottom);
        slideInBottom.setDuration(1500);
        // One slideInBottom instance is started on both the card and the content, so both slide in
        // with the same 1500 ms timing.
        cardView.startAnimation(slideInBottom);
        lnContent.animate().alpha(1f).setDuration(1500);
        lnContent.startAnimation(slideInBottom);
    }
    private void initView() {
        setTitleHeader(getString(R.string.lb_add_vehicle_title));
        txtName=findViewById(R.id.txt_finish_name);
        txtPlate=findViewById(R.id.txt_finish_plate);
        txtColor=findViewById(R.id.txt_finish_color);
        lnColor=findViewById(R.id.ln_color);
        txtModel=findViewById(R.id.txt_finish_model);
        lnModel=findViewById(R.id.ln_model);
        txtType=findViewById(R.id.txt_finish_type);
        lnType=findViewById(R.id.ln_type);
        txtCapacity=findViewById(R.id.txt_finish_capacity);
        lnCapacity=findViewById(R.id.ln_cylinder);
        txtWarranty=findViewById(R.id.txt_finish_warranty);
        lnWarranty=findViewById(R.id.ln_warranty);
        btnMyVehicle=findViewById(R.id.btn_my_vehicle);
        topNav=findViewById(R.id.top);
        imgPreviewFinish=findViewById(R.id.img_preview_finish);
        imgPreviewTakenFinish=findViewById(R.id.img_preview_taken_finish);
        topNav.setBackgroundColor(Color.TRANSPARENT);
        rippleBackground=findViewById(R.id.rippleBackground);
        envelopLayout=findViewById(R.id.envelop_layout);
        cardView=findViewById(R.id.middle);
        lnContent=findViewById(R.id.ln_content);
        btnBack=findViewById(R.id.btn_back);
        // Hides the header's back button, leaving btnMyVehicle as the on-screen way out.
        btnBack.setVisibility(View.INVISIBLE);
        if(getIntent()!=null){
            // Missing name and plate extras leave the layout's default text and keep those rows
            // visible, unlike the rows below.
            if(getIntent().getStringExtra("name") !=null){
                txtName.setText(getIntent().getStringExtra("name"));
            }
            if(getIntent().getStringExtra("plate_number")!=null){
                txtPlate.setText(getIntent().getStringExtra("plate_number"));
            }
            if(getIntent().getStringExtra("PRODUCT_COLOR")!=null){
                txtColor.setText(getIntent().getStringExtra("PRODUCT_COLOR"));
            }
            else {
                lnColor.setVisibility(View.GONE);
            }
            // The model row is hidden only when the extra is exactly an empty string. A missing
            // extra is null, which passes this test, so setText receives null and the row stays
            // visible.
            if(!"".equals(getIntent().getStringExtra(AddVehicleInformationActivity.MODEL))){
                txtModel.setText(getIntent().getStringExtra(AddVehicleInformationActivity.MODEL));
            }
            else {
                lnModel.setVisibility(View.GONE);
            }
            if(getIntent().getStringExtra("vehicle_type")!=null){
                txtType.setText(getIntent().getStringExtra("vehicle_type"));
            }

            else {
                lnType.setVisibility(View.GONE);
            }
            if(getIntent().getStringExtra(AddVehicleInformationActivity.CAPACITY)!=null){
                txtCapacity.setText(getIntent().getStringExtra(AddVehicleInformationActivity.CAPACITY));
            }
            else {
                lnCapacity.setVisibility(View.GONE);
            }
            if(getIntent().getStringExtra(AddVehicleInformationActivity.WARRANTY)!=null){
                txtWarranty.setText(getIntent().getStringExtra(AddVehicleInformationActivity.WARRANTY));
            }
            else {
                lnWarranty.setVisibility(View.GONE);
            }
            // type_vehicle defaults to 1, which shows the motorcycle icon; any other value shows
            // the automobile icon.
            if(getIntent().getIntExtra("type_vehicle",1)==1){
                imgPreviewFinish.setImageResource(R.drawable.ic_add_info_vehicle_moto);
            }
            else {
                imgPreviewFinish.setImageResource(R.drawable.ic_add_info_vehicle_am);
            }

            // A "honda" extra hides the color row even when PRODUCT_COLOR was set, so this check
            // must stay after the color check.
            if(getIntent().getStringExtra("honda")!=null){
                lnColor.setVisibility(View.GONE);
            }
            // The BITMAP extra only acts as a flag; the image itself is read from the private file
            // MY_IMAGE. The stream is closed by try-with-resources, and on a read error the trace
            // is printed and the preview stays unchanged.
            if(getIntent().getStringExtra(AddVehicleInformationActivity.BITMAP)!= null){
                try (FileInputStream fis = openFileInput(AddVehicleInformationActivity.MY_IMAGE)) {
                    Bitmap b = BitmapFactory.decodeStream(fis);
                    imgPreviewTakenFinish.setImageBitmap(b);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }
        btnMyVehicle.setOnClickListener(v->{
            Intent i= new Intent(AddVehicleInformationFinishActivity.this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity, and
            // finish() closes this one as well.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("DEFAULT_VEHICLE",VALUE_ADD_VEHICLE);
            startActivity(i);
            finish();
        });
    }
}
