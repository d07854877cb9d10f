/*
 * Holds LiveData state for the verify-VIN screens: the VIN, vehicle type, invoice-extraction
 * result, chosen input method, an activity-result Uri, a file and a counter. Each value sits in a
 * private MutableLiveData behind a read-only LiveData getter, so only the setters below can change
 * it. Every setter assigns `.value`, so it must be called on the main thread.
 */
package vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.viewModel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.InvoiceExtractionResponse
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel

class VerifyVinViewModel: BaseViewModel() {

    /**
     * The choices for the updateChooseMethod setter and the chooseMethod observable.
     */
    enum class METHOD {
        CAMERA, IMAGE, FILE
    }

    /**
     * Starts as an empty string, so observers of vin get "" rather than nothing until updateVin is
     * called.
     */
    private val _vin = MutableLiveData("")
    val vin: LiveData<String>
        get() = _vin

    private val _vehicleType = MutableLiveData(1)
    val vehicleType: LiveData<Int>
        get() = _vehicleType

    private val _mcRegistrationExtraction = MutableLiveData(InvoiceExtractionResponse())
    val mcRegistrationExtraction: LiveData<InvoiceExtractionResponse>
        get() = _mcRegistrationExtraction

    private val _chooseMethod = MutableLiveData(METHOD.CAMERA)
    val chooseMethod: LiveData<METHOD>
        get() = _chooseMethod

    /**
     * Has no initial value, so observers are not called until setActivityResultUri runs. The Int
     * in each pair is the caller's key, which tells observers which request the Uri belongs to.
     */
    private val _activityResultUri = MutableLiveData<Pair<Int, Uri>>()
    val activityResultUri: LiveData<Pair<Int, Uri>>
        get() = _activityResultUri

    /**
     * Like _activityResultUri, this starts empty and first emits when setFileTakeFromUri is
     * called.
     */
    private val _fileTakenFromUri = MutableLiveData<File>()
    val fileTakenFromUri: LiveData<File>
        get() = _fileTakenFromUri

    private val _count = MutableLiveData(0)
    val count: LiveData<Int> get() = _count

    fun updateVin(vin: String) {
        _vin.value = vin
    }

    fun setVehicleType(vehicleType: Int) {
        _vehicleType.value = vehicleType
    }

    fun setMcRegistrationExtraction(mcRegistrationExtractionResponse: InvoiceExtractionResponse) {
        _mcRegistrationExtraction.value = mcRegistrationExtractionResponse
    }

    fun updateChooseMethod(method : METHOD) {
        _chooseMethod.value = method
    }

    fun setActivityResultUri(key: Int, uri: Uri) {
        _activityResultUri.value = Pair(key, uri)
    }

    fun setFileTakeFromUri(file: File) {
        _fileTakenFromUri.value = file
    }

    fun updateCount() {
        // The count starts at 0, so the safe call never sees null here. Three calls give 1, 2 and
        // then 3.
        _count.value = _count.value?.plus(1)
    }

}
