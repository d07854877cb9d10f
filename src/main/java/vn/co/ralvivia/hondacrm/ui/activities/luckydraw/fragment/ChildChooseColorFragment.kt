/*
 * Shows one product page of a paged version-and-color picker. On the first view creation it asks
 * the callback for the product at this page's position and defaults the selection to the first
 * model and that model's first color. It then shows the selection's exterior image, color name and
 * price. Taps in the list arrive through dataTransmission, which refreshes the preview and stores
 * the new model and color ids. eventAction sends those ids with the host activity's programId
 * through the view model, and on success moves to the next page or ends the preview.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentChildChooseColorBinding
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.VisionAnColorAdapter
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_.ActionViewPager
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.SelectColorProduct
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChildChooseColorViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.StringUtils

/**
 * size is the total page count and position is this page's zero-based index, used together to
 * detect the last page.
 */
class ChildChooseColorFragment( val  size: Int,val position: Int, val callBack :ActionViewPager) : BaseModelViewFragment<FragmentChildChooseColorBinding, ChildChooseColorViewModel>(R.layout.fragment_child_choose_color) {

    override val mViewModel: ChildChooseColorViewModel by viewModels()
    private var selectColorProduct: SelectColorProduct? = null
    private var adapterVersionAndColor: VisionAnColorAdapter? = null
    private var apiService: ApiService? = null
    /**
     * These ids hold the current selection and outlive view recreation, so a rebuilt view shows
     * the earlier choice.
     */
    private var modelId =0
    private var colorId =0
    private var productId=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client is given the application context, not the fragment's.
        apiService = ApiClient.getClient(requireContext().applicationContext).create(ApiService::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults are applied only once per fragment instance. They expect at least one model,
        // and the first model must have at least one color; otherwise the `!!` or index access
        // throws.
        if (selectColorProduct == null) {
            selectColorProduct = callBack.getData(position)
            modelId = selectColorProduct?.models?.data!![0].id
            colorId = selectColorProduct!!.models.data!![0].modelColors.data!![0].color.data.id
            productId=selectColorProduct!!.id
        }
        setUpRecyclerview()
        // Looks the stored ids up again and falls back to the first model, or that model's first
        // color, when an id no longer matches.
        val model = selectColorProduct!!.models.data!!.firstOrNull { it.id == modelId }
            ?: selectColorProduct!!.models.data!![0]
        val modelColor = model.modelColors.data!!.firstOrNull { it.color.data.id == colorId }
            ?: model.modelColors.data!![0]
        val payload = modelColor.imageExterior
        val nameVersion = modelColor.color.data.colorName
        val price = modelColor.price
        setImagePrice(payload, nameVersion, price)
    }

   /**
    * Requires the host to be a LuckyDrawActivity for the cast that supplies programId.
    */
   fun eventAction(){

        mViewModel.uploadVersionAndColorProduct(
            (activity as LuckyDrawActivity).programId,
            modelId,
            colorId,
            productId,
            ) { success ->
            if (success) {
                // With size 3, positions 0 and 1 call next and position 2 calls donePreview. On
                // failure neither is called.
                if (position != size-1) {
                    callBack.next()
                } else {
                    callBack.donePreview()
                }
            }
        }
    }

    private fun setUpRecyclerview() {
        // The adapter is kept across view recreation and only reattached to the new RecyclerView.
        if (adapterVersionAndColor == null) {
            adapterVersionAndColor =
                VisionAnColorAdapter(selectColorProduct?.models?.data!!, dataTransmission)
        }
        with(requireView().findViewById<RecyclerView>(R.id.recVersion)) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapterVersionAndColor
            this.animation = null
            this.setHasFixedSize(true)
            this.animation=null
        }
    }

    private fun setImagePrice(sourceImage: String, nameVersion: String, price: Int) {
        // The image is loaded only while attached and shown. The price and name below are set
        // regardless.
        if (activity != null && requireView().isShown) {
            Glide.with(requireActivity())
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .placeholder(R.drawable.ic_honda_16_9_800)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(sourceImage)
                .error(R.drawable.ic_honda_16_9_800)
                .into(requireView().findViewById<ImageView>(R.id.imgMotor))
        }

        with(requireView().findViewById<TextView>(R.id.txtPrice)){
            text  = StringUtils.formatVnCurrency(price.toString())
        }
        with(requireView().findViewById<TextView>(R.id.tvNameProduct)){
            text  = nameVersion
        }
    }

    private val dataTransmission = object :  VisionAnColorAdapter.DataTransmission{
        // Called by the adapter when a model or color is picked. It updates the preview first,
        // then the ids that eventAction will send.
        override fun data( nameVersion: String,price: Int,imgPreview:String, colorId: Int, modelId: Int,) {
            setImagePrice(imgPreview, nameVersion, price)
            this@ChildChooseColorFragment.colorId =colorId
            this@ChildChooseColorFragment.modelId=modelId
            Log.d("Post color","modelId: $modelId"+
                    "colorId :$colorId"+"productId:$productId")
        }

    }
}
