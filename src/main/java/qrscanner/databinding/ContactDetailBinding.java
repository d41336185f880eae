/*
 * An abstract binding that adds no behaviour of its own; it only stores the layout's text views in
 * final fields. A subclass has to supply the binding hooks. The fields keep the same names as
 * their constructor arguments, so no field stands for a different input.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

/**
 * The contact details of a scanned vCard: sixteen read-only fields, filled by the caller.
 */
public abstract class ContactDetailBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * First and last name, then a personal and a work entry for phone and for email.
	 */
	public final ContentTextLayout firstNameText;
	public final ContentTextLayout lastNameText;
	public final ContentTextLayout phoneText;
	public final ContentTextLayout phoneWorkText;
	public final ContentTextLayout emailText;
	public final ContentTextLayout emailWorkText;
	/**
	 * The postal address, split into street, city, zip code, state and country.
	 */
	public final ContentTextLayout addressText;
	public final ContentTextLayout cityText;
	public final ContentTextLayout zipcodeText;
	public final ContentTextLayout stateText;
	public final ContentTextLayout countryText;
	/**
	 * Company and job title, then website, birthday and free-text notes.
	 */
	public final ContentTextLayout companyText;
	public final ContentTextLayout titleText;
	public final ContentTextLayout websiteText;
	public final ContentTextLayout birthdayText;
	public final ContentTextLayout notesText;

	/**
	 * Each argument is stored in the field with the same name, so a subclass must pass the views
	 * in exactly this order or the texts land in the wrong fields.
	 */
	public ContactDetailBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout firstNameText, ContentTextLayout lastNameText, ContentTextLayout phoneText, ContentTextLayout phoneWorkText, ContentTextLayout emailText, ContentTextLayout emailWorkText, ContentTextLayout addressText, ContentTextLayout cityText, ContentTextLayout zipcodeText, ContentTextLayout stateText, ContentTextLayout countryText, ContentTextLayout companyText, ContentTextLayout titleText, ContentTextLayout websiteText, ContentTextLayout birthdayText, ContentTextLayout notesText) {
		// The 0 declares no observed local fields, so nothing here reacts to changes in
		// observables.
		super(bindingComponent, view, 0);
		this.firstNameText = firstNameText;
		this.lastNameText = lastNameText;
		this.phoneText = phoneText;
		this.phoneWorkText = phoneWorkText;
		this.emailText = emailText;
		this.emailWorkText = emailWorkText;
		this.addressText = addressText;
		this.cityText = cityText;
		this.zipcodeText = zipcodeText;
		this.stateText = stateText;
		this.countryText = countryText;
		this.companyText = companyText;
		this.titleText = titleText;
		this.websiteText = websiteText;
		this.birthdayText = birthdayText;
		this.notesText = notesText;
	}
}
