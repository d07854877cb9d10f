package vn.co.ralvivia.hondacrm.ui.activities.accountsetting

import android.content.Intent
import android.os.Bundle
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ActivityDeleteAccountBinding
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity

/**
 * First step of deleting the account (from the side menu): what deleting means. Continue asks the
 * reasons (DeleteAccountInfoActivity); cancel goes back to the menu.
 */
class DeleteAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleHeader(getString(R.string.menu_delete_account))
        binding.deleteAccountBtnContinueDelete.setOnClickListener {
            startActivity(Intent(this, DeleteAccountInfoActivity::class.java))
        }
        binding.deleteAccountTextCancel.setOnClickListener { finish() }
    }
}
