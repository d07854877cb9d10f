/*
 * Thank-you screen shown after a test drive request. onCreate must bind views in initData before
 * initView writes to them, because both fields are lateinit. The message joins two string
 * resources around the dealer name from the intent, with single spaces between them. The home
 * button is the only way out, since back is ignored.
 */
package vn.co.ralvivia.hondacrm.ui.activities.testdrive

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity

class TestDriveRequestSuccessActivity : BaseActivity() {

    lateinit var txtThankYou: TextView
    lateinit var btnHome: TextView
    lateinit var nameDealer: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_drive_request_success)
        initData()
        getData()
        initView()
        listener()
    }

    private fun initData() {
        txtThankYou = findViewById(R.id.txt_thank_you)
        btnHome = findViewById(R.id.btn_home)
    }

    private fun getData() {
        // nameDealer is empty when the extra is missing.
        nameDealer = intent.getStringExtra("nameDealer") ?: ""
    }

    private fun initView() {
        txtThankYou.text = (getString(R.string.test_drive_thank_you_1) + " " + nameDealer + " " + getString(R.string.test_drive_thank_you_2))
    }

    private fun listener() {
        btnHome.setOnClickListener {
            // CLEAR_TASK together with NEW_TASK empties the task and starts MainActivity as its
            // new root, so this screen and the request flow before it are gone.
            val intent = Intent(baseContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // MainActivity receives the "backToHome" extra with the same string as its value.
            intent.putExtra("backToHome", "backToHome")
            startActivity(intent)
        }
    }

    /**
     * An empty override leaves back with no effect on this screen.
     */
    override fun onBackPressed() {}
}
