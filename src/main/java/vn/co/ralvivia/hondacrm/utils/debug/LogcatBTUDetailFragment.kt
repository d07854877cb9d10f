/*
 * Shows LogcatBTU.logs in a list that refreshes whenever a new BTU log is added, and clears it on
 * request. The fragment registers its own refresh callback while its view exists and removes it in
 * onDestroyView only if it is still the current one.
 */
package vn.co.ralvivia.hondacrm.utils.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R

class LogcatBTUDetailFragment : Fragment() {
    /**
     * Kept so onDestroyView can compare it by identity with the callback LogcatBTU holds.
     */
    private var onLogsUpdate: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_logcat_btu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LogBTUListAdapter { _, _, _ ->
            run {
            }
        }
        adapter.submitList(LogcatBTU.logs)
        val rcvContents = view.findViewById<RecyclerView>(R.id.rcv_contents)
        rcvContents.layoutManager = LinearLayoutManager(view.context)
        rcvContents.adapter = adapter
        // Posting runs the refresh on the view's UI thread, since LogcatBTU invokes the callback
        // on whichever thread added the log.
        onLogsUpdate = { view.findViewById<RecyclerView>(R.id.rcv_contents).post { adapter.notifyDataSetChanged() } }
        LogcatBTU.onLogsUpdate = onLogsUpdate
        view.findViewById<TextView>(R.id.tv_clear_log).setOnClickListener {
            LogcatBTU.clearLog()
            // LogcatBTU.clearLog does not call the listener, so the list is refreshed here.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Only this view's callback: the BTU tab tapped again sets its new view's one first.
        if (LogcatBTU.onLogsUpdate === onLogsUpdate) LogcatBTU.onLogsUpdate = null
        super.onDestroyView()
    }
}
