/*
 * Runs the invite screen: it checks a list of email addresses or phone numbers typed by the user,
 * reports bad fields back to the view, and otherwise sends the invitations. Validation results
 * travel as a SparseIntArray that maps an input field index to a string resource id. The email
 * path first asks the model for each address's referral status, then splits the addresses into two
 * requests. The phone path has no server call: it keeps the valid numbers and hands them to the
 * view to start an SMS intent. Every subscription goes into the base class's composite disposable.
 */
package com.talvevex.ui.main.invite;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.entity.Refferal;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.ValidationUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvitePresenter extends BaseActivityPresenter<InviteContract.IView, InviteContract.IRouter>
        implements InviteContract.IPresenter {

    @Inject
    public DataProvider model;
    @Inject
    public UserManager userManager;


    @Override
    public void onCreated() {
        super.onCreated();
        // The two @Inject fields stay null until this runs, so onBindView and every invite action
        // depend on onCreated having come first.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    protected void onBindView(InviteContract.IView view) {
        super.onBindView(view);

        // With no signed-in user the view is never given an id.
        UserProfile user = userManager.getCurrentUser();
        if (user != null) {
            view.onRetrieveUser(user.getId());
        }
    }

    // interface IPresenter
    // #######################################################################################
    @Override
    public void onInvitePressed(int action, final List<String> data) {
        InviteContract.IView view = view();
        // Without an attached view nothing is validated or sent.
        if (view == null) return;

        SparseIntArray errors = new SparseIntArray();
        // The action code picks the path: 5576 is email, 5577 is phone, and any other code does
        // nothing. The same code is passed back to the view so it can find the right fields.
        if (action == 5576) {
            errors = validateEmails(data, errors);
            if (errors.size() > 0) {
                view.onInputFieldError(5576, errors);
            } else {
                view.onStartProgress(5576);
                // The status check's reply goes to handleRefferals, and a failure goes straight to
                // the view.
                getCompositeDisposable().add(
                        model.checkRefferingEmails(data)
                                .subscribe(this::handleRefferals, view::onInvitationFail)
                );
            }
        } else if (action == 5577) {
            errors.clear();
            errors = validatePhones(data, errors);
            if (errors.size() > 0) {
                view.onInputFieldError(5577, errors);
            } else {
                view.onStartProgress(5577);
                // Progress starts here but no request follows; inviteBySMS only filters the
                // numbers and opens the SMS screen.
                inviteBySMS(data);
            }
        }
    }

    /**
     * Sorts the status reply. Status 100 puts the address in both lists, 200 only in the new-user
     * list, 300 and 400 record an error at that reply index, and any other status is dropped. A
     * single error stops the whole send: statuses [200, 300] give an error at index 1, and nothing
     * is sent.
     */
    private void handleRefferals(List<Refferal> refferals) {
        SparseIntArray errors = new SparseIntArray();
        List<String> newUsers = new ArrayList<String>();
        List<String> regUsers = new ArrayList<String>();
        for (int i = 0; i < refferals.size(); i++) {
            Refferal refferal = refferals.get(i);
            switch (refferal.getStatus()) {
                case 100:
                    newUsers.add(refferal.getEmail());
                    regUsers.add(refferal.getEmail());
                    break;
                case 200:
                    newUsers.add(refferal.getEmail());
                    break;
                case 300:
                    errors.put(i, R.string.invite_act_error_already_invited);
                    break;
                case 400:
                    errors.put(i, R.string.invite_act_error_user_exist);
                    break;
            }
        }

        if (errors.size() == 0) {
            inviteByEmail(newUsers, regUsers);
        } else {
            // The view is read again because this callback runs after the request, when the view
            // may already be detached.
            InviteContract.IView view = view();
            if (view != null)
                view.onInputFieldError(5576, errors);
        }
    }

    @Override
    public void onSharePressed() {
        InviteContract.IView view = view();
        if (view == null) return;

        view.startShareIntent();
    }
    // #######################################################################################

    private void inviteByEmail(List<String> newUsers, List<String> regUsers) {
        InviteContract.IView view = view();
        if (view == null) return;
        // The two requests are merged, so each emission from either one reaches
        // onInvitationSuccess, and an error from either goes to onInvitationFail. regUsers may be
        // empty and is still passed on.
        getCompositeDisposable().add(
                model.inviteByEmail(newUsers).mergeWith(model.refferEmails(regUsers))
                        .subscribe(view::onInvitationSuccess, view::onInvitationFail));
    }

    private void inviteBySMS(final List<String> data) {
        InviteContract.IView view = view();
        if (view == null) return;
        // Fields left empty in a multi-field list pass validation, so this filter is what drops
        // them. If no number is left, no intent is started.
        getCompositeDisposable().add(
                Observable.fromIterable(data)
                        .filter(ValidationUtil::isMobilePhoneValid)
                        .toList()
                        .subscribe(phones -> {
                            if (!phones.isEmpty()) {
                                view.startSMSIntent(phones);
                            }
                        }, view::onInvitationFail));
    }

    /**
     * Takes one or more fields and adds errors to the array it is given. With several fields, each
     * non-empty field that isEmailValid rejects gets an error at its own index, and only when
     * every field is empty does index 0 get the empty error. So ["", "", ""] yields one error, at
     * 0. The list must hold at least one entry, because the single-field branch reads index 0.
     */
    private SparseIntArray validateEmails(List<String> emails, SparseIntArray errors) {
        if (emails.size() > 1) {
            int empty = 0;
            for (int i = 0; i < emails.size(); i++) {
                String email = emails.get(i);
                if (!TextUtils.isEmpty(email) && !ValidationUtil.isEmailValid(email))
                    errors.put(i, R.string.invite_act_validation_email_error);
                if (TextUtils.isEmpty(email))
                    empty++;
            }
            if (empty == emails.size())
                errors.put(0, R.string.invite_act_empty_email_error);
        } else {
            String email = emails.get(0);
            if (TextUtils.isEmpty(email))
                errors.put(0, R.string.invite_act_empty_email_error);
            else if (!ValidationUtil.isEmailValid(email))
                errors.put(0, R.string.invite_act_validation_email_error);
        }

        return errors;
    }

    /**
     * Follows the same rules as validateEmails, but uses the phone check and phone messages. A
     * single empty field gets the empty error at 0.
     */
    private SparseIntArray validatePhones(List<String> phones, SparseIntArray errors) {
        if (phones.size() > 1) {
            int empty = 0;
            for (int i = 0; i < phones.size(); i++) {
                String phone = phones.get(i);
                if (!TextUtils.isEmpty(phone) && !ValidationUtil.isMobilePhoneValid(phone))
                    errors.put(i, R.string.invite_act_validation_phone_error);
                if (TextUtils.isEmpty(phone))
                    empty++;
            }
            if (empty == phones.size())
                errors.put(0, R.string.invite_act_empty_phone_error);
        } else {
            String phone = phones.get(0);
            if (TextUtils.isEmpty(phone))
                errors.put(0, R.string.invite_act_empty_phone_error);
            else if (!ValidationUtil.isMobilePhoneValid(phone))
                errors.put(0, R.string.invite_act_validation_phone_error);
        }

        return errors;
    }
}
