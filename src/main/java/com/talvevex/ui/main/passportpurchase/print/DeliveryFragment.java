/*
 * Collects the delivery address, phone number and card for a print purchase and turns them into a
 * DeliveryData on request. Each text field clears its own error as soon as it is edited, while
 * showError maps PrintContract error codes onto field errors or toasts. Toolbar mode, chosen by
 * getInstance(true), adds a back toolbar and hands the data to dataCompleteListener from this
 * fragment's next button. Without that argument the host must drive the next step itself by
 * calling getData. The binding exists only after onCreateView, so getData and showError must not
 * be called earlier.
 */
package com.talvevex.ui.main.passportpurchase.print;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.custom.LambdableTextChangeListener;
import com.talvevex.databinding.FragmentDeliveryBinding;
import com.talvevex.entity.DeliveryData;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.base.BaseFragmentContract;
import com.talvevex.ui.base.BaseFragmentPresenter;
import com.talvevex.util.UIExtensionsKt;

public class DeliveryFragment extends BaseFragment<BaseFragmentContract.IView, BaseFragmentContract.IRouter, BaseFragmentContract.IPresenter<BaseFragmentContract.IView, BaseFragmentContract.IRouter>> {

    /**
     * Argument key for toolbar mode, read back in onCreateView.
     */
    private static final String KEY_TOOLBAR_SHOW = "show_toolbar";
    FragmentDeliveryBinding binding;
    private boolean showToolbar = false;

    /**
     * Passes the flag through arguments so it survives recreation, unlike a plain field set on the
     * instance.
     */
    public static DeliveryFragment getInstance(boolean showToolbar) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_TOOLBAR_SHOW, showToolbar);
        DeliveryFragment fragment = new DeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseFragmentPresenter.class);
    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery, container, false);
        // A fragment built with the no-arg constructor has no arguments, so showToolbar keeps its
        // default of false.
        if (getArguments() != null) {
            showToolbar = getArguments().getBoolean(KEY_TOOLBAR_SHOW, false);
        }
        initView();
        return binding.getRoot();
    }

    private void initView() {

        // Android's watcher reformats the phone number as the user types, so getData returns the
        // formatted text.
        binding.phoneEdt.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // Turning error display off and clearing the message together removes both the text and
        // the space reserved for it.
        LambdableTextChangeListener.with(binding.firstNameEdt).setAfterTextChangedListener(editable -> {
            binding.firstNameBack.setErrorEnabled(false);
            binding.firstNameBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.lastNameEdt).setAfterTextChangedListener(editable -> {
            binding.lastNameBack.setErrorEnabled(false);
            binding.lastNameBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.countryEdt).setAfterTextChangedListener(editable -> {
            binding.countryBack.setErrorEnabled(false);
            binding.countryBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.streetEdt).setAfterTextChangedListener(editable -> {
            binding.streetBack.setErrorEnabled(false);
            binding.streetBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.cityEdt).setAfterTextChangedListener(editable -> {
            binding.cityBack.setErrorEnabled(false);
            binding.cityBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.postcodeEdt).setAfterTextChangedListener(editable -> {
            binding.postcodeBack.setErrorEnabled(false);
            binding.postcodeBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.phoneEdt).setAfterTextChangedListener(editable -> {
            binding.phoneBack.setErrorEnabled(false);
            binding.phoneBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.streetEdt).setAfterTextChangedListener(editable -> {
            binding.streetBack.setErrorEnabled(false);
            binding.streetBack.setError(null);
        });

        // Only in toolbar mode does this fragment own navigation and its next button; otherwise
        // both are left to the host.
        if(showToolbar){
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.toolbar.setTitle("");
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            // getActivity is null once the fragment is detached, so back is ignored then;
            // otherwise the keyboard is hidden before popping the back stack.
            binding.toolbar.setNavigationOnClickListener(v-> {
                if (getActivity() != null) {
                    UIExtensionsKt.hideKeyboard(getActivity());
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    if(fm != null) fm.popBackStack();
                }
            });

            binding.nextBtn.setOnClickListener(v->{
                UIExtensionsKt.hideKeyboard(getActivity());
                // With no listener set the click only hides the keyboard.
                if(dataCompleteListener != null) dataCompleteListener.dataFill(getData());
            });
        }

    }

    /**
     * Builds a new DeliveryData from the current field text on each call; nothing is validated
     * here, so empty fields come back as empty strings.
     */
    public DeliveryData getData() {

        DeliveryData data = new DeliveryData();
        data.setFirstName(binding.firstNameEdt.getText().toString());
        data.setLastName(binding.lastNameEdt.getText().toString());
        data.setCountry(binding.countryEdt.getText().toString());
        data.setStreet(binding.streetEdt.getText().toString());
        data.setCity(binding.cityEdt.getText().toString());
        data.setPostcode(binding.postcodeEdt.getText().toString());
        data.setPhoneNumber(binding.phoneEdt.getText().toString());
        // Stripe's CardInputWidget returns null when the entered card is incomplete or invalid, so
        // the card may be null.
        data.setCard(binding.cardInputWidget.getCard());
        return data;
    }

    /**
     * Field codes mark the matching text input with a message; card, price and general codes show
     * a toast instead; expiry and CVC codes show nothing; any unlisted value falls to the generic
     * toast.
     */
    public void showError(@PrintContract.ErrorType int errorType) {
        switch (errorType){
            case PrintContract.ERROR_FIRST_NAME_INVALID:
                binding.firstNameBack.setErrorEnabled(true);
                binding.firstNameBack.setError("Invalid name");
                break;
            case PrintContract.ERROR_LAST_NAME_INVALID:
                binding.lastNameBack.setErrorEnabled(true);
                binding.lastNameBack.setError("Invalid name");
                break;
            case PrintContract.ERROR_COUNTRY_INVALID:
                binding.countryBack.setErrorEnabled(true);
                binding.countryBack.setError("Invalid Country name");
                break;
            case PrintContract.ERROR_STREET_INVALID:
                binding.streetBack.setErrorEnabled(true);
                binding.streetBack.setError("Invalid Street name");
                break;
            case PrintContract.ERROR_CITY_INVALID:
                binding.cityBack.setErrorEnabled(true);
                binding.cityBack.setError("Invalid City name");
                break;
            case PrintContract.ERROR_POSTCODE_INVALID:
                binding.postcodeBack.setErrorEnabled(true);
                binding.postcodeBack.setError("Specify postcode");
                break;
            case PrintContract.ERROR_PHONE_INVALID:
                binding.phoneBack.setErrorEnabled(true);
                binding.phoneBack.setError("Specify phone number");
                break;
            case PrintContract.ERROR_CREDITCARD_INVALID:
                Toast.makeText(getContext(), "Credit card invalid", Toast.LENGTH_SHORT).show();
                break;
            case PrintContract.ERROR_MMYY_INVALID:
                break;
            case PrintContract.ERROR_CVC_INVALID:
                break;
            case PrintContract.ERROR_OTHER:
                Toast.makeText(getContext(), "Error occur", Toast.LENGTH_SHORT).show();
                break;
            case PrintContract.ERROR_PRICE:
                Toast.makeText(getContext(), "Can't get price", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(getContext(), "Error occur", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Public and null by default; the host assigns it, and the next button checks for null before
     * calling.
     */
    public DeliveryDataFillListener dataCompleteListener = null;

    /**
     * Receives the snapshot from getData when the toolbar-mode next button is pressed.
     */
    public interface DeliveryDataFillListener{
        void dataFill(DeliveryData data);
    }
}
