package vn.co.ralvivia.hondacrm.ui.activities.accountsetting

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.database.CachingDb
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Last step of deleting the account. The server has removed it, so the session left on this
 * device is cleared and Log out starts LoginActivity in a fresh task.
 */
class DeleteAccountCompletedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account_completed)
        findViewById<TextView>(R.id.btn_logout).setOnClickListener { logout() }
    }

    override fun onBackPressed() {
        logout()
    }

    private fun logout() {
        PrefUtils.storeAccessTokenKey(this, null)
        Utils.saveUserProfileLocal(null)
        CachingDb.getInstance(this).cacheResponseDao().clearAllCache()
        Utils.setLogOut(this)
        Utils.removeDataWhenLogout()
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
