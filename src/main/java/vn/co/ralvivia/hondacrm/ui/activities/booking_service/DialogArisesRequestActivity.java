/*
 * Fills a vertical RecyclerView with a fixed set of arising-request entries built in code and
 * shows them through ArisesRequestAdapter; nothing is loaded from the network or edited here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ArisesRequest;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.ArisesRequestAdapter;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class DialogArisesRequestActivity extends AppCompatActivity {

    private RecyclerView mRecyclerArisisRequest;
    private ArisesRequestAdapter mArisesRequestAdapter;
    private ArrayList<ArisesRequest> mArisesRequestArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_arises_request);
        initViews();
    }

    private void initViews() {
        mRecyclerArisisRequest = findViewById(R.id.rv_arising_request);
        mArisesRequestArrayList = new ArrayList<>();
        // The list is filled before the adapter is created, so the adapter starts with every entry
        // and needs no change notice.
        recycleList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerArisisRequest.setLayoutManager(linearLayoutManager);
        mArisesRequestAdapter = new ArisesRequestAdapter(getApplicationContext(), mArisesRequestArrayList);
        mRecyclerArisisRequest.setAdapter(mArisesRequestAdapter);
    }

    private void recycleList(){
        // Each entry has an id from 1 to 4, a name and the same amount; 100000 is passed as a
        // string to formatVnArisesCurrency for display.
        mArisesRequestArrayList.add(new ArisesRequest(1, "Thay dầu", StringUtils.formatVnArisesCurrency(String.valueOf(100000))));
        mArisesRequestArrayList.add(new ArisesRequest(2, "Thay lốp", StringUtils.formatVnArisesCurrency(String.valueOf(100000))));
        mArisesRequestArrayList.add(new ArisesRequest(3, "Thay lọc gió", StringUtils.formatVnArisesCurrency(String.valueOf(100000))));
        mArisesRequestArrayList.add(new ArisesRequest(4, "Sửa điều hòa ghế sau", StringUtils.formatVnArisesCurrency(String.valueOf(100000))));
    }

}
