/*
 * Shows a vertical list of owner-manual files passed in through the launching Intent, and opens a
 * viewer screen for the row the user taps. onCreate sets the layout, connects the adapter and its
 * tap handler to the RecyclerView, and then gives the adapter the list read from the extras. The
 * list is only read from the Intent the first time it is used.
 */
package vn.co.ralvivia.hondacrm.ui.activities.owner_manual

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.adapter.OwnerManualAdapter

class ListOwnerManualActivity : BaseActivity() {
    @BindView(R.id.rv_list_om)
    lateinit var rvListOm: RecyclerView

    private val TAG = ListOwnerManualActivity::class.java.simpleName

    private val llmn by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * From API 33 (TIRAMISU) the typed getParcelableArrayListExtra overload is used, and older
     * versions use the untyped one. The result is null when the key is absent.
     */
    private val listOMData: ArrayList<OwnerManualFile>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra(
                "LIST_PDF_OM_KEY",
                OwnerManualFile::class.java
            ) as ArrayList<OwnerManualFile>?
        } else {
            intent?.getParcelableArrayListExtra(
                "LIST_PDF_OM_KEY"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_owner_manual)
        setTitleHeader(getString(R.string.owner_manual))
        // The tapped item's file and id are passed to OwnerManualActivity under the keys "pdfUrl"
        // and "id_om".
        var adapterOM = OwnerManualAdapter(this) {
            val myIntent = Intent(this, OwnerManualActivity::class.java)
            myIntent.putExtra("pdfUrl", it.file)
            myIntent.putExtra("id_om", it.id)

            startActivity(myIntent)

        }
        rvListOm.layoutManager = llmn
        rvListOm.adapter = adapterOM
        // A missing list becomes an empty one, so the screen shows no rows instead of failing.
        adapterOM.setData(listOMData ?: arrayListOf())
    }
}
