/*
 * Shows one LogInfo, put in its arguments by newInstance, as a single text of title, subtitle and
 * content, with a search bar and a button that shares the text through a chooser. Typing runs
 * search, which fills matches with the case-insensitive start offsets of the query and resets
 * current; the up and down buttons run step, which moves current round that list. Both end in
 * show, which repaints the highlights and the counter and scrolls to the current match. text,
 * matches, current and query are the state these three share.
 */
package vn.co.ralvivia.hondacrm.utils.debug

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import vn.co.ralvivia.hondacrm.R

/**
 * One API call of the debug log in full: it can be searched (matches highlighted, stepped through
 * with up and down) and sent by mail.
 */
class LogcatDetailFragment : Fragment() {
    private var text = ""
    /**
     * Start offsets in text of each match, ascending; empty when the query is empty or not found.
     */
    private var matches = listOf<Int>()
    /**
     * Index into matches of the match drawn stronger; stays within 0 until matches.size while
     * matches is non-empty.
     */
    private var current = 0
    private var query = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_logcat_dedail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added over the list: keep touches from reaching it.
        view.isClickable = true
        if (view.background == null) view.setBackgroundColor(Color.WHITE)
        // Without a LogInfo argument the text stays empty and no button gets a listener.
        val info = logInfo() ?: return
        text = "${info.title}\n${info.subTitle}\n\n${info.content}"
        view.findViewById<TextView>(R.id.tv_content).text = text
        view.findViewById<View>(R.id.layout_search_result).visibility = View.GONE

        view.findViewById<View>(R.id.btn_close).setOnClickListener { parentFragmentManager.popBackStack() }
        view.findViewById<View>(R.id.btn_search).setOnClickListener {
            val searchBar = view.findViewById<View>(R.id.layout_search_result)
            searchBar.visibility = if (searchBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.findViewById<EditText>(R.id.edt_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s?.toString().orEmpty())
        })
        view.findViewById<View>(R.id.btn_search_result_down).setOnClickListener { step(1) }
        view.findViewById<View>(R.id.btn_search_result_up).setOnClickListener { step(-1) }
        view.findViewById<View>(R.id.btn_send_mail).setOnClickListener {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, info.title)
                .putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, info.title))
        }
    }

    private fun logInfo(): LogInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getSerializable(KEY_LOG_INFO, LogInfo::class.java)
    } else {
        @Suppress("DEPRECATION")
        arguments?.getSerializable(KEY_LOG_INFO) as? LogInfo
    }

    private fun search(newQuery: String) {
        query = newQuery
        // Each next search starts one past the last hit, so overlapping hits count: "aa" in "aaa"
        // gives 0 and 1. A first result of -1 is dropped by takeWhile, leaving no matches.
        matches = if (query.isEmpty()) emptyList() else
            generateSequence(text.indexOf(query, ignoreCase = true)) { last ->
                text.indexOf(query, last + 1, ignoreCase = true).takeIf { it >= 0 }
            }.takeWhile { it >= 0 }.toList()
        current = 0
        show()
    }

    private fun step(direction: Int) {
        if (matches.isEmpty()) return
        // Adding matches.size before the modulo keeps the index non-negative when stepping up from
        // the first match: with 3 matches, (0 - 1 + 3) % 3 = 2, the last one.
        current = (current + direction + matches.size) % matches.size
        show()
    }

    /** Highlights every match, the current one stronger, and scrolls to it. */
    private fun show() {
        // Without a view there is nothing to paint.
        val root = view ?: return
        val content = root.findViewById<TextView>(R.id.tv_content)
        // Built anew from the plain text each time, so the spans of an earlier query are gone.
        val spannable = SpannableString(text)
        matches.forEachIndexed { index, start ->
            val color = if (index == current) Color.YELLOW else Color.LTGRAY
            spannable.setSpan(BackgroundColorSpan(color), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        content.text = spannable
        root.findViewById<TextView>(R.id.tv_search_result).text =
            if (matches.isEmpty()) "0/0" else "${current + 1}/${matches.size}"
        if (matches.isNotEmpty()) {
            content.post {
                val layout = content.layout ?: return@post
                // Posted so it runs after the new text is laid out; with no layout the scroll is
                // skipped. The line top is relative to the TextView, so its top is added.
                val y = layout.getLineTop(layout.getLineForOffset(matches[current]))
                root.findViewById<ScrollView>(R.id.scroll_warpper_content).smoothScrollTo(0, content.top + y)
            }
        }
    }

    companion object {
        private const val KEY_LOG_INFO = "log_info"

        /**
         * Stores info as Serializable under KEY_LOG_INFO; logInfo reads it back with the typed
         * getSerializable on API 33 and up, and with a cast below that.
         */
        fun newInstance(info: LogInfo) = LogcatDetailFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_LOG_INFO, info) }
        }
    }
}
