package app.feedback

/** Held by FeedbackDialogFragment; the dialog's submit click (ClickActionListener kind 0) sends the mail itself. */
class FeedbackSender
