// Stand-in for PDFCreatorAndroid's FileManager (com.tejpratapsingh:pdfcreator, not served by the
// registry): the shared instance and files in the app's "temp" folder.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;

import java.io.File;

public class FileManager {

    private static FileManager instance;

    private FileManager() {
    }

    public static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    public String getTempFolder(Context context) {
        File dir = new File(context.getExternalFilesDir(null) + File.separator + "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public File createTempFileWithName(Context context, String tempFileName, boolean withDuplicate) {
        return new File(getTempFolder(context), tempFileName);
    }
}
