package vn.co.ralvivia.hondacrm.ui.activities.accountsetting

import android.content.Intent
import android.os.Bundle
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ActivityDeleteAccountInfoBinding
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity

/**
 * Second step of deleting the account: why. The ticked reasons (1 to 4, the fourth with its own
 * words) go on to InputPasswordActivity as survey_answer and survey_note; cancel returns to the
 * main screen, where the side menu is.
 */
class DeleteAccountInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDeleteAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleHeader(getString(R.string.menu_delete_account))
        binding.deleteAccountInfoBtnContinue.setOnClickListener {
            val answers = arrayListOf<Int>()
            listOf(
                binding.deletingAccountInfoCheckboxOne, binding.deletingAccountInfoCheckboxTwo,
                binding.deletingAccountInfoCheckboxThree, binding.deletingAccountInfoCheckboxFour
            ).forEachIndexed { index, box -> if (box.isChecked) answers.add(index + 1) }
            val intent = Intent(this, InputPasswordActivity::class.java)
            intent.putIntegerArrayListExtra("survey_answer", answers)
            intent.putExtra("survey_note", binding.deletingAccountInfoCheckboxFourOther.text.toString())
            startActivity(intent)
        }
        binding.deleteAccountInfoTextCancel.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }
}
