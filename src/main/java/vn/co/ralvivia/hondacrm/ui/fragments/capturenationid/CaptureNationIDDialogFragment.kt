/*
 * Shows a full-screen dialog that photographs one side of an identity card, either with the back
 * camera or from the gallery, and passes the saved JPEG path to the review screen as a NationId.
 * The camera permission is checked when the view is created, and setupCamera binds the preview and
 * capture use cases once it is granted. A camera shot is written to a cache file on
 * captureExecutor, cropped to the overlay frame in onImageSaved, rewritten in place, and then
 * navigated to from the main thread. A gallery pick follows the same naming and navigation path
 * through onActivityResult but is saved uncropped. The arguments unknown and captureFace choose
 * the file name, the overlay label and the NationId form.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.capturenationid

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.NationId
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

@SuppressLint("RestrictedApi")
class CaptureNationIDDialogFragment : DialogFragment() {

    companion object {
        /**
         * Request codes that onRequestPermissionsResult and onActivityResult use to tell the
         * camera permission request, the gallery permission request (11) and the gallery pick (12)
         * apart, so the three values must stay distinct.
         */
        private const val PERMISSIONS_REQUEST_CODE = 10
        private const val PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 11
        private val PERMISSIONS_REQUIRED = arrayOf(
            Manifest.permission.CAMERA
        )
        /**
         * On API 33 and above, hasPickImagePermissions requires all three media permissions to be
         * granted; below that, only the single storage permission is needed.
         */
        private val PERMISSIONS_PICK_IMAGE_REQUIRED = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        /**
         * Delays for the shutter flash in buildImageCaptureUseCase: the overlay turns white 100 ms
         * after the tap and is cleared 50 ms later.
         */
        const val ANIMATION_FAST_MILLIS = 50L
        const val ANIMATION_SLOW_MILLIS = 100L
        private const val PICK_IMAGE_REQUEST_CODE = 12

        /**
         * The file is named only after the card side, so each new capture or pick of the same side
         * overwrites the previous IMG_NATION_ID_FACE.jpg or IMG_NATION_ID_BACK.jpg in the cache
         * directory.
         */
        private fun createFile(context: Context, captureFace: Boolean): File {
            val name = "IMG_NATION_ID_" + (if (captureFace) "FACE" else "BACK") + ".jpg"

            val file = File(context.cacheDir, name)

            file.deleteOnExit()
            return file
        }

        /**
         * Used when the side is unknown; the millisecond timestamp gives each capture its own
         * file.
         */
        private fun createFile(context: Context): File {
            val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
            val name = "IMG_NATION_ID_${sdf.format(Date())}.jpg"

            val file = File(context.cacheDir, name);
            file.deleteOnExit()

            return file
        }

        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED;
        }

        fun hasPickImagePermissions(context: Context) =
            PERMISSIONS_PICK_IMAGE_REQUIRED.all {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
    }

    private val args: CaptureNationIDDialogFragmentArgs by navArgs()

    /**
     * Requested in onCreate so the provider can get ready while the view inflates; setupCamera
     * keeps the result in processCameraProvider so that onDestroyView can unbind it.
     */
    private lateinit var processCameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private var processCameraProvider: ProcessCameraProvider? = null

    /**
     * All capture callbacks run on this one thread, so the decode, crop and rewrite in
     * onImageSaved run one at a time and off the main thread; onDestroy shuts it down.
     */
    private val captureExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        processCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_capture_nation_id, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to full screen and clears its background so the preview
        // fills it; each !! throws if there is no dialog or window.
        val lp: WindowManager.LayoutParams = dialog?.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        dialog?.window!!.attributes = (lp)

        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The camera is bound only once the permission is known to be granted, either here or from
        // onRequestPermissionsResult.
        if (!hasPermissions(requireContext())) {
            this.requestPermissions(
                PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE
            )
        } else {
            setupCamera()
        }

        val btnBack = requireView().findViewById<ImageButton>(R.id.btnBack)

        btnBack.setSingleClick {
            findNavController().navigateUp()
        }

        // With a known side, the overlay label names the side being captured; when the side is
        // unknown, the label keeps its layout text.
        if (!args.unknown) {
            requireView().findViewById<OverlayView>(R.id.viewOverlay)
                .findViewById<TextView>(R.id.tvOrigin).text =
                getString(if (args.captureFace) R.string.lb_face_cmnd else R.string.lb_back_cmnd)
        }

        val btnGallery = requireView().findViewById<ImageButton>(R.id.btnGallery)

        // Asks for the media permissions first and opens the picker directly only when all of them
        // are already granted.
        btnGallery.setSingleClick {
            if (!hasPickImagePermissions(requireContext())) {
                this.requestPermissions(
                    PERMISSIONS_PICK_IMAGE_REQUIRED, PICK_IMAGE_PERMISSIONS_REQUEST_CODE
                )
            } else startPickImage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The use cases are bound to the fragment's lifecycle, which outlives its view, so they
        // are released here when the view is destroyed.
        processCameraProvider?.unbindAll()
    }

    override fun onDestroy() {
        super.onDestroy()

        captureExecutor.shutdown()
    }

    private fun setupCamera() {
        // The listener runs on the main executor after the future completes, so get() returns
        // without blocking.
        processCameraProviderFuture.addListener({
            processCameraProvider = processCameraProviderFuture.get()

            // Posting to the view finder defers binding until the view is attached, because the
            // use-case builders read its display.
            requireView().findViewById<PreviewView>(R.id.viewFinder).post {
                // Clearing earlier bindings first lets setupCamera run again, for example after a
                // permission retry, without the new use cases clashing with old ones.
                processCameraProvider!!.unbindAll()

                processCameraProvider!!.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    buildPreviewUseCase(),
                    buildImageCaptureUseCase()
                )
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun buildPreviewUseCase(): Preview {
        val viewDisplay = requireView().findViewById<PreviewView>(R.id.viewFinder).display

        // The target resolution is the display size in pixels, for example 1080 x 2340 on a
        // portrait phone, and the target rotation is the display's current rotation.
        val metrics = DisplayMetrics().also { viewDisplay.getMetrics(it) }
        val rotation = viewDisplay.rotation
        val previewUseCase =
            Preview.Builder().setTargetRotation(rotation)
                .setTargetResolution(Size(metrics.widthPixels, metrics.heightPixels)).build()

        previewUseCase.setSurfaceProvider(
            requireView().findViewById<PreviewView>(R.id.viewFinder).surfaceProvider
        )

        return previewUseCase
    }

    private fun buildImageAnalysisUseCase(): ImageAnalysis {
        val viewDisplay = requireView().findViewById<PreviewView>(R.id.viewFinder).display

        val metrics = DisplayMetrics().also { viewDisplay.getMetrics(it) }
        val rotation = viewDisplay.rotation
        val imageAnalysis = ImageAnalysis.Builder().setTargetRotation(rotation)
            .setTargetResolution(Size(metrics.widthPixels, metrics.heightPixels))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_BLOCK_PRODUCER)
            .setImageQueueDepth(10).build()

        val cameraExecutor = Executors.newSingleThreadExecutor()
        imageAnalysis.setAnalyzer(cameraExecutor) { imageProxy ->
            imageProxy.close()
        }

        return imageAnalysis
    }

    private fun buildImageCaptureUseCase(): ImageCapture {
        val viewDisplay = requireView().findViewById<PreviewView>(R.id.viewFinder).display

        val metrics = DisplayMetrics().also { viewDisplay.getMetrics(it) }
        val rotation = viewDisplay.rotation
        val imageCapture = ImageCapture.Builder().setTargetRotation(rotation)
            .setTargetResolution(Size(metrics.widthPixels, metrics.heightPixels))
            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

        val btnCapture = requireView().findViewById<ImageButton>(R.id.btnCapture)
        // The click listener is set each time this builder runs, so it always refers to the
        // imageCapture being returned and bound.
        btnCapture.setOnClickListener {
            // Disabling the button blocks a second capture until one of the callbacks below
            // enables it again.
            it.isEnabled = false

            DialogUtils.showDialogLoadProgress(requireContext())

            // Picks the file the same way onActivityResult does: timestamped when the side is
            // unknown, otherwise the fixed FACE or BACK name.
            val photoFile =
                if (args.unknown) CaptureNationIDDialogFragment.createFile(requireContext())
                else CaptureNationIDDialogFragment.createFile(requireContext(), args.captureFace)

            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                outputOptions,
                captureExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        try {
                            // Any exception from decoding, cropping or writing is only logged; the
                            // loading dialog is still hidden and no navigation happens.
                            this@CaptureNationIDDialogFragment.onImageSaved(photoFile)
                        } catch (ex: Exception) {
                            LogUtils.e(ex.message)
                        }

                        // The capture callbacks run on captureExecutor, off the main thread, so the
                        // button is re-enabled through a post to its UI thread.
                        it.post { it.isEnabled = true }

                        DialogUtils.hideDialogLoadProgress()
                    }

                    // On failure nothing is processed or navigated; the button is re-enabled and
                    // the loading dialog hidden so the user can try again.
                    override fun onError(exception: ImageCaptureException) {
                        it.post { it.isEnabled = true }

                        DialogUtils.hideDialogLoadProgress()
                    }
                })

            // This shutter flash runs whatever the capture result is.
            requireView().findViewById<OverlayView>(R.id.viewOverlay)?.postDelayed(
                {
                    requireView().findViewById<OverlayView>(R.id.viewOverlay)
                        .background = ColorDrawable(Color.WHITE)
                    requireView().findViewById<OverlayView>(R.id.viewOverlay).postDelayed(
                        {
                            requireView().findViewById<OverlayView>(R.id.viewOverlay)
                                .background = null
                        }, ANIMATION_FAST_MILLIS
                    )
                }, ANIMATION_SLOW_MILLIS
            )
        }

        return imageCapture
    }

    /**
     * Runs on captureExecutor after CameraX has written the photo to imageFile: it decodes that
     * file, crops it to the overlay frame, rewrites the same file as JPEG at quality 85, and then
     * navigates to the review screen.
     */
    fun onImageSaved(imageFile: File) {
        // submit().get() blocks the calling thread until decoding finishes; both caches are
        // skipped so that a reused FACE or BACK file is not served from an earlier capture.
        var bitmap = Glide.with(App.getAppContext()).asBitmap().load(imageFile)
            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit().get()

        val rectOverlay =
            requireView().findViewById<OverlayView>(R.id.viewOverlay)?.mCropViewRect

        // Map the overlay crop frame from view coordinates to bitmap pixels
        val scaleWidth = bitmap.width / requireView().findViewById<PreviewView>(R.id.viewFinder).width.toFloat()
        val scaleHeight = bitmap.height / requireView().findViewById<PreviewView>(R.id.viewFinder).height.toFloat()
        // Example: a view finder 1080 pixels wide and a bitmap 2160 pixels wide give scaleWidth
        // 2.0, so an overlay left edge at 100.7 becomes 100 and then 200, since each edge is cut
        // to an Int before scaling. With no overlay frame all four values are 0.
        val left = (rectOverlay?.left?.toInt() ?: 0) * scaleWidth
        val top = (rectOverlay?.top?.toInt() ?: 0) * scaleHeight
        val width = (rectOverlay?.width()?.toInt() ?: 0) * scaleWidth
        val height = (rectOverlay?.height()?.toInt() ?: 0) * scaleHeight

        // createBitmap throws IllegalArgumentException for a zero width or height, or for a frame
        // that runs past the bitmap's right or bottom edge; the capture callback catches and logs
        // it.
        val bitmapCropped = Bitmap.createBitmap(
            bitmap,
            left.toInt(),
            top.toInt(),
            width.toInt(),
            height.toInt()
        )

        // createBitmap can return the source itself when the frame covers the whole bitmap, so the
        // source is recycled only when a separate cropped bitmap exists.
        if (bitmapCropped != null && bitmapCropped != bitmap) {
            bitmap.recycle()

            bitmap = bitmapCropped
        }

        // Overwrites the camera's file with the cropped image; the bitmap is recycled after
        // compressing, so it must not be used after this block.
        FileOutputStream(imageFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            bitmap.recycle()
        }

        val imageFileName = imageFile.absolutePath
        val nationId = if (args.unknown) NationId(imageFileName)
        else NationId(imageFileName, args.captureFace)

        // Navigation has to happen on the main thread while this method runs on captureExecutor;
        // launch returns at once, so the callback hides the loading dialog without waiting for
        // navigation.
        CoroutineScope(Dispatchers.Main).launch {
            findNavController().navigate(
                CaptureNationIDDialogFragmentDirections.actionCaptureNationIDToReviewNationID(
                    nationId
                )
            )
        }
    }

    private fun startPickImage() {
        // The picked image comes back to onActivityResult under PICK_IMAGE_REQUEST_CODE.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or an empty result does nothing, and the dialog stays on the camera.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (null != data && null != data.data) {
                try {
                    // Decodes the picked image on the main thread; unlike a camera shot, it is not
                    // cropped to the overlay frame.
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        requireActivity().contentResolver, data.data
                    )

                    val imageFile =
                        if (args.unknown) CaptureNationIDDialogFragment.createFile(requireContext())
                        else CaptureNationIDDialogFragment.createFile(
                            requireContext(),
                            args.captureFace
                        )

                    // Re-encodes the image as JPEG at quality 85 into the cache file, so the
                    // review screen always gets a local file path whatever the source format.
                    FileOutputStream(imageFile).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it)
                        bitmap.recycle()
                    }

                    val imageFileName = imageFile.absolutePath
                    val nationId = if (args.unknown) NationId(imageFileName)
                    else NationId(imageFileName, args.captureFace)

                    findNavController().navigate(
                        CaptureNationIDDialogFragmentDirections.actionCaptureNationIDToReviewNationID(
                            nationId
                        )
                    )
                } catch (ex: Exception) {
                    // On a decode or write failure, nothing is navigated and the dialog stays
                    // open.
                    LogUtils.e(ex.message)
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first grant result is checked, which for this request is the camera
            // permission; a denial shows an indefinite snackbar whose Retry asks again.
            if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(
                    requireView(),
                    "The camera permission must be granted in order to capture photo",
                    Snackbar.LENGTH_INDEFINITE
                ).setAction("Retry") {
                    requestPermissions(
                        PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE
                    )
                }.show()
            } else {
                setupCamera()
            }
        } else if (requestCode == PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Again only the first result decides: the images permission on API 33 and above, or
            // the storage permission below it.
            if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(
                    requireView(),
                    "The permission must be granted in order to pick image",
                    Snackbar.LENGTH_SHORT
                ).setAction("Retry") {
                    requestPermissions(
                        PERMISSIONS_PICK_IMAGE_REQUIRED, PICK_IMAGE_PERMISSIONS_REQUEST_CODE
                    )
                }.show()
            } else {
                startPickImage()
            }
        }
    }
}
