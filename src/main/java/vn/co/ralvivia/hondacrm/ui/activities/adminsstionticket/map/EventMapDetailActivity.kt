/*
 * Full-screen viewer for the event map. onCreate reads the URL passed under MAP_DETAIL_URL_MAP,
 * loads it into a zoomable PhotoView, and wires the close button to go back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey

class EventMapDetailActivity: BaseActivity() {
    companion object {
        const val MAP_DETAIL_URL_MAP = "map_detai_url_map"
    }

    private var urlMap: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_map_detail_activity)
        setActionFloatingButton(false, null)
        initData()
        initView()
        initAction()
    }

    private fun initData() {
        urlMap = intent.getStringExtra(MAP_DETAIL_URL_MAP) ?: ""
    }

    private fun initView() {
        // With an empty URL nothing is loaded and the view stays as the layout defines it; a
        // failed load shows ic_honda_16_9_800 instead.
        if(urlMap.isNotEmpty()){
            Glide.with(App.getAppContext())
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(urlMap))
                .error(R.drawable.ic_honda_16_9_800)
                .into(findViewById<PhotoView>(R.id.event_activity_img_map))
        }
    }

    private fun initAction() {
        // Closing uses the normal back behaviour, so the map screen below shows again without a
        // result.
        findViewById<ImageView>(R.id.event_activity_btn_close)?.setOnClickListener {
            onBackPressed()
        }
    }
}
