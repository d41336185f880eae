package app.notes.resources;

import easy.launcher.R;

/**
 * Dimension ids of a printed note's page: its height and its top and bottom margin.
 */
public final class PdfDimens {
	public static int pdf_height = R.dimen.pdf_height;
	public static int pdf_margin_vertical = R.dimen.pdf_margin_vertical;
}
