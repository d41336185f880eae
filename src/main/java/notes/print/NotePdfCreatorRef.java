package notes.print;

import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity;

/**
 * Holds the activity in a final field, set once at construction.
 */
public final class NotePdfCreatorRef {
   public final NotePdfCreatorActivity activity;

   public NotePdfCreatorRef(NotePdfCreatorActivity activity) {
      super();
      this.activity = activity;
   }

}
