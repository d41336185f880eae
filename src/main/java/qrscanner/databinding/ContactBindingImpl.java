/*
 * Holds the views of a contact form and ties them to the layout root without evaluating any
 * expressions. sViewsWithIds gives each view id a binding index, and the constructor hands the
 * already found views to ContactBinding and tags the root. Its single dirty bit only records that
 * a pass was asked for: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentInputLayout;
import easy.launcher.qrscanner.view.ContentSpinnerLayout;

/**
 * Binds the 16 contact inputs. countryInput is a spinner layout, while every other field is an input
 * layout.
 */
public final class ContactBindingImpl extends ContactBinding {

    /**
     * Built once when the class loads; indices run from 1 to 16 in the same order as the
     * constructor's view parameters, from first name to notes, and index 0 is not used.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.first_name_input, 1);
        sViewsWithIds.put(ViewIds.last_name_input, 2);
        sViewsWithIds.put(ViewIds.phone_input, 3);
        sViewsWithIds.put(ViewIds.phone_work_input, 4);
        sViewsWithIds.put(ViewIds.email_input, 5);
        sViewsWithIds.put(ViewIds.email_work_input, 6);
        sViewsWithIds.put(ViewIds.address_input, 7);
        sViewsWithIds.put(ViewIds.city_input, 8);
        sViewsWithIds.put(ViewIds.zipcode_input, 9);
        sViewsWithIds.put(ViewIds.state_input, 10);
        sViewsWithIds.put(ViewIds.country_input, 11);
        sViewsWithIds.put(ViewIds.company_input, 12);
        sViewsWithIds.put(ViewIds.title_input, 13);
        sViewsWithIds.put(ViewIds.website_input, 14);
        sViewsWithIds.put(ViewIds.birthday_input, 15);
        sViewsWithIds.put(ViewIds.notes_input, 16);
    }

    /**
     * Every view must already be found from the root; this class stores none of them itself and
     * adds only the root tag after the parent constructor has kept the fields.
     */
    public ContactBindingImpl(DataBindingComponent bindingComponent, View root, ContentInputLayout firstNameInput,
        ContentInputLayout lastNameInput, ContentInputLayout phoneInput, ContentInputLayout phoneWorkInput,
        ContentInputLayout emailInput, ContentInputLayout emailWorkInput, ContentInputLayout addressInput,
        ContentInputLayout cityInput, ContentInputLayout zipcodeInput, ContentInputLayout stateInput,
        ContentSpinnerLayout countryInput, ContentInputLayout companyInput, ContentInputLayout titleInput,
        ContentInputLayout websiteInput, ContentInputLayout birthdayInput, ContentInputLayout notesInput) {
        super(bindingComponent, root, firstNameInput, lastNameInput, phoneInput, phoneWorkInput, emailInput,
            emailWorkInput, addressInput, cityInput, zipcodeInput, stateInput, countryInput, companyInput,
            titleInput, websiteInput, birthdayInput, notesInput);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so a flag set on another thread
        // is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is watched, so every change notice returns false.
		switch (localFieldId) {
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, yet nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is touched, so after this hasPendingBindings returns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
