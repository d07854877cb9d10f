/*
 * Screen that lists a vehicle's history records and lets the user pick a repeat time from 1 to 15
 * minutes. onCreate reads the VIN and the current time from the intent, then initView styles the
 * toolbar, builds the spinner and requests the list. Both network calls run on the IO scheduler
 * and deliver on the main thread. A successful list fills the RecyclerView, and each spinner
 * choice posts the new minute value, which is stored in SharedPrefs under "DEFAULT_TIME_IG" once
 * the server accepts it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.utils.SharedPrefs
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.IG
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.IGDetail
import vn.co.ralvivia.hondacrm.ui.adapters.ig.IGAdapter
import vn.co.ralvivia.hondacrm.utils.extension.setStatusBarColor

class SmartKeyActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Shared across clicks on the tv_show label; true means showMore was the last call, so the
     * next click calls showLess.
     */
    private var isShowMore: Boolean = false
    /**
     * Set in onCreate before initView, since getListIG and settingTimeIG send it with every
     * request; a missing extra gives an empty string.
     */
    private lateinit var vin: String
    /**
     * Minutes from the "TIME" extra; the spinner index is this minus one, so 5 selects position 4.
     */
    private var time: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_key)
        if(intent != null){
            vin = intent.extras?.getString("vin", "") ?: ""
            time = intent.extras?.getInt("TIME", -1) ?: -1
        }
        initView()
    }

    /**
     * The spinner is wired before the list request, and the list arrives asynchronously, so the
     * RecyclerView has no adapter until getListIG succeeds.
     */
    private fun initView() {
        initToolbar()
        setupSpn()
        getListIG()
    }

    private fun initToolbar() {
        setTitleHeader(getString(R.string.lb_smart_key))
        this.setStatusBarColor(R.color.colorPrimary)
        findViewById<View>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(App.getAppContext(), R.color.colorPrimary))
        findViewById<ImageButton>(R.id.btnBack).setImageDrawable(ContextCompat.getDrawable(App.getAppContext(), R.drawable.ic_back_white))
        findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white))
    }

    private fun setupSpn() {
        val spinner = findViewById<AppCompatSpinner>(R.id.spn_time)
        //create list item when repeat
        val itemRepeat = arrayOf(
            resources.getString(R.string.text_repeat_one_minute),
            resources.getString(R.string.text_repeat_two_minute),
            resources.getString(R.string.text_repeat_three_minute),
            resources.getString(R.string.text_repeat_four_minute),
            resources.getString(R.string.text_repeat_five_minute),
            resources.getString(R.string.text_repeat_six_minute),
            resources.getString(R.string.text_repeat_seven_minute),
            resources.getString(R.string.text_repeat_eight_minute),
            resources.getString(R.string.text_repeat_nice_minute),
            resources.getString(R.string.text_repeat_ten_minute),
            resources.getString(R.string.text_repeat_eleven_minute),
            resources.getString(R.string.text_repeat_twelve_minute),
            resources.getString(R.string.text_repeat_thirteen_minute),
            resources.getString(R.string.text_repeat_fourteen_minute),
            resources.getString(R.string.text_repeat_fifteen_minute)
        )

        // The array's order is the mapping: position p stands for p + 1 minutes.
        val arrayAdapter = ArrayAdapter(App.getAppContext(), android.R.layout.simple_spinner_item, itemRepeat)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = this@SmartKeyActivity
        spinner.setSelection(time - 1)
    }

    /**
     * Builds a fresh IGAdapter on each call and sets the tv_show listener again, so the toggle
     * drives the adapter that is currently attached.
     */
    private fun setupRcv(listIG: List<IGDetail>) {
        val adapter = IGAdapter()
        adapter.submitList(listIG)
        findViewById<RecyclerView>(R.id.rcv_ig_history).apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this@SmartKeyActivity, LinearLayoutManager.VERTICAL, false)
        }

        // The label names the action of the next click: collapse after showMore, expand after
        // showLess.
        findViewById<TextView>(R.id.tv_show).setOnClickListener {
            if(isShowMore){
                adapter.showLess()
                findViewById<TextView>(R.id.tv_show).text = getString(R.string.expand)
                isShowMore = false
            } else{
                adapter.showMore()
                findViewById<TextView>(R.id.tv_show).text = getString(R.string.collapse)
                isShowMore = true
            }
        }
    }

    /**
     * Subscribed on the IO scheduler and observed on the main thread, so onSuccess can touch
     * views; errors go to the shared request-error popup.
     */
    private fun getListIG(){
        apiService.getListIG(mTypeFullAccessToken, vin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleSubscriber<ResponseData<IG>>(){
                override fun onSuccess(response: ResponseData<IG>) {
                    setupRcv(response.data.igDetail)
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * The local copy is written only after the server accepts the value, so a failed call leaves
     * "DEFAULT_TIME_IG" unchanged.
     */
    private fun settingTimeIG(ignSettingTime: Int) {
        apiService.settingTimeIG(mTypeFullAccessToken, vin, ignSettingTime)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleSubscriber<Response>() {
                override fun onSuccess(response: Response) {
                    SharedPrefs.getInstance().put("DEFAULT_TIME_IG", ignSettingTime)
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Converts the zero-based position back to minutes: position 0 sends 1 and position 14 sends
     * 15.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, p3: Long) {
        settingTimeIG(position+1)
    }

    /**
     * Nothing to do here; with no selection the stored time stays as it was.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
