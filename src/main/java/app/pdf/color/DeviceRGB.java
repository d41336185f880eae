/*
 * Shared RGB color space named after COSNames.DEVICE_RGB. Its defaultColor has components (0, 0,
 * 0) and is tied to this space.
 */
package app.pdf.color;

import app.settings.values.COSNames;

public final class DeviceRGB extends PDColorSpace {
    public static final DeviceRGB INSTANCE = new DeviceRGB();
    public final PDColor defaultColor = new PDColor(new float[]{0.0f, 0.0f, 0.0f}, this);

    @Override
    public final String getName() {
        return COSNames.DEVICE_RGB.name;
    }
}
