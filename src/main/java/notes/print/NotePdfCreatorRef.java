package notes.print;

import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;

import java.io.File;

/**
 * Holds the activity in a final field, set once at construction, and hands it the printed file.
 */
public final class NotePdfCreatorRef implements PDFUtil.PDFUtilListener {
   public final NotePdfCreatorActivity activity;

   public NotePdfCreatorRef(NotePdfCreatorActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void pdfGenerationSuccess(File savedPDFFile) {
      activity.onNextClicked(savedPDFFile);
   }

   @Override
   public void pdfGenerationFailure(Exception exception) {
      activity.finish();
   }

}
