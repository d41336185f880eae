// Stand-in for PDFCreatorAndroid's PDFCreatorActivity (com.tejpratapsingh:pdfcreator, not served
// by the registry): its layout, and the page parent that views are laid out in before they are
// printed; a subclass hands the printed file to onNextClicked.
package com.tejpratapsingh.pdfcreator.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import easy.launcher.R;

import java.io.File;

public abstract class PDFCreatorActivity extends AppCompatActivity {

    public LinearLayout layoutPageParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfcreator);
        layoutPageParent = findViewById(R.id.layoutPdfPreview);
        layoutPageParent.removeAllViews();
    }

    public abstract void onNextClicked(File savedPDFFile);
}
