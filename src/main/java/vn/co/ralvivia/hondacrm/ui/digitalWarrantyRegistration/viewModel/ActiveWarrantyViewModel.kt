/*
 * Holds shared state for a warranty activation flow as LiveData: the VIN, an invoice extraction
 * result, the chosen activation and capture methods, an activity result URI with its key, a file,
 * a counter, coordinates and a popup state. Each value lives in a private MutableLiveData exposed
 * read-only. Every setter assigns .value directly, so it must be called on the main thread.
 * Screens sharing this model observe the public properties and push changes through the update and
 * set methods.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlin.Pair
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.InvoiceExtractionResponse
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel

class ActiveWarrantyViewModel : BaseViewModel() {
    enum class ACTIVE {
        INVOICE, REGISTRATION
    }

    enum class METHOD {
        CAMERA, IMAGE, FILE
    }

    enum class POPUP{
        DISMISS, LUCKY_DRAW_FIRST, LUCKY_DRAW_SECOND
    }

    private val _vin = MutableLiveData("")
    val vin: LiveData<String>
        get() = _vin

    private val _invoiceExtraction = MutableLiveData(InvoiceExtractionResponse())
    val invoiceExtraction: LiveData<InvoiceExtractionResponse>
        get() = _invoiceExtraction

    private val _activeMethod = MutableLiveData(ACTIVE.INVOICE)
    val activeMethod: LiveData<ACTIVE>
        get() = _activeMethod

    private val _chooseMethod = MutableLiveData(METHOD.CAMERA)
    val chooseMethod: LiveData<METHOD>
        get() = _chooseMethod

    /**
     * Starts empty, unlike most fields here, so observers receive nothing until
     * setActivityResultUri is first called.
     */
    private val _activityResultUri = MutableLiveData<Pair<Int, Uri>>()
    val activityResultUri: LiveData<Pair<Int, Uri>>
        get() = _activityResultUri

    private val _fileTakenFromUri = MutableLiveData<File>()
    val fileTakenFromUri: LiveData<File>
        get() = _fileTakenFromUri

    private val _count = MutableLiveData(0)
    val count: LiveData<Int>
        get() = _count

    /**
     * Defaults to (0.0, 0.0) until updateLatLong supplies real coordinates.
     */
    private val _latLong = MutableLiveData<Pair<Double, Double>>(Pair(0.0, 0.0))
    val latLong: LiveData<Pair<Double, Double>>
        get() = _latLong

    private val _popup = MutableLiveData(POPUP.DISMISS)
    val popup: LiveData<POPUP>
        get() = _popup


    fun updateVin(vin: String) {
        _vin.value = vin
    }

    fun updateInvoiceExtraction(invoiceExtractionResponse: InvoiceExtractionResponse) {
        _invoiceExtraction.value = invoiceExtractionResponse
    }

    fun updateActiveMethod(active: ACTIVE) {
        this._activeMethod.value = active
    }

    fun updateChooseMethod(method: METHOD) {
        this._chooseMethod.value = method
    }

    fun setActivityResultUri(key: Int, uri: Uri) {
        _activityResultUri.value = Pair(key, uri)
    }

    fun setFileTakeFromUri(file: File) {
        _fileTakenFromUri.value = file
    }

    fun updateCount() {
        // Adds one to the current count, starting from 0; if the value were null, the safe call
        // would store null rather than 1.
        _count.value = _count.value?.plus(1)
    }

    fun updateLatLong(lat: Double, lng: Double) {
        _latLong.value = Pair(lat, lng)
    }

    fun updatePopup(popup: POPUP) {
        this._popup.value = popup
    }
}
