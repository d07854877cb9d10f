/*
 * Hosts the two debug log tabs, API and BTU, in R.id.container_view, tinting the chosen tab blue
 * and the other white. Each tab tap empties the back stack before replacing the container, so a
 * pushed detail screen never survives a switch. Destroying the activity drops the API log
 * callback.
 */
package vn.co.ralvivia.hondacrm.utils.debug

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import vn.co.ralvivia.hondacrm.R

class LogcatActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logcat)

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = ContextCompat.getColor(this, R.color.black)

        findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            finish()
        }

        // After recreation the fragment manager has already restored the last shown tab, so the
        // highlight is read from the container instead of assumed.
        if (supportFragmentManager.findFragmentById(R.id.container_view) is LogcatBTUDetailFragment) {
            findViewById<AppCompatTextView>(R.id.tv_log_btu).setTextColor(Color.BLUE)
            findViewById<AppCompatTextView>(R.id.tv_log_api).setTextColor(Color.WHITE)
        } else findViewById<AppCompatTextView>(R.id.tv_log_api).also { item ->
            item.setTextColor(Color.BLUE)
        }

        // Only on a first start: on recreation the restored fragment stays, and adding another
        // would stack a second list over it.
        if (savedInstanceState == null) supportFragmentManager.also { fm ->
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fm.beginTransaction().add(R.id.container_view, LogcatAPIFragment()).commit()
        }

        findViewById<AppCompatTextView>(R.id.tv_log_api).setOnClickListener {
            findViewById<AppCompatTextView>(R.id.tv_log_api).setTextColor(Color.BLUE)
            findViewById<AppCompatTextView>(R.id.tv_log_btu).setTextColor(Color.WHITE)
            // Popping inclusively with a null name removes every back stack entry, such as a
            // detail screen opened from the API list.
            supportFragmentManager.also { fm ->
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                fm.beginTransaction().replace(R.id.container_view, LogcatAPIFragment()).commit()
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_log_btu).setOnClickListener {
            findViewById<AppCompatTextView>(R.id.tv_log_btu).setTextColor(Color.BLUE)
            findViewById<AppCompatTextView>(R.id.tv_log_api).setTextColor(Color.WHITE)
            supportFragmentManager.also { fm ->
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                fm.beginTransaction().replace(R.id.container_view, LogcatBTUDetailFragment()).commit()
            }
        }
    }

    override fun onDestroy() {
        // Clearing the callback stops Logcat from posting refreshes to the destroyed list's views.
        Logcat.onLogsUpdate = null
        super.onDestroy()
    }
}
