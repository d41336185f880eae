package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import easy.launcher.qrscanner.view.ContentInputLayout;
import easy.launcher.qrscanner.view.ContentSpinnerLayout;

/**
 * The create screen's contact form (qr_create_contact_info). The fields carry the names that
 * ContactFragment reads; the views arrive in ContactBindingImpl's order. ContactFragment writes
 * organization, title, department, role and typeSpinner into the vCard address (street, locality,
 * region, postal code, country), nickname into ORG and url into TITLE, so they hold the address,
 * city, state, zip code, country, company and title inputs.
 */
public abstract class ContactBinding extends ViewDataBinding {
    @NonNull public final ContentInputLayout firstName;
    @NonNull public final ContentInputLayout lastName;
    @NonNull public final ContentInputLayout phone;
    @NonNull public final ContentInputLayout workPhone;
    @NonNull public final ContentInputLayout email;
    @NonNull public final ContentInputLayout workEmail;
    @NonNull public final ContentInputLayout organization;
    @NonNull public final ContentInputLayout title;
    @NonNull public final ContentInputLayout role;
    @NonNull public final ContentInputLayout department;
    @NonNull public final ContentSpinnerLayout typeSpinner;
    @NonNull public final ContentInputLayout nickname;
    @NonNull public final ContentInputLayout url;
    @NonNull public final ContentInputLayout website;
    @NonNull public final ContentInputLayout birthday;
    @NonNull public final ContentInputLayout note;

    public ContactBinding(DataBindingComponent bindingComponent, View root, ContentInputLayout firstNameInput,
        ContentInputLayout lastNameInput, ContentInputLayout phoneInput, ContentInputLayout phoneWorkInput,
        ContentInputLayout emailInput, ContentInputLayout emailWorkInput, ContentInputLayout addressInput,
        ContentInputLayout cityInput, ContentInputLayout zipcodeInput, ContentInputLayout stateInput,
        ContentSpinnerLayout countryInput, ContentInputLayout companyInput, ContentInputLayout titleInput,
        ContentInputLayout websiteInput, ContentInputLayout birthdayInput, ContentInputLayout notesInput) {
        super(bindingComponent, root, 0);
        this.firstName = firstNameInput;
        this.lastName = lastNameInput;
        this.phone = phoneInput;
        this.workPhone = phoneWorkInput;
        this.email = emailInput;
        this.workEmail = emailWorkInput;
        this.organization = addressInput;
        this.title = cityInput;
        this.role = zipcodeInput;
        this.department = stateInput;
        this.typeSpinner = countryInput;
        this.nickname = companyInput;
        this.url = titleInput;
        this.website = websiteInput;
        this.birthday = birthdayInput;
        this.note = notesInput;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ContactBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_contact_info, null, false, null);
    }
}
