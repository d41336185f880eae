/*
 * Abstract binding for an email form with recipient, subject and body ContentTextLayouts and no
 * observed fields. The three fields are assigned from the constructor's layout arguments in that
 * order, which matches view indices 1 to 3 in EmailBindingImpl.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class EmailBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout recipientText;
	public final ContentTextLayout subjectText;
	public final ContentTextLayout bodyText;
	
	public EmailBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2, ContentTextLayout contentTextLayout3) {
		super(bindingComponent, view, 0);
		this.recipientText = contentTextLayout;
		this.subjectText = contentTextLayout2;
		this.bodyText = contentTextLayout3;
	}
}
