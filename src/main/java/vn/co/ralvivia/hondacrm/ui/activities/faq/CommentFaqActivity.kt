package vn.co.ralvivia.hondacrm.ui.activities.faq

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.faq.FaqDetailData
import vn.co.ralvivia.hondacrm.net.model.faq.Unhelpful
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity

/**
 * Screen for writing or editing a comment on an FAQ entry marked unhelpful and sending it to the
 * server; the previous comment and the FAQ detail come in as intent extras.
 */
class CommentFaqActivity : BaseActivity() {
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.edt_comment)
    lateinit var edtComment: EditText

    @BindView(R.id.btn_send_faq)
    lateinit var btnSend: TextView

    /**
     * Null when the intent has no "COMMENT_DATA_KEY" extra, so the field starts empty.
     */
    private val oldComment: String? by lazy {
        intent?.getStringExtra("COMMENT_DATA_KEY")
    }

    /**
     * Resolved once on first use: from API 33 the typed getSerializableExtra is used, below it the
     * untyped call with an is-check, so an extra of another type gives null instead of a cast
     * error.
     */
    private val faqDetail: FaqDetailData? by lazy {
        var data: FaqDetailData? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.run {
                data = getSerializableExtra("FAQ_DETAIL_DATA_KEY", FaqDetailData::class.java)
            }
        } else {
            val serializable = intent?.getSerializableExtra("FAQ_DETAIL_DATA_KEY")
            if (serializable is FaqDetailData) {
                data = serializable
            }
        }
        data
    }

    @OnClick(R.id.btn_cancel)
    fun clickCancel() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_faq)
        ButterKnife.bind(this)

        // Must follow ButterKnife.bind, since both calls use the bound views.
        initData()
        initListener()
    }

    private fun initData() {
        edtComment.isEnabled = true
        edtComment.setText(oldComment ?: "")
        // Puts the cursor after the prefilled text.
        edtComment.setSelection(edtComment.text.length)
        // The trim drops every char up to space, so text of only blanks or control characters
        // keeps Send disabled; "  " gives false.
        shouldEnableSendButton(btnSend, edtComment.text.toString().trim { it <= ' ' }.isNotEmpty())
    }

    private fun initListener() {
        edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Reapplies the same blank test on every edit.
                shouldEnableSendButton(btnSend, s.toString().trim { it <= ' ' }.isNotEmpty())
            }
        })

        btnSend.setOnClickListener {
            // Compares the untrimmed text: if it equals the old comment (both "abc"), nothing is
            // sent and the screen closes; with no old comment, oldComment is null, so any text is
            // sent.
            edtComment.text.toString().let { s ->
                if (oldComment != s) {
                    pushUnhelpfulComment(s)
                } else {
                    finish()
                }
            }
        }
    }

    private fun pushUnhelpfulComment(comment: String) {
        // With no FAQ detail or no id, nothing happens and the screen stays open.
        faqDetail?.let {
            if (it.id != null) {
                progressBar.visibility = View.VISIBLE
                // The request runs on the IO scheduler and its result arrives on the main thread,
                // so the callbacks can change the progress bar.
                apiService.pushCommentUnhelpful(mTypeFullAccessToken, it.id, comment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<Unhelpful?>() {
                        // The returned value is ignored; success only hides the progress bar and
                        // closes the screen.
                        override fun onSuccess(unhelpful: Unhelpful?) {
                            progressBar.visibility = View.GONE
                            finish()
                        }

                        // On failure the screen and typed text stay, so the user can try again.
                        override fun onError(error: Throwable) {
                            progressBar.visibility = View.GONE
                            showPopupRequestError(error)
                        }
                    })
            }
        }
    }

    /**
     * Enabled state and background change together, so the look always matches whether the button
     * works.
     */
    private fun shouldEnableSendButton(btn: View, isEnable: Boolean) {
        btn.isEnabled = isEnable
        if (isEnable) {
            btn.background = ContextCompat.getDrawable(
                App.getAppContext(), R.drawable.red_button_corner_8
            )
        } else {
            btn.background = ContextCompat.getDrawable(
                App.getAppContext(), R.drawable.red_button_disable_corner_8
            )
        }
    }
}
