/*
 * Shows a confirmation dialog fragment built from a Params object. put() writes every Params field
 * into the fragment's arguments bundle, and each getter reads it back from there, so put() must
 * run before the dialog is shown. When the view is built, createCustomView() inflates the layout
 * and fills the left, right and close button slots, the title, the message, the image and the
 * right button colour. Each button slot uses the first action present in a fixed priority order.
 * onStart() styles the window, and shows() picks a fragment tag from the update flag.
 */
package vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon

import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction

open class HondaDialogCustomCommon : HondaDialogCustom() {
    /**
     * Read from the arguments on each access; null when there are no arguments or no title was
     * stored.
     */
    val customTitle: CharSequence?
        get() = arguments?.getCharSequence(CUSTOM_TITLE)

    /**
     * Bundle.getBoolean gives false for a missing key, so this is null only when the fragment has
     * no arguments at all.
     */
    val cancelable: Boolean?
        get() = arguments?.getBoolean(CUSTOM_CANCELABLE_KEY)

    val customMessage: CharSequence?
        get() = arguments?.getCharSequence(CUSTOM_MESSAGE)

    /**
     * A missing key reads as 0, which every caller treats as "no image"; null only without
     * arguments.
     */
    val imageMessage: Int?
        get() = arguments?.getInt(MESSAGE_IMAGE_KEY)

    val animationTranslation: Boolean
        get() = arguments?.getBoolean(ANIMATION_TRANSLATION) ?: false

    /**
     * 0, whether stored or missing, means the right button keeps the layout's text colour.
     */
    private val customColorRightAction: Int?
        get() = arguments?.getInt(KEY_CUSTOM_COLOR_RIGHT_ACTION)

    /**
     * The plain fields are copied into the bundle by put(). The default* lambdas are wrapped into
     * HondaAction objects there. The fluent setters return this same Params so calls can be
     * chained.
     */
    open class Params(
        var customTitle: CharSequence? = null,
        var customMessage: CharSequence? = null,
        var leftAction: HondaAction? = null,
        var rightAction: HondaAction? = null,
        var onlyOneAction: HondaAction? = null,
        var leftActionDismiss: HondaAction? = null,
        var rightActionDismiss: HondaAction? = null,

        var defaultCloseNotTitle: (() -> Unit)? = null,
        var defaultLeftAction: (() -> Unit)? = null,
        var defaultRightAction: (() -> Unit)? = null,
        var defaultCloseAction: (() -> Unit)? = null,

        var enableRightActionRed: Boolean = false,
        var isCancelable: Boolean = true,
        var centerAction: HondaAction? = null,
        var messageImage: Int = 0,
        var isDialogUpdate: Boolean = false,
        var customColorRightAction: Int = 0,
        var customTypeFaceRightAction: Int = 0,
        var animationTranslation: Boolean = false
    ) : HondaDialogCustom.Params() {
        fun setCustomMessage(customMessage: CharSequence?) = apply { this.customMessage = customMessage }

        fun setMessageImage(messageImage: Int) = apply { this.messageImage = messageImage }

        fun setOnlyOneAction(action: HondaAction?) = apply { onlyOneAction = action }

        fun setRightAction(action: HondaAction?) = apply { rightAction = action }

        fun setDefaultLeftAction(action: (() -> Unit)?) = apply { defaultLeftAction = action }
    }

    /**
     * A plain field that is not written to the arguments, so a fragment recreated by the system
     * starts with it null.
     */
    var onDestroyDialog: (() -> Unit)? = null

    var onCustomViewCreated: ((View) -> Unit)? = null

    /**
     * Showing after the FragmentManager has saved its state would make the commit throw, so it is
     * skipped and false is reported instead. The normal class-name tag is used only when arguments
     * exist and the update flag is explicitly false. Missing arguments or a true flag both take
     * the update branch. For example, newInstance() followed by shows() without put() takes the
     * update branch.
     */
    override fun shows(fm: FragmentManager): HondaDialog {
        if (!fm.isStateSaved) {
            if (arguments != null && arguments?.getBoolean(KEY_IS_DIALOG_UPDATE) == false) {
                show(fm, HondaDialogCustomCommon::class.java.name)
            } else {
                setDialogUpdate(true)
                show(fm, TAG_DIALOG_UPDATE)
            }
            // Reports true once show() has been called; the fragment transaction itself still
            // completes later.
            onDialogShowSuccess?.invoke(true)
        } else onDialogShowSuccess?.invoke(false)
        return this
    }

    override fun onStart() {
        super.onStart()

        // The window's soft input mode and animation are changed only for dialogs whose
        // ANIMATION_TRANSLATION argument is true.
        if (animationTranslation) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
            lp?.windowAnimations = R.style.Animations_SmileWindow
        }

        // Full width with wrapping height; the transparent background lets the rounded-corner
        // layout show its own shape.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog?.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        // A null value (no arguments) compares unequal to true, so the dialog is then not
        // cancelable. A touch outside never cancels, even when back-press cancelling is allowed.
        dialog?.setCancelable(cancelable == true)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun put(param: HondaDialog.Params): HondaDialog {
        // Smart-casts the rest of the method; passing any other Params type throws
        // ClassCastException here.
        param as Params

        // Set before super.put() so the base class sees the rounded layout type when it stores the
        // params.
        param.layoutType = LayoutType.ROUNDED_CORNER

        // Null actions are written too, which replaces any earlier value under the same key.
        getBundle().putParcelable(LEFT_BUTTON_KEY, param.leftAction)
        getBundle().putParcelable(RIGHT_BUTTON_KEY, param.rightAction)
        getBundle().putParcelable(ONLY_ONE_BUTTON_KEY, param.onlyOneAction)
        getBundle().putParcelable(LEFT_BUTTON_KEY_DISMISS, param.leftActionDismiss)
        getBundle().putParcelable(RIGHT_BUTTON_KEY_DISMISS, param.rightActionDismiss)

        puttingDefaultActions(param)

        getBundle().putCharSequence(CUSTOM_TITLE, param.customTitle)
        getBundle().putCharSequence(CUSTOM_MESSAGE, param.customMessage)
        getBundle().putBoolean(CUSTOM_CANCELABLE_KEY, param.isCancelable)
        getBundle().putBoolean(IS_RIGHT_ACTION_RED, param.enableRightActionRed)
        getBundle().putParcelable(CENTER_BUTTON_KEY, param.centerAction)
        getBundle().putInt(MESSAGE_IMAGE_KEY, param.messageImage)
        getBundle().putBoolean(KEY_IS_DIALOG_UPDATE, param.isDialogUpdate)
        getBundle().putInt(KEY_CUSTOM_COLOR_RIGHT_ACTION, param.customColorRightAction)
        getBundle().putInt(KEY_CUSTOM_TYPE_FACE_RIGHT_ACTION, param.customTypeFaceRightAction)
        getBundle().putBoolean(ANIMATION_TRANSLATION, param.animationTranslation)

        // Called last, after every key of this class has been written to the bundle.
        return super.put(param)
    }

    /**
     * The order matters. The button helpers can hide dialog_space_top_header, and
     * createCustomTitle runs afterwards and makes it visible again whenever a title exists. For
     * example, a default close action plus a title ends with the header spacer shown.
     * onCustomViewCreated runs last so it can override anything set here.
     */
    override fun createCustomView(): View {
        val view = View.inflate(context, R.layout.custom_dialog_confirm, null)

        applyTextNegativeButton(view)
        applyTextPositiveButton(view)
        applyTextCloseButton(view)
        createCustomTitle(view)
        createCustomMessage(view)
        createCustomImageMessage(view)
        setCustomColorRightAction(view)

        // Only the horizontal padding is replaced, with the padding_20 dimension; top and bottom
        // keep the layout's values.
        if (view.context != null) {
            val padding = view.context.resources.getDimensionPixelSize(R.dimen.padding_20)
            view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
        }

        onCustomViewCreated?.invoke(view)
        return view
    }

    /**
     * Every dismissal, including a cancel, removes the fragment with dismissAllowingStateLoss, so
     * no state-loss exception is thrown. This happens only while the fragment is still attached to
     * a FragmentManager.
     */
    override fun onDismiss(dialog: DialogInterface) {
        fragmentManager?.let {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * The drawable is set as the view's background, not its image source, and a value of 0 leaves
     * the image view as the layout defines it.
     */
    private fun createCustomImageMessage(contentView: View) {
        val id = imageMessage
        if (id != null && id != 0) {
            val imageView = contentView.findViewById<ImageView>(R.id.dialog_image_message)
            imageView.visibility = View.VISIBLE
            imageView.background = ContextCompat.getDrawable(imageView.context, id)
        }
    }

    /**
     * Open so subclasses can replace how the message is shown.
     */
    open fun createCustomMessage(contentView: View) {
        val messageText = customMessage
        if (messageText != null) {
            val messageTextView = contentView.findViewById<TextView>(R.id.dialog_message)
            messageTextView.text = messageText
            messageTextView.visibility = View.VISIBLE
            // With neither a title nor an image above it, the message gets its own top margin
            if (customTitle == null && !(imageMessage != null && imageMessage != 0)) {
                val layoutParams = messageTextView.layoutParams as LinearLayout.LayoutParams
                // The cast assumes the message view sits directly inside a LinearLayout.
                layoutParams.topMargin = App.getAppContext().resources.getDimensionPixelSize(R.dimen.margin_24)
            }
        }
    }

    /**
     * Making the title visible also reveals the spacer above the header.
     */
    open fun createCustomTitle(contentView: View) {
        val titleText = customTitle
        if (titleText != null) {
            val titleTextView = contentView.findViewById<TextView>(R.id.dialog_title)
            contentView.findViewById<View>(R.id.dialog_space_top_header).visibility = View.VISIBLE
            titleTextView.text = titleText
            titleTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Each lambda is wrapped in a HondaAction that carries only onClick. No title is stored, which
     * is why the default buttons take their text from fixed string resources. An absent lambda
     * writes null, clearing an earlier value.
     */
    private fun puttingDefaultActions(param: Params) {
        if (param.defaultLeftAction != null) {
            getBundle().putParcelable(DEFAULT_LEFT_BUTTON_KEY, HondaAction(onClick = param.defaultLeftAction))
        } else getBundle().putParcelable(DEFAULT_LEFT_BUTTON_KEY, null)

        if (param.defaultRightAction != null) {
            getBundle().putParcelable(DEFAULT_RIGHT_BUTTON_KEY, HondaAction(onClick = param.defaultRightAction))
        } else getBundle().putParcelable(DEFAULT_RIGHT_BUTTON_KEY, null)

        if (param.defaultCloseAction != null) {
            getBundle().putParcelable(DEFAULT_CLOSE_BUTTON_KEY, HondaAction(onClick = param.defaultCloseAction))
        } else getBundle().putParcelable(DEFAULT_CLOSE_BUTTON_KEY, null)

        if (param.defaultCloseNotTitle != null) {
            getBundle().putParcelable(DEFAULT_CLOSE_NOT_TITLE, HondaAction(onClick = param.defaultCloseNotTitle))
        } else getBundle().putParcelable(DEFAULT_CLOSE_NOT_TITLE, null)
    }

    /**
     * Fills the right button from the first action found: the default right action (text btn_ok),
     * then rightAction, then rightActionDismiss, then onlyOneAction. For example, with both
     * rightAction and onlyOneAction set, only rightAction is used and dialog_ios stays visible.
     * The Boolean result tells whether any action was applied; createCustomView ignores it.
     */
    private fun applyTextPositiveButton(view: View): Boolean {
        getDefaultRightAction()?.let { action ->
            val button = view.findViewById<TextView>(R.id.dialog_right_button)
            button.visibility = View.VISIBLE
            button.text = this.getString(R.string.btn_ok)
            button.setOnClickListener {
                action.onClick?.invoke()
                dismiss()
            }
            return true
        }

        getRightAction()?.let { action ->
            val button = view.findViewById<TextView>(R.id.dialog_right_button)
            button.visibility = View.VISIBLE
            button.text = action.title
            button.setOnClickListener {
                action.onClick?.invoke()
                dismiss()
            }
            return true
        }

        getRightActionDismiss()?.let { action ->
            val button = view.findViewById<TextView>(R.id.dialog_right_button)
            button.visibility = View.VISIBLE
            button.text = action.title
            // Unlike the other right-button variants, this click runs the action but leaves the
            // dialog open.
            button.setOnClickListener {
                action.onClick?.invoke()
            }
            return true
        }

        // let runs only for a non-null value, so the !! below cannot throw even though the
        // parameter is typed nullable.
        getOnlyOneAction()?.let { action: HondaAction? ->
            view.findViewById<View>(R.id.dialog_ios).visibility = View.GONE
            view.findViewById<View>(R.id.dialog_space_top_header).visibility = View.GONE
            val button = view.findViewById<TextView>(R.id.dialog_right_button)
            button.visibility = View.VISIBLE
            button.text = action!!.title
            button.setOnClickListener {
                action.onClick?.invoke()
                dismiss()
            }
            return true
        }

        return false
    }

    /**
     * The default close action shows the close spacer and hides the header spacer. The no-title
     * variant hides the close spacer and leaves the header spacer untouched. Only the first one
     * present is applied.
     */
    private fun applyTextCloseButton(view: View): Boolean {
        getDefaultCloseAction()?.let { action ->
            view.findViewById<View>(R.id.dialog_space_close_button).visibility = View.VISIBLE
            view.findViewById<View>(R.id.dialog_space_top_header).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.dialog_view_close_button).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.dialog_close_button).setOnClickListener {
                action.onClick?.invoke()
                dismiss()
            }
            return true
        }

        getDefaultCloseNotTitle()?.let { action ->
            view.findViewById<View>(R.id.dialog_space_close_button).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.dialog_view_close_button).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.dialog_close_button).setOnClickListener {
                action.onClick?.invoke()
                dismiss()
            }
            return true
        }

        return false
    }

    /**
     * Fills the left button from the first action found: the default left action (text cancel),
     * then leftAction, then leftActionDismiss. The last of these does not dismiss on click.
     */
    private fun applyTextNegativeButton(view: View): Boolean {
        getDefaultLeftAction()?.let { action ->
            val button = view.findViewById<TextView>(R.id.dialog_left_button)
            button.text = this.getString(R.string.cancel)
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                action.onClick?.invoke()
                dismiss()
            }
            return true
        }

        getLeftAction()?.let { action ->
            val button = view.findViewById<TextView>(R.id.dialog_left_button)
            button.text = action.title
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                action.onClick?.invoke()
                dismiss()
            }
            return true
        }

        getLeftActionDismiss()?.let { action ->
            val button = view.findViewById<TextView>(R.id.dialog_left_button)
            button.text = action.title
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                action.onClick?.invoke()
            }
            return true
        }

        return false
    }

    /**
     * The stored Int is passed straight to setTextColor, so it must be a colour value, not a
     * resource id. Because 0 means "unset", a fully transparent colour cannot be chosen this way.
     */
    private fun setCustomColorRightAction(view: View) {
        customColorRightAction?.let {
            if (it != 0) {
                val right = view.findViewById<TextView>(R.id.dialog_right_button)
                right.setTextColor(it)
            }
        }
    }

    override fun onDestroyView() {
        // The callback runs before the base class tears the view down.
        onDestroyDialog?.invoke()
        super.onDestroyView()
    }

    /**
     * All the action getters share this shape. API 33 and later use the typed getParcelable; older
     * versions use the untyped call. Each returns null without arguments or when null was stored.
     */
    fun getDefaultLeftAction(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DEFAULT_LEFT_BUTTON_KEY, HondaAction::class.java)
        } else arguments?.getParcelable(DEFAULT_LEFT_BUTTON_KEY)
    }

    fun getDefaultRightAction(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DEFAULT_RIGHT_BUTTON_KEY, HondaAction::class.java)
        } else arguments?.getParcelable(DEFAULT_RIGHT_BUTTON_KEY)
    }

    fun getDefaultCloseAction(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DEFAULT_CLOSE_BUTTON_KEY, HondaAction::class.java)
        } else arguments?.getParcelable(DEFAULT_CLOSE_BUTTON_KEY)
    }

    fun getLeftAction(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(LEFT_BUTTON_KEY, HondaAction::class.java)
        } else arguments?.getParcelable(LEFT_BUTTON_KEY)
    }

    fun getLeftActionDismiss(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(LEFT_BUTTON_KEY_DISMISS, HondaAction::class.java)
        } else arguments?.getParcelable(LEFT_BUTTON_KEY_DISMISS)
    }

    fun getRightActionDismiss(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(RIGHT_BUTTON_KEY_DISMISS, HondaAction::class.java)
        } else arguments?.getParcelable(RIGHT_BUTTON_KEY_DISMISS)
    }

    fun getDefaultCloseNotTitle(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DEFAULT_CLOSE_NOT_TITLE, HondaAction::class.java)
        } else arguments?.getParcelable(DEFAULT_CLOSE_NOT_TITLE)
    }

    fun getRightAction(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(RIGHT_BUTTON_KEY, HondaAction::class.java)
        } else arguments?.getParcelable(RIGHT_BUTTON_KEY)
    }

    fun getOnlyOneAction(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ONLY_ONE_BUTTON_KEY, HondaAction::class.java)
        } else arguments?.getParcelable(ONLY_ONE_BUTTON_KEY)
    }

    /**
     * Bundle keys shared by put() and the getters; a key's string value must not clash with
     * another key's, or one setting overwrites the other.
     */
    companion object {
        const val DEFAULT_LEFT_BUTTON_KEY = "DEFAULT_LEFT_BUTTON_KEY"
        const val DEFAULT_RIGHT_BUTTON_KEY = "DEFAULT_RIGHT_BUTTON_KEY"
        const val DEFAULT_CLOSE_BUTTON_KEY = "DEFAULT_CLOSE_BUTTON_KEY"
        const val DEFAULT_CLOSE_NOT_TITLE = "DEFAULT_CLOSE_NOT_TITLE"

        const val KEY_IS_DIALOG_UPDATE = "KEY_IS_DIALOG_UPDATE"
        const val KEY_CUSTOM_COLOR_RIGHT_ACTION = "KEY_CUSTOM_COLOR_RIGHT_ACTION"
        const val KEY_CUSTOM_TYPE_FACE_RIGHT_ACTION = "KEY_CUSTOM_TYPE_FACE_RIGHT_ACTION"
        const val LEFT_BUTTON_KEY = "CUSTOM_LEFT_BUTTON_KEY"
        const val RIGHT_BUTTON_KEY = "CUSTOM_RIGHT_BUTTON_KEY"
        const val ONLY_ONE_BUTTON_KEY = "ONLY_ONE_BUTTON_KEY"
        const val LEFT_BUTTON_KEY_DISMISS = "LEFT_BUTTON_KEY_DISMISS"
        const val RIGHT_BUTTON_KEY_DISMISS = "RIGHT_BUTTON_KEY_DISMISS"
        const val CENTER_BUTTON_KEY = "CUSTOM_CENTER_BUTTON_KEY"
        const val CUSTOM_TITLE = "CUSTOM_DIALOG_TITLE_KEY"
        const val CUSTOM_MESSAGE = "CUSTOM_DIALOG_MESSAGE_KEY"
        const val CUSTOM_CANCELABLE_KEY = "CANCELABLE_KEY"
        const val IS_RIGHT_ACTION_RED = "IS_RIGHT_ACTION_RED"
        const val MESSAGE_IMAGE_KEY = "MESSAGE_IMAGE_KEY"
        const val ANIMATION_TRANSLATION = "ANIMATION_TRANSLATION"
        /**
         * Distinct from the class-name tag that shows() uses for normal dialogs, so an update
         * dialog is registered under its own tag.
         */
        val TAG_DIALOG_UPDATE = HondaDialogCustomCommon::class.java.name + "_dialog_update"

        /**
         * Returns a dialog without arguments; put() must be called on it before shows(), or the
         * getters all read null.
         */
        fun newInstance(): HondaDialogCustomCommon {
            return HondaDialogCustomCommon()
        }
    }
}
