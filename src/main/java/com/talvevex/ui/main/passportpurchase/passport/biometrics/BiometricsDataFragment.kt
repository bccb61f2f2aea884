/*
 * Collects a passport holder's surname, given name, nationality, sex, birthday, passport id and
 * photo, fills them in from the presenter, and hands them back for validation. onStart asks the
 * presenter to load data, which arrives in showBiometricsData; the Proceed button builds a
 * BiometricsData in getBiometricsData and passes it to validateBiometricData, and showError marks
 * the rejected field. The photo goes from a Matisse picker, through a saved file, into a UCrop
 * crop, and the cropped image is kept in the bitmap field, which wins over any remote photo URL.
 * Editing a field, choosing from the spinner or opening the date picker clears that field's error.
 */
package com.talvevex.ui.main.passportpurchase.passport.biometrics

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Toast
import android.text.Editable
import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.custom.LambdableTextChangeListener
import com.talvevex.custom.fontpicker.AvatarResizeTrans
import com.talvevex.databinding.FragmentBiometricsDataBinding
import com.talvevex.entity.BiometricsData
import com.talvevex.ui.base.BaseFragment
import com.talvevex.util.CropUtils
import com.talvevex.util.DrawableUtil
import com.talvevex.util.hideKeyboard
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.PicassoEngine
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ua.at.tsvetkov.util.Log

class BiometricsDataFragment : BaseFragment<BiometricsDataContract.IView, BiometricsDataContract.IRouter, BiometricsDataContract.IPresenter>(), BiometricsDataContract.IView {

    companion object {
        /**
         * onActivityResult uses this code to tell the picker's result apart from
         * UCrop.REQUEST_CROP.
         */
        const val REQUEST_CODE_PICK_IMAGE: Int = 7659
        /**
         * This pattern matches the text onDateSet writes, such as "05-03-1990", so
         * getBiometricsData can parse it back and showBiometricsData can format a stored date the
         * same way.
         */
        val DATE_FORMATT = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    }

    /**
     * Kept as a field only so onPause can dismiss a dialog that is still showing.
     */
    private var dateDialog: Dialog? = null
    /**
     * Cropped photo chosen in this session; it lives on the fragment rather than the view, so
     * initView and showBiometricsData put it back when the view is rebuilt.
     */
    private var bitmap: Bitmap? = null
    @Inject
    lateinit var drawableUtil: DrawableUtil
    private lateinit var binding: FragmentBiometricsDataBinding

    /**
     * onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and initView reads it, so it must be assigned before initView runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometrics_data, container, false)
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the picker and crop activities;
        // showBiometricsData then keeps the cropped bitmap rather than the loaded photo URL.
        presenter.loadBiometrics()
    }

    /**
     * createPresenter
     */
    override fun createPresenter(savedInstanceState: Bundle?): BiometricsDataContract.IPresenter {
        // Injection must come before any use of drawableUtil; ViewModelProviders hands back the
        // same presenter for this fragment while its ViewModelStore lives.
        SWPApp.getDataComponent().inject(this)
        return ViewModelProviders.of(this).get(BiometricsDataPresenter::class.java)
    }

    override fun onPause() {
        // Dismissing here keeps the date dialog from outliving the paused screen.
        dateDialog?.dismiss()
        super.onPause()
    }

    private fun initView() {
        binding.toolbar.apply {
            title = ""
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setNavigationOnClickListener {
                activity?.let { it.hideKeyboard() }
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        // Restores a cropped photo when the view is recreated while the fragment instance
        // survives.
        bitmap?.let { binding.biometricsPhoto.setImageBitmap(it) }

        // The keyboard is hidden before validation so any error shown next is not covered.
        binding.btnProceed.setOnClickListener {
            activity?.let { it.hideKeyboard() }
            presenter.validateBiometricData(getBiometricsData())
        }

        // Each text listener clears only the error of the layout that wraps its own field.
        LambdableTextChangeListener.with(binding.surname).setAfterTextChangedListener(object : LambdableTextChangeListener.AfterTextChangedListener {
            override fun afterTextChanged(editable: Editable?) {
                binding.surnameBack.isErrorEnabled = false
                binding.surnameBack.error = null
            }
        })
        LambdableTextChangeListener.with(binding.givenName).setAfterTextChangedListener(object : LambdableTextChangeListener.AfterTextChangedListener {
            override fun afterTextChanged(editable: Editable?) {
                binding.givenNameBack.isErrorEnabled = false
                binding.givenNameBack.error = null
            }
        })
        LambdableTextChangeListener.with(binding.nationality).setAfterTextChangedListener(object : LambdableTextChangeListener.AfterTextChangedListener {
            override fun afterTextChanged(editable: Editable?) {
                binding.nationalityBack.isErrorEnabled = false
                binding.nationalityBack.error = null
            }
        })

        binding.birthday.setOnClickListener { openDatePicker() }
        binding.birthdayBack.setOnClickListener { openDatePicker() }
        binding.biometricsPhoto.setOnClickListener { openImageChooser() }
        initDropDown()
    }

    private fun initDropDown() {
        /**
         * Set Spinner
         */
        binding.sexChooser.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The chosen entry is copied into the sex text field, which is what getBiometricsData
            // reads; the spinner itself is never read there.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.sexBack.isErrorEnabled = false
                binding.sexBack.error = null
                binding.sex.setText(parent?.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Create an ArrayAdapter using the string array and a default spinner layout
        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.sex_array, R.layout.spinner_item)
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        binding.sexChooser.adapter = adapter
        /**
         * /Set Spinner
         */
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker result: only the first selected URI is used, and a null or empty result does
        // nothing.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val selectedImage: MutableList<Uri>? = Matisse.obtainResult(data)
            Log.d("Matisse selectedImage: $selectedImage")
            if (selectedImage != null && !selectedImage.isEmpty()) {
                val uri = selectedImage[0]
                try {
                    val bitmapFromUri = drawableUtil.getBitmapFromUri(uri)
                    // The decoded image is written to a file because the crop is started from a
                    // file; a failure in decoding, saving or starting the crop ends in the toast
                    // below.
                    val fileFromUri = drawableUtil.saveBitmapToFile(bitmapFromUri)
                    CropUtils.startCropPassportPicture(activity, fileFromUri, this)
                } catch (e: Exception) {
                    Log.e("Error to start cropping")
                    Toast.makeText(requireContext(), "Unable to use the selected image", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Crop result: the cropped file is decoded into the bitmap field so it survives later
        // reloads from onStart.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            val resultUri = UCrop.getOutput(data)
            if (resultUri != null) {
                bitmap = drawableUtil.getBitmapFromUri(resultUri)
                // The old drawable is cleared before the new bitmap is set.
                binding.biometricsPhoto.setImageDrawable(null)
                binding.biometricsPhoto.setImageBitmap(null)
                binding.biometricsPhoto.setImageBitmap(bitmap)
            }
        }
    }

    private fun openImageChooser() {
        // Only PNG, JPEG and GIF can be picked, and the result comes back to this fragment's
        // onActivityResult.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.GIF))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(PicassoEngine())
                .theme(R.style.MatisseCustom)
                .forResult(REQUEST_CODE_PICK_IMAGE)
    }

    private fun openDatePicker() {
        binding.birthdayBack.isErrorEnabled = false
        binding.birthdayBack.error = null
        // The dialog opens on today's date.
        val c = Calendar.getInstance()
        dateDialog = DatePickerDialog(
                requireContext(),
                R.style.datepicker,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        val monthToString: String
                        // DatePicker months are zero-based, so month 2 with day 5 of 1990 becomes
                        // "05-03-1990".
                        val monthX = month + 1
                        if (monthX < 10) {
                            monthToString = "0$monthX"
                        } else {
                            monthToString = "$monthX"
                        }
                        val dayToString: String
                        if (dayOfMonth < 10) {
                            dayToString = "0$dayOfMonth"
                        } else {
                            dayToString = "$dayOfMonth"
                        }
                        binding.birthday.setText("$dayToString-$monthToString-$year")
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        )
        dateDialog?.show()
    }

    private fun getBiometricsData(): BiometricsData {
        // Stays null when no photo was cropped in this session; the remote URL is then carried
        // only in the last argument.
        var file: File? = null
        bitmap?.let {
            // The bitmap is copied as mutable and written to a new file on every call, so each
            // press of Proceed saves another copy.
            val fileFromBitmap = drawableUtil.saveBitmapToFile(it.copy(it.config, true))
            file = File(fileFromBitmap.path)
        }
        var birthday:Date? = null
        // An empty or unparsable birthday leaves the date null; the parse error is swallowed.
        if (binding.birthday.text.toString().isNotEmpty()) {
            try {
                birthday =  DATE_FORMATT.parse(binding.birthday.text.toString())
            } catch (ex: Exception) {

            }
        }
        // Sex is true only when the text equals the first sex_array entry, so an empty sex field
        // gives false rather than null.
        return BiometricsData(
                binding.surname.text.toString(),
                binding.givenName.text.toString(),
                binding.nationality.text.toString(),
                binding.sex.text.toString() == resources.getStringArray(R.array.sex_array)[0],
                birthday,
                file,
                binding.passportId.text.toString(),
                binding.biometricsPhoto.tag.let {
                    // The tag holds the photo URL set in showBiometricsData, or null if none was
                    // set.
                    if (binding.biometricsPhoto.tag != null) it as String else null
                }
        )
    }

    /**
     * IView
     */
    override fun showProgress(show: Boolean) {
    }

    override fun showBiometricsData(data: BiometricsData?) {
            // With no stored data the passport id field stays editable; with stored data it is
            // filled in and locked.
            if (data == null || data.isEmpty) {
                binding.passportTitle.text = getString(R.string.passport_bio_data_already_own)
                binding.passportDescription.text = getString(R.string.passport_bio_data_description)
                binding.passportId.isFocusable = true
                binding.passportId.isFocusableInTouchMode = true
            } else {
                binding.surname.setText(data.surname)
                binding.givenName.setText(data.givenName)
                binding.nationality.setText(data.nationality)
                // A null sex leaves both the text field and the spinner as they are.
                data.sex?.let {
                    binding.sex.setText(if (it) "Male" else "Female")
                    // The spinner shows the stored sex too, so its selection event can't overwrite it.
                    binding.sexChooser.setSelection(if (it) 0 else 1)
                }
                // A null birthday leaves the field unchanged.
                data.birthday?.let {
                    binding.birthday.setText(DATE_FORMATT.format(it.time))
                }
                binding.passportId.isFocusable = false
                binding.passportId.isFocusableInTouchMode = false
                binding.passportId.setText(data.passportID)
                binding.passportTitle.text = getString(R.string.passport_bio_data_passport_id)
                binding.passportDescription.text = getString(R.string.passport_bio_data_description_with_id)

                // A photo cropped in this session takes priority over the stored URL, so a reload
                // from onStart does not replace it.
                if (bitmap == null) {
                    Picasso.with(context)
                        .load(if (data.photoUrl.isNullOrEmpty()) null else data.photoUrl)
                        .transform(AvatarResizeTrans())
                        .error(R.drawable.avatar_unknown)
                        .into(binding.biometricsPhoto)

                    // Stored so getBiometricsData can send the existing photo URL back.
                    binding.biometricsPhoto.tag = data.photoUrl
                } else {
                    binding.biometricsPhoto.setImageBitmap(bitmap)
                }
            }
    }

    /**
     * Each field error is shown on the input layout that wraps that field; the photo has no such
     * layout, so its error is a toast.
     */
    override fun showError(error: BiometricsDataContract.ErrorType) {
        when (error) {
            BiometricsDataContract.ErrorType.ERROR_BIRTHDAY -> {
                binding.birthdayBack.isErrorEnabled = true
                binding.birthdayBack.error = "Set birthday"
            }
            BiometricsDataContract.ErrorType.ERROR_SURNAME -> {
                binding.surnameBack.isErrorEnabled = true
                binding.surnameBack.error = "Invalid surname"
            }
            BiometricsDataContract.ErrorType.ERROR_GIVEN_NAME -> {
                binding.givenNameBack.isErrorEnabled = true
                binding.givenNameBack.error = "Invalid given name"
            }
            BiometricsDataContract.ErrorType.ERROR_NATIONALITY -> {
                binding.nationalityBack.isErrorEnabled = true
                binding.nationalityBack.error = "Invalid nationality"
            }
            BiometricsDataContract.ErrorType.ERROR_SEX -> {
                binding.sexBack.isErrorEnabled = true
                binding.sexBack.error = "Set sex"
            }
            BiometricsDataContract.ErrorType.ERROR_PHOTO -> {
                // Shown as a toast because the photo view has no error layout of its own.
                Toast.makeText(requireContext(), "Pick up a photo", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
