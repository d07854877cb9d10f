/*
 * Shows the shared API log list in a recycler view, opens a detail screen for a tapped entry and
 * clears the list on request. The adapter is bound to Logcat.logs itself, so later changes reach
 * the screen through Logcat.onLogsUpdate and the clear button rather than new submissions.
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

class LogcatAPIFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_logcat_api, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap stacks the detail fragment over R.id.content under the back stack name
        // logcatDetail, so Back returns to this list.
        val adapter = LogListAdapter { info, _, _ ->
            run {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.content, LogcatDetailFragment.newInstance(info))
                    ?.addToBackStack("logcatDetail")?.commit()

            }
        }
        adapter.submitList(Logcat.logs)
        val rcvContents = view.findViewById<RecyclerView>(R.id.recycler_view)
        rcvContents.layoutManager = LinearLayoutManager(view.context)
        rcvContents.adapter = adapter
        // Posting moves the refresh onto the view's UI thread whichever thread reported the log.
        // LogcatActivity.onDestroy sets this callback back to null.
        Logcat.onLogsUpdate = { view.findViewById<RecyclerView>(R.id.recycler_view).post { adapter.notifyDataSetChanged() } }
        view.findViewById<TextView>(R.id.tv_clear_log).setOnClickListener {
            Logcat.clearLog()
            adapter.notifyDataSetChanged()
        }
    }
}
