/*
 * Concrete binding for a contact form of sixteen ContentTextLayout fields, from first name through
 * notes. The views go to the superclass constructor. This class holds no bound expressions, so
 * dirtyFlags only tracks whether invalidateAll has requested a rebind, and executeBindings clears
 * it without touching any view.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class ContactDetailsBindingImpl extends ContactDetailBinding {
	
	/**
	 * Maps each resource id to a view index from 1 through 16, in the same order as the
	 * constructor's layout parameters.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(ViewIds.first_name_text, 1);
		viewIds.put(ViewIds.last_name_text, 2);
		viewIds.put(ViewIds.phone_text, 3);
		viewIds.put(ViewIds.phone_work_text, 4);
		viewIds.put(ViewIds.email_text, 5);
		viewIds.put(ViewIds.email_work_text, 6);
		viewIds.put(ViewIds.address_text, 7);
		viewIds.put(ViewIds.city_text, 8);
		viewIds.put(ViewIds.zipcode_text, 9);
		viewIds.put(ViewIds.state_text, 10);
		viewIds.put(ViewIds.country_text, 11);
		viewIds.put(ViewIds.company_text, 12);
		viewIds.put(ViewIds.title_text, 13);
		viewIds.put(ViewIds.website_text, 14);
		viewIds.put(ViewIds.birthday_text, 15);
		viewIds.put(ViewIds.notes_text, 16);
	}
	
	/**
	 * 0 when nothing is pending and 1 after invalidateAll. Every method here that reads or writes
	 * it holds this object's monitor.
	 */
	public long dirtyFlags;
	
	public ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout firstNameText, ContentTextLayout lastNameText, ContentTextLayout phoneText, ContentTextLayout phoneWorkText, ContentTextLayout emailText, ContentTextLayout emailWorkText, ContentTextLayout addressText, ContentTextLayout cityText, ContentTextLayout zipcodeText, ContentTextLayout stateText, ContentTextLayout countryText, ContentTextLayout companyText, ContentTextLayout titleText, ContentTextLayout websiteText, ContentTextLayout birthdayText, ContentTextLayout notesText) {
		super(bindingComponent, view, firstNameText, lastNameText, phoneText, phoneWorkText, emailText, emailWorkText, addressText, cityText, zipcodeText, stateText, countryText, companyText, titleText, websiteText, birthdayText, notesText);
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
	
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// hasPendingBindings reports any nonzero value as pending.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		// No observable fields are registered, so no change is handled here.
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object obj) {
		return true;
	}
}
