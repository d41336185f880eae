/*
 * Holds integer identifiers for XML entries in static, non-final, publicly assignable fields.
 */
package app.resources14;

public abstract class XmlIds {
    public static int com_android_billingclient_phenotype = 2132279298;
    public static int crash_file_paths = 2132279299;
    public static int image_share_filepaths = 2132279307;
    public static int qr_preferences = 2132279469;
}
