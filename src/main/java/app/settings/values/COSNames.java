package app.settings.values;

import writer.COSWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A PDF name object (PDFBox's COSName): building one registers it under its name, and forName
 * returns the registered one, so each name has one instance.
 */
public final class COSNames extends COSBase {
    private static final Map<String, COSNames> NAMES = new ConcurrentHashMap<>();

    public static final COSNames DEVICE_GRAY = new COSNames("DeviceGray");
    public static final COSNames DEVICE_RGB = new COSNames("DeviceRGB");

    public final String name;

    public COSNames(String name) {
        this.name = name;
        NAMES.put(name, this);
    }

    public static synchronized COSNames forName(String name) {
        COSNames known = NAMES.get(name);
        return known != null ? known : new COSNames(name);
    }

    @Override
    public Object write(COSWriter writer) throws IOException {
        writer.out.write('/');
        writer.out.write(this.name.getBytes(StandardCharsets.UTF_8));
        return null;
    }

    @Override
    public String toString() {
        return "COSName{" + this.name + "}";
    }
}
